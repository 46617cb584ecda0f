/*
 * Sets the injected fields of a LoginFragment from two providers. injectMembers first hands the
 * view-model factory to the base-fragment injector, then assigns addFcmTokenUseCase, which must
 * therefore be a field reachable from this package.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.useCase.AddFckTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addFcmTokenUseCaseProvider = addFcmTokenUseCaseProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, addFcmTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Both providers are queried on every injectMembers call; whether that gives a shared or a new
    // object is up to each provider.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAddFcmTokenUseCase(instance, addFcmTokenUseCaseProvider.get());
  }

  public static void injectAddFcmTokenUseCase(LoginFragment instance,
      AddFckTokenUseCase addFcmTokenUseCase) {
    // Static so the assignment can also be used on its own; it stores whatever is passed, null
    // included.
    instance.addFcmTokenUseCase = addFcmTokenUseCase;
  }
}
