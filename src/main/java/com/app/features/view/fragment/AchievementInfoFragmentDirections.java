/*
 * Lists the navigation actions reachable from the achievement info screen. It defines no action of
 * its own: each static method returns the matching app-wide action from
 * MainNavigationXmlDirections unchanged. Any change to how these actions carry arguments or pick
 * destinations therefore belongs there, not here.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class AchievementInfoFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private AchievementInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(@NonNull SessionItem[] sessionItemsArr) {
    return MainNavigationXmlDirections.actionPlayerFragment(sessionItemsArr);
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
      @NonNull AchievementGroupItem achievementGroupItem) {
    return MainNavigationXmlDirections.actionAchievementFragment(achievementGroupItem);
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
