/*
 * Holds typed references to the seven child views of the item_exercise_three_answer layout: three
 * EditTexts, three TextViews named exerciseNum1 to exerciseNum3, and a question TextView. inflate
 * creates the view tree and delegates to bind, which finds each id in turn and stops at the first
 * one that is absent. Only bind calls the private constructor, so every binding that exists has
 * all seven fields set.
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

public final class ItemExerciseThreeAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText exercise1;

  @NonNull
  public final EditText exercise2;

  @NonNull
  public final EditText exercise3;

  @NonNull
  public final TextView exerciseNum1;

  @NonNull
  public final TextView exerciseNum2;

  @NonNull
  public final TextView exerciseNum3;

  @NonNull
  public final TextView exerciseQuestion;

  private ItemExerciseThreeAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull EditText exercise1, @NonNull EditText exercise2, @NonNull EditText exercise3,
      @NonNull TextView exerciseNum1, @NonNull TextView exerciseNum2,
      @NonNull TextView exerciseNum3, @NonNull TextView exerciseQuestion) {
    this.rootView = rootView;
    this.exercise1 = exercise1;
    this.exercise2 = exercise2;
    this.exercise3 = exercise3;
    this.exerciseNum1 = exerciseNum1;
    this.exerciseNum2 = exerciseNum2;
    this.exerciseNum3 = exerciseNum3;
    this.exerciseQuestion = exerciseQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseThreeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseThreeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent, if any, only shapes the root's
    // layout params. The addView below runs only when attachToParent is true, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_three_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseThreeAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The three EditTexts are checked before the number labels and the question, so this order
      // decides which id a failure reports.
      id = R.id.exercise_1;
      EditText exercise1 = (EditText) rootView.findViewById(id);
      if (exercise1 == null) {
        break missingId;
      }

      id = R.id.exercise_2;
      EditText exercise2 = (EditText) rootView.findViewById(id);
      if (exercise2 == null) {
        break missingId;
      }

      id = R.id.exercise_3;
      EditText exercise3 = (EditText) rootView.findViewById(id);
      if (exercise3 == null) {
        break missingId;
      }

      id = R.id.exercise_num_1;
      TextView exerciseNum1 = (TextView) rootView.findViewById(id);
      if (exerciseNum1 == null) {
        break missingId;
      }

      id = R.id.exercise_num_2;
      TextView exerciseNum2 = (TextView) rootView.findViewById(id);
      if (exerciseNum2 == null) {
        break missingId;
      }

      id = R.id.exercise_num_3;
      TextView exerciseNum3 = (TextView) rootView.findViewById(id);
      if (exerciseNum3 == null) {
        break missingId;
      }

      id = R.id.exercise_question;
      TextView exerciseQuestion = (TextView) rootView.findViewById(id);
      if (exerciseQuestion == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemExerciseThreeAnswerBinding((FrameLayout) rootView, exercise1, exercise2,
          exercise3, exerciseNum1, exerciseNum2, exerciseNum3, exerciseQuestion);
    }
    // For a layout lacking both exercise_2 and exercise_num_1, the break happens at exercise_2, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
