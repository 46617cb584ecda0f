/*
 * Binds the item_exercise_one_answer layout to one object that holds its EditText and its question
 * TextView. inflate produces the view tree and delegates to bind, which finds both children by id.
 * bind builds no binding if either child is absent or if the root is not a FrameLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemExerciseOneAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText exercise1;

  @NonNull
  public final TextView exerciseQuestion;

  private ItemExerciseOneAnswerBinding(@NonNull FrameLayout rootView, @NonNull EditText exercise1,
      @NonNull TextView exerciseQuestion) {
    this.rootView = rootView;
    this.exercise1 = exercise1;
    this.exerciseQuestion = exerciseQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseOneAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseOneAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent rather than the
    // inflated root that bind needs. The root is added to the parent afterwards only when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_one_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseOneAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.exercise_1;
      EditText exercise1 = (EditText) rootView.findViewById(id);
      if (exercise1 == null) {
        break missingId;
      }

      id = R.id.exercise_question;
      TextView exerciseQuestion = (TextView) rootView.findViewById(id);
      if (exerciseQuestion == null) {
        break missingId;
      }

      return new ItemExerciseOneAnswerBinding((FrameLayout) rootView, exercise1, exerciseQuestion);
    }
    // If exercise_1 is missing, the break leaves id at R.id.exercise_1 and exercise_question is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
