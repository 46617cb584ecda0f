/*
 * Creates GetAllPlaylistsUseCase from a SessionsRepository.Database obtained through a Provider.
 * The factory resolves the repository lazily in get() and delegates to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllPlaylistsUseCase_Factory implements Factory<GetAllPlaylistsUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  /**
   * Does not call the provider, so building the factory does not request a repository.
   */
  public GetAllPlaylistsUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  @Override
  public GetAllPlaylistsUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static GetAllPlaylistsUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new GetAllPlaylistsUseCase_Factory(sessionsRepositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand skip the Provider.
   */
  public static GetAllPlaylistsUseCase newInstance(SessionsRepository.Database sessionsRepository) {
    return new GetAllPlaylistsUseCase(sessionsRepository);
  }
}
