/*
 * Lets the injector build UpdateUserAchievementDayStreakUseCase around a
 * SessionRepository.Database. create stores the Provider, and get resolves it on every call and
 * passes the repository to newInstance, which constructs the use case. No instance is cached, so
 * two get calls give two separate use cases.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserAchievementDayStreakUseCase_Factory implements Factory<UpdateUserAchievementDayStreakUseCase> {
  private final Provider<SessionRepository.Database> sessionRepositoryProvider;

  public UpdateUserAchievementDayStreakUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UpdateUserAchievementDayStreakUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static UpdateUserAchievementDayStreakUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    return new UpdateUserAchievementDayStreakUseCase_Factory(sessionRepositoryProvider);
  }

  public static UpdateUserAchievementDayStreakUseCase newInstance(
      SessionRepository.Database sessionRepository) {
    return new UpdateUserAchievementDayStreakUseCase(sessionRepository);
  }
}
