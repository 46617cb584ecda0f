/*
 * Gives typed, non-null access to the views of the fragment_workbook_finish layout, so callers
 * never look them up by id themselves. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind finds each required child under that root, checks each one for null
 * in a fixed order, and only then calls the private constructor. The included loading_layout view
 * is wrapped by LayoutLoadingBinding.bind instead of being kept as a bare view. Every reference is
 * final and set once, so an instance always reflects the tree it was bound to.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentWorkbookFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exerciseFinishExportButton;

  @NonNull
  public final TextView exerciseFinishTitle;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds a second binding built over the included loading_layout view, not the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentWorkbookFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exerciseFinishExportButton, @NonNull TextView exerciseFinishTitle,
      @NonNull Guideline guideline13, @NonNull Guideline guideline17,
      @NonNull Guideline guideline19, @NonNull Guideline guideline7, @NonNull ImageView imageView2,
      @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.exerciseFinishExportButton = exerciseFinishExportButton;
    this.exerciseFinishTitle = exerciseFinishTitle;
    this.guideline13 = guideline13;
    this.guideline17 = guideline17;
    this.guideline19 = guideline19;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkbookFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbookFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, which is what bind needs. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_workbook_finish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkbookFinishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed. For example, if the title is absent, it holds R.id.exercise_finish_title and the
    // later lookups never run.
    missingId: {
      id = R.id.exercise_finish_export_button;
      Button exerciseFinishExportButton = (Button) rootView.findViewById(id);
      if (exerciseFinishExportButton == null) {
        break missingId;
      }

      id = R.id.exercise_finish_title;
      TextView exerciseFinishTitle = (TextView) rootView.findViewById(id);
      if (exerciseFinishTitle == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = (Guideline) rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = (Guideline) rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This runs only after loading_layout itself was found. The nested view goes to
      // LayoutLoadingBinding.bind, and its result is stored in place of the raw view.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      return new FragmentWorkbookFinishBinding((ConstraintLayout) rootView,
          exerciseFinishExportButton, exerciseFinishTitle, guideline13, guideline17, guideline19,
          guideline7, imageView2, binding_loadingLayout);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the error
    // names the view in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
