/*
 * Supplies AchievementGroupAdapter objects to Dagger. create always hands back the single shared
 * factory from InstanceHolder, and each get or newInstance call constructs a fresh adapter with no
 * arguments.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class AchievementGroupAdapter_Factory implements Factory<AchievementGroupAdapter> {
  @Override
  public AchievementGroupAdapter get() {
    return newInstance();
  }

  public static AchievementGroupAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementGroupAdapter newInstance() {
    return new AchievementGroupAdapter();
  }

  private static final class InstanceHolder {
    private static final AchievementGroupAdapter_Factory INSTANCE = new AchievementGroupAdapter_Factory();
  }
}
