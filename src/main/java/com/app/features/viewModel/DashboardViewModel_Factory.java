/*
 * Dagger factory that builds a new DashboardViewModel on each get(). Because the factory needs no
 * dependencies, create() returns one shared instance held in InstanceHolder, which Java
 * initialises on first access.
 */
package com.app.features.viewModel;

import dagger.internal.Factory;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public DashboardViewModel get() {
    return newInstance();
  }

  public static DashboardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardViewModel newInstance() {
    return new DashboardViewModel();
  }

  private static final class InstanceHolder {
    private static final DashboardViewModel_Factory INSTANCE = new DashboardViewModel_Factory();
  }
}
