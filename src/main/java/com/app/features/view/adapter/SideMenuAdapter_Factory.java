/*
 * Supplies SideMenuAdapter objects to Dagger. create returns the single holder-kept factory, and
 * every get or newInstance call constructs a new adapter.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class SideMenuAdapter_Factory implements Factory<SideMenuAdapter> {
  @Override
  public SideMenuAdapter get() {
    return newInstance();
  }

  public static SideMenuAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SideMenuAdapter newInstance() {
    return new SideMenuAdapter();
  }

  private static final class InstanceHolder {
    private static final SideMenuAdapter_Factory INSTANCE = new SideMenuAdapter_Factory();
  }
}
