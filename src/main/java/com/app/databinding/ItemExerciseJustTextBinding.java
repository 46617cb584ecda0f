/*
 * Wraps the three child views of the item_exercise_just_text layout, a Space and two TextViews, in
 * one object. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * every id before calling the private constructor, so no field of a built binding is null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemExerciseJustTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space exerciseSpace;

  @NonNull
  public final TextView exerciseText;

  @NonNull
  public final TextView exerciseTitle;

  private ItemExerciseJustTextBinding(@NonNull FrameLayout rootView,
      @NonNull Space exerciseSpace, @NonNull TextView exerciseText,
      @NonNull TextView exerciseTitle) {
    this.rootView = rootView;
    this.exerciseSpace = exerciseSpace;
    this.exerciseText = exerciseText;
    this.exerciseTitle = exerciseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseJustTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseJustTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is left to the check
    // below, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_just_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseJustTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.exercise_space;
      Space exerciseSpace = (Space) rootView.findViewById(id);
      if (exerciseSpace == null) {
        break missingId;
      }

      id = R.id.exercise_text;
      TextView exerciseText = (TextView) rootView.findViewById(id);
      if (exerciseText == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      TextView exerciseTitle = (TextView) rootView.findViewById(id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemExerciseJustTextBinding((FrameLayout) rootView, exerciseSpace, exerciseText,
          exerciseTitle);
    }
    // id names the failed lookup; with exercise_text missing, the break fires at the second check
    // and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
