/*
 * Holds typed references to every required view of the fragment_reminder layout, so calling code
 * can reach them without repeated lookups. An instance comes either from inflate, which builds the
 * view tree and hands it to bind, or from bind on a tree built elsewhere; the private constructor
 * is reached only through bind. bind resolves each id in a fixed order and either returns an
 * instance with all fields set or throws, so no public field is null on a returned instance.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.cncoderx.wheelview.WheelView;

/**
 * Each public field mirrors one id in the layout, and all are final, so one instance describes one
 * view tree; a layout lacking any of these views makes bind throw at runtime rather than return a
 * partial binding.
 */
public final class FragmentReminderBinding implements ViewBinding {
  /**
   * The root of the bound tree, taken from bind's argument after a cast; it is kept private and
   * exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Button reminderButtonDaily;

  @NonNull
  public final Button reminderButtonOff;

  @NonNull
  public final Button reminderButtonWeekly;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final Guideline reminderLeftGuideline;

  /**
   * The three WheelView fields are only located here; nothing in this class sets their items or
   * selection, so that work falls to the code holding the binding.
   */
  @NonNull
  public final WheelView reminderLoopDays;

  @NonNull
  public final WheelView reminderLoopHours;

  @NonNull
  public final WheelView reminderLoopMinutes;

  @NonNull
  public final Guideline reminderMiddleGuideline;

  @NonNull
  public final Guideline reminderRightGuideline;

  @NonNull
  public final Button reminderSaveButton;

  /**
   * Only stores the references and performs no checks; it stays private because bind is what
   * guarantees that none of the arguments is null.
   */
  private FragmentReminderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull Button reminderButtonDaily,
      @NonNull Button reminderButtonOff, @NonNull Button reminderButtonWeekly,
      @NonNull LinearLayout reminderLayout, @NonNull Guideline reminderLeftGuideline,
      @NonNull WheelView reminderLoopDays, @NonNull WheelView reminderLoopHours,
      @NonNull WheelView reminderLoopMinutes, @NonNull Guideline reminderMiddleGuideline,
      @NonNull Guideline reminderRightGuideline, @NonNull Button reminderSaveButton) {
    this.rootView = rootView;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.reminderButtonDaily = reminderButtonDaily;
    this.reminderButtonOff = reminderButtonOff;
    this.reminderButtonWeekly = reminderButtonWeekly;
    this.reminderLayout = reminderLayout;
    this.reminderLeftGuideline = reminderLeftGuideline;
    this.reminderLoopDays = reminderLoopDays;
    this.reminderLoopHours = reminderLoopHours;
    this.reminderLoopMinutes = reminderLoopMinutes;
    this.reminderMiddleGuideline = reminderMiddleGuideline;
    this.reminderRightGuideline = reminderRightGuideline;
    this.reminderSaveButton = reminderSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when attachToParent is true: the
    // parent, if given, still supplies layout params, and attaching is done below with addView, so
    // this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the constructor to the error path below. id is reassigned just
    // before every findViewById, so after a break it still holds the id that failed; views are
    // checked in declaration order and only the first absent one is reported.
    missingId: {
      id = R.id.guideline14;
      // findViewById searches rootView and all its descendants, so a match at any depth under the
      // root satisfies the check.
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.reminder_button_daily;
      Button reminderButtonDaily = rootView.findViewById(id);
      if (reminderButtonDaily == null) {
        break missingId;
      }

      id = R.id.reminder_button_off;
      Button reminderButtonOff = rootView.findViewById(id);
      if (reminderButtonOff == null) {
        break missingId;
      }

      id = R.id.reminder_button_weekly;
      Button reminderButtonWeekly = rootView.findViewById(id);
      if (reminderButtonWeekly == null) {
        break missingId;
      }

      id = R.id.reminder_layout;
      LinearLayout reminderLayout = rootView.findViewById(id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.reminder_left_guideline;
      Guideline reminderLeftGuideline = rootView.findViewById(id);
      if (reminderLeftGuideline == null) {
        break missingId;
      }

      id = R.id.reminder_loop_days;
      WheelView reminderLoopDays = rootView.findViewById(id);
      if (reminderLoopDays == null) {
        break missingId;
      }

      id = R.id.reminder_loop_hours;
      WheelView reminderLoopHours = rootView.findViewById(id);
      if (reminderLoopHours == null) {
        break missingId;
      }

      id = R.id.reminder_loop_minutes;
      WheelView reminderLoopMinutes = rootView.findViewById(id);
      if (reminderLoopMinutes == null) {
        break missingId;
      }

      id = R.id.reminder_middle_guideline;
      Guideline reminderMiddleGuideline = rootView.findViewById(id);
      if (reminderMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.reminder_right_guideline;
      Guideline reminderRightGuideline = rootView.findViewById(id);
      if (reminderRightGuideline == null) {
        break missingId;
      }

      id = R.id.reminder_save_button;
      Button reminderSaveButton = rootView.findViewById(id);
      if (reminderSaveButton == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentReminderBinding((ConstraintLayout) rootView, guideline14, guideline15,
          guideline16, guideline8, guideline9, reminderButtonDaily, reminderButtonOff,
          reminderButtonWeekly, reminderLayout, reminderLeftGuideline, reminderLoopDays,
          reminderLoopHours, reminderLoopMinutes, reminderMiddleGuideline, reminderRightGuideline,
          reminderSaveButton);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, in
    // package:type/entry form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
