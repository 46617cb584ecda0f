/*
 * Produces DeleteSessionFromDownloadsUseCase instances backed by a SessionsRepository.Database.
 * The Provider is held in a final field, queried in get(), and its result passed to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionFromDownloadsUseCase_Factory implements Factory<DeleteSessionFromDownloadsUseCase> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public DeleteSessionFromDownloadsUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Nothing is cached: two calls give two use cases, each wrapping whatever repository the
   * provider returned.
   */
  @Override
  public DeleteSessionFromDownloadsUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static DeleteSessionFromDownloadsUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new DeleteSessionFromDownloadsUseCase_Factory(sessionsRepositoryProvider);
  }

  public static DeleteSessionFromDownloadsUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new DeleteSessionFromDownloadsUseCase(sessionsRepository);
  }
}
