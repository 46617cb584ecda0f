/*
 * Builds the navigation requests available from the payment page. Its one local action,
 * ActionPaymentPageToWebFragment, holds a single web_url_key string in a map, given at
 * construction and changeable by setWebUrlKey. getArguments copies that string into a Bundle. The
 * other factories simply return what MainNavigationXmlDirections builds for the shared actions.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
public class PaymentPageFragmentDirections {
  private PaymentPageFragmentDirections() {
  }

  // No null check is made on webUrlKey, so a null key is stored and later written to the Bundle.
  @NotNull
  public static ActionPaymentPageToWebFragment
      actionPaymentPageToWebFragment(String webUrlKey) {
    return new ActionPaymentPageToWebFragment(webUrlKey);
  }

  // From here the factories are plain forwards; edit the shared actions in
  // MainNavigationXmlDirections instead.
  @NotNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @org.jetbrains.annotations.NotNull
  public static MainNavigationXmlDirections.ActionPlayerFragment
      actionPlayerFragment(@org.jetbrains.annotations.NotNull SessionItem[] playlist) {
    return MainNavigationXmlDirections.actionPlayerFragment(playlist);
  }

  @NotNull
  public static NavDirections actionSearchFragment() {
    return MainNavigationXmlDirections.actionSearchFragment();
  }

  @NotNull
  public static NavDirections actionWorkbookExerciseFragment() {
    return MainNavigationXmlDirections.actionWorkbookExerciseFragment();
  }

  @NotNull
  public static MainNavigationXmlDirections.ActionAchievementFragment
      actionAchievementFragment(@NotNull AchievementGroupItem data) {
    return MainNavigationXmlDirections.actionAchievementFragment(data);
  }

  @NotNull
  public static NavDirections actionPlaylistAddFragment() {
    return MainNavigationXmlDirections.actionPlaylistAddFragment();
  }

  @NotNull
  public static NavDirections actionReminderFragment() {
    return MainNavigationXmlDirections.actionReminderFragment();
  }

  @NotNull
  public static NavDirections actionSupportFragment() {
    return MainNavigationXmlDirections.actionSupportFragment();
  }

  @NotNull
  public static MainNavigationXmlDirections.ActionGlobalPlaylistFragment
      actionGlobalPlaylistFragment(@NotNull PlaylistSessionItemList data) {
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(data);
  }

  @NotNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }

  @SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
  public static class ActionPaymentPageToWebFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentPageToWebFragment(String webUrlKey) {
        // The key is put even when its value is null, so containsKey reports it from construction
        // onward.
        this.arguments.put("web_url_key", webUrlKey);
    }

    @NotNull
    public ActionPaymentPageToWebFragment setWebUrlKey(String webUrlKey) {
      // Overwrites the key in place and returns this for chaining.
      this.arguments.put("web_url_key", webUrlKey);
      return this;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // True for every instance, since the constructor and the setter only ever put the key and
      // nothing in the class removes it.
      if (arguments.containsKey("web_url_key")) {
        String webUrlKey = (String) arguments.get("web_url_key");
        __result.putString("web_url_key", webUrlKey);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getWebUrlKey() {
      return (String) arguments.get("web_url_key");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionPaymentPageToWebFragment that = (ActionPaymentPageToWebFragment) object;
      if (arguments.containsKey("web_url_key") != that.arguments.containsKey("web_url_key")) {
        return false;
      }
      // Content comparison of the strings, with null equal only to null.
      if (getWebUrlKey() != null ? !getWebUrlKey().equals(that.getWebUrlKey()) : that.getWebUrlKey() != null) {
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
      // A key whose hash is h gives 31 + h at this step, then 31 * (31 + h) + actionId; a null key
      // counts as h = 0, giving 961 + actionId.
      result = 31 * result + (getWebUrlKey() != null ? getWebUrlKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentPageToWebFragment(actionId=" + getActionId() + "){"
          + "webUrlKey=" + getWebUrlKey()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id for this action in the graph, also part of equals and hashCode.
      return R.id.action_paymentPage_to_webFragment;
    }
  }
}
