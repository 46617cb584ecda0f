/*
 * Supplies DashboardAdapterFragmentFactoryImpl objects to Dagger. Because the factory needs no
 * dependencies it keeps no state, so create can return the one instance that InstanceHolder builds
 * on first use; get and newInstance still construct a new object each call.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class DashboardAdapterFragmentFactoryImpl_Factory implements Factory<DashboardAdapterFragmentFactoryImpl> {
  @Override
  public DashboardAdapterFragmentFactoryImpl get() {
    return newInstance();
  }

  public static DashboardAdapterFragmentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardAdapterFragmentFactoryImpl newInstance() {
    return new DashboardAdapterFragmentFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final DashboardAdapterFragmentFactoryImpl_Factory INSTANCE = new DashboardAdapterFragmentFactoryImpl_Factory();
  }
}
