/*
 * Lists the navigation actions available from the workbook exercise screen. One action, to the
 * workbook finish screen, is built here as an ActionOnlyNavDirections that carries only its action
 * id and an empty argument set. All the others forward to the shared factories in
 * MainNavigationXmlDirections, so they behave the same as when called from another screen's
 * directions class. The class keeps no state.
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

public class WorkbookExerciseFragmentDirections {
  /**
   * Private because the class only exposes static factories.
   */
  private WorkbookExerciseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWorkbookExerciseFragmentToWorkbookFinishFragment() {
    // No arguments are passed, so the finish screen gets nothing from this action beyond the
    // navigation itself.
    return new ActionOnlyNavDirections(R.id.action_workbookExerciseFragment_to_workbookFinishFragment);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessionItems) {
    // The session array is passed unchanged to the shared factory, which returns its own typed
    // action.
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
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlistSessionItemList);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
