/*
 * Supplies InsertSessionInDownloadsUseCase instances to dependency injection, each wired to a
 * SessionsRepository.Database taken from a Provider. The injector obtains the factory through
 * create and calls get whenever it needs the use case; newInstance is the construction step get
 * relies on, and it can also be called directly with a repository.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertSessionInDownloadsUseCase_Factory implements Factory<InsertSessionInDownloadsUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public InsertSessionInDownloadsUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Asks the provider again on every call and builds a new use case each time, so nothing is
   * cached here.
   */
  @Override
  public InsertSessionInDownloadsUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static InsertSessionInDownloadsUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new InsertSessionInDownloadsUseCase_Factory(sessionsRepositoryProvider);
  }

  public static InsertSessionInDownloadsUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new InsertSessionInDownloadsUseCase(sessionsRepository);
  }
}
