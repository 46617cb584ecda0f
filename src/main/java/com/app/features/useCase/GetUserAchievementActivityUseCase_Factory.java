/*
 * Creates GetUserAchievementActivityUseCase from a SessionRepository.Database fetched through a
 * Provider when get() runs. Construction is delegated to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAchievementActivityUseCase_Factory implements Factory<GetUserAchievementActivityUseCase> {
  /**
   * Typed to SessionRepository.Database (singular), which is a different type from
   * SessionsRepository, so only a matching binding can supply it.
   */
  private final Provider<SessionRepository.Database> sessionRepositoryProvider;

  public GetUserAchievementActivityUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Returns a new use case on each call.
   */
  @Override
  public GetUserAchievementActivityUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GetUserAchievementActivityUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    return new GetUserAchievementActivityUseCase_Factory(sessionRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository.
   */
  public static GetUserAchievementActivityUseCase newInstance(
      SessionRepository.Database sessionRepository) {
    return new GetUserAchievementActivityUseCase(sessionRepository);
  }
}
