/*
 * Builds a DashboardViewpagerAdapterFactory for Dagger from a DashboardAdapterFragmentFactory.
 * Each get() first pulls the dependency from the injected Provider, then passes it with the module
 * to the static provide method, which calls the module and rejects a null result. Nothing is
 * stored here, so whether instances are shared depends on the module and on the supplied Provider.
 */
package com.app.core.di;

import com.app.features.view.adapter.DashboardAdapterFragmentFactory;
import com.app.features.view.adapter.DashboardViewpagerAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDashboardViewpagerAdapterFactoryFactory implements Factory<DashboardViewpagerAdapterFactory> {
  private final ApplicationModule module;

  /**
   * Resolved on every get(), not at construction, so this dependency is only produced when an
   * adapter factory is requested.
   */
  private final Provider<DashboardAdapterFragmentFactory> dashboardAdapterFragmentFactoryProvider;

  public ApplicationModule_ProvideDashboardViewpagerAdapterFactoryFactory(
      ApplicationModule module,
      Provider<DashboardAdapterFragmentFactory> dashboardAdapterFragmentFactoryProvider) {
    this.module = module;
    this.dashboardAdapterFragmentFactoryProvider = dashboardAdapterFragmentFactoryProvider;
  }

  @Override
  public DashboardViewpagerAdapterFactory get() {
    return provideDashboardViewpagerAdapterFactory(module, dashboardAdapterFragmentFactoryProvider.get());
  }

  public static ApplicationModule_ProvideDashboardViewpagerAdapterFactoryFactory create(
      ApplicationModule module,
      Provider<DashboardAdapterFragmentFactory> dashboardAdapterFragmentFactoryProvider) {
    return new ApplicationModule_ProvideDashboardViewpagerAdapterFactoryFactory(module, dashboardAdapterFragmentFactoryProvider);
  }

  public static DashboardViewpagerAdapterFactory provideDashboardViewpagerAdapterFactory(
      ApplicationModule instance,
      DashboardAdapterFragmentFactory dashboardAdapterFragmentFactory) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDashboardViewpagerAdapterFactory(dashboardAdapterFragmentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
