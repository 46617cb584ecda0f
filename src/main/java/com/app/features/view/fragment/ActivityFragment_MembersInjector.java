/*
 * Fills the injected fields of an ActivityFragment. The providers are stored at construction and
 * resolved only inside injectMembers, so each injection fetches values anew. The view model
 * factory is written through the base fragment's injector, and the adapter is written here.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.ActivityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActivityAdapter> activityAdapterProvider;

  public ActivityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityAdapter> activityAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityAdapterProvider = activityAdapterProvider;
  }

  public static MembersInjector<ActivityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityAdapter> activityAdapterProvider) {
    return new ActivityFragment_MembersInjector(viewModelFactoryProvider, activityAdapterProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    // The base class field goes through BaseFragment_MembersInjector, so the base class's
    // injection logic is reused rather than repeated.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityAdapter(instance, activityAdapterProvider.get());
  }

  /**
   * This is static, so it can be called without an injector instance; it assigns the field
   * directly, which requires activityAdapter to be visible within this package.
   */
  public static void injectActivityAdapter(ActivityFragment instance,
      ActivityAdapter activityAdapter) {
    instance.activityAdapter = activityAdapter;
  }
}
