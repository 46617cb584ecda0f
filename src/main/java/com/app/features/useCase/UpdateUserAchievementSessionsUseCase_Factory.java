/*
 * Builds UpdateUserAchievementSessionsUseCase objects for the injector, each holding a
 * SessionRepository.Database. The Provider given to create is resolved on each get and the
 * repository is passed to newInstance, which runs the constructor. newInstance can be called
 * directly when a repository is already at hand.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAchievementSessionsUseCase_Factory implements Factory<UpdateUserAchievementSessionsUseCase> {
  private final Provider<SessionRepository.Database> sessionRepositoryProvider;

  public UpdateUserAchievementSessionsUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateUserAchievementSessionsUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static UpdateUserAchievementSessionsUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    return new UpdateUserAchievementSessionsUseCase_Factory(sessionRepositoryProvider);
  }

  public static UpdateUserAchievementSessionsUseCase newInstance(
      SessionRepository.Database sessionRepository) {
    return new UpdateUserAchievementSessionsUseCase(sessionRepository);
  }
}
