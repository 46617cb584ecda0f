/*
 * Gives typed, non-null access to the three children of the item_achievement_info layout, a
 * ConstraintLayout click area and two TextViews, under a FrameLayout root. inflate builds the tree
 * and calls bind. bind looks up each child by id and constructs the binding only when all three
 * exist.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemAchievementInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout achInfoClickView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView positionText;

  /**
   * Private, so instances come only from bind, after all three null checks have passed.
   */
  private ItemAchievementInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout achInfoClickView, @NonNull TextView infoText,
      @NonNull TextView positionText) {
    this.rootView = rootView;
    this.achInfoClickView = achInfoClickView;
    this.infoText = infoText;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root passed
    // to bind.
    View root = inflater.inflate(R.layout.item_achievement_info, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // For example, if position_text is missing, the first two lookups succeed, the third breaks,
    // and id holds R.id.position_text for the error.
    missingId: {
      id = R.id.ach_info_click_view;
      ConstraintLayout achInfoClickView = (ConstraintLayout) rootView.findViewById(id);
      if (achInfoClickView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = (TextView) rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemAchievementInfoBinding((FrameLayout) rootView, achInfoClickView, infoText,
          positionText);
    }
    // Turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
