/*
 * Hands RenamePlaylistUseCase instances to the injector, each wired to a
 * SessionsRepository.Database. get asks the stored provider for the repository and passes it to
 * newInstance, which constructs the use case.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenamePlaylistUseCase_Factory implements Factory<RenamePlaylistUseCase> {
  private final Provider<SessionsRepository.Database> repositoryProvider;

  public RenamePlaylistUseCase_Factory(Provider<SessionsRepository.Database> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case comes back from every call; none is cached.
   */
  @Override
  public RenamePlaylistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RenamePlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> repositoryProvider) {
    return new RenamePlaylistUseCase_Factory(repositoryProvider);
  }

  public static RenamePlaylistUseCase newInstance(SessionsRepository.Database repository) {
    return new RenamePlaylistUseCase(repository);
  }
}
