/*
 * Factory for SaveDayStreakWithShareUseCase, whose only dependency is a SessionRepository.Network.
 * This is the singular SessionRepository, not the SessionsRepository used by the playlist
 * factories. get resolves the stored provider and passes the repository to newInstance, which
 * calls the constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDayStreakWithShareUseCase_Factory implements Factory<SaveDayStreakWithShareUseCase> {
  private final Provider<SessionRepository.Network> repositoryProvider;

  public SaveDayStreakWithShareUseCase_Factory(
      Provider<SessionRepository.Network> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveDayStreakWithShareUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveDayStreakWithShareUseCase_Factory create(
      Provider<SessionRepository.Network> repositoryProvider) {
    return new SaveDayStreakWithShareUseCase_Factory(repositoryProvider);
  }

  public static SaveDayStreakWithShareUseCase newInstance(SessionRepository.Network repository) {
    return new SaveDayStreakWithShareUseCase(repository);
  }
}
