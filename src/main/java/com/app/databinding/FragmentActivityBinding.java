/*
 * Binds the eight views of the fragment_activity layout under a ConstraintLayout root: a
 * RecyclerView, a nested ConstraintLayout, two Guidelines, two ImageViews, a TextView and a
 * LinearLayoutCompat. Callers obtain it through inflate, which inflates the layout and passes the
 * root to bind, or through bind directly on an already inflated root. bind resolves every id in
 * turn and constructs the binding only when none is missing. The references are final and the
 * class keeps no other state, so one instance stays tied to one view tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot unchanged; it is the same object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final ConstraintLayout activityNoSessionsLayout;

  /**
   * Guidelines are required like every other bound view, so deleting one from the layout makes
   * bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final ImageView topImage;

  private FragmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityList,
      @NonNull ConstraintLayout activityNoSessionsLayout, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull ImageView imageView11,
      @NonNull TextView textView12, @NonNull LinearLayoutCompat titleContainer,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.activityNoSessionsLayout = activityNoSessionsLayout;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.imageView11 = imageView11;
    this.textView12 = textView12;
    this.titleContainer = titleContainer;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; the root comes back detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view whose tree holds all eight ids; passing a view from another layout fails
   * on the first id it lacks, activity_list if it has none of them.
   */
  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_list;
      RecyclerView activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.activity_no_sessions_layout;
      ConstraintLayout activityNoSessionsLayout = rootView.findViewById(id);
      if (activityNoSessionsLayout == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      return new FragmentActivityBinding((ConstraintLayout) rootView, activityList,
          activityNoSessionsLayout, guideline38, guideline39, imageView11, textView12,
          titleContainer, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
