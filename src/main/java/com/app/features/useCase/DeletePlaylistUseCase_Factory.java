/*
 * Creates DeletePlaylistUseCase from a SessionsRepository.Database supplied through a Provider.
 * get() resolves the Provider on each call before delegating to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePlaylistUseCase_Factory implements Factory<DeletePlaylistUseCase> {
  private final Provider<SessionsRepository.Database> repositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get().
   */
  public DeletePlaylistUseCase_Factory(Provider<SessionsRepository.Database> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePlaylistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeletePlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> repositoryProvider) {
    return new DeletePlaylistUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from an existing repository, skipping the provider.
   */
  public static DeletePlaylistUseCase newInstance(SessionsRepository.Database repository) {
    return new DeletePlaylistUseCase(repository);
  }
}
