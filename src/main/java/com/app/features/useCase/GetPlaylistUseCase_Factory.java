/*
 * Creates GetPlaylistUseCase from a SessionsRepository.Database resolved through a Provider on
 * each get(). newInstance holds the one constructor call.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaylistUseCase_Factory implements Factory<GetPlaylistUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public GetPlaylistUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Builds a new object per call.
   */
  @Override
  public GetPlaylistUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. Factory extends Provider, so the result can be passed
   * where a Provider of GetPlaylistUseCase is expected.
   */
  public static GetPlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new GetPlaylistUseCase_Factory(sessionsRepositoryProvider);
  }

  public static GetPlaylistUseCase newInstance(SessionsRepository.Database sessionsRepository) {
    return new GetPlaylistUseCase(sessionsRepository);
  }
}
