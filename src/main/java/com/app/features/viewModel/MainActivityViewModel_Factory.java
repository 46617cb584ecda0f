/*
 * Dagger factory that builds a new MainActivityViewModel on each get(). Because the factory needs
 * no dependencies, create() returns one shared instance held in InstanceHolder, which Java
 * initialises on first access.
 */
package com.app.features.viewModel;

import dagger.internal.Factory;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  @Override
  public MainActivityViewModel get() {
    return newInstance();
  }

  public static MainActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityViewModel newInstance() {
    return new MainActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final MainActivityViewModel_Factory INSTANCE = new MainActivityViewModel_Factory();
  }
}
