/*
 * Lets the injector build InsertSessionInPlaylistUseCase objects. create stores a Provider of
 * SessionsRepository.Database, and get asks that provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertSessionInPlaylistUseCase_Factory implements Factory<InsertSessionInPlaylistUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public InsertSessionInPlaylistUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Every call yields a new use case; the repository is whatever the provider returns at that
   * moment.
   */
  @Override
  public InsertSessionInPlaylistUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static InsertSessionInPlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new InsertSessionInPlaylistUseCase_Factory(sessionsRepositoryProvider);
  }

  public static InsertSessionInPlaylistUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new InsertSessionInPlaylistUseCase(sessionsRepository);
  }
}
