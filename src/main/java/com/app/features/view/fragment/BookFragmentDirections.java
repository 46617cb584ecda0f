/*
 * Lists the navigation actions the book screen can start, all of them shared actions of the main
 * graph. Each method forwards to MainNavigationXmlDirections without change, so the book screen
 * and other screens get equal directions for the same action. Actions that take a value return a
 * typed action class holding it as an argument; the rest return plain NavDirections. The class
 * keeps no state and imposes no call order.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class BookFragmentDirections {
  /**
   * The private constructor stops instantiation, since only the static methods are used.
   */
  private BookFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessionItemArray) {
    return MainNavigationXmlDirections.actionPlayerFragment(sessionItemArray);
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
