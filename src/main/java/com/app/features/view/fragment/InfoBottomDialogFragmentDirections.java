/*
 * Builds the navigation requests a screen can issue from the info bottom dialog. Ten of the eleven
 * static factories add nothing of their own and return whatever the matching
 * MainNavigationXmlDirections method builds. Only the player action is made here, as an
 * ActionInfoBottomDialogToPlayerFragment. It keeps its values in a map, takes the required
 * playlist through its private constructor and optional values through chained setters, and
 * getArguments turns the map into a Bundle with defaults for anything left unset.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.MainNavigationXmlDirections;
import com.app.R;
import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
public class InfoBottomDialogFragmentDirections {
  private InfoBottomDialogFragmentDirections() {
  }

  // Sole way to obtain the nested action, since its constructor is private; a null playlist is
  // refused there with IllegalArgumentException.
  @NotNull
  public static ActionInfoBottomDialogToPlayerFragment actionInfoBottomDialogToPlayerFragment(
      @NotNull SessionItem[] playlist) {
    return new ActionInfoBottomDialogToPlayerFragment(playlist);
  }

  // The factories from here on hold no logic of their own, so any change to these shared actions
  // belongs in MainNavigationXmlDirections.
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
  public static class ActionInfoBottomDialogToPlayerFragment implements NavDirections {
    // Raw map keyed by the same names later used in the Bundle. A key exists only once a value was
    // given, which is how getArguments tells an unset option from an explicit one.
    private final HashMap arguments = new HashMap();

    private ActionInfoBottomDialogToPlayerFragment(@NotNull SessionItem[] playlist) {
      // The annotation does not stop a Java caller from passing null, so the check is made at
      // runtime before anything is stored.
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("playlist", playlist);
    }

    @NotNull
    public ActionInfoBottomDialogToPlayerFragment setPlaylist(@NotNull SessionItem[] playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @NotNull
    public ActionInfoBottomDialogToPlayerFragment setRepeatNumber(int repeatNumber) {
      // Stored boxed with no range check, so zero or negative counts end up in the Bundle
      // unchanged.
      this.arguments.put("repeatNumber", repeatNumber);
      return this;
    }

    @NotNull
    public ActionInfoBottomDialogToPlayerFragment setComingFromPayment(boolean comingFromPayment) {
      this.arguments.put("comingFromPayment", comingFromPayment);
      return this;
    }

    @NotNull
    public ActionInfoBottomDialogToPlayerFragment setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    // With playlist p and nothing else set, the Bundle holds playlist=p, repeatNumber=1,
    // comingFromPayment=false and startFrom=0. The playlist branch always runs because the
    // constructor requires it.
    @org.jetbrains.annotations.NotNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlist")) {
        SessionItem[] playlist = (SessionItem[]) arguments.get("playlist");
        // putParcelableArray takes Parcelable[], and the SessionItem array is accepted as one
        // through array covariance.
        __result.putParcelableArray("playlist", playlist);
      }
      if (arguments.containsKey("repeatNumber")) {
        int repeatNumber = (int) arguments.get("repeatNumber");
        __result.putInt("repeatNumber", repeatNumber);
      } else {
        // These defaults of 1, false and 0 match the ones PlayerFragmentArgs applies when it reads
        // the Bundle, so the two sides must be changed together.
        __result.putInt("repeatNumber", 1);
      }
      if (arguments.containsKey("comingFromPayment")) {
        boolean comingFromPayment = (boolean) arguments.get("comingFromPayment");
        __result.putBoolean("comingFromPayment", comingFromPayment);
      } else {
        __result.putBoolean("comingFromPayment", false);
      }
      if (arguments.containsKey("startFrom")) {
        int startFrom = (int) arguments.get("startFrom");
        __result.putInt("startFrom", startFrom);
      } else {
        __result.putInt("startFrom", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public SessionItem[] getPlaylist() {
      // Returns the stored array itself, so editing its items alters what a later getArguments
      // call writes.
      return (SessionItem[]) arguments.get("playlist");
    }

    @SuppressWarnings("unchecked")
    public int getRepeatNumber() {
      return (int) arguments.get("repeatNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getComingFromPayment() {
      return (boolean) arguments.get("comingFromPayment");
    }

    @SuppressWarnings("unchecked")
    public int getStartFrom() {
      return (int) arguments.get("startFrom");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Equality needs the same class, the same key presence and value for each argument, and the
      // same action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionInfoBottomDialogToPlayerFragment that = (ActionInfoBottomDialogToPlayerFragment) object;
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      // Arrays do not override equals, so playlists match here only when both actions hold the
      // very same array object.
      if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
        return false;
      }
      if (arguments.containsKey("repeatNumber") != that.arguments.containsKey("repeatNumber")) {
        return false;
      }
      if (getRepeatNumber() != that.getRepeatNumber()) {
        return false;
      }
      if (arguments.containsKey("comingFromPayment") != that.arguments.containsKey("comingFromPayment")) {
        return false;
      }
      if (getComingFromPayment() != that.getComingFromPayment()) {
        return false;
      }
      if (arguments.containsKey("startFrom") != that.arguments.containsKey("startFrom")) {
        return false;
      }
      if (getStartFrom() != that.getStartFrom()) {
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
      // Fold with multiplier 31 in int arithmetic, where overflow wraps silently; the playlist is
      // hashed by its items through Arrays.hashCode. For an empty playlist with repeatNumber 1,
      // comingFromPayment false and startFrom 0 set, the steps give 32, 993, 30783 and 954273, and
      // the final value is 29582463 plus the action id.
      result = 31 * result + Arrays.hashCode(getPlaylist());
      result = 31 * result + getRepeatNumber();
      result = 31 * result + (getComingFromPayment() ? 1 : 0);
      result = 31 * result + getStartFrom();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInfoBottomDialogToPlayerFragment(actionId=" + getActionId() + "){"
          + "playlist=" + getPlaylist()
          + ", repeatNumber=" + getRepeatNumber()
          + ", comingFromPayment=" + getComingFromPayment()
          + ", startFrom=" + getStartFrom()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph; equals and hashCode include it as well.
      return R.id.action_infoBottomDialog_to_playerFragment;
    }
  }
}
