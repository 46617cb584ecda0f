/*
 * Fills a SignUpFragment's injected fields: the view-model factory through the base fragment's
 * injector, and an AddFckTokenUseCase written into the fragment's addFcmTokenUseCase field. A
 * Dagger component creates this injector with both providers and calls injectMembers on each
 * fragment. Each call takes one value from each provider.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.useCase.AddFckTokenUseCase;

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
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider;

  public SignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addFcmTokenUseCaseProvider = addFcmTokenUseCaseProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider, addFcmTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The inherited field is set first, then the fragment's own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAddFcmTokenUseCase(instance, addFcmTokenUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.features.view.fragment.SignUpFragment.addFcmTokenUseCase")
  public static void injectAddFcmTokenUseCase(SignUpFragment instance,
      AddFckTokenUseCase addFcmTokenUseCase) {
    instance.addFcmTokenUseCase = addFcmTokenUseCase;
  }
}
