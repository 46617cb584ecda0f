/*
 * Gives typed access to the views of the mail sign-up layout, whose root is a ScrollView rather
 * than a ConstraintLayout. Both inflate overloads inflate R.layout.fragment_sign_up_with_mail and
 * pass the root to bind. bind finds each required view by id, wraps the included loading view in a
 * LayoutLoadingBinding, and calls the private constructor. No field changes after construction.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.app.features.view.component.SocialSignView;

/**
 * Only bind creates instances, so every view field here was found and checked against null before
 * the object existed.
 */
public final class FragmentSignUpWithMailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  /**
   * Holds the binding built from the loading_layout view, not the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final ConstraintLayout registerBtn;

  @NonNull
  public final EditText registerEmail;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerPasswordRepeat;

  @NonNull
  public final SocialSignView signUpSocialsView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Only assigns fields; all checking happens in bind.
   */
  private FragmentSignUpWithMailBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guideline29, @NonNull Guideline guideline30, @NonNull Guideline guideline31,
      @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull ImageView imageView15, @NonNull ImageView imageView17,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull ConstraintLayout registerBtn,
      @NonNull EditText registerEmail, @NonNull EditText registerPassword,
      @NonNull EditText registerPasswordRepeat, @NonNull SocialSignView signUpSocialsView,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.loadingLayout = loadingLayout;
    this.registerBtn = registerBtn;
    this.registerEmail = registerEmail;
    this.registerPassword = registerPassword;
    this.registerPasswordRepeat = registerPasswordRepeat;
    this.signUpSocialsView = signUpSocialsView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static FragmentSignUpWithMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root detached so that parent's layout params still apply, then adds it by hand
   * only when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static FragmentSignUpWithMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_with_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and reports only the first absent one. For example, if
   * register_email is missing, register_password and the views after it are never looked up, and
   * the message names register_email.
   */
  @NonNull
  public static FragmentSignUpWithMailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The block's normal exit is the return, so the code after it runs only after a break.
    missingId: {
      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Runs only once loading_layout is known to be present.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.register_btn;
      ConstraintLayout registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_email;
      EditText registerEmail = rootView.findViewById(id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = rootView.findViewById(id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_password_repeat;
      EditText registerPasswordRepeat = rootView.findViewById(id);
      if (registerPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.sign_up_socials_view;
      SocialSignView signUpSocialsView = rootView.findViewById(id);
      if (signUpSocialsView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a ScrollView
      // raises ClassCastException instead of the missing-view error.
      return new FragmentSignUpWithMailBinding((ScrollView) rootView, guideline29, guideline30,
          guideline31, guideline32, guideline33, imageView15, imageView17, binding_loadingLayout,
          registerBtn, registerEmail, registerPassword, registerPasswordRepeat, signUpSocialsView,
          textView15, textView16, textView17);
    }
    // id still holds the failing lookup's id, which is turned into its resource name for the
    // message. An id with no name in these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
