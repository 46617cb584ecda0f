/*
 * Builds the navigation requests that leave the about screen. One local action carries a web URL
 * key to the web screen. The other static methods return the app-wide actions from
 * MainNavigationXmlDirections unchanged. A caller picks a method, may adjust the returned action
 * with its setter, and hands it to a NavController, which reads getActionId to find the
 * destination and getArguments to get the Bundle. The local action keeps its single argument in a
 * map, so the setter, the Bundle, equals, hashCode and toString all read the same entry.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.util.HashMap;

public class AboutFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private AboutFragmentDirections() {
  }

  /**
   * The key is stored without a null check, so a null key is carried through and written into the
   * Bundle as a null string.
   */
  @NonNull
  public static ActionAboutFragmentToWebFragment actionAboutFragmentToWebFragment(
      String webUrlKey) {
    return new ActionAboutFragmentToWebFragment(webUrlKey);
  }

  /**
   * This method and the ones after it add no logic of their own, so any change to their behaviour
   * belongs in MainNavigationXmlDirections.
   */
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

  public static class ActionAboutFragmentToWebFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts web_url_key, so the entry exists
     * for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionAboutFragmentToWebFragment(String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
    }

    @NonNull
    public ActionAboutFragmentToWebFragment setWebUrlKey(String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a setWebUrlKey made after an earlier call shows
      // up in the next one.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("web_url_key")) {
        String webUrlKey = (String) arguments.get("web_url_key");
        __outBundle.putString("web_url_key", webUrlKey);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getWebUrlKey() {
      return (String) arguments.get("web_url_key");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAboutFragmentToWebFragment that = (ActionAboutFragmentToWebFragment) object;
      // Presence is compared before value because a missing key and a key holding null both read
      // as null through the getter.
      if (arguments.containsKey("web_url_key") != that.arguments.containsKey("web_url_key")) {
        return false;
      }
      if (getWebUrlKey() != null ? !getWebUrlKey().equals(that.getWebUrlKey()) : that.getWebUrlKey() != null) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this check never
      // differs; it only keeps equality tied to the action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null key the first step gives 31*1+0 = 31, and the next gives 31*31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getWebUrlKey() != null ? getWebUrlKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAboutFragmentToWebFragment(actionId=" + getActionId() + "){"
          + "webUrlKey=" + getWebUrlKey()
          + "}";
    }

    @Override
    public int getActionId() {
      // The NavController looks up this navigation-graph id to find the destination of the action.
      return R.id.action_aboutFragment_to_webFragment;
    }
  }
}
