/*
 * Binds the workbook_info_hello layout, whose root is itself a TextView with no child views to
 * look up, so the binding only keeps and returns that root.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class WorkbookInfoHelloBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WorkbookInfoHelloBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbookInfoHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbookInfoHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbook_info_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbookInfoHelloBinding bind(@NonNull View rootView) {
    // With no ids to resolve, a null root is the only input this check rejects; a non-null root
    // that is not a TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkbookInfoHelloBinding((TextView) rootView);
  }
}
