/*
 * Converts the info bottom dialog's one required argument, "sessionItem", between a Bundle and a
 * typed object. fromBundle validates and reads the key, toBundle stores it as a Parcelable or
 * Serializable, and Builder produces instances for the sending side. All three share a HashMap
 * keyed by argument name. Equality and hashing depend only on that entry, so instances with equal
 * session items are treated as the same arguments.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.features.model.SessionItem;

import java.io.Serializable;
import java.util.HashMap;

public class InfoBottomDialogFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; only "sessionItem" is ever stored in it here.
   */
  private final HashMap arguments = new HashMap();

  private InfoBottomDialogFragmentArgs() {
  }

  private InfoBottomDialogFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so the builder can keep changing its own map without touching this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InfoBottomDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InfoBottomDialogFragmentArgs __result = new InfoBottomDialogFragmentArgs();
    // The class loader is set before get so the bundle can rebuild the SessionItem it holds.
    bundle.setClassLoader(InfoBottomDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sessionItem")) {
      // This is checked at run time because a Bundle holds only Parcelable or Serializable
      // objects; otherwise UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(SessionItem.class) || Serializable.class.isAssignableFrom(SessionItem.class)) {
        SessionItem sessionItem = (SessionItem) bundle.get("sessionItem");
        // A key that is present but maps to null is rejected just like a missing key, keeping the
        // getter's non-null contract.
        if (sessionItem == null) {
          throw new IllegalArgumentException("Argument \"sessionItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sessionItem", sessionItem);
      } else {
        throw new UnsupportedOperationException(SessionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without the key cannot produce arguments.
      throw new IllegalArgumentException("Required argument \"sessionItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SessionItem getSessionItem() {
    return (SessionItem) arguments.get("sessionItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sessionItem")) {
      SessionItem sessionItem = (SessionItem) arguments.get("sessionItem");
      // Parcelable wins when SessionItem implements it; a null value also lands here, and casting
      // null succeeds, so null is stored.
      if (Parcelable.class.isAssignableFrom(SessionItem.class) || sessionItem == null) {
        __result.putParcelable("sessionItem", (Parcelable) Parcelable.class.cast(sessionItem));
      } else if (Serializable.class.isAssignableFrom(SessionItem.class)) {
        __result.putSerializable("sessionItem", (Serializable) Serializable.class.cast(sessionItem));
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
    InfoBottomDialogFragmentArgs that = (InfoBottomDialogFragmentArgs) object;
    // Comparing key presence first separates an empty instance from one holding a value, even
    // before the values are compared.
    if (arguments.containsKey("sessionItem") != that.arguments.containsKey("sessionItem")) {
      return false;
    }
    if (getSessionItem() != null ? !getSessionItem().equals(that.getSessionItem()) : that.getSessionItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a session item hashing to 7 the result is 31*1+7 = 38; a null session item yields 31.
    result = 31 * result + (getSessionItem() != null ? getSessionItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InfoBottomDialogFragmentArgs{"
        + "sessionItem=" + getSessionItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here guarantees that build() returns an instance with a non-null session
     * item.
     */
    public Builder(@NonNull SessionItem sessionItem) {
      if (sessionItem == null) {
        throw new IllegalArgumentException("Argument \"sessionItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionItem", sessionItem);
    }

    /**
     * Starts from a copy of an existing instance's entries, so a single value can be replaced
     * while the original stays unchanged.
     */
    public Builder(@NonNull InfoBottomDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public InfoBottomDialogFragmentArgs build() {
      InfoBottomDialogFragmentArgs result = new InfoBottomDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSessionItem(@NonNull SessionItem sessionItem) {
      if (sessionItem == null) {
        throw new IllegalArgumentException("Argument \"sessionItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionItem", sessionItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SessionItem getSessionItem() {
      return (SessionItem) arguments.get("sessionItem");
    }
  }
}
