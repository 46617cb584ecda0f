/*
 * Lists the navigation actions available from the workbook finish screen. The action back to the
 * dashboard is built here as an ActionOnlyNavDirections holding just its action id and no
 * arguments. Every other method forwards to the matching shared factory in
 * MainNavigationXmlDirections, so these actions match those offered from other screens. The class
 * has no state and cannot be instantiated.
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

public class WorkbookFinishFragmentDirections {
  private WorkbookFinishFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWorkbookFinishFragmentToDashboardFragment() {
    // Leaving the finish screen passes no data, so the dashboard receives an empty argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.action_workbookFinishFragment_to_dashboardFragment);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessionItems) {
    // Passes the session array unchanged and returns the shared factory's typed action, which
    // carries that array.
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

  /**
   * The achievement group is forwarded as is to the shared achievement action.
   */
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
    // Likewise hands the playlist object through to the shared factory.
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlistSessionItemList);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
