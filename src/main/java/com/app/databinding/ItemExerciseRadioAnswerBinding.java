/*
 * Gives typed access to the item_exercise_radio_answer layout: a question TextView and three
 * RadioButtons. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the four children in a fixed order and only then calls the private constructor. Once built, the
 * fields are final and non-null, and the layout root must be a FrameLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemExerciseRadioAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exerciseQuestion;

  @NonNull
  public final RadioButton exerciseRadioFrequently;

  @NonNull
  public final RadioButton exerciseRadioRarely;

  @NonNull
  public final RadioButton exerciseRadioSometimes;

  private ItemExerciseRadioAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exerciseQuestion, @NonNull RadioButton exerciseRadioFrequently,
      @NonNull RadioButton exerciseRadioRarely, @NonNull RadioButton exerciseRadioSometimes) {
    this.rootView = rootView;
    this.exerciseQuestion = exerciseQuestion;
    this.exerciseRadioFrequently = exerciseRadioFrequently;
    this.exerciseRadioRarely = exerciseRadioRarely;
    this.exerciseRadioSometimes = exerciseRadioSometimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseRadioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRadioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the new root, so it is
    // kept false and attaching is done by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_radio_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseRadioAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The question is checked first, then frequently, rarely and sometimes; if several ids are
      // absent, the first in this order is the one reported.
      id = R.id.exercise_question;
      TextView exerciseQuestion = (TextView) rootView.findViewById(id);
      if (exerciseQuestion == null) {
        break missingId;
      }

      id = R.id.exercise_radio_frequently;
      RadioButton exerciseRadioFrequently = (RadioButton) rootView.findViewById(id);
      if (exerciseRadioFrequently == null) {
        break missingId;
      }

      id = R.id.exercise_radio_rarely;
      RadioButton exerciseRadioRarely = (RadioButton) rootView.findViewById(id);
      if (exerciseRadioRarely == null) {
        break missingId;
      }

      id = R.id.exercise_radio_sometimes;
      RadioButton exerciseRadioSometimes = (RadioButton) rootView.findViewById(id);
      if (exerciseRadioSometimes == null) {
        break missingId;
      }

      return new ItemExerciseRadioAnswerBinding((FrameLayout) rootView, exerciseQuestion,
          exerciseRadioFrequently, exerciseRadioRarely, exerciseRadioSometimes);
    }
    // For example, when only exercise_radio_sometimes is missing, three lookups succeed, the
    // fourth breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
