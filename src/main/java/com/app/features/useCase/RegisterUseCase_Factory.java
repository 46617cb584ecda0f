/*
 * Builds RegisterUseCase for dependency injection. Unlike the login factories, it depends on the
 * AuthRepository.INetwork type, so whatever supplies its provider must yield that type. get
 * resolves the provider stored by create and passes the result to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<AuthRepository.INetwork> authRepositoryProvider;

  public RegisterUseCase_Factory(Provider<AuthRepository.INetwork> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RegisterUseCase_Factory create(
      Provider<AuthRepository.INetwork> authRepositoryProvider) {
    return new RegisterUseCase_Factory(authRepositoryProvider);
  }

  public static RegisterUseCase newInstance(AuthRepository.INetwork authRepository) {
    return new RegisterUseCase(authRepository);
  }
}
