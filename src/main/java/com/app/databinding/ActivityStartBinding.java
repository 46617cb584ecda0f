/*
 * Gives typed access to the activity_start layout. Its only required view is the included start
 * toolbar, wrapped in a ToolbarStartBinding. inflate creates the tree detached and adds it to the
 * parent only when asked. bind throws a NullPointerException naming the toolbar id if the layout
 * lacks it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarStartBinding startToolbar;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarStartBinding startToolbar) {
    this.rootView = rootView;
    this.startToolbar = startToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_toolbar;
      // Found as a View and handed to ToolbarStartBinding.bind, so that binding resolves the
      // toolbar's own views.
      View startToolbar = rootView.findViewById(id);
      if (startToolbar == null) {
        break missingId;
      }
      ToolbarStartBinding binding_startToolbar = ToolbarStartBinding.bind(startToolbar);

      // Assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityStartBinding((ConstraintLayout) rootView, binding_startToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
