/*
 * Gives typed access to the menu_drawer layout: a LinearLayout root with a share Button and a
 * RecyclerView. inflate builds the tree and calls bind, which resolves both children in order and
 * creates the binding only if both exist. Adapter and click handling are left to callers, which
 * reach the views through these fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class MenuDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final RecyclerView drawerMenuRecycleView;

  private MenuDrawerBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull RecyclerView drawerMenuRecycleView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.drawerMenuRecycleView = drawerMenuRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; the root is attached only by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerBinding bind(@NonNull View rootView) {
    int id;
    // btn_share is checked before drawer_menu_recycle_view, so if both are missing the error names
    // btn_share.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.drawer_menu_recycle_view;
      RecyclerView drawerMenuRecycleView = rootView.findViewById(id);
      if (drawerMenuRecycleView == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new MenuDrawerBinding((LinearLayout) rootView, btnShare, drawerMenuRecycleView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into text such as
    // com.app:id/drawer_menu_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
