/*
 * Holds the arguments the player screen receives: a required SessionItem playlist plus
 * repeatNumber, comingFromPayment and startFrom. fromBundle reads a Bundle into the map, copying
 * the playlist into a SessionItem array and filling defaults of 1, false and 0. toBundle writes
 * the same keys back with the same defaults, so the two round-trip. Builder starts from a playlist
 * or from an existing instance, and build hands its map to the private constructor, which copies
 * the entries so that later setter calls leave built instances alone.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.features.model.SessionItem;

import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
public class PlayerFragmentArgs implements NavArgs {
  // After fromBundle all four keys are present; an instance from Builder holds only the keys that
  // were set on it.
  private final HashMap arguments = new HashMap();

  private PlayerFragmentArgs() {
  }

  // Entries are copied but values are not, so the playlist array object stays shared with the
  // builder.
  private PlayerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NotNull
  @SuppressWarnings("unchecked")
  public static PlayerFragmentArgs fromBundle(@NotNull Bundle bundle) {
    PlayerFragmentArgs __result = new PlayerFragmentArgs();
    // Points the Bundle at this app's class loader so the SessionItem parcelables can be
    // unparcelled when the array is read.
    bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("playlist")) {
      Parcelable[] __playlist = bundle.getParcelableArray("playlist");
      SessionItem[] playlist;
      if (__playlist != null) {
          // getParcelableArray returns Parcelable[], which cannot be cast to SessionItem[], so the
          // items are copied into a new array of the right type; arraycopy throws
          // ArrayStoreException if one of them is not a SessionItem.
          playlist = new SessionItem[__playlist.length];
          System.arraycopy(__playlist, 0, playlist, 0, __playlist.length);
      } else {
          playlist = null;
      }
      // A key that is present but holds null is refused the same way as a missing key, so
      // getPlaylist is non-null on any instance from fromBundle.
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playlist", playlist);
    } else {
      // playlist has no default, so a Bundle without it cannot produce arguments at all.
      throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("repeatNumber")) {
      int repeatNumber = bundle.getInt("repeatNumber");
      __result.arguments.put("repeatNumber", repeatNumber);
    } else {
      // Keep these defaults equal to toBundle's and to the directions class, or a round trip
      // through a Bundle would change values.
      __result.arguments.put("repeatNumber", 1);
    }
    if (bundle.containsKey("comingFromPayment")) {
      boolean comingFromPayment = bundle.getBoolean("comingFromPayment");
      __result.arguments.put("comingFromPayment", comingFromPayment);
    } else {
      __result.arguments.put("comingFromPayment", false);
    }
    if (bundle.containsKey("startFrom")) {
      int startFrom = bundle.getInt("startFrom");
      __result.arguments.put("startFrom", startFrom);
    } else {
      __result.arguments.put("startFrom", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NotNull
  public SessionItem[] getPlaylist() {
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

  @NotNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("playlist")) {
      SessionItem[] playlist = (SessionItem[]) arguments.get("playlist");
      // The cast matches the parameter type of putParcelableArray; array covariance makes it
      // always succeed.
      __result.putParcelableArray("playlist", (Parcelable[]) playlist);
    }
    if (arguments.containsKey("repeatNumber")) {
      int repeatNumber = (int) arguments.get("repeatNumber");
      __result.putInt("repeatNumber", repeatNumber);
    } else {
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    PlayerFragmentArgs that = (PlayerFragmentArgs) object;
    if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
      return false;
    }
    // Arrays do not override equals, so this is an identity check; an instance from fromBundle
    // holds a fresh copy and so never matches one built on the original array.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the items. An empty playlist with defaults 1, false and 0 gives 32,
    // 993, 30783 and finally 954273.
    result = 31 * result + Arrays.hashCode(getPlaylist());
    result = 31 * result + getRepeatNumber();
    result = 31 * result + (getComingFromPayment() ? 1 : 0);
    result = 31 * result + getStartFrom();
    return result;
  }

  @Override
  public String toString() {
    return "PlayerFragmentArgs{"
        + "playlist=" + getPlaylist()
        + ", repeatNumber=" + getRepeatNumber()
        + ", comingFromPayment=" + getComingFromPayment()
        + ", startFrom=" + getStartFrom()
        + "}";
  }

  @SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlayerFragmentArgs original) {
      // Starts as a copy of another instance's map, sharing its playlist array.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NotNull SessionItem[] playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("playlist", playlist);
    }

    @NotNull
    public PlayerFragmentArgs build() {
      // Returns a new instance on each call, so several instances can be built from one builder.
      PlayerFragmentArgs result = new PlayerFragmentArgs(arguments);
      return result;
    }

    @NotNull
    public Builder setPlaylist(@NotNull SessionItem[] playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @NotNull
    public Builder setRepeatNumber(int repeatNumber) {
      // No range check is applied; any int is accepted.
      this.arguments.put("repeatNumber", repeatNumber);
      return this;
    }

    @NotNull
    public Builder setComingFromPayment(boolean comingFromPayment) {
      this.arguments.put("comingFromPayment", comingFromPayment);
      return this;
    }

    @NotNull
    public Builder setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public SessionItem[] getPlaylist() {
      return (SessionItem[]) arguments.get("playlist");
    }

    @SuppressWarnings("unchecked")
    public int getRepeatNumber() {
      // Values not yet set are absent from the map, and unboxing gives no default here.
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
  }
}
