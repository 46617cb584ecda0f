/*
 * Fills the injectable fields of an AchievementGroupFragment from Dagger providers. injectMembers
 * first sets the view model factory through the base fragment's injector, then sets the group
 * adapter, calling get once on each provider per injection.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.AchievementGroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementGroupFragment_MembersInjector implements MembersInjector<AchievementGroupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Provider for the adapter that is assigned straight to the fragment field.
  private final Provider<AchievementGroupAdapter> achievementGroupAdapterProvider;

  public AchievementGroupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AchievementGroupAdapter> achievementGroupAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.achievementGroupAdapterProvider = achievementGroupAdapterProvider;
  }

  // Static factory equivalent to the constructor, returning the injector typed as its interface.
  public static MembersInjector<AchievementGroupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AchievementGroupAdapter> achievementGroupAdapterProvider) {
    return new AchievementGroupFragment_MembersInjector(viewModelFactoryProvider, achievementGroupAdapterProvider);
  }

  @Override
  public void injectMembers(AchievementGroupFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAchievementGroupAdapter(instance, achievementGroupAdapterProvider.get());
  }

  // Assigns the field directly, so achievementGroupAdapter in the fragment must stay visible
  // within this package.
  public static void injectAchievementGroupAdapter(AchievementGroupFragment instance,
      AchievementGroupAdapter achievementGroupAdapter) {
    instance.achievementGroupAdapter = achievementGroupAdapter;
  }
}
