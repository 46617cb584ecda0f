/*
 * Builds GetPurchaseHistoryUseCase around a GoogleClientsRepository.Network. The factory keeps
 * only a Provider, resolves it when get() runs, and passes the repository to newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.GoogleClientsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseHistoryUseCase_Factory implements Factory<GetPurchaseHistoryUseCase> {
  /**
   * The factory's sole state, assigned once.
   */
  private final Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider;

  public GetPurchaseHistoryUseCase_Factory(
      Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider) {
    this.googleClientsRepositoryProvider = googleClientsRepositoryProvider;
  }

  /**
   * Resolving here rather than at construction defers the repository lookup until a use case is
   * requested, and each call yields a new use case.
   */
  @Override
  public GetPurchaseHistoryUseCase get() {
    return newInstance(googleClientsRepositoryProvider.get());
  }

  public static GetPurchaseHistoryUseCase_Factory create(
      Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider) {
    return new GetPurchaseHistoryUseCase_Factory(googleClientsRepositoryProvider);
  }

  public static GetPurchaseHistoryUseCase newInstance(
      GoogleClientsRepository.Network googleClientsRepository) {
    return new GetPurchaseHistoryUseCase(googleClientsRepository);
  }
}
