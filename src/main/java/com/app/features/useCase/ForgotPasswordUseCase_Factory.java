/*
 * Builds ForgotPasswordUseCase around an AuthRepository.Network taken from a Provider. The
 * repository is resolved each time get() runs, and construction goes through newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  public ForgotPasswordUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call yields a separate use case.
   */
  @Override
  public ForgotPasswordUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only stores the provider.
   */
  public static ForgotPasswordUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new ForgotPasswordUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Direct construction without a Provider.
   */
  public static ForgotPasswordUseCase newInstance(AuthRepository.Network authRepository) {
    return new ForgotPasswordUseCase(authRepository);
  }
}
