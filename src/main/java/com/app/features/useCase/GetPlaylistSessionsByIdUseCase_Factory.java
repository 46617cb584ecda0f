/*
 * Produces GetPlaylistSessionsByIdUseCase instances from a SessionsRepository.Database. The stored
 * Provider is asked for the repository inside get(), and then newInstance builds the use case.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistSessionsByIdUseCase_Factory implements Factory<GetPlaylistSessionsByIdUseCase> {
  private final Provider<SessionsRepository.Database> repositoryProvider;

  /**
   * Stores the provider unchecked; a null one surfaces as a NullPointerException on the first
   * get().
   */
  public GetPlaylistSessionsByIdUseCase_Factory(
      Provider<SessionsRepository.Database> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaylistSessionsByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPlaylistSessionsByIdUseCase_Factory create(
      Provider<SessionsRepository.Database> repositoryProvider) {
    return new GetPlaylistSessionsByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction step shared by get() and direct callers.
   */
  public static GetPlaylistSessionsByIdUseCase newInstance(SessionsRepository.Database repository) {
    return new GetPlaylistSessionsByIdUseCase(repository);
  }
}
