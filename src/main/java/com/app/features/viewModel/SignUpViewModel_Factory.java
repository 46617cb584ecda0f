/*
 * Supplies SignUpViewModel instances from a single RegisterUseCase provider, resolving it anew on
 * every get() call.
 */
package com.app.features.viewModel;

import com.app.features.useCase.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  public SignUpViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // There is no caching: each call asks the provider again and returns a new view model, passing
    // along whatever the provider returns.
    return newInstance(registerUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<RegisterUseCase> registerUseCaseProvider) {
    return new SignUpViewModel_Factory(registerUseCaseProvider);
  }

  public static SignUpViewModel newInstance(RegisterUseCase ruc) {
    return new SignUpViewModel(ruc);
  }
}
