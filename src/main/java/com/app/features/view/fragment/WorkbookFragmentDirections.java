/*
 * Lists the navigation actions available from the workbook screen. Its own action, leading into
 * the workbook exercise screen, is an ActionOnlyNavDirections with only the action id, so the
 * exercise screen is opened without arguments from here. The remaining methods return whatever the
 * matching shared factory in MainNavigationXmlDirections builds. There is no state, and the
 * private constructor keeps the class static-only.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class WorkbookFragmentDirections {
  private WorkbookFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWorkbookFragmentToWorkbookExerciseFragment() {
    // Differs from actionWorkbookExerciseFragment below: this uses the workbook screen's local
    // action id, while that one returns the shared action built by MainNavigationXmlDirections.
    return new ActionOnlyNavDirections(R.id.action_workbookFragment_to_workbookExerciseFragment);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessionItems) {
    // The session array goes straight to the shared factory, which returns a typed action holding
    // it.
    return MainNavigationXmlDirections.actionPlayerFragment(sessionItems);
  }

  @NonNull
  public static NavDirections actionSearchFragment() {
    return MainNavigationXmlDirections.actionSearchFragment();
  }

  @NonNull
  public static NavDirections actionWorkbookExerciseFragment() {
    return MainNavigationXmlDirections.actionWorkbookExerciseFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionAchievementFragment actionAchievementFragment(
      @NonNull AchievementGroupItem arg) {
    return MainNavigationXmlDirections.actionAchievementFragment(arg);
  }

  @NonNull
  public static NavDirections actionPlaylistAddFragment() {
    return MainNavigationXmlDirections.actionPlaylistAddFragment();
  }

  @NonNull
  public static NavDirections actionReminderFragment() {
    return MainNavigationXmlDirections.actionReminderFragment();
  }

  @NonNull
  public static NavDirections actionSupportFragment() {
    return MainNavigationXmlDirections.actionSupportFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionGlobalPlaylistFragment actionGlobalPlaylistFragment(
      @NonNull PlaylistSessionItemList playlistSessionItemList) {
    // The playlist argument is forwarded unchanged.
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlistSessionItemList);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
