/*
 * Lists the navigation actions the dashboard can start, all of them forwarding to shared actions
 * of the main graph in MainNavigationXmlDirections. Methods with a parameter return typed action
 * classes that carry the value as a destination argument; the others return plain NavDirections.
 * actionTourFragment is also defined here, and it returns the payment action, so two method names
 * lead to one destination. The class has no state and no call order.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class DashboardFragmentDirections {
  /**
   * The private constructor limits the class to its static methods.
   */
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  /**
   * After the first visit's overlays: the payment page, which shows its first-visit Continue.
   */
  @NonNull
  public static NavDirections actionTourFragment() {
    // This builds its result through the same call as actionPaymentFragment, so editing one method
    // does not change the other.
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
