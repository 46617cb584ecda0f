/*
 * Wraps the fragment_forgot_password layout: an EditText, a ConstraintLayout named as a send
 * button, five guidelines, two images, three text views, and an included loading layout exposed as
 * a nested LayoutLoadingBinding. The inflate overloads create the tree and call bind, which
 * resolves the thirteen entries in field order and passes them to the private constructor. Nothing
 * is stored beyond these references, and none can be null once an instance exists.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText forgotPasswordEmailText;

  /**
   * Typed as ConstraintLayout, not Button, so the layout element with this ID must be a
   * ConstraintLayout, and callers get layout methods but none of Button's.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordSendBtn;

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
   * A nested binding for the included loading layout, so its children are reached through
   * loadingLayout's own fields rather than being looked up here.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Takes the already built LayoutLoadingBinding rather than the raw included view. bind is the
   * only caller.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText forgotPasswordEmailText,
      @NonNull ConstraintLayout forgotPasswordSendBtn, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31,
      @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull ImageView imageView15, @NonNull ImageView imageView17,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.forgotPasswordEmailText = forgotPasswordEmailText;
    this.forgotPasswordSendBtn = forgotPasswordSendBtn;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.loadingLayout = loadingLayout;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent,
    // while this method decides on attachment itself.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // With thirteen lookups, the break records exactly where the sequence stopped. If guideline31
    // is missing, id holds R.id.guideline31, the first four lookups have already succeeded, and
    // the loading layout and text views are never searched.
    missingId: {
      id = R.id.forgotPasswordEmailText;
      EditText forgotPasswordEmailText = rootView.findViewById(id);
      if (forgotPasswordEmailText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSendBtn;
      ConstraintLayout forgotPasswordSendBtn = rootView.findViewById(id);
      if (forgotPasswordSendBtn == null) {
        break missingId;
      }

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

      id = R.id.loadingLayout;
      // Found as a plain View and checked for presence before it is wrapped, so a missing include
      // produces this method's own message naming loadingLayout.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The wrap runs midway through the sequence, before textView15 to textView17 are checked, so
      // any failure inside it surfaces ahead of their checks.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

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

      // binding_loadingLayout is passed instead of the raw view, matching the constructor's
      // LayoutLoadingBinding parameter.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, forgotPasswordEmailText,
          forgotPasswordSendBtn, guideline29, guideline30, guideline31, guideline32, guideline33,
          imageView15, imageView17, binding_loadingLayout, textView15, textView16, textView17);
    }
    // The ID is turned into its resource name only on failure, so a successful bind never performs
    // the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
