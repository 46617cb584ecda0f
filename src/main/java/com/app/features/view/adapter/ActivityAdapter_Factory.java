/*
 * Supplies ActivityAdapter objects to Dagger: create returns one shared factory from the lazily
 * loaded holder, and get and newInstance build a new adapter each call.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class ActivityAdapter_Factory implements Factory<ActivityAdapter> {
  @Override
  public ActivityAdapter get() {
    return newInstance();
  }

  public static ActivityAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityAdapter newInstance() {
    return new ActivityAdapter();
  }

  private static final class InstanceHolder {
    private static final ActivityAdapter_Factory INSTANCE = new ActivityAdapter_Factory();
  }
}
