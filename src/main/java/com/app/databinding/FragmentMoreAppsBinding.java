/*
 * Gives typed access to the fragment_more_apps layout: its ConstraintLayout root and the
 * more_apps_link Button. Both inflate overloads build the view tree and pass it to bind, which
 * looks the button up once and stops with an exception if it is absent. The object returned holds
 * only these two final references, so it has no state to reset.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentMoreAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button moreAppsLink;

  private FragmentMoreAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button moreAppsLink) {
    this.rootView = rootView;
    this.moreAppsLink = moreAppsLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root, and
    // attachToRoot stays false so that adding happens in the explicit step below. Because of that
    // step, calling this with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_apps_link;
      Button moreAppsLink = rootView.findViewById(id);
      if (moreAppsLink == null) {
        break missingId;
      }

      return new FragmentMoreAppsBinding((ConstraintLayout) rootView, moreAppsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
