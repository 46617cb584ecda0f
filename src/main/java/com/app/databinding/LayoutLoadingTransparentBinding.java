/*
 * Binds layout_loading_transparent, where the root FrameLayout is the only bound view and also
 * serves as the loading field. inflate creates it and bind simply checks for null and casts, since
 * there are no child IDs to resolve.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class LayoutLoadingTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  private LayoutLoadingTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTransparentBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException named after the parameter here, rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so changing loading also changes what getRoot returns.
    FrameLayout loading = (FrameLayout) rootView;

    return new LayoutLoadingTransparentBinding((FrameLayout) rootView, loading);
  }
}
