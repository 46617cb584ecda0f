/*
 * Builds the navigation requests that leave the achievement screen. One local action carries the
 * chosen achievement to the info screen, and static passthroughs return the app-wide actions from
 * MainNavigationXmlDirections. The local action checks its argument on creation and on every set,
 * stores it in a map, and writes it into a new Bundle each time getArguments is called.
 * AchievementInfoFragmentArgs.fromBundle on the receiving side reads the same achievementItem key
 * back. equals and hashCode cover both the argument and the action id.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.AchievementItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.io.Serializable;
import java.util.HashMap;

public class AchievementFragmentDirections {
  /**
   * Private constructor, because the class only hosts static factories.
   */
  private AchievementFragmentDirections() {
  }

  /**
   * The null check inside the action's constructor makes this throw IllegalArgumentException for a
   * null item at once, rather than at the destination.
   */
  @NonNull
  public static ActionAchievementFragmentToAchievementInfoFragment actionAchievementFragmentToAchievementInfoFragment(
      @NonNull AchievementItem achievementItem) {
    return new ActionAchievementFragmentToAchievementInfoFragment(achievementItem);
  }

  /**
   * Forwards unchanged to the shared global action, as does each passthrough below, so changes to
   * these actions belong in MainNavigationXmlDirections.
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

  public static class ActionAchievementFragmentToAchievementInfoFragment implements NavDirections {
    /**
     * Raw map holding the single achievementItem entry, which the constructor always sets to a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionAchievementFragmentToAchievementInfoFragment(
        @NonNull AchievementItem achievementItem) {
      if (achievementItem == null) {
        throw new IllegalArgumentException("Argument \"achievementItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementItem", achievementItem);
    }

    @NonNull
    public ActionAchievementFragmentToAchievementInfoFragment setAchievementItem(
        @NonNull AchievementItem achievementItem) {
      if (achievementItem == null) {
        throw new IllegalArgumentException("Argument \"achievementItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementItem", achievementItem);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("achievementItem")) {
        AchievementItem achievementItem = (AchievementItem) arguments.get("achievementItem");
        // Parcelable wins when the model implements it, and only otherwise is Serializable tried.
        // A type supporting neither throws UnsupportedOperationException when the Bundle is built,
        // not when the action is created.
        if (Parcelable.class.isAssignableFrom(AchievementItem.class) || achievementItem == null) {
          __outBundle.putParcelable("achievementItem", (Parcelable) Parcelable.class.cast(achievementItem));
        } else if (Serializable.class.isAssignableFrom(AchievementItem.class)) {
          __outBundle.putSerializable("achievementItem", (Serializable) Serializable.class.cast(achievementItem));
        } else {
          throw new UnsupportedOperationException(AchievementItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementItem getAchievementItem() {
      return (AchievementItem) arguments.get("achievementItem");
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
      ActionAchievementFragmentToAchievementInfoFragment that = (ActionAchievementFragmentToAchievementInfoFragment) object;
      // Presence is compared separately because a missing entry and a null entry read the same
      // through the getter.
      if (arguments.containsKey("achievementItem") != that.arguments.containsKey("achievementItem")) {
        return false;
      }
      if (getAchievementItem() != null ? !getAchievementItem().equals(that.getAchievementItem()) : that.getAchievementItem() != null) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this check never
      // differs; it keeps equality tied to the action as well as to the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: an item with hash h gives 31*1+h = 31+h after the first step, then 31*(31+h) +
      // actionId.
      result = 31 * result + (getAchievementItem() != null ? getAchievementItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAchievementFragmentToAchievementInfoFragment(actionId=" + getActionId() + "){"
          + "achievementItem=" + getAchievementItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // The NavController resolves this navigation-graph id to the destination of the action.
      return R.id.action_achievementFragment_to_achievementInfoFragment;
    }
  }
}
