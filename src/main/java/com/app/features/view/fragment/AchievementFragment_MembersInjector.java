/*
 * Fills the injectable fields of an AchievementFragment from Dagger providers. injectMembers first
 * sets the view model factory through the base fragment's injector, then sets the achievement
 * adapter, taking one value from each provider on every call.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.AchievementAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementFragment_MembersInjector implements MembersInjector<AchievementFragment> {
  // Provider for the factory that is handed to the base fragment's injection step.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AchievementAdapter> achievementAdapterProvider;

  public AchievementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AchievementAdapter> achievementAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.achievementAdapterProvider = achievementAdapterProvider;
  }

  public static MembersInjector<AchievementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AchievementAdapter> achievementAdapterProvider) {
    return new AchievementFragment_MembersInjector(viewModelFactoryProvider, achievementAdapterProvider);
  }

  @Override
  public void injectMembers(AchievementFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAchievementAdapter(instance, achievementAdapterProvider.get());
  }

  // Writes the field directly, so achievementAdapter must stay non-private in the fragment for
  // this same-package class to compile.
  public static void injectAchievementAdapter(AchievementFragment instance,
      AchievementAdapter achievementAdapter) {
    instance.achievementAdapter = achievementAdapter;
  }
}
