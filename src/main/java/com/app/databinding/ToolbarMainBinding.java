/*
 * Binds the toolbar_main layout, a LinearLayout holding eight TextViews used for toolbar actions
 * and the title, to final fields. The inflate overloads create the toolbar views and delegate to
 * bind, which finds each TextView by ID in a fixed order. The binding is created only after every
 * lookup succeeds; otherwise bind throws, naming the first missing view. Because every child has
 * the same type, swapping two IDs in the layout would still bind without error, so the field names
 * are the only thing linking each view to its role.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbarMainBack;

  @NonNull
  public final TextView toolbarMainCheck;

  @NonNull
  public final TextView toolbarMainInfo;

  @NonNull
  public final TextView toolbarMainMenu;

  @NonNull
  public final TextView toolbarMainRightText;

  @NonNull
  public final TextView toolbarMainSearch;

  @NonNull
  public final TextView toolbarMainShare;

  @NonNull
  public final TextView toolbarMainTitle;

  private ToolbarMainBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarMainBack,
      @NonNull TextView toolbarMainCheck, @NonNull TextView toolbarMainInfo,
      @NonNull TextView toolbarMainMenu, @NonNull TextView toolbarMainRightText,
      @NonNull TextView toolbarMainSearch, @NonNull TextView toolbarMainShare,
      @NonNull TextView toolbarMainTitle) {
    this.rootView = rootView;
    this.toolbarMainBack = toolbarMainBack;
    this.toolbarMainCheck = toolbarMainCheck;
    this.toolbarMainInfo = toolbarMainInfo;
    this.toolbarMainMenu = toolbarMainMenu;
    this.toolbarMainRightText = toolbarMainRightText;
    this.toolbarMainSearch = toolbarMainSearch;
    this.toolbarMainShare = toolbarMainShare;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives layout params that suit it; attaching is done only on request
    // through addView, and parent must then not be null.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so breaking out keeps the ID of the first
    // missing TextView for the message below. The order runs from back to title as listed.
    missingId: {
      id = R.id.toolbar_main_back;
      TextView toolbarMainBack = rootView.findViewById(id);
      if (toolbarMainBack == null) {
        break missingId;
      }

      id = R.id.toolbar_main_check;
      TextView toolbarMainCheck = rootView.findViewById(id);
      if (toolbarMainCheck == null) {
        break missingId;
      }

      id = R.id.toolbar_main_info;
      TextView toolbarMainInfo = rootView.findViewById(id);
      if (toolbarMainInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_main_menu;
      TextView toolbarMainMenu = rootView.findViewById(id);
      if (toolbarMainMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_main_right_text;
      TextView toolbarMainRightText = rootView.findViewById(id);
      if (toolbarMainRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_main_search;
      TextView toolbarMainSearch = rootView.findViewById(id);
      if (toolbarMainSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_main_share;
      TextView toolbarMainShare = rootView.findViewById(id);
      if (toolbarMainShare == null) {
        break missingId;
      }

      // The final lookup; once toolbar_main_title is found, all eight children are present.
      id = R.id.toolbar_main_title;
      TextView toolbarMainTitle = rootView.findViewById(id);
      if (toolbarMainTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ToolbarMainBinding((LinearLayout) rootView, toolbarMainBack, toolbarMainCheck,
          toolbarMainInfo, toolbarMainMenu, toolbarMainRightText, toolbarMainSearch,
          toolbarMainShare, toolbarMainTitle);
    }
    // Example: a toolbar without toolbar_main_search leaves id at R.id.toolbar_main_search, so the
    // message ends with a name such as com.app:id/toolbar_main_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
