/*
 * Builds CreateEmptyPlaylistUseCase from a SessionsRepository.Database provided lazily. The
 * factory keeps the Provider, calls it inside get(), and constructs through newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEmptyPlaylistUseCase_Factory implements Factory<CreateEmptyPlaylistUseCase> {
  /**
   * Typed to SessionsRepository.Database. SessionRepository, without the s, is a separate type and
   * would not match.
   */
  private final Provider<SessionsRepository.Database> sessionsRepositoryProvider;

  public CreateEmptyPlaylistUseCase_Factory(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * Returns a fresh use case per call, built from whatever the provider yields at that moment.
   */
  @Override
  public CreateEmptyPlaylistUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static CreateEmptyPlaylistUseCase_Factory create(
      Provider<SessionsRepository.Database> sessionsRepositoryProvider) {
    return new CreateEmptyPlaylistUseCase_Factory(sessionsRepositoryProvider);
  }

  public static CreateEmptyPlaylistUseCase newInstance(
      SessionsRepository.Database sessionsRepository) {
    return new CreateEmptyPlaylistUseCase(sessionsRepository);
  }
}
