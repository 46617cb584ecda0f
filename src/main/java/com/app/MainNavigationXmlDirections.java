/*
 * Builds the navigation requests for moving between screens, each pairing an action id with a
 * Bundle of arguments. Actions without arguments return a plain ActionOnlyNavDirections. Actions
 * with arguments return one of three nested classes, which keep their values in a private map
 * keyed by argument name. Required values go in through the private constructor and are
 * null-checked there; optional values are added through chainable setters. A caller gets an
 * instance from a static factory, may chain setters, and then passes it to the navigation
 * controller, which reads getActionId and getArguments.
 */
package com.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.features.model.AchievementGroupItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MainNavigationXmlDirections {
  /**
   * The private constructor keeps the class a holder of static factories only.
   */
  private MainNavigationXmlDirections() {
  }

  /**
   * Carries just the action id, so the target screen receives no arguments.
   */
  public static NavDirections actionPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragment);
  }

  /**
   * A null playlist throws IllegalArgumentException from the nested constructor, before any
   * navigation happens.
   */
  @NonNull
  public static ActionGlobalPlaylistFragment actionGlobalPlaylistFragment(
      @NonNull PlaylistSessionItemList playlist) {
    return new ActionGlobalPlaylistFragment(playlist);
  }

  @NonNull
  public static ActionPlayerFragment actionPlayerFragment(@NonNull SessionItem[] playlist) {
    return new ActionPlayerFragment(playlist);
  }

  public static NavDirections actionSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment);
  }

  public static NavDirections actionWorkbookExerciseFragment() {
    return new ActionOnlyNavDirections(R.id.action_workbookExerciseFragment);
  }

  @NonNull
  public static ActionAchievementFragment actionAchievementFragment(
      @NonNull AchievementGroupItem achievementGroupItem) {
    return new ActionAchievementFragment(achievementGroupItem);
  }

  public static NavDirections actionPlaylistAddFragment() {
    return new ActionOnlyNavDirections(R.id.action_playlistAddFragment);
  }

  public static NavDirections actionGlobalBookPromotionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_bookPromotionFragment);
  }

  public static NavDirections actionReminderFragment() {
    return new ActionOnlyNavDirections(R.id.action_reminderFragment);
  }

  public static NavDirections actionSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportFragment);
  }

  /**
   * Holds the player's session array plus three optional settings, and turns them into a Bundle
   * when navigation reads getArguments.
   */
  public static class ActionPlayerFragment implements NavDirections {
    /**
     * The map is raw, so primitives are stored boxed and cast back on read. Whether a key is
     * present separates an explicitly set value from one that should take its default.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlayerFragment(@NonNull SessionItem[] playlist) {
      // @NonNull is only an annotation, so this runtime check is what actually rejects null.
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    @NonNull
    public ActionPlayerFragment setPlaylist(@NonNull SessionItem[] playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier playlist and returns this so setters can be chained.
      this.arguments.put("playlist", playlist);
      return this;
    }

    @NonNull
    public ActionPlayerFragment setRepeatNumber(int repeatNumber) {
      // Any int is accepted here; no range check is done before it reaches the Bundle.
      this.arguments.put("repeatNumber", repeatNumber);
      return this;
    }

    @NonNull
    public ActionPlayerFragment setComingFromPayment(boolean comingFromPayment) {
      this.arguments.put("comingFromPayment", comingFromPayment);
      return this;
    }

    @NonNull
    public ActionPlayerFragment setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and leaves the map unchanged. Example: a playlist with
      // only setStartFrom(2) yields playlist, repeatNumber=1, comingFromPayment=false,
      // startFrom=2.
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlist")) {
        SessionItem[] playlist = (SessionItem[]) arguments.get("playlist");
        // putParcelableArray accepts this array only because SessionItem is a Parcelable type.
        __result.putParcelableArray("playlist", playlist);
      }
      if (arguments.containsKey("repeatNumber")) {
        int repeatNumber = (Integer) arguments.get("repeatNumber");
        __result.putInt("repeatNumber", repeatNumber);
      }
      else {
        // With no value set, the screen is told to play the playlist once.
        __result.putInt("repeatNumber", 1);
      }
      if (arguments.containsKey("comingFromPayment")) {
        boolean comingFromPayment = (Boolean) arguments.get("comingFromPayment");
        __result.putBoolean("comingFromPayment", comingFromPayment);
      }
      else {
        __result.putBoolean("comingFromPayment", false);
      }
      if (arguments.containsKey("startFrom")) {
        int startFrom = (Integer) arguments.get("startFrom");
        __result.putInt("startFrom", startFrom);
      }
      else {
        __result.putInt("startFrom", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionItem[] getPlaylist() {
      // Returns the same array object that was stored, not a copy.
      return (SessionItem[]) arguments.get("playlist");
    }

    @SuppressWarnings("unchecked")
    public int getRepeatNumber() {
      // Reads the map directly, so the Bundle defaults are not applied here.
      return (Integer) arguments.get("repeatNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getComingFromPayment() {
      return (Boolean) arguments.get("comingFromPayment");
    }

    @SuppressWarnings("unchecked")
    public int getStartFrom() {
      return (Integer) arguments.get("startFrom");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      ActionPlayerFragment that = (ActionPlayerFragment) other;
      // Key presence is compared before values, so an object with repeatNumber set to 1 differs
      // from one that relies on the default of 1.
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      // Arrays use Object.equals, so the playlists match only when both hold the same array
      // instance.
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
      // Arrays.hashCode hashes the array's elements rather than its identity. Example: an empty
      // array gives 1, so result becomes 31*1+1 = 32 before the next fields are folded in.
      result = 31 * result + Arrays.hashCode(getPlaylist());
      result = 31 * result + getRepeatNumber();
      result = 31 * result + (getComingFromPayment() ? 1 : 0);
      result = 31 * result + getStartFrom();
      // Including the action id keeps different actions with equal arguments from colliding as
      // often.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation of an array prints its type and identity hash, not its items.
      return "ActionPlayerFragment(actionId=" + getActionId() + "){"
          + "playlist=" + getPlaylist()
          + ", repeatNumber=" + getRepeatNumber()
          + ", comingFromPayment=" + getComingFromPayment()
          + ", startFrom=" + getStartFrom()
          + "}";
    }
  }

  /**
   * Carries one required achievement group to the achievement screen.
   */
  public static class ActionAchievementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The single argument is required, so the map always holds it once construction succeeds.
     */
    private ActionAchievementFragment(@NonNull AchievementGroupItem achievementGroupItem) {
      if (achievementGroupItem == null) {
        throw new IllegalArgumentException("Argument \"achievementGroupItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementGroupItem", achievementGroupItem);
    }

    @NonNull
    public ActionAchievementFragment setAchievementGroupItem(
        @NonNull AchievementGroupItem achievementGroupItem) {
      if (achievementGroupItem == null) {
        throw new IllegalArgumentException("Argument \"achievementGroupItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementGroupItem", achievementGroupItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("achievementGroupItem")) {
        AchievementGroupItem achievementGroupItem = (AchievementGroupItem) arguments.get("achievementGroupItem");
        // The branch is chosen from the declared model class, not the instance: Parcelable is
        // tried first, then Serializable. Otherwise navigation fails with
        // UnsupportedOperationException when the arguments are read.
        if (Parcelable.class.isAssignableFrom(AchievementGroupItem.class) || achievementGroupItem == null) {
          // The null clause routes a null value through putParcelable.
          __result.putParcelable("achievementGroupItem", (Parcelable) Parcelable.class.cast(achievementGroupItem));
        }
        else if (Serializable.class.isAssignableFrom(AchievementGroupItem.class)) {
          __result.putSerializable("achievementGroupItem", (Serializable) Serializable.class.cast(achievementGroupItem));
        }
        else {
          throw new UnsupportedOperationException(AchievementGroupItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is fixed per class, so equals and hashCode include it only to match the
      // NavDirections contract.
      return R.id.action_achievementFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementGroupItem getAchievementGroupItem() {
      return (AchievementGroupItem) arguments.get("achievementGroupItem");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      ActionAchievementFragment that = (ActionAchievementFragment) other;
      if (arguments.containsKey("achievementGroupItem") != that.arguments.containsKey("achievementGroupItem")) {
        return false;
      }
      // Delegates to the model's own equals, treating two nulls as equal.
      if (getAchievementGroupItem() != null ? !getAchievementGroupItem().equals(that.getAchievementGroupItem()) : that.getAchievementGroupItem() != null) {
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
      // A null item contributes 0, so the hash is 31*(31*1+0)+actionId in that case.
      result = 31 * result + (getAchievementGroupItem() != null ? getAchievementGroupItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAchievementFragment(actionId=" + getActionId() + "){"
          + "achievementGroupItem=" + getAchievementGroupItem()
          + "}";
    }
  }

  /**
   * Sends a playlist object to the playlist screen from any destination, using the same
   * required-argument pattern as the achievement action.
   */
  public static class ActionGlobalPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor rejects null, just as setPlaylist does, so every instance starts with a
     * playlist key.
     */
    private ActionGlobalPlaylistFragment(@NonNull PlaylistSessionItemList playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    @NonNull
    public ActionGlobalPlaylistFragment setPlaylist(@NonNull PlaylistSessionItemList playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlist")) {
        PlaylistSessionItemList playlist = (PlaylistSessionItemList) arguments.get("playlist");
        // The check is on PlaylistSessionItemList as a type, so every instance of this class takes
        // the same path.
        if (Parcelable.class.isAssignableFrom(PlaylistSessionItemList.class) || playlist == null) {
          __result.putParcelable("playlist", (Parcelable) Parcelable.class.cast(playlist));
        }
        else if (Serializable.class.isAssignableFrom(PlaylistSessionItemList.class)) {
          __result.putSerializable("playlist", (Serializable) Serializable.class.cast(playlist));
        }
        else {
          // Thrown from getArguments, so the error appears only when navigation is attempted.
          throw new UnsupportedOperationException(PlaylistSessionItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_playlistFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaylistSessionItemList getPlaylist() {
      return (PlaylistSessionItemList) arguments.get("playlist");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }
      ActionGlobalPlaylistFragment that = (ActionGlobalPlaylistFragment) other;
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      // Relies on PlaylistSessionItemList.equals for value comparison.
      if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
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
      // Uses the model's hashCode, keeping it in line with the equals check above.
      result = 31 * result + (getPlaylist() != null ? getPlaylist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The playlist is shown through its own toString.
      return "ActionGlobalPlaylistFragment(actionId=" + getActionId() + "){"
          + "playlist=" + getPlaylist()
          + "}";
    }
  }
}
