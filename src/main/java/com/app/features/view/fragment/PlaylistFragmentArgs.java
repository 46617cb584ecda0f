/*
 * Holds the one required argument of the playlist screen, a PlaylistSessionItemList under the key
 * "playlist", and converts it to and from a Bundle. fromBundle reads and checks an incoming Bundle
 * and rejects a missing or null value. toBundle writes the value back out. Builder creates an
 * instance from a value or copies an existing one. The outer class has no setter, so an instance's
 * map does not change once it is built.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.features.model.PlaylistSessionItemList;

import java.io.Serializable;
import java.util.HashMap;

public class PlaylistFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values. Any instance from fromBundle or Builder holds a non-null
   * playlist under "playlist".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after validating.
   */
  private PlaylistFragmentArgs() {
  }

  private PlaylistFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map. A Builder that is changed after
    // build therefore does not alter an instance it already built; the playlist object itself is
    // shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlaylistFragmentArgs __result = new PlaylistFragmentArgs();
    // Setting the class loader lets the Bundle unpack PlaylistSessionItemList, an app class, when
    // it is read. Without it, the read can fail to find the class.
    bundle.setClassLoader(PlaylistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("playlist")) {
      PlaylistSessionItemList playlist;
      // bundle.get returns the stored object whichever put method wrote it. The type check only
      // rejects a class that implements neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(PlaylistSessionItemList.class) || Serializable.class.isAssignableFrom(PlaylistSessionItemList.class)) {
        playlist = (PlaylistSessionItemList) bundle.get("playlist");
      } else {
        throw new UnsupportedOperationException(PlaylistSessionItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected in the same way as a missing key.
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playlist", playlist);
    } else {
      // The playlist argument has no default value, so a Bundle without it cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PlaylistSessionItemList getPlaylist() {
    return (PlaylistSessionItemList) arguments.get("playlist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("playlist")) {
      PlaylistSessionItemList playlist = (PlaylistSessionItemList) arguments.get("playlist");
      // Parcelable is preferred over Serializable, which mirrors the order used when reading. A
      // null value could only come through the Parcelable branch, but the builders never store
      // null.
      if (Parcelable.class.isAssignableFrom(PlaylistSessionItemList.class) || playlist == null) {
        __result.putParcelable("playlist", (Parcelable) Parcelable.class.cast(playlist));
      } else if (Serializable.class.isAssignableFrom(PlaylistSessionItemList.class)) {
        __result.putSerializable("playlist", (Serializable) Serializable.class.cast(playlist));
      } else {
        throw new UnsupportedOperationException(PlaylistSessionItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    PlaylistFragmentArgs that = (PlaylistFragmentArgs) object;
    // Two instances are equal when both have or both lack the key and their playlists are equal by
    // PlaylistSessionItemList.equals.
    if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
      return false;
    }
    if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With playlist hash h the result is 31+h. With no playlist it is 31.
    result = 31 * result + (getPlaylist() != null ? getPlaylist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaylistFragmentArgs{"
        + "playlist=" + getPlaylist()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The value is checked at construction, so build() never yields an instance without a
     * playlist.
     */
    public Builder(@NonNull PlaylistSessionItemList playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    public Builder(@NonNull PlaylistFragmentArgs original) {
      // Copies the original's entries. setPlaylist on this builder then leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PlaylistFragmentArgs build() {
      // Each build copies the builder's current map. Building, calling setPlaylist and building
      // again gives two separate instances.
      PlaylistFragmentArgs result = new PlaylistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlaylist(@NonNull PlaylistSessionItemList playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlaylistSessionItemList getPlaylist() {
      return (PlaylistSessionItemList) arguments.get("playlist");
    }
  }
}
