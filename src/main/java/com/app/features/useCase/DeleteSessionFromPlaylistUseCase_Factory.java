/*
 * Builds DeleteSessionFromPlaylistUseCase objects on top of a SessionsRepository.Database. The
 * repository is fetched from a Provider when get() runs and then handed to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionFromPlaylistUseCase_Factory implements Factory<DeleteSessionFromPlaylistUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public DeleteSessionFromPlaylistUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  @Override
  public DeleteSessionFromPlaylistUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. Factory extends Provider, so the result can feed other
   * factories that need this use case.
   */
  public static DeleteSessionFromPlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new DeleteSessionFromPlaylistUseCase_Factory(sessionsRepositoryProvider);
  }

  /**
   * Construction point shared by get() and direct callers.
   */
  public static DeleteSessionFromPlaylistUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new DeleteSessionFromPlaylistUseCase(sessionsRepository);
  }
}
