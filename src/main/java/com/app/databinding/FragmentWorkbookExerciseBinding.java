/*
 * Binds the fragment_workbook_exercise layout under a ConstraintLayout root. It exposes a
 * LinearLayout, four ImageViews, a ViewPager2, a Guideline and the included loading layout, which
 * is wrapped in its own LayoutLoadingTransparentBinding. inflate builds the tree and hands its
 * root to bind. bind looks up the seven plain views in declaration order, then finds and wraps
 * loading_layout last, and only then calls the private constructor. Because every field is final
 * and non-null once built, callers can use any of them without null checks.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;

public final class FragmentWorkbookExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exerciseActionLayout;

  @NonNull
  public final ImageView exerciseButtonBack;

  @NonNull
  public final ImageView exerciseButtonExport;

  @NonNull
  public final ImageView exerciseButtonNext;

  @NonNull
  public final ImageView exerciseButtonSave;

  /**
   * ViewPager2 from androidx.viewpager2; like the other fields, it is bound directly, and no
   * adapter is set on it in this class.
   */
  @NonNull
  public final ViewPager2 exerciseViewpager;

  @NonNull
  public final Guideline guideline6;

  /**
   * A nested binding rather than a View; it is the last field and the last one bind resolves.
   */
  @NonNull
  public final LayoutLoadingTransparentBinding loadingLayout;

  private FragmentWorkbookExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exerciseActionLayout, @NonNull ImageView exerciseButtonBack,
      @NonNull ImageView exerciseButtonExport, @NonNull ImageView exerciseButtonNext,
      @NonNull ImageView exerciseButtonSave, @NonNull ViewPager2 exerciseViewpager,
      @NonNull Guideline guideline6, @NonNull LayoutLoadingTransparentBinding loadingLayout) {
    this.rootView = rootView;
    this.exerciseActionLayout = exerciseActionLayout;
    this.exerciseButtonBack = exerciseButtonBack;
    this.exerciseButtonExport = exerciseButtonExport;
    this.exerciseButtonNext = exerciseButtonNext;
    this.exerciseButtonSave = exerciseButtonSave;
    this.exerciseViewpager = exerciseViewpager;
    this.guideline6 = guideline6;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbookExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbookExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs for
    // its cast. parent, if non-null, only contributes layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_workbook_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbookExerciseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.exercise_action_layout;
      LinearLayout exerciseActionLayout = rootView.findViewById(id);
      if (exerciseActionLayout == null) {
        break missingId;
      }

      id = R.id.exercise_button_back;
      ImageView exerciseButtonBack = rootView.findViewById(id);
      if (exerciseButtonBack == null) {
        break missingId;
      }

      id = R.id.exercise_button_export;
      ImageView exerciseButtonExport = rootView.findViewById(id);
      if (exerciseButtonExport == null) {
        break missingId;
      }

      id = R.id.exercise_button_next;
      ImageView exerciseButtonNext = rootView.findViewById(id);
      if (exerciseButtonNext == null) {
        break missingId;
      }

      id = R.id.exercise_button_save;
      ImageView exerciseButtonSave = rootView.findViewById(id);
      if (exerciseButtonSave == null) {
        break missingId;
      }

      id = R.id.exercise_viewpager;
      ViewPager2 exerciseViewpager = rootView.findViewById(id);
      if (exerciseViewpager == null) {
        break missingId;
      }

      // guideline6 must be present even though a Guideline draws nothing; its absence fails bind
      // like any other view.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      // Checked last, so if it and an earlier view are both absent, the message names the earlier
      // one. The lookup is a plain View since only the nested binding needs its type.
      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Created only after all seven plain views were found, so
      // LayoutLoadingTransparentBinding.bind runs only once the rest of the layout has bound.
      LayoutLoadingTransparentBinding binding_loadingLayout = LayoutLoadingTransparentBinding.bind(loadingLayout);

      return new FragmentWorkbookExerciseBinding((ConstraintLayout) rootView, exerciseActionLayout,
          exerciseButtonBack, exerciseButtonExport, exerciseButtonNext, exerciseButtonSave,
          exerciseViewpager, guideline6, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
