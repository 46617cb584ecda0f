/*
 * Builds DashboardViewpagerAdapterFactoryImpl objects for Dagger from one dependency, a
 * DashboardAdapterFragmentFactory taken from a stored provider. Unlike the no-argument factories,
 * create makes a new factory on every call, because each factory holds its own provider.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewpagerAdapterFactoryImpl_Factory implements Factory<DashboardViewpagerAdapterFactoryImpl> {
  private final Provider<DashboardAdapterFragmentFactory> fragmentFactoryProvider;

  public DashboardViewpagerAdapterFactoryImpl_Factory(
      Provider<DashboardAdapterFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public DashboardViewpagerAdapterFactoryImpl get() {
    // The provider is read on every get, so each new object receives whatever the provider returns
    // at that moment, whether shared or fresh.
    return newInstance(fragmentFactoryProvider.get());
  }

  public static DashboardViewpagerAdapterFactoryImpl_Factory create(
      Provider<DashboardAdapterFragmentFactory> fragmentFactoryProvider) {
    return new DashboardViewpagerAdapterFactoryImpl_Factory(fragmentFactoryProvider);
  }

  public static DashboardViewpagerAdapterFactoryImpl newInstance(
      DashboardAdapterFragmentFactory fragmentFactory) {
    return new DashboardViewpagerAdapterFactoryImpl(fragmentFactory);
  }
}
