/*
 * Builds the navigation requests the player screen can make. Each request pairs an action id with
 * an argument Bundle. One action belongs to this screen only: it carries the current SessionItem
 * under the key "session" toward adding it to a playlist. Every other factory passes straight
 * through to MainNavigationXmlDirections, so its id and arguments are defined there. All factories
 * are static; a caller takes the returned NavDirections and hands it to the navigation library.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.io.Serializable;
import java.util.HashMap;

public class PlayerFragmentDirections {
  /**
   * The constructor is private so the class stays a holder of static factories and is never
   * instantiated.
   */
  private PlayerFragmentDirections() {
  }

  @NonNull
  public static ActionPlayerFragmentToAddSessionToPlaylistFragment actionPlayerFragmentToAddSessionToPlaylistFragment(
      @NonNull SessionItem session) {
    // The null check lives in the constructor, so a null session throws IllegalArgumentException
    // here and never reaches a Bundle.
    return new ActionPlayerFragmentToAddSessionToPlaylistFragment(session);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    // This returns exactly what MainNavigationXmlDirections returns. Changing that action in the
    // shared graph changes it for this screen as well.
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessions) {
    // The sessions array is handed over as given; any validation or packing of it happens in
    // MainNavigationXmlDirections.ActionPlayerFragment.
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
    return MainNavigationXmlDirections.actionGlobalPlaylistFragment(playlist);
  }

  @NonNull
  public static NavDirections actionGlobalBookPromotionFragment() {
    return MainNavigationXmlDirections.actionGlobalBookPromotionFragment();
  }

  @SuppressWarnings("unchecked")
  public static class ActionPlayerFragmentToAddSessionToPlaylistFragment implements NavDirections {
    /**
     * Maps argument names to values and holds only the key "session". getArguments, getSession,
     * equals and hashCode all read it. Once construction succeeds, the value is a non-null
     * SessionItem.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlayerFragmentToAddSessionToPlaylistFragment(@NonNull SessionItem session) {
      // @NonNull is not enforced at run time. This explicit check makes a null fail when the
      // action is created rather than later, when it is used.
      if (session == null) {
        throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("session", session);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlayerFragmentToAddSessionToPlaylistFragment setSession(
        @NonNull SessionItem session) {
      if (session == null) {
        throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
      }
      // Putting under the same key replaces the earlier session instead of adding a second entry.
      // Returning this lets calls be chained.
      this.arguments.put("session", session);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller who edits it does not change this
      // object's stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("session")) {
        SessionItem session = (SessionItem) arguments.get("session");
        // The storage method is chosen from SessionItem's declared class at run time. Parcelable
        // is preferred, then Serializable; if the class is neither, UnsupportedOperationException
        // is thrown. The null branch falls into the Parcelable path, but the constructor and
        // setSession never store null.
        if (Parcelable.class.isAssignableFrom(SessionItem.class) || session == null) {
          __result.putParcelable("session", (Parcelable) Parcelable.class.cast(session));
        } else if (Serializable.class.isAssignableFrom(SessionItem.class)) {
          __result.putSerializable("session", (Serializable) Serializable.class.cast(session));
        } else {
          throw new UnsupportedOperationException(SessionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionItem getSession() {
      return (SessionItem) arguments.get("session");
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
      ActionPlayerFragmentToAddSessionToPlaylistFragment that = (ActionPlayerFragmentToAddSessionToPlaylistFragment) object;
      // Equality checks three things in turn: whether the key is present on both sides, whether
      // the sessions are equal by SessionItem.equals, and whether the action ids match. The action
      // id is a constant, so two instances of this class differ only by session.
      if (arguments.containsKey("session") != that.arguments.containsKey("session")) {
        return false;
      }
      if (getSession() != null ? !getSession().equals(that.getSession()) : that.getSession() != null) {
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
      // Example: a session hash h gives 31*1+h = 31+h, then 31*(31+h)+actionId = 961+31h+actionId.
      // The int arithmetic wraps on overflow.
      result = 31 * result + (getSession() != null ? getSession().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToAddSessionToPlaylistFragment(actionId=" + getActionId() + "){"
          + "session=" + getSession()
          + "}";
    }

    @Override
    public int getActionId() {
      // This R id names the action in the navigation graph. The navigation library uses it to find
      // the destination and any options set for the transition.
      return R.id.action_playerFragment_to_addSessionToPlaylistFragment;
    }
  }
}
