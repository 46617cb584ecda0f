/*
 * Builds LoginAppleUseCase for dependency injection from a Provider of AuthRepository.Network. get
 * fetches the repository and hands it to newInstance, which constructs the use case; create is the
 * static entry point that wraps the provider in a factory.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAppleUseCase_Factory implements Factory<LoginAppleUseCase> {
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  public LoginAppleUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * No instance is kept, so each call produces a separate use case.
   */
  @Override
  public LoginAppleUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginAppleUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new LoginAppleUseCase_Factory(authRepositoryProvider);
  }

  public static LoginAppleUseCase newInstance(AuthRepository.Network authRepository) {
    return new LoginAppleUseCase(authRepository);
  }
}
