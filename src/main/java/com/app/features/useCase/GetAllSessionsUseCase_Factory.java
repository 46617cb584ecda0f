/*
 * Builds GetAllSessionsUseCase on a SessionsRepository.NetworkDatabase supplied by a Provider. The
 * repository is looked up each time get() runs and forwarded to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllSessionsUseCase_Factory implements Factory<GetAllSessionsUseCase> {
  /**
   * Typed to the NetworkDatabase nested type, so a binding for only the Network or the Database
   * type would not satisfy it.
   */
  private final Provider<SessionsRepository.NetworkDatabase> sessionsRepositoryProvider;

  public GetAllSessionsUseCase_Factory(
      Provider<SessionsRepository.NetworkDatabase> sessionsRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
  }

  /**
   * No caching: every call returns a distinct use case.
   */
  @Override
  public GetAllSessionsUseCase get() {
    return newInstance(sessionsRepositoryProvider.get());
  }

  public static GetAllSessionsUseCase_Factory create(
      Provider<SessionsRepository.NetworkDatabase> sessionsRepositoryProvider) {
    return new GetAllSessionsUseCase_Factory(sessionsRepositoryProvider);
  }

  public static GetAllSessionsUseCase newInstance(
      SessionsRepository.NetworkDatabase sessionsRepository) {
    return new GetAllSessionsUseCase(sessionsRepository);
  }
}
