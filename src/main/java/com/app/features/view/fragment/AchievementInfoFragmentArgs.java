/*
 * Reads and writes the one required argument of the achievement info screen, an AchievementItem
 * stored under the key achievementItem. The achievement screen's outgoing action writes the same
 * key. The info fragment calls fromBundle on its arguments Bundle, which rejects a missing or null
 * value with IllegalArgumentException and a type that is neither Parcelable nor Serializable with
 * UnsupportedOperationException. Builder applies the same checks for code that assembles the
 * arguments itself and then calls toBundle.
 */
package com.app.features.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.features.model.AchievementItem;

import java.io.Serializable;
import java.util.HashMap;

public class AchievementInfoFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private AchievementInfoFragmentArgs() {
  }

  /**
   * Used only by Builder.build; copying the map keeps later builder edits out of this object.
   */
  @SuppressWarnings("unchecked")
  private AchievementInfoFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AchievementInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AchievementInfoFragmentArgs __result = new AchievementInfoFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild the app's model class from
    // its stored form.
    bundle.setClassLoader(AchievementInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("achievementItem")) {
      AchievementItem achievementItem;
      // The check is on the class, not the value, so the failure is the same whatever the Bundle
      // holds.
      if (!Parcelable.class.isAssignableFrom(AchievementItem.class) && !Serializable.class.isAssignableFrom(AchievementItem.class)) {
        throw new UnsupportedOperationException(AchievementItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      achievementItem = (AchievementItem) bundle.get("achievementItem");
      if (achievementItem == null) {
        throw new IllegalArgumentException("Argument \"achievementItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("achievementItem", achievementItem);
    } else {
      // No default exists, so an absent key fails here instead of yielding a null item.
      throw new IllegalArgumentException("Required argument \"achievementItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AchievementItem getAchievementItem() {
    return (AchievementItem) arguments.get("achievementItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("achievementItem")) {
      AchievementItem achievementItem = (AchievementItem) arguments.get("achievementItem");
      // A null value falls into the Parcelable branch even for a Serializable type, because
      // casting null succeeds; in practice the value is never null here.
      if (Parcelable.class.isAssignableFrom(AchievementItem.class) || achievementItem == null) {
        __result.putParcelable("achievementItem", (Parcelable) Parcelable.class.cast(achievementItem));
      } else if (Serializable.class.isAssignableFrom(AchievementItem.class)) {
        __result.putSerializable("achievementItem", (Serializable) Serializable.class.cast(achievementItem));
      } else {
        throw new UnsupportedOperationException(AchievementItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AchievementInfoFragmentArgs that = (AchievementInfoFragmentArgs) object;
    if (arguments.containsKey("achievementItem") != that.arguments.containsKey("achievementItem")) {
      return false;
    }
    // The getter is called on both sides, so a null on one side matches only a null on the other.
    if (getAchievementItem() != null ? !getAchievementItem().equals(that.getAchievementItem()) : that.getAchievementItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an item with hash 7 gives 31*1+7 = 38.
    result = 31 * result + (getAchievementItem() != null ? getAchievementItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AchievementInfoFragmentArgs{"
        + "achievementItem=" + getAchievementItem()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so a built args object always holds an item.
     */
    public Builder(@NonNull AchievementItem achievementItem) {
      if (achievementItem == null) {
        throw new IllegalArgumentException("Argument \"achievementItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementItem", achievementItem);
    }

    public Builder(@NonNull AchievementInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementInfoFragmentArgs build() {
      AchievementInfoFragmentArgs result = new AchievementInfoFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this for chaining; rejecting null here keeps build from producing args whose getter
     * would report null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAchievementItem(@NonNull AchievementItem achievementItem) {
      if (achievementItem == null) {
        throw new IllegalArgumentException("Argument \"achievementItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("achievementItem", achievementItem);
      return this;
    }

    /**
     * Reads the builder's current value, which both constructors leave present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AchievementItem getAchievementItem() {
      return (AchievementItem) arguments.get("achievementItem");
    }
  }
}
