/*
 * Supplies GetActivityUseCase objects backed by a SessionsRepository.Database. The repository is
 * fetched from a Provider inside get() and passed to newInstance, where the only constructor call
 * lives.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivityUseCase_Factory implements Factory<GetActivityUseCase> {
  /**
   * Final field assigned once; the factory holds no other state.
   */
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public GetActivityUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Each invocation builds a fresh use case from the repository the provider returns at that
   * moment.
   */
  @Override
  public GetActivityUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static GetActivityUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new GetActivityUseCase_Factory(sessionsRepositoryProvider);
  }

  public static GetActivityUseCase newInstance(SessionsRepository.Database sessionsRepository) {
    return new GetActivityUseCase(sessionsRepository);
  }
}
