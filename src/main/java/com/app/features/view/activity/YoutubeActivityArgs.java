/*
 * Converts the single required navigation argument, a youtubeUrl string, between a Bundle and a
 * typed object. fromBundle reads and checks the key, toBundle writes it back under the same key,
 * and the Builder creates or copies an instance and can change the URL before build. Values live
 * in an untyped HashMap keyed by argument name, so reads need a cast, and equals, hashCode and
 * toString all go through getYoutubeUrl.
 */
package com.app.features.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YoutubeActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private YoutubeActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private YoutubeActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static YoutubeActivityArgs fromBundle(@NonNull Bundle bundle) {
    YoutubeActivityArgs __result = new YoutubeActivityArgs();
    // Setting the class loader before any read lets the bundle unpack values of app classes.
    bundle.setClassLoader(YoutubeActivityArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so an instance
    // returned from here always holds a non-null URL.
    if (bundle.containsKey("youtubeUrl")) {
      String youtubeUrl;
      youtubeUrl = bundle.getString("youtubeUrl");
      if (youtubeUrl == null) {
        throw new IllegalArgumentException("Argument \"youtubeUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("youtubeUrl", youtubeUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"youtubeUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getYoutubeUrl() {
    return (String) arguments.get("youtubeUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is only written when present, so the returned Bundle never carries a null-keyed
    // entry.
    if (arguments.containsKey("youtubeUrl")) {
      String youtubeUrl = (String) arguments.get("youtubeUrl");
      __result.putString("youtubeUrl", youtubeUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YoutubeActivityArgs that = (YoutubeActivityArgs) object;
    if (arguments.containsKey("youtubeUrl") != that.arguments.containsKey("youtubeUrl")) {
      return false;
    }
    // Null-safe comparison in which two null URLs count as equal.
    if (getYoutubeUrl() != null ? !getYoutubeUrl().equals(that.getYoutubeUrl()) : that.getYoutubeUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash over the one field; a null URL gives 31 * 1 + 0 = 31.
    result = 31 * result + (getYoutubeUrl() != null ? getYoutubeUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YoutubeActivityArgs{"
        + "youtubeUrl=" + getYoutubeUrl()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries into the builder's own map, so later setYoutubeUrl calls leave
     * original unchanged.
     */
    public Builder(YoutubeActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String youtubeUrl) {
      if (youtubeUrl == null) {
        throw new IllegalArgumentException("Argument \"youtubeUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeUrl", youtubeUrl);
    }

    @NonNull
    public YoutubeActivityArgs build() {
      // The private constructor copies the map again, so later builder changes do not reach
      // instances already built.
      YoutubeActivityArgs result = new YoutubeActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setYoutubeUrl(@NonNull String youtubeUrl) {
      if (youtubeUrl == null) {
        throw new IllegalArgumentException("Argument \"youtubeUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeUrl", youtubeUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYoutubeUrl() {
      return (String) arguments.get("youtubeUrl");
    }
  }
}
