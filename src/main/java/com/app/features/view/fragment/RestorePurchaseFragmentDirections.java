/*
 * Provides the navigation requests available from the purchase-restoring screen. One action is
 * specific to this screen: it leads on to the sessions screen and carries no arguments. The
 * remaining factories hand off unchanged to MainNavigationXmlDirections, so their destinations and
 * argument checks are defined there.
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

public class RestorePurchaseFragmentDirections {
  /**
   * The private constructor keeps the class limited to its static factories.
   */
  private RestorePurchaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRestorePurchaseFragmentToSessionsFragment() {
    // ActionOnlyNavDirections holds just the action id and supplies an empty argument Bundle. The
    // target screen therefore receives nothing from this action.
    return new ActionOnlyNavDirections(R.id.action_restorePurchaseFragment_to_sessionsFragment);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessions) {
    // The sessions array is passed along without checks in this class.
    return MainNavigationXmlDirections.actionPlayerFragment(sessions);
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
      @NonNull AchievementGroupItem achievement) {
    return MainNavigationXmlDirections.actionAchievementFragment(achievement);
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
      @NonNull PlaylistSessionItemList playlist) {
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlist);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
