/*
 * Creates AddUserSecondsListenUseCase around a SessionRepository.Network. It holds a Provider, so
 * the repository is resolved only when get() runs and is then handed to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserSecondsListenUseCase_Factory implements Factory<AddUserSecondsListenUseCase> {
  private final Provider<SessionRepository.Network> sessionRepositoryProvider;

  /**
   * The provider is stored without a null check; a null one fails with a NullPointerException on
   * the first get().
   */
  public AddUserSecondsListenUseCase_Factory(
      Provider<SessionRepository.Network> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AddUserSecondsListenUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static AddUserSecondsListenUseCase_Factory create(
      Provider<SessionRepository.Network> sessionRepositoryProvider) {
    return new AddUserSecondsListenUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold the repository.
   */
  public static AddUserSecondsListenUseCase newInstance(
      SessionRepository.Network sessionRepository) {
    return new AddUserSecondsListenUseCase(sessionRepository);
  }
}
