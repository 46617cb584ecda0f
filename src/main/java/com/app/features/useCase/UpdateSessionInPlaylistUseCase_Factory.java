/*
 * Supplies UpdateSessionInPlaylistUseCase objects to dependency injection, each built with a
 * SessionsRepository.Database. The provider kept from create is resolved inside get, and the
 * repository is passed to newInstance, which calls the constructor and can also be used directly
 * by code that already has a repository.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSessionInPlaylistUseCase_Factory implements Factory<UpdateSessionInPlaylistUseCase> {
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public UpdateSessionInPlaylistUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Creates a new use case on each call.
   */
  @Override
  public UpdateSessionInPlaylistUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static UpdateSessionInPlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new UpdateSessionInPlaylistUseCase_Factory(sessionsRepositoryProvider);
  }

  public static UpdateSessionInPlaylistUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new UpdateSessionInPlaylistUseCase(sessionsRepository);
  }
}
