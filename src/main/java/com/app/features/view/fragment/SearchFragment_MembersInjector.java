/*
 * Fills a SearchFragment's injected fields from two providers. The view-model factory is written
 * through the base fragment's injector, and a SessionAdapter is written straight into the
 * fragment's sessionsAdapter field. A Dagger component builds this injector with create and calls
 * injectMembers on each fragment instance. Every call fetches one value from each provider, so
 * whether fragments share one adapter depends on how that provider is scoped.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.SessionAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SessionAdapter> sessionsAdapterProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionAdapter> sessionsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionsAdapterProvider = sessionsAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SessionAdapter> sessionsAdapterProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, sessionsAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The inherited factory field is set before the fragment's own field, so superclass members
    // are filled first.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionsAdapter(instance, sessionsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.app.features.view.fragment.SearchFragment.sessionsAdapter")
  public static void injectSessionsAdapter(SearchFragment instance, SessionAdapter sessionsAdapter) {
    instance.sessionsAdapter = sessionsAdapter;
  }
}
