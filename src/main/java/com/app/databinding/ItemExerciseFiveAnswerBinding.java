/*
 * Gives typed, null-checked access to the eleven child views of the item_exercise_five_answer
 * layout: five EditText fields, five TextViews named exerciseNum1 to exerciseNum5, and a question
 * TextView. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id in a fixed order and builds an instance only when all of them are present. The constructor is
 * private, so bind is the single path that creates the object, and each field keeps the view it
 * was given for the life of the binding.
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

public final class ItemExerciseFiveAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText exercise1;

  @NonNull
  public final EditText exercise2;

  @NonNull
  public final EditText exercise3;

  @NonNull
  public final EditText exercise4;

  @NonNull
  public final EditText exercise5;

  @NonNull
  public final TextView exerciseNum1;

  @NonNull
  public final TextView exerciseNum2;

  @NonNull
  public final TextView exerciseNum3;

  @NonNull
  public final TextView exerciseNum4;

  @NonNull
  public final TextView exerciseNum5;

  @NonNull
  public final TextView exerciseQuestion;

  private ItemExerciseFiveAnswerBinding(@NonNull FrameLayout rootView, @NonNull EditText exercise1,
      @NonNull EditText exercise2, @NonNull EditText exercise3, @NonNull EditText exercise4,
      @NonNull EditText exercise5, @NonNull TextView exerciseNum1, @NonNull TextView exerciseNum2,
      @NonNull TextView exerciseNum3, @NonNull TextView exerciseNum4,
      @NonNull TextView exerciseNum5, @NonNull TextView exerciseQuestion) {
    this.rootView = rootView;
    this.exercise1 = exercise1;
    this.exercise2 = exercise2;
    this.exercise3 = exercise3;
    this.exercise4 = exercise4;
    this.exercise5 = exercise5;
    this.exerciseNum1 = exerciseNum1;
    this.exerciseNum2 = exerciseNum2;
    this.exerciseNum3 = exerciseNum3;
    this.exerciseNum4 = exerciseNum4;
    this.exerciseNum5 = exerciseNum5;
    this.exerciseQuestion = exerciseQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseFiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, which leaves the caller
    // to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseFiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a non-null parent only lets the root get matching layout
    // params. Attaching happens below, so attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_exercise_five_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseFiveAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run from exercise_1 through exercise_5, then exercise_num_1 through
      // exercise_num_5, then exercise_question. When several ids are missing, only the first in
      // this order is reported.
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

      id = R.id.exercise_4;
      EditText exercise4 = (EditText) rootView.findViewById(id);
      if (exercise4 == null) {
        break missingId;
      }

      id = R.id.exercise_5;
      EditText exercise5 = (EditText) rootView.findViewById(id);
      if (exercise5 == null) {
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

      id = R.id.exercise_num_4;
      TextView exerciseNum4 = (TextView) rootView.findViewById(id);
      if (exerciseNum4 == null) {
        break missingId;
      }

      id = R.id.exercise_num_5;
      TextView exerciseNum5 = (TextView) rootView.findViewById(id);
      if (exerciseNum5 == null) {
        break missingId;
      }

      id = R.id.exercise_question;
      TextView exerciseQuestion = (TextView) rootView.findViewById(id);
      if (exerciseQuestion == null) {
        break missingId;
      }

      // Casting the root means it must itself be a FrameLayout; otherwise ClassCastException is
      // thrown here even though every lookup succeeded.
      return new ItemExerciseFiveAnswerBinding((FrameLayout) rootView, exercise1, exercise2,
          exercise3, exercise4, exercise5, exerciseNum1, exerciseNum2, exerciseNum3, exerciseNum4,
          exerciseNum5, exerciseQuestion);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message; for
    // example, if exercise_num_3 alone is missing, id holds R.id.exercise_num_3 when the break is
    // taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
