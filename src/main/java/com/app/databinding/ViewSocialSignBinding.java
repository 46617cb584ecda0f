/*
 * Binds the view_social_sign layout, a LinearLayout root holding the Apple, Facebook and Google
 * sign-up buttons. inflate builds the view tree and passes its root to bind. bind resolves all
 * three buttons by id before building the binding, so every public field is non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ViewSocialSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signUpApple;

  @NonNull
  public final Button signUpFacebook;

  @NonNull
  public final Button signUpGoogle;

  private ViewSocialSignBinding(@NonNull LinearLayout rootView, @NonNull Button signUpApple,
      @NonNull Button signUpFacebook, @NonNull Button signUpGoogle) {
    this.rootView = rootView;
    this.signUpApple = signUpApple;
    this.signUpFacebook = signUpFacebook;
    this.signUpGoogle = signUpGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; any requested attach follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_social_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing button; id keeps that button's id
    // so the thrown message can print its resource name.
    missingId: {
      id = R.id.sign_up_apple;
      Button signUpApple = rootView.findViewById(id);
      if (signUpApple == null) {
        break missingId;
      }

      id = R.id.sign_up_facebook;
      Button signUpFacebook = rootView.findViewById(id);
      if (signUpFacebook == null) {
        break missingId;
      }

      id = R.id.sign_up_google;
      Button signUpGoogle = rootView.findViewById(id);
      if (signUpGoogle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new ViewSocialSignBinding((LinearLayout) rootView, signUpApple, signUpFacebook,
          signUpGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
