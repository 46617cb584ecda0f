/*
 * Gives typed access to the four required views of the splash layout. Either inflate overload
 * inflates R.layout.fragment_splash and passes the root to bind. bind looks up each view by id and
 * calls the private constructor, or reports the first id it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView splashScreenName;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline44, @NonNull Guideline guideline45,
      @NonNull ImageView imageView20, @NonNull TextView splashScreenName) {
    this.rootView = rootView;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.imageView20 = imageView20;
    this.splashScreenName = splashScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only lends layout params unless attachToParent is true; in that case parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // Leaving this block without reaching the return means one of the four lookups came back null.
    missingId: {
      id = R.id.guideline44;
      Guideline guideline44 = rootView.findViewById(id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.splashScreenName;
      TextView splashScreenName = rootView.findViewById(id);
      if (splashScreenName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new FragmentSplashBinding((ConstraintLayout) rootView, guideline44, guideline45,
          imageView20, splashScreenName);
    }
    // Only the first missing id reaches this point. For example, with imageView20 absent,
    // splashScreenName is never searched and the message names imageView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
