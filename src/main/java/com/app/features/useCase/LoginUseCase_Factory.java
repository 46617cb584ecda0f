/*
 * Creates LoginUseCase instances for dependency injection. create wraps a Provider of
 * AuthRepository.Network in the factory; get resolves it and passes the repository to newInstance,
 * the single place where the constructor is called.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  public LoginUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a new use case per call rather than a shared one.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new LoginUseCase_Factory(authRepositoryProvider);
  }

  public static LoginUseCase newInstance(AuthRepository.Network authRepository) {
    return new LoginUseCase(authRepository);
  }
}
