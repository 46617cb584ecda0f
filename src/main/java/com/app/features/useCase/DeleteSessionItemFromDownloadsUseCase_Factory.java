/*
 * Creates DeleteSessionItemFromDownloadsUseCase from a SessionsRepository.Database resolved
 * through a Provider. get() performs the lookup and newInstance the construction, which keeps the
 * constructor call in one place.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionItemFromDownloadsUseCase_Factory implements Factory<DeleteSessionItemFromDownloadsUseCase> {
  /**
   * A null provider is accepted and fails with a NullPointerException only on the first get().
   */
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public DeleteSessionItemFromDownloadsUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Builds one new use case per call.
   */
  @Override
  public DeleteSessionItemFromDownloadsUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static DeleteSessionItemFromDownloadsUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new DeleteSessionItemFromDownloadsUseCase_Factory(sessionsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can construct without a Provider.
   */
  public static DeleteSessionItemFromDownloadsUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new DeleteSessionItemFromDownloadsUseCase(sessionsRepository);
  }
}
