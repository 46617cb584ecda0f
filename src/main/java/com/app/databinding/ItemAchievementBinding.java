/*
 * Gives typed, non-null access to the fourteen views of the item_achievement layout under a
 * FrameLayout root. That root holds a ConstraintLayout click area, text fields, five image layers,
 * a ProgressBar and two plain connection-line views. inflate produces the tree and hands it to
 * bind. bind looks up all thirteen children by id in a fixed order and builds the instance only
 * when each lookup returned a view. No reference changes after construction, so the binding stays
 * tied to the tree that was passed to bind.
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

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view carrying id ach_click_view must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final ConstraintLayout achClickView;

  @NonNull
  public final TextView achievementGroupStatus;

  @NonNull
  public final TextView achievementGroupTypeDescriptionText;

  @NonNull
  public final TextView achievementGroupTypeName;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final ImageView achievementImageCompleted;

  @NonNull
  public final ImageView achievementImageLock;

  @NonNull
  public final ImageView achievementImageOverlay;

  @NonNull
  public final ImageView achievementImageProgressBorder;

  @NonNull
  public final TextView achievementProgressTitle;

  /**
   * Declared as plain View, so bind does no cast and accepts any view type with id
   * bottom_connection_line.
   */
  @NonNull
  public final View bottomConnectionLine;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Like bottomConnectionLine, held as plain View with no type requirement.
   */
  @NonNull
  public final View topConnectionLine;

  /**
   * Ten of these parameters are TextView or ImageView, so the argument order in bind must match
   * this list exactly. Two swapped images would still compile but would point the fields at the
   * wrong views.
   */
  private ItemAchievementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout achClickView, @NonNull TextView achievementGroupStatus,
      @NonNull TextView achievementGroupTypeDescriptionText,
      @NonNull TextView achievementGroupTypeName, @NonNull ImageView achievementImage,
      @NonNull ImageView achievementImageCompleted, @NonNull ImageView achievementImageLock,
      @NonNull ImageView achievementImageOverlay,
      @NonNull ImageView achievementImageProgressBorder,
      @NonNull TextView achievementProgressTitle, @NonNull View bottomConnectionLine,
      @NonNull ProgressBar progressBar, @NonNull View topConnectionLine) {
    this.rootView = rootView;
    this.achClickView = achClickView;
    this.achievementGroupStatus = achievementGroupStatus;
    this.achievementGroupTypeDescriptionText = achievementGroupTypeDescriptionText;
    this.achievementGroupTypeName = achievementGroupTypeName;
    this.achievementImage = achievementImage;
    this.achievementImageCompleted = achievementImageCompleted;
    this.achievementImageLock = achievementImageLock;
    this.achievementImageOverlay = achievementImageOverlay;
    this.achievementImageProgressBorder = achievementImageProgressBorder;
    this.achievementProgressTitle = achievementProgressTitle;
    this.bottomConnectionLine = bottomConnectionLine;
    this.progressBar = progressBar;
    this.topConnectionLine = topConnectionLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no container layout params are applied to the
    // FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the root itself, and any attaching is done
    // by the next step.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    // This path needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // Each step records its id before the lookup, so when a check fails, id names the view that
    // was missing. For example, if achievement_image_lock is absent, lookups stop there, the
    // remaining six are skipped, and id holds R.id.achievement_image_lock.
    missingId: {
      id = R.id.ach_click_view;
      ConstraintLayout achClickView = (ConstraintLayout) rootView.findViewById(id);
      if (achClickView == null) {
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

      id = R.id.achievement_group_type_name;
      TextView achievementGroupTypeName = (TextView) rootView.findViewById(id);
      if (achievementGroupTypeName == null) {
        break missingId;
      }

      id = R.id.achievement_image;
      ImageView achievementImage = (ImageView) rootView.findViewById(id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.achievement_image_completed;
      ImageView achievementImageCompleted = (ImageView) rootView.findViewById(id);
      if (achievementImageCompleted == null) {
        break missingId;
      }

      id = R.id.achievement_image_lock;
      ImageView achievementImageLock = (ImageView) rootView.findViewById(id);
      if (achievementImageLock == null) {
        break missingId;
      }

      id = R.id.achievement_image_overlay;
      ImageView achievementImageOverlay = (ImageView) rootView.findViewById(id);
      if (achievementImageOverlay == null) {
        break missingId;
      }

      id = R.id.achievement_image_progress_border;
      ImageView achievementImageProgressBorder = (ImageView) rootView.findViewById(id);
      if (achievementImageProgressBorder == null) {
        break missingId;
      }

      id = R.id.achievement_progress_title;
      TextView achievementProgressTitle = (TextView) rootView.findViewById(id);
      if (achievementProgressTitle == null) {
        break missingId;
      }

      id = R.id.bottom_connection_line;
      // There is no cast here, so only absence can fail this step, not the view's type.
      View bottomConnectionLine = rootView.findViewById(id);
      if (bottomConnectionLine == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_connection_line;
      View topConnectionLine = rootView.findViewById(id);
      if (topConnectionLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast to FrameLayout is done
      // last, so a missing child is reported first.
      return new ItemAchievementBinding((FrameLayout) rootView, achClickView, achievementGroupStatus,
          achievementGroupTypeDescriptionText, achievementGroupTypeName, achievementImage,
          achievementImageCompleted, achievementImageLock, achievementImageOverlay,
          achievementImageProgressBorder, achievementProgressTitle, bottomConnectionLine,
          progressBar, topConnectionLine);
    }
    // getResourceName gives the full package:id/entry name, e.g. one ending in
    // id/achievement_image_lock for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
