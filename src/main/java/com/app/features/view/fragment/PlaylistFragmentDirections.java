/*
 * Provides the navigation requests available from the playlist screen. It declares no actions of
 * its own. Every factory returns the matching object from MainNavigationXmlDirections, so the ids,
 * argument names and non-null checks are all decided there.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class PlaylistFragmentDirections {
  /**
   * The private constructor keeps the class usable only through its static methods.
   */
  private PlaylistFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessions) {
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
    // The playlist argument is passed through unchanged. Any non-null check belongs to
    // MainNavigationXmlDirections.ActionGlobalPlaylistFragment.
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlist);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
