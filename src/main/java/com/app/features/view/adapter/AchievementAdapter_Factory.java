/*
 * Supplies AchievementAdapter objects to Dagger: create returns the one factory held in
 * InstanceHolder, made on that class's first use, while get and newInstance build a new adapter on
 * every call.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class AchievementAdapter_Factory implements Factory<AchievementAdapter> {
  @Override
  public AchievementAdapter get() {
    return newInstance();
  }

  public static AchievementAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementAdapter newInstance() {
    return new AchievementAdapter();
  }

  private static final class InstanceHolder {
    private static final AchievementAdapter_Factory INSTANCE = new AchievementAdapter_Factory();
  }
}
