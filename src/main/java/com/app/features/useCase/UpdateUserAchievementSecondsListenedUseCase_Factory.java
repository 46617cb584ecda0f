/*
 * Factory for UpdateUserAchievementSecondsListenedUseCase, built around a
 * SessionRepository.Database supplied through a Provider. create wraps the provider, and get
 * resolves it each time and passes the repository to newInstance, the only place that calls the
 * use case's constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAchievementSecondsListenedUseCase_Factory implements Factory<UpdateUserAchievementSecondsListenedUseCase> {
  /**
   * Read on every get rather than once, so the factory picks up whatever the provider returns at
   * that time.
   */
  private final Provider<SessionRepository.Database> sessionRepositoryProvider;

  public UpdateUserAchievementSecondsListenedUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateUserAchievementSecondsListenedUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static UpdateUserAchievementSecondsListenedUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    return new UpdateUserAchievementSecondsListenedUseCase_Factory(sessionRepositoryProvider);
  }

  public static UpdateUserAchievementSecondsListenedUseCase newInstance(
      SessionRepository.Database sessionRepository) {
    return new UpdateUserAchievementSecondsListenedUseCase(sessionRepository);
  }
}
