/*
 * Produces LoginFacebookUseCase objects on request. The factory holds a Provider of
 * AuthRepository.Network set once by create or the constructor, and get resolves it and calls
 * newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFacebookUseCase_Factory implements Factory<LoginFacebookUseCase> {
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  public LoginFacebookUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginFacebookUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginFacebookUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new LoginFacebookUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider; get ends here too.
   */
  public static LoginFacebookUseCase newInstance(AuthRepository.Network authRepository) {
    return new LoginFacebookUseCase(authRepository);
  }
}
