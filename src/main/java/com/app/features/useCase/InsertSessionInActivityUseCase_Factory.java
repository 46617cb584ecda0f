/*
 * Creates InsertSessionInActivityUseCase objects backed by a SessionsRepository.Database. The
 * factory holds a Provider, calls it within get(), and hands the repository to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertSessionInActivityUseCase_Factory implements Factory<InsertSessionInActivityUseCase> {
  /**
   * Final and assigned once; it is the factory's only state.
   */
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public InsertSessionInActivityUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call yields a distinct use case.
   */
  @Override
  public InsertSessionInActivityUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static InsertSessionInActivityUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new InsertSessionInActivityUseCase_Factory(sessionsRepositoryProvider);
  }

  /**
   * Direct construction for callers that already own a repository.
   */
  public static InsertSessionInActivityUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new InsertSessionInActivityUseCase(sessionsRepository);
  }
}
