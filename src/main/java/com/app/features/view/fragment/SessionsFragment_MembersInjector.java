/*
 * Fills a SessionsFragment's three injected fields. The view-model factory goes through the base
 * fragment's injector, and a CategoryAdapter and a SessionAdapter are assigned directly. A Dagger
 * component builds the injector with create, which keeps the three providers, and calls
 * injectMembers for each fragment instance. Every call does a fresh get on each provider, so
 * whether instances are shared depends on provider scope.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.CategoryAdapter;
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
public final class SessionsFragment_MembersInjector implements MembersInjector<SessionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<SessionAdapter> sessionAdapterProvider;

  public SessionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<SessionAdapter> sessionAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.sessionAdapterProvider = sessionAdapterProvider;
  }

  public static MembersInjector<SessionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<SessionAdapter> sessionAdapterProvider) {
    return new SessionsFragment_MembersInjector(viewModelFactoryProvider, categoryAdapterProvider, sessionAdapterProvider);
  }

  @Override
  public void injectMembers(SessionsFragment instance) {
    // The superclass field is set first, then the two adapters in declaration order. The three
    // assignments are independent, so their order changes no values.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectSessionAdapter(instance, sessionAdapterProvider.get());
  }

  @InjectedFieldSignature("com.app.features.view.fragment.SessionsFragment.categoryAdapter")
  public static void injectCategoryAdapter(SessionsFragment instance,
      CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  @InjectedFieldSignature("com.app.features.view.fragment.SessionsFragment.sessionAdapter")
  public static void injectSessionAdapter(SessionsFragment instance,
      SessionAdapter sessionAdapter) {
    instance.sessionAdapter = sessionAdapter;
  }
}
