/*
 * Offers the main navigation graph's global actions to code navigating from the YouTube activity.
 * Each static method only forwards to the MainNavigationXmlDirections method of the same name and
 * returns its result, so argument checks and action IDs come from there. The private constructor
 * prevents instances, leaving the class a static namespace.
 */
package com.app.features.view.activity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.MainNavigationXmlDirections.ActionAchievementFragment;
import com.app.MainNavigationXmlDirections.ActionGlobalPlaylistFragment;
import com.app.MainNavigationXmlDirections.ActionPlayerFragment;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

public class YoutubeActivityDirections {
  private YoutubeActivityDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static ActionPlayerFragment actionPlayerFragment(@NonNull SessionItem[] data) {
    return MainNavigationXmlDirections.actionPlayerFragment(data);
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
      @NonNull AchievementGroupItem data) {
    return MainNavigationXmlDirections.actionAchievementFragment(data);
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
      @NonNull PlaylistSessionItemList data) {
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(data);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }
}
