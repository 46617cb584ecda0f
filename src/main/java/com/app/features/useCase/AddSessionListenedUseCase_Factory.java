/*
 * Creates AddSessionListenedUseCase with a SessionRepository.Network supplied by a Provider. The
 * repository lookup waits until get(), and construction is shared with the static newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSessionListenedUseCase_Factory implements Factory<AddSessionListenedUseCase> {
  private final Provider<SessionRepository.Network> sessionRepositoryProvider;

  public AddSessionListenedUseCase_Factory(
      Provider<SessionRepository.Network> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and wraps the result in a fresh use case; the factory
   * retains no instance.
   */
  @Override
  public AddSessionListenedUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static AddSessionListenedUseCase_Factory create(
      Provider<SessionRepository.Network> sessionRepositoryProvider) {
    return new AddSessionListenedUseCase_Factory(sessionRepositoryProvider);
  }

  public static AddSessionListenedUseCase newInstance(SessionRepository.Network sessionRepository) {
    return new AddSessionListenedUseCase(sessionRepository);
  }
}
