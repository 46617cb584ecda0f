/*
 * Gives the injector SendBookToMailUseCase objects, each built around a SessionRepository.Network.
 * The Provider passed to create or the constructor is resolved on every get, and the repository
 * goes to newInstance, which runs the constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBookToMailUseCase_Factory implements Factory<SendBookToMailUseCase> {
  private final Provider<SessionRepository.Network> repositoryProvider;

  public SendBookToMailUseCase_Factory(Provider<SessionRepository.Network> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a separate use case.
   */
  @Override
  public SendBookToMailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendBookToMailUseCase_Factory create(
      Provider<SessionRepository.Network> repositoryProvider) {
    return new SendBookToMailUseCase_Factory(repositoryProvider);
  }

  public static SendBookToMailUseCase newInstance(SessionRepository.Network repository) {
    return new SendBookToMailUseCase(repository);
  }
}
