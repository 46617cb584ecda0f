/*
 * Holds direct references to the six views of the fragment_achievement layout, whose root is a
 * FrameLayout, so callers can read them as fields instead of looking them up. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required view by id
 * and, only when all are present, passes them to the private constructor; a missing view ends in a
 * NullPointerException that names it. Instances hold no other state, and the fields are fixed once
 * bind returns.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentAchievementBinding implements ViewBinding {
  /**
   * The layout's root as inflated or passed to bind; bind casts it to FrameLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView achievementGroupTypeDescription2Text;

  @NonNull
  public final TextView achievementGroupTypeDescriptionText;

  @NonNull
  public final TextView achievementGroupTypeName;

  @NonNull
  public final RecyclerView achievementList;

  @NonNull
  public final ImageView fragmentImage;

  @NonNull
  public final ImageView fragmentImageIcon;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what makes the
   * NonNull marks on these fields hold.
   */
  private FragmentAchievementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView achievementGroupTypeDescription2Text,
      @NonNull TextView achievementGroupTypeDescriptionText,
      @NonNull TextView achievementGroupTypeName, @NonNull RecyclerView achievementList,
      @NonNull ImageView fragmentImage, @NonNull ImageView fragmentImageIcon) {
    this.rootView = rootView;
    this.achievementGroupTypeDescription2Text = achievementGroupTypeDescription2Text;
    this.achievementGroupTypeDescriptionText = achievementGroupTypeDescriptionText;
    this.achievementGroupTypeName = achievementGroupTypeName;
    this.achievementList = achievementList;
    this.fragmentImage = fragmentImage;
    this.fragmentImageIcon = fragmentImageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, because with true the inflater returns the parent rather than the
    // layout root, and bind needs the root; the parent is still passed so the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block skips the return and lands on the exception below, with
    // id still holding the lookup that failed; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.achievement_group_type_description2_text;
      TextView achievementGroupTypeDescription2Text = rootView.findViewById(id);
      if (achievementGroupTypeDescription2Text == null) {
        break missingId;
      }

      id = R.id.achievement_group_type_description_text;
      TextView achievementGroupTypeDescriptionText = rootView.findViewById(id);
      if (achievementGroupTypeDescriptionText == null) {
        break missingId;
      }

      id = R.id.achievement_group_type_name;
      TextView achievementGroupTypeName = rootView.findViewById(id);
      if (achievementGroupTypeName == null) {
        break missingId;
      }

      id = R.id.achievement_list;
      RecyclerView achievementList = rootView.findViewById(id);
      if (achievementList == null) {
        break missingId;
      }

      id = R.id.fragment_image;
      ImageView fragmentImage = rootView.findViewById(id);
      if (fragmentImage == null) {
        break missingId;
      }

      id = R.id.fragment_image_icon;
      ImageView fragmentImageIcon = rootView.findViewById(id);
      if (fragmentImageIcon == null) {
        break missingId;
      }

      return new FragmentAchievementBinding((FrameLayout) rootView,
          achievementGroupTypeDescription2Text, achievementGroupTypeDescriptionText,
          achievementGroupTypeName, achievementList, fragmentImage, fragmentImageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
