/*
 * Factory through which the injector obtains LoginGoogleUseCase, each one built around an
 * AuthRepository.Network. The provider given to create is resolved on every get call, and the
 * result goes to newInstance, which runs the constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginGoogleUseCase_Factory implements Factory<LoginGoogleUseCase> {
  /**
   * Kept for the factory's lifetime and read on each get.
   */
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  public LoginGoogleUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginGoogleUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginGoogleUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new LoginGoogleUseCase_Factory(authRepositoryProvider);
  }

  public static LoginGoogleUseCase newInstance(AuthRepository.Network authRepository) {
    return new LoginGoogleUseCase(authRepository);
  }
}
