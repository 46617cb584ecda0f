/*
 * Gives typed, non-null field access to the twenty-eight id-bearing views of the
 * fragment_achievement_group layout under its ConstraintLayout root. Inflation goes through one of
 * the inflate overloads to bind, which looks the views up one by one in a fixed order. It
 * constructs the binding only when every one was found; otherwise it throws a NullPointerException
 * naming the first absent id. Nothing here sets text, visibility or listeners, and the object
 * shares no state beyond the view references, which never change after construction.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentAchievementGroupBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it is given to ConstraintLayout, so binding a
   * view of another class throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout achGroupSetReminderLayout;

  @NonNull
  public final ProgressBar achLoading;

  @NonNull
  public final ConstraintLayout achievementContainer;

  @NonNull
  public final ImageView achievementInfoBtn;

  @NonNull
  public final RecyclerView achievementList;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding; the same holds for middleLine and topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayStreakNumber;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * if no caller reads this field.
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  /**
   * Declared as Button, so the layout's view with this id must be a Button or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final View middleLine;

  @NonNull
  public final ConstraintLayout noInternetContainer;

  @NonNull
  public final TextView secondsNumber;

  @NonNull
  public final TextView sessionsNumber;

  @NonNull
  public final TextView sessionsStreakFreeze;

  @NonNull
  public final ConstraintLayout shareBarView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final ConstraintLayout topInformationContainer;

  @NonNull
  public final View topLine;

  /**
   * Private, so bind is the only way to get an instance; it assigns each argument unchanged, and
   * since bind passes only views it found, none of these fields is null.
   */
  private FragmentAchievementGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout achGroupSetReminderLayout, @NonNull ProgressBar achLoading,
      @NonNull ConstraintLayout achievementContainer, @NonNull ImageView achievementInfoBtn,
      @NonNull RecyclerView achievementList, @NonNull View bottomLine,
      @NonNull TextView dayStreakNumber, @NonNull Guideline guideline40,
      @NonNull Guideline guideline50, @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView30,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull Button loginBtn,
      @NonNull ConstraintLayout loginContainer, @NonNull View middleLine,
      @NonNull ConstraintLayout noInternetContainer, @NonNull TextView secondsNumber,
      @NonNull TextView sessionsNumber, @NonNull TextView sessionsStreakFreeze,
      @NonNull ConstraintLayout shareBarView, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView30,
      @NonNull ConstraintLayout topInformationContainer, @NonNull View topLine) {
    this.rootView = rootView;
    this.achGroupSetReminderLayout = achGroupSetReminderLayout;
    this.achLoading = achLoading;
    this.achievementContainer = achievementContainer;
    this.achievementInfoBtn = achievementInfoBtn;
    this.achievementList = achievementList;
    this.bottomLine = bottomLine;
    this.dayStreakNumber = dayStreakNumber;
    this.guideline40 = guideline40;
    this.guideline50 = guideline50;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView30 = imageView30;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.loginBtn = loginBtn;
    this.loginContainer = loginContainer;
    this.middleLine = middleLine;
    this.noInternetContainer = noInternetContainer;
    this.secondsNumber = secondsNumber;
    this.sessionsNumber = sessionsNumber;
    this.sessionsStreakFreeze = sessionsStreakFreeze;
    this.shareBarView = shareBarView;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView30 = textView30;
    this.topInformationContainer = topInformationContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; with no parent the inflater
    // has no container to build layout params from, so the root's layout attributes are not
    // applied until it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, since inflate with attachToRoot
    // true returns the parent and bind must receive the layout's own root; passing parent still
    // lets the inflater create layout params matching it.
    View root = inflater.inflate(R.layout.fragment_achievement_group, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every lookup below follows one pattern: set id, search rootView and its descendants, and
    // break out on null; passing all twenty-eight reaches the return, so the code after this block
    // runs only for a missing view.
    missingId: {
      id = R.id.ach_group_set_reminder_layout;
      ConstraintLayout achGroupSetReminderLayout = rootView.findViewById(id);
      if (achGroupSetReminderLayout == null) {
        break missingId;
      }

      id = R.id.achLoading;
      ProgressBar achLoading = rootView.findViewById(id);
      if (achLoading == null) {
        break missingId;
      }

      id = R.id.achievement_container;
      ConstraintLayout achievementContainer = rootView.findViewById(id);
      if (achievementContainer == null) {
        break missingId;
      }

      id = R.id.achievement_info_btn;
      ImageView achievementInfoBtn = rootView.findViewById(id);
      if (achievementInfoBtn == null) {
        break missingId;
      }

      // findViewById returns the first match it reaches, so if two views in the tree share this
      // id, whichever is found first is the one bound.
      id = R.id.achievement_list;
      RecyclerView achievementList = rootView.findViewById(id);
      if (achievementList == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.day_streak_number;
      TextView dayStreakNumber = rootView.findViewById(id);
      if (dayStreakNumber == null) {
        break missingId;
      }

      // An id found on a view of a different class passes the null check but fails the implicit
      // cast of the generic findViewById result with ClassCastException, as for every typed lookup
      // here.
      id = R.id.guideline40;
      Guideline guideline40 = rootView.findViewById(id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = rootView.findViewById(id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.no_internet_container;
      ConstraintLayout noInternetContainer = rootView.findViewById(id);
      if (noInternetContainer == null) {
        break missingId;
      }

      id = R.id.seconds_number;
      TextView secondsNumber = rootView.findViewById(id);
      if (secondsNumber == null) {
        break missingId;
      }

      id = R.id.sessions_number;
      TextView sessionsNumber = rootView.findViewById(id);
      if (sessionsNumber == null) {
        break missingId;
      }

      id = R.id.sessions_streak_freeze;
      TextView sessionsStreakFreeze = rootView.findViewById(id);
      if (sessionsStreakFreeze == null) {
        break missingId;
      }

      id = R.id.shareBarView;
      ConstraintLayout shareBarView = rootView.findViewById(id);
      if (shareBarView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.top_information_container;
      ConstraintLayout topInformationContainer = rootView.findViewById(id);
      if (topInformationContainer == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the seven TextViews, so swapping two would still compile and bind the wrong views to
      // those fields.
      return new FragmentAchievementGroupBinding((ConstraintLayout) rootView,
          achGroupSetReminderLayout, achLoading, achievementContainer, achievementInfoBtn,
          achievementList, bottomLine, dayStreakNumber, guideline40, guideline50, imageView23,
          imageView24, imageView25, imageView30, linearLayoutCompat, linearLayoutCompat4, loginBtn,
          loginContainer, middleLine, noInternetContainer, secondsNumber, sessionsNumber,
          sessionsStreakFreeze, shareBarView, textView23, textView24, textView30,
          topInformationContainer, topLine);
    }
    // getResourceName turns the id saved before the break into a name of the form
    // package:type/entry, so when topLine is the only absent view the message ends in id/top_line;
    // for an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
