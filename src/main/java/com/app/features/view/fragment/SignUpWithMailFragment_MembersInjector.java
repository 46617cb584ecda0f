/*
 * Fills a SignUpWithMailFragment's injected fields from two providers: the view-model factory
 * through the base fragment's injector, and an AddFckTokenUseCase stored in the fragment's
 * fcmTokenUseCase field. A Dagger component builds it via create and calls injectMembers per
 * fragment instance. Every call fetches one value from each provider.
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
public final class SignUpWithMailFragment_MembersInjector implements MembersInjector<SignUpWithMailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddFckTokenUseCase> fcmTokenUseCaseProvider;

  public SignUpWithMailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> fcmTokenUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fcmTokenUseCaseProvider = fcmTokenUseCaseProvider;
  }

  public static MembersInjector<SignUpWithMailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> fcmTokenUseCaseProvider) {
    return new SignUpWithMailFragment_MembersInjector(viewModelFactoryProvider, fcmTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpWithMailFragment instance) {
    // The base class field is filled before the subclass field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFcmTokenUseCase(instance, fcmTokenUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.app.features.view.fragment.SignUpWithMailFragment.fcmTokenUseCase")
  public static void injectFcmTokenUseCase(SignUpWithMailFragment instance,
      AddFckTokenUseCase fcmTokenUseCase) {
    instance.fcmTokenUseCase = fcmTokenUseCase;
  }
}
