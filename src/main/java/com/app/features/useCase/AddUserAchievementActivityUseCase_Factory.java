/*
 * Builds AddUserAchievementActivityUseCase from a SessionRepository.Database obtained through a
 * Provider. get() pulls the repository and passes it to newInstance, the single spot where the use
 * case is constructed.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserAchievementActivityUseCase_Factory implements Factory<AddUserAchievementActivityUseCase> {
  /**
   * Typed to SessionRepository.Database, so only a binding for that nested type can feed this
   * factory.
   */
  private final Provider<SessionRepository.Database> sessionRepositoryProvider;

  public AddUserAchievementActivityUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Builds a new use case on every call.
   */
  @Override
  public AddUserAchievementActivityUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static AddUserAchievementActivityUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryProvider) {
    return new AddUserAchievementActivityUseCase_Factory(sessionRepositoryProvider);
  }

  public static AddUserAchievementActivityUseCase newInstance(
      SessionRepository.Database sessionRepository) {
    return new AddUserAchievementActivityUseCase(sessionRepository);
  }
}
