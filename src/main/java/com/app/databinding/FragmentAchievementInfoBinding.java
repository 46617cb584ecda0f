/*
 * Binds the five views of the fragment_achievement_info layout, a FrameLayout root holding three
 * TextViews, an ImageView and a ProgressBar, as non-null fields. The inflate overloads produce the
 * root and hand it to bind. bind must find every view by id before calling the private
 * constructor, and otherwise throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentAchievementInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView achievementGroupStatus;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemProgress;

  /**
   * Only the reference is held; nothing here sets progress or maximum, so the values from the
   * layout stay until a caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentAchievementInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView achievementGroupStatus, @NonNull TextView itemDescription,
      @NonNull ImageView itemImage, @NonNull TextView itemProgress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.achievementGroupStatus = achievementGroupStatus;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemProgress = itemProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is never requested here; addView
    // below attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_achievement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups go in field order, so with both itemImage and progressBar absent the message names
    // item_image, the earlier one.
    missingId: {
      id = R.id.achievement_group_status;
      TextView achievementGroupStatus = rootView.findViewById(id);
      if (achievementGroupStatus == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a FrameLayout throws
      // ClassCastException only after all five lookups have passed.
      return new FragmentAchievementInfoBinding((FrameLayout) rootView, achievementGroupStatus,
          itemDescription, itemImage, itemProgress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
