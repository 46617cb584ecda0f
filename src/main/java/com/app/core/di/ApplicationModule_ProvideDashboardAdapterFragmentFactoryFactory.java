/*
 * Supplies a DashboardAdapterFragmentFactory to Dagger by delegating to
 * ApplicationModule.provideDashboardAdapterFragmentFactory. get() forwards the held module to the
 * static provide method, which rejects a null result. The factory keeps no instance of its own, so
 * each get() asks the module again.
 */
package com.app.core.di;

import com.app.features.view.adapter.DashboardAdapterFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDashboardAdapterFragmentFactoryFactory implements Factory<DashboardAdapterFragmentFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDashboardAdapterFragmentFactoryFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DashboardAdapterFragmentFactory get() {
    return provideDashboardAdapterFragmentFactory(module);
  }

  public static ApplicationModule_ProvideDashboardAdapterFragmentFactoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDashboardAdapterFragmentFactoryFactory(module);
  }

  public static DashboardAdapterFragmentFactory provideDashboardAdapterFragmentFactory(
      ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injected code never receives null from this binding.
    return Preconditions.checkNotNull(
        instance.provideDashboardAdapterFragmentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
