/*
 * Holds the single required argument of the achievement screen and converts it to and from a
 * Bundle. The receiving fragment calls fromBundle on its arguments, which fails fast if the entry
 * is missing or null. A sender can instead build the value with Builder and call toBundle. Builder
 * and the args object keep separate maps, so a built object does not change when the builder is
 * edited afterwards.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.features.model.AchievementGroupItem;

import java.io.Serializable;
import java.util.HashMap;

public class AchievementFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor used only by fromBundle, which fills the map itself.
   */
  private AchievementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AchievementFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AchievementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AchievementFragmentArgs __result = new AchievementFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's own model class; without it,
    // reading the value below could fail to find that class.
    bundle.setClassLoader(AchievementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("achievementGroupItem")) {
      AchievementGroupItem achievementGroupItem;
      // The check is on the class, not the value, so it throws before anything is read whenever
      // the type can be stored neither way.
      if (!Parcelable.class.isAssignableFrom(AchievementGroupItem.class) && !Serializable.class.isAssignableFrom(AchievementGroupItem.class)) {
        throw new UnsupportedOperationException(AchievementGroupItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      achievementGroupItem = (AchievementGroupItem) bundle.get("achievementGroupItem");
      // A present key with a null value is rejected just like a missing key, so
      // getAchievementGroupItem on a result of fromBundle never returns null.
      if (achievementGroupItem == null) {
        throw new IllegalArgumentException("Argument \"achievementGroupItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("achievementGroupItem", achievementGroupItem);
    } else {
      throw new IllegalArgumentException("Required argument \"achievementGroupItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AchievementGroupItem getAchievementGroupItem() {
    // The cast holds because every writer in this class stores an AchievementGroupItem under this
    // key.
    return (AchievementGroupItem) arguments.get("achievementGroupItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("achievementGroupItem")) {
      AchievementGroupItem achievementGroupItem = (AchievementGroupItem) arguments.get("achievementGroupItem");
      // Parcelable is preferred when the class implements it; a null value also takes this branch,
      // since casting null succeeds and putParcelable stores the null.
      if (Parcelable.class.isAssignableFrom(AchievementGroupItem.class) || achievementGroupItem == null) {
        __result.putParcelable("achievementGroupItem", (Parcelable) Parcelable.class.cast(achievementGroupItem));
      } else if (Serializable.class.isAssignableFrom(AchievementGroupItem.class)) {
        __result.putSerializable("achievementGroupItem", (Serializable) Serializable.class.cast(achievementGroupItem));
      } else {
        throw new UnsupportedOperationException(AchievementGroupItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AchievementFragmentArgs that = (AchievementFragmentArgs) object;
    // Presence is checked first because a missing entry and a null entry both read as null through
    // the getter.
    if (arguments.containsKey("achievementGroupItem") != that.arguments.containsKey("achievementGroupItem")) {
      return false;
    }
    if (getAchievementGroupItem() != null ? !getAchievementGroupItem().equals(that.getAchievementGroupItem()) : that.getAchievementGroupItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null item gives 31*1+0 = 31; an item with hash 5 gives 31+5 = 36.
    result = 31 * result + (getAchievementGroupItem() != null ? getAchievementGroupItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AchievementFragmentArgs{"
        + "achievementGroupItem=" + getAchievementGroupItem()
        + "}";
  }

  /**
   * Builder for senders that need an args object or Bundle directly; it applies the same key and
   * the same non-null rule as fromBundle.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AchievementGroupItem achievementGroupItem) {
      if (achievementGroupItem == null) {
        throw new IllegalArgumentException("Argument \"achievementGroupItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementGroupItem", achievementGroupItem);
    }

    /**
     * Copies the original's entries, so edits on this builder leave the original untouched; no
     * null check is needed because the original's value already passed one.
     */
    public Builder(@NonNull AchievementFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementFragmentArgs build() {
      // Each call copies the current map, so one builder can produce several independent args
      // objects.
      AchievementFragmentArgs result = new AchievementFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAchievementGroupItem(@NonNull AchievementGroupItem achievementGroupItem) {
      if (achievementGroupItem == null) {
        throw new IllegalArgumentException("Argument \"achievementGroupItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementGroupItem", achievementGroupItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementGroupItem getAchievementGroupItem() {
      return (AchievementGroupItem) arguments.get("achievementGroupItem");
    }
  }
}
