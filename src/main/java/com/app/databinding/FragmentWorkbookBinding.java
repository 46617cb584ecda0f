/*
 * Binds the fragment_workbook layout, exposing an AnimatedExpandableListView and a Button under a
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_workbook and passes its
 * root to bind. bind looks up workbook_info_list and then workbook_info_start_button, and creates
 * the instance only when both are present.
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
import com.app.features.util.AnimatedExpandableListView;

public final class FragmentWorkbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedExpandableListView workbookInfoList;

  @NonNull
  public final Button workbookInfoStartButton;

  private FragmentWorkbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedExpandableListView workbookInfoList,
      @NonNull Button workbookInfoStartButton) {
    this.rootView = rootView;
    this.workbookInfoList = workbookInfoList;
    this.workbookInfoStartButton = workbookInfoStartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.workbook_info_list;
      // AnimatedExpandableListView is a class from com.app.features.util. The lookup must return
      // that class or a subclass, or this assignment throws ClassCastException.
      AnimatedExpandableListView workbookInfoList = rootView.findViewById(id);
      if (workbookInfoList == null) {
        break missingId;
      }

      id = R.id.workbook_info_start_button;
      Button workbookInfoStartButton = rootView.findViewById(id);
      if (workbookInfoStartButton == null) {
        break missingId;
      }

      // Both lookups passed, but the cast still requires the layout root to be a ConstraintLayout.
      // The list is passed before the button to match the constructor's parameter order.
      return new FragmentWorkbookBinding((ConstraintLayout) rootView, workbookInfoList,
          workbookInfoStartButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
