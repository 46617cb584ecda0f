/*
 * Holds typed references to the root FrameLayout and the two TextViews of the toolbar_start
 * layout. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by id and throws before any instance exists if one is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ToolbarStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toolbarStartBack;

  @NonNull
  public final TextView toolbarStartSkip;

  private ToolbarStartBinding(@NonNull FrameLayout rootView, @NonNull TextView toolbarStartBack,
      @NonNull TextView toolbarStartSkip) {
    this.rootView = rootView;
    this.toolbarStartBack = toolbarStartBack;
    this.toolbarStartSkip = toolbarStartSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the next lines do any
    // attaching, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so after a break it names the missing one; if
    // toolbar_start_skip is absent, the message names that id.
    missingId: {
      id = R.id.toolbar_start_back;
      TextView toolbarStartBack = rootView.findViewById(id);
      if (toolbarStartBack == null) {
        break missingId;
      }

      id = R.id.toolbar_start_skip;
      TextView toolbarStartSkip = rootView.findViewById(id);
      if (toolbarStartSkip == null) {
        break missingId;
      }

      return new ToolbarStartBinding((FrameLayout) rootView, toolbarStartBack, toolbarStartSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
