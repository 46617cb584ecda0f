/*
 * Produces GetUserProfileUseCase objects around an AuthRepository.Network that a Provider supplies
 * each time get() is called. newInstance holds the constructor call.
 */
package com.app.features.useCase;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  private final Provider<AuthRepository.Network> authRepositoryProvider;

  /**
   * Stores the provider without invoking it or checking it for null.
   */
  public GetUserProfileUseCase_Factory(Provider<AuthRepository.Network> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<AuthRepository.Network> authRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Skips the provider when a repository is already available.
   */
  public static GetUserProfileUseCase newInstance(AuthRepository.Network authRepository) {
    return new GetUserProfileUseCase(authRepository);
  }
}
