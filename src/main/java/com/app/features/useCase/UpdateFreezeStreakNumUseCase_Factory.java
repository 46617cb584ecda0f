/*
 * Builds UpdateFreezeStreakNumUseCase, the one factory among these with two dependencies: a
 * SessionRepository.Database and a SessionRepository.Network, each behind its own Provider. create
 * and the constructor take the providers in that order. get resolves both and passes them to
 * newInstance, which forwards them to the use case's constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFreezeStreakNumUseCase_Factory implements Factory<UpdateFreezeStreakNumUseCase> {
  private final Provider<SessionRepository.Database> sessionRepositoryDatabaseProvider;

  private final Provider<SessionRepository.Network> sessionRepositoryNetworkProvider;

  public UpdateFreezeStreakNumUseCase_Factory(
      Provider<SessionRepository.Database> sessionRepositoryDatabaseProvider,
      Provider<SessionRepository.Network> sessionRepositoryNetworkProvider) {
    this.sessionRepositoryDatabaseProvider = sessionRepositoryDatabaseProvider;
    this.sessionRepositoryNetworkProvider = sessionRepositoryNetworkProvider;
  }

  @Override
  public UpdateFreezeStreakNumUseCase get() {
    // Both providers are resolved on every call, database first. Because the two providers have
    // different types, passing them to create in the wrong order fails to compile.
    return newInstance(sessionRepositoryDatabaseProvider.get(), sessionRepositoryNetworkProvider.get());
  }

  public static UpdateFreezeStreakNumUseCase_Factory create(
      Provider<SessionRepository.Database> sessionRepositoryDatabaseProvider,
      Provider<SessionRepository.Network> sessionRepositoryNetworkProvider) {
    return new UpdateFreezeStreakNumUseCase_Factory(sessionRepositoryDatabaseProvider, sessionRepositoryNetworkProvider);
  }

  public static UpdateFreezeStreakNumUseCase newInstance(
      SessionRepository.Database sessionRepositoryDatabase,
      SessionRepository.Network sessionRepositoryNetwork) {
    return new UpdateFreezeStreakNumUseCase(sessionRepositoryDatabase, sessionRepositoryNetwork);
  }
}
