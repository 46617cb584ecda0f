/*
 * Builds every navigation action available from the video explanation screen. One action, toward a
 * YouTube activity, is local and carries a required youtubeUrl string kept in a map; the rest
 * forward to MainNavigationXmlDirections as on the other screens. The local action rejects null
 * both at construction and in its setter, and copies the URL into a Bundle when getArguments is
 * called. Its equality, hashing and text output all come from that URL and its action id.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.MainNavigationXmlDirections.ActionAchievementFragment;
import com.app.MainNavigationXmlDirections.ActionGlobalPlaylistFragment;
import com.app.MainNavigationXmlDirections.ActionPlayerFragment;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.util.HashMap;

public class VideoExplanationFragmentDirections {
  /**
   * Private so no instance is made; the class is only a set of static factories.
   */
  private VideoExplanationFragmentDirections() {
  }

  @NonNull
  public static ActionVideoExplanationFragmentToYoutubeActivity actionVideoExplanationFragmentToYoutubeActivity(
      @NonNull String youtubeUrl) {
    return new ActionVideoExplanationFragmentToYoutubeActivity(youtubeUrl);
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
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(sessionList);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }

  /**
   * The URL is the action's only argument. The object can be changed through setYoutubeUrl, and
   * doing so after it is placed in a hash-based collection changes its hash.
   */
  public static class ActionVideoExplanationFragmentToYoutubeActivity implements NavDirections {
    /**
     * Raw map from argument name to value. youtubeUrl is put in at construction and never removed,
     * so it is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoExplanationFragmentToYoutubeActivity(@NonNull String youtubeUrl) {
      // The annotation does not stop a null at run time, so this check enforces the rule
      // explicitly.
      if (youtubeUrl == null) {
        throw new IllegalArgumentException("Argument \"youtubeUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeUrl", youtubeUrl);
    }

    @NonNull
    public ActionVideoExplanationFragmentToYoutubeActivity setYoutubeUrl(
        @NonNull String youtubeUrl) {
      // Same check as the constructor, so the non-null rule holds after every update. On failure
      // the old URL is kept, because the put comes after the check.
      if (youtubeUrl == null) {
        throw new IllegalArgumentException("Argument \"youtubeUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeUrl", youtubeUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here; the check keeps the key out of the bundle only if it were missing.
      if (arguments.containsKey("youtubeUrl")) {
        String youtubeUrl = (String) arguments.get("youtubeUrl");
        __result.putString("youtubeUrl", youtubeUrl);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_videoExplanationFragment_to_youtubeActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYoutubeUrl() {
      // Cast from the raw map. The value is never null, since both writers reject null.
      return (String) arguments.get("youtubeUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVideoExplanationFragmentToYoutubeActivity that = (ActionVideoExplanationFragmentToYoutubeActivity) object;
      if (arguments.containsKey("youtubeUrl") != that.arguments.containsKey("youtubeUrl")) {
        return false;
      }
      // Two actions are equal only when their URLs match exactly and their action ids match.
      if (getYoutubeUrl() != null ? !getYoutubeUrl().equals(that.getYoutubeUrl()) : that.getYoutubeUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a URL whose hash is h, this yields 31 * (31 + h) + actionId, wrapping on int overflow.
      result = 31 * result + (getYoutubeUrl() != null ? getYoutubeUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the URL inside braces.
      return "ActionVideoExplanationFragmentToYoutubeActivity(actionId=" + getActionId() + "){"
          + "youtubeUrl=" + getYoutubeUrl()
          + "}";
    }
  }
}
