/*
 * Supplies the tips screen with the global navigation actions by forwarding each call to
 * MainNavigationXmlDirections and returning what it builds. The class has no fields and cannot be
 * instantiated, and its results go to a NavController. Argument-carrying actions take a session
 * array, an achievement group or a playlist list and return the shared typed action classes. The
 * remaining actions return plain NavDirections.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.MainNavigationXmlDirections.ActionAchievementFragment;
import com.app.MainNavigationXmlDirections.ActionGlobalPlaylistFragment;
import com.app.MainNavigationXmlDirections.ActionPlayerFragment;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class TipsFragmentDirections {
  /**
   * Private so callers use only the static methods.
   */
  private TipsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static ActionPlayerFragment actionPlayerFragment(@NonNull SessionItem[] value) {
    return MainNavigationXmlDirections.actionPlayerFragment(value);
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
  public static ActionAchievementFragment actionAchievementFragment(
      @NonNull AchievementGroupItem value) {
    return MainNavigationXmlDirections.actionAchievementFragment(value);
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
  public static ActionGlobalPlaylistFragment actionGlobalPlaylistFragment(
      @NonNull PlaylistSessionItemList sessionList) {
    // The list is passed on as given and is held by the returned action.
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(sessionList);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
