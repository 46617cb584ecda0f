/*
 * Gives typed, non-null access to the views of the item_achievement_group layout under a
 * FrameLayout root: a ConstraintLayout click area, two ImageViews, four TextViews and a
 * ProgressBar. inflate builds the tree and calls bind. bind looks up the eight children in a fixed
 * order, stops at the first one that is missing, and otherwise passes them all to the private
 * constructor. The stored references are final, so each instance stays bound to one tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemAchievementGroupBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of another type throws ClassCastException
   * once all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a ConstraintLayout or a subclass, because bind casts the lookup result to that type.
   */
  @NonNull
  public final ConstraintLayout achievementGroupClickView;

  @NonNull
  public final ImageView achievementGroupImage;

  @NonNull
  public final TextView achievementGroupStatus;

  @NonNull
  public final TextView achievementGroupTypeDescriptionText;

  @NonNull
  public final ImageView achievementGroupTypeImage;

  @NonNull
  public final TextView achievementGroupTypeName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind. Four TextView and two ImageView parameters sit side by side, so the
   * call's argument order must follow this list.
   */
  private ItemAchievementGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout achievementGroupClickView,
      @NonNull ImageView achievementGroupImage, @NonNull TextView achievementGroupStatus,
      @NonNull TextView achievementGroupTypeDescriptionText,
      @NonNull ImageView achievementGroupTypeImage, @NonNull TextView achievementGroupTypeName,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.achievementGroupClickView = achievementGroupClickView;
    this.achievementGroupImage = achievementGroupImage;
    this.achievementGroupStatus = achievementGroupStatus;
    this.achievementGroupTypeDescriptionText = achievementGroupTypeDescriptionText;
    this.achievementGroupTypeImage = achievementGroupTypeImage;
    this.achievementGroupTypeName = achievementGroupTypeName;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_achievement_group, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // id always holds the last id looked up. For example, if achievement_group_image is absent,
    // the break happens with id equal to R.id.achievement_group_image, and the six later lookups
    // are skipped.
    missingId: {
      id = R.id.achievement_group_click_view;
      ConstraintLayout achievementGroupClickView = (ConstraintLayout) rootView.findViewById(id);
      if (achievementGroupClickView == null) {
        break missingId;
      }

      id = R.id.achievement_group_image;
      ImageView achievementGroupImage = (ImageView) rootView.findViewById(id);
      if (achievementGroupImage == null) {
        break missingId;
      }

      id = R.id.achievement_group_status;
      TextView achievementGroupStatus = (TextView) rootView.findViewById(id);
      if (achievementGroupStatus == null) {
        break missingId;
      }

      id = R.id.achievement_group_type_description_text;
      TextView achievementGroupTypeDescriptionText = (TextView) rootView.findViewById(id);
      if (achievementGroupTypeDescriptionText == null) {
        break missingId;
      }

      id = R.id.achievement_group_type_image;
      ImageView achievementGroupTypeImage = (ImageView) rootView.findViewById(id);
      if (achievementGroupTypeImage == null) {
        break missingId;
      }

      id = R.id.achievement_group_type_name;
      TextView achievementGroupTypeName = (TextView) rootView.findViewById(id);
      if (achievementGroupTypeName == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so an id named progressBar in
      // another inflated tree cannot be picked up here.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every child check has passed, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemAchievementGroupBinding((FrameLayout) rootView, achievementGroupClickView,
          achievementGroupImage, achievementGroupStatus, achievementGroupTypeDescriptionText,
          achievementGroupTypeImage, achievementGroupTypeName, progressBar, title);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
