/*
 * Carries the one string argument stored under "web_url_key" for a navigation destination, kept in
 * a map under that same key. fromBundle reads it from an incoming Bundle and rejects a bundle
 * without the key, and toBundle writes it back out. The nested Builder starts either from a new
 * value or from a copy of an existing instance, then produces a fresh one. equals, hashCode and
 * toString all look only at that one entry.
 */
package com.app.features.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
  /**
   * Holds the "web_url_key" entry once built through fromBundle or the Builder, since both paths
   * put that key or throw.
   */
  private final HashMap arguments = new HashMap();

  private WebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setWebUrlKey calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    // Sets the class loader the bundle uses when unparceling its values, before any key is read.
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    // Only the presence of the key is checked; a key mapped to null passes and is stored as null.
    if (bundle.containsKey("web_url_key")) {
      String webUrlKey;
      webUrlKey = bundle.getString("web_url_key");
      __result.arguments.put("web_url_key", webUrlKey);
    } else {
      throw new IllegalArgumentException("Required argument \"web_url_key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebUrlKey() {
    return (String) arguments.get("web_url_key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("web_url_key")) {
      String webUrlKey = (String) arguments.get("web_url_key");
      __result.putString("web_url_key", webUrlKey);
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
    WebFragmentArgs that = (WebFragmentArgs) object;
    if (arguments.containsKey("web_url_key") != that.arguments.containsKey("web_url_key")) {
      return false;
    }
    if (getWebUrlKey() != null ? !getWebUrlKey().equals(that.getWebUrlKey()) : that.getWebUrlKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null value the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getWebUrlKey() != null ? getWebUrlKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebFragmentArgs{"
        + "webUrlKey=" + getWebUrlKey()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
    }

    @NonNull
    public WebFragmentArgs build() {
      WebFragmentArgs result = new WebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWebUrlKey(@NonNull String webUrlKey) {
      this.arguments.put("web_url_key", webUrlKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebUrlKey() {
      return (String) arguments.get("web_url_key");
    }
  }
}
