/*
 * Fills the injected fields of a DashboardFragment. injectMembers resolves each stored Provider at
 * that moment; it writes the view model factory through the base fragment's injector, then sets
 * the view pager adapter factory directly. Because providers, not values, are held, every
 * injection asks them again.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.DashboardViewpagerAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DashboardViewpagerAdapterFactory> viewpagerAdapterFactoryProvider;

  public DashboardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardViewpagerAdapterFactory> viewpagerAdapterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewpagerAdapterFactoryProvider = viewpagerAdapterFactoryProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardViewpagerAdapterFactory> viewpagerAdapterFactoryProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider, viewpagerAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The inherited factory field is set through BaseFragment_MembersInjector, the same path
    // ActivityFragment_MembersInjector uses for that field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewpagerAdapterFactory(instance, viewpagerAdapterFactoryProvider.get());
  }

  /**
   * Static so that it can be called without an injector instance; it assigns the field directly,
   * so viewpagerAdapterFactory must be reachable from this package.
   */
  public static void injectViewpagerAdapterFactory(DashboardFragment instance,
      DashboardViewpagerAdapterFactory viewpagerAdapterFactory) {
    instance.viewpagerAdapterFactory = viewpagerAdapterFactory;
  }
}
