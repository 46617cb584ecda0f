/*
 * Lists the navigation actions available from the your-playlists screen. The one local action, to
 * the playlist screen, needs a playlist. It is a nested NavDirections class that keeps the
 * playlist in a map, rejects null at construction and on update, and turns it into a Bundle only
 * when getArguments is called. The remaining methods forward to the shared factories in
 * MainNavigationXmlDirections. Equality and hashing of the nested action cover both the playlist
 * and the action id.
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

public class YourPlaylistsFragmentDirections {
  private YourPlaylistsFragmentDirections() {
  }

  /**
   * Returns the concrete action type so the caller can still change the playlist through
   * setPlaylist before navigating.
   */
  @NonNull
  public static ActionYourPlaylistsFragmentToPlaylistFragment actionYourPlaylistsFragmentToPlaylistFragment(
      @NonNull PlaylistSessionItemList playlist) {
    return new ActionYourPlaylistsFragmentToPlaylistFragment(playlist);
  }

  @NonNull
  public static NavDirections actionPaymentFragment() {
    return MainNavigationXmlDirections.actionPaymentFragment();
  }

  @NonNull
  public static MainNavigationXmlDirections.ActionPlayerFragment actionPlayerFragment(
      @NonNull SessionItem[] sessionItems) {
    return MainNavigationXmlDirections.actionPlayerFragment(sessionItems);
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
      @NonNull AchievementGroupItem arg) {
    return MainNavigationXmlDirections.actionAchievementFragment(arg);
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

  /**
   * The playlist is required, and the constructor is private, so the only way in is the outer
   * factory method, which goes through the checking constructor.
   */
  public static class ActionYourPlaylistsFragmentToPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionYourPlaylistsFragmentToPlaylistFragment(
        @NonNull PlaylistSessionItemList playlist) {
      // The @NonNull annotation is not checked at run time, so the null test here is what enforces
      // it.
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionYourPlaylistsFragmentToPlaylistFragment setPlaylist(@NonNull PlaylistSessionItemList playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changes made through setPlaylist show up the next
      // time the arguments are read.
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlist")) {
        PlaylistSessionItemList playlist = (PlaylistSessionItemList) arguments.get("playlist");
        // The choice is made from the declared class, not the stored object. If
        // PlaylistSessionItemList implements Parcelable, or the value is null, it is stored with
        // putParcelable. Otherwise a Serializable class is stored with putSerializable, and a
        // class that is neither makes the call throw.
        if (Parcelable.class.isAssignableFrom(PlaylistSessionItemList.class) || playlist == null) {
          __result.putParcelable("playlist", Parcelable.class.cast(playlist));
        } else if (Serializable.class.isAssignableFrom(PlaylistSessionItemList.class)) {
          __result.putSerializable("playlist", Serializable.class.cast(playlist));
        } else {
          throw new UnsupportedOperationException(PlaylistSessionItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaylistSessionItemList getPlaylist() {
      return (PlaylistSessionItemList) arguments.get("playlist");
    }

    @Override
    public int getActionId() {
      return R.id.action_yourPlaylistsFragment_to_playlistFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionYourPlaylistsFragmentToPlaylistFragment that = (ActionYourPlaylistsFragmentToPlaylistFragment) object;
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
        return false;
      }
      // Two actions with equal playlists still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPlaylist() != null ? getPlaylist().hashCode() : 0);
      // With a null playlist and action id A, the result is 31 * (31 * 1 + 0) + A = 961 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionYourPlaylistsFragmentToPlaylistFragment(actionId=" + getActionId() + "){"
          + "playlist=" + getPlaylist()
          + "}";
    }
  }
}
