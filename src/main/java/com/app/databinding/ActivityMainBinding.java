/*
 * Holds typed references to the activity_main views so callers skip findViewById. bind looks up
 * each required id once, in order, and wraps the included toolbar in its own ToolbarMainBinding.
 * The first id not found stops the lookup and is reported by resource name in a
 * NullPointerException. inflate builds the tree detached, attaches it only on request, and then
 * always goes through bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * Every field is final and set once in the private constructor, so a binding describes one
 * inflated tree; a new tree needs a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineInfo2Middle;

  @NonNull
  public final Guideline guidelineInfo3Middle;

  @NonNull
  public final Guideline guidelineInfo4Middle;

  @NonNull
  public final ConstraintLayout mainInfoLayout;

  @NonNull
  public final ConstraintLayout mainInfoLayout2;

  @NonNull
  public final ConstraintLayout mainInfoLayout3;

  @NonNull
  public final ConstraintLayout mainInfoLayout4;

  /**
   * A nested binding for the included toolbar layout rather than a View.
   */
  @NonNull
  public final ToolbarMainBinding mainToolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineInfo2Middle, @NonNull Guideline guidelineInfo3Middle,
      @NonNull Guideline guidelineInfo4Middle, @NonNull ConstraintLayout mainInfoLayout,
      @NonNull ConstraintLayout mainInfoLayout2, @NonNull ConstraintLayout mainInfoLayout3,
      @NonNull ConstraintLayout mainInfoLayout4, @NonNull ToolbarMainBinding mainToolbar) {
    this.rootView = rootView;
    this.guidelineInfo2Middle = guidelineInfo2Middle;
    this.guidelineInfo3Middle = guidelineInfo3Middle;
    this.guidelineInfo4Middle = guidelineInfo4Middle;
    this.mainInfoLayout = mainInfoLayout;
    this.mainInfoLayout2 = mainInfoLayout2;
    this.mainInfoLayout3 = mainInfoLayout3;
    this.mainInfoLayout4 = mainInfoLayout4;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root is returned and the parent supplies only
    // layout parameters; with a null parent, those root parameters are dropped.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each break comes right after id is set, so after a break id names the missing view.
    int id;
    // Any break skips the return and reaches the error path below, so reaching the return means
    // every view was found.
    missingId: {
      id = R.id.guideline_info2_middle;
      Guideline guidelineInfo2Middle = rootView.findViewById(id);
      if (guidelineInfo2Middle == null) {
        break missingId;
      }

      id = R.id.guideline_info3_middle;
      Guideline guidelineInfo3Middle = rootView.findViewById(id);
      if (guidelineInfo3Middle == null) {
        break missingId;
      }

      id = R.id.guideline_info4_middle;
      Guideline guidelineInfo4Middle = rootView.findViewById(id);
      if (guidelineInfo4Middle == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      ConstraintLayout mainInfoLayout = rootView.findViewById(id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.main_info_layout2;
      ConstraintLayout mainInfoLayout2 = rootView.findViewById(id);
      if (mainInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.main_info_layout3;
      ConstraintLayout mainInfoLayout3 = rootView.findViewById(id);
      if (mainInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.main_info_layout4;
      ConstraintLayout mainInfoLayout4 = rootView.findViewById(id);
      if (mainInfoLayout4 == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // Kept as a plain View because ToolbarMainBinding.bind wraps it instead of this method
      // casting it.
      View mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_mainToolbar = ToolbarMainBinding.bind(mainToolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, guidelineInfo2Middle,
          guidelineInfo3Middle, guidelineInfo4Middle, mainInfoLayout, mainInfoLayout2,
          mainInfoLayout3, mainInfoLayout4, binding_mainToolbar);
    }
    // Turns the id into its full resource name, such as com.app:id/main_toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
