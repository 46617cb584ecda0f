/*
 * Converts the add-to-playlist screen's one required argument, "session", between a Bundle and a
 * typed object. fromBundle reads and checks the key, toBundle writes it back as a Parcelable or
 * Serializable, and Builder assembles an instance on the sending side. All three work on a HashMap
 * keyed by argument name. equals and hashCode look only at that key and its value, so two
 * instances holding equal sessions compare equal.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.features.model.SessionItem;

import java.io.Serializable;
import java.util.HashMap;

public class AddSessionToPlaylistFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to value; in this class only the key "session" is ever
   * put into it.
   */
  private final HashMap arguments = new HashMap();

  private AddSessionToPlaylistFragmentArgs() {
  }

  private AddSessionToPlaylistFragmentArgs(HashMap argumentsMap) {
    // The builder's map is copied, so later builder calls do not change an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddSessionToPlaylistFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddSessionToPlaylistFragmentArgs __result = new AddSessionToPlaylistFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild the stored SessionItem.
    bundle.setClassLoader(AddSessionToPlaylistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("session")) {
      // A Bundle holds objects only as Parcelable or Serializable; if SessionItem is neither,
      // reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SessionItem.class) || Serializable.class.isAssignableFrom(SessionItem.class)) {
        SessionItem session = (SessionItem) bundle.get("session");
        if (session == null) {
          throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("session", session);
      } else {
        throw new UnsupportedOperationException(SessionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key throws, because the argument declares no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SessionItem getSession() {
    return (SessionItem) arguments.get("session");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("session")) {
      SessionItem session = (SessionItem) arguments.get("session");
      // Parcelable is tried first; a null session also takes this branch, where the cast of null
      // succeeds and null is stored.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddSessionToPlaylistFragmentArgs that = (AddSessionToPlaylistFragmentArgs) object;
    // Key presence is compared before the values, so an instance from the private empty
    // constructor never equals one that holds a session.
    if (arguments.containsKey("session") != that.arguments.containsKey("session")) {
      return false;
    }
    if (getSession() != null ? !getSession().equals(that.getSession()) : that.getSession() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts at 1 and adds the session's hash times nothing more; a session hashing to 5
    // gives 31*1+5 = 36, and a null session gives 31.
    result = 31 * result + (getSession() != null ? getSession().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddSessionToPlaylistFragmentArgs{"
        + "session=" + getSession()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null session is rejected here, so an instance from build() always holds a non-null
     * session.
     */
    public Builder(@NonNull SessionItem session) {
      if (session == null) {
        throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("session", session);
    }

    /**
     * Copies an existing instance's entries so one argument can be changed while the original
     * stays as it is.
     */
    public Builder(@NonNull AddSessionToPlaylistFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddSessionToPlaylistFragmentArgs build() {
      AddSessionToPlaylistFragmentArgs result = new AddSessionToPlaylistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSession(@NonNull SessionItem session) {
      if (session == null) {
        throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("session", session);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionItem getSession() {
      return (SessionItem) arguments.get("session");
    }
  }
}
