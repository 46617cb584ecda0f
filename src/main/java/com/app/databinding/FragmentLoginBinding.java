/*
 * Typed references to the login layout: two EditTexts, a Button, two TextViews, a SocialSignView
 * and an included loading layout. bind resolves each id in field order and wraps the loading
 * layout in LayoutLoadingBinding as soon as it is found. It stops at the first missing id with a
 * NullPointerException naming that id, and both inflate overloads lead into the same bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.app.features.view.component.SocialSignView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included loading layout rather than a View.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final TextView loginForgotPassText;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final SocialSignView loginSocialsSignView;

  @NonNull
  public final TextView loginWatchPassword;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull Button loginBtn,
      @NonNull EditText loginEmail, @NonNull TextView loginForgotPassText,
      @NonNull EditText loginPassword, @NonNull SocialSignView loginSocialsSignView,
      @NonNull TextView loginWatchPassword) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.loginBtn = loginBtn;
    this.loginEmail = loginEmail;
    this.loginForgotPassText = loginForgotPassText;
    this.loginPassword = loginPassword;
    this.loginSocialsSignView = loginSocialsSignView;
    this.loginWatchPassword = loginWatchPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Bound as soon as it is found; if a later id is missing, this nested binding is discarded
      // along with the exception.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = rootView.findViewById(id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_forgot_pass_text;
      TextView loginForgotPassText = rootView.findViewById(id);
      if (loginForgotPassText == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_socials_sign_view;
      // findViewById's generic return lets this assign without a cast, so a view of another class
      // under this id throws ClassCastException here.
      SocialSignView loginSocialsSignView = rootView.findViewById(id);
      if (loginSocialsSignView == null) {
        break missingId;
      }

      id = R.id.login_watch_password;
      TextView loginWatchPassword = rootView.findViewById(id);
      if (loginWatchPassword == null) {
        break missingId;
      }

      // The root cast assumes the top-level view of fragment_login is a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, binding_layoutLoading, loginBtn,
          loginEmail, loginForgotPassText, loginPassword, loginSocialsSignView, loginWatchPassword);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
