/*
 * Supplies CheckReceiptUseCase objects that take a SubscriptionRepository.Network. The repository
 * is obtained from a Provider when get() runs and forwarded to newInstance for the actual
 * construction.
 */
package com.app.features.useCase;

import com.app.features.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckReceiptUseCase_Factory implements Factory<CheckReceiptUseCase> {
  private final Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider;

  public CheckReceiptUseCase_Factory(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  /**
   * The repository is resolved here rather than in the constructor, so it is needed only once a
   * use case is requested.
   */
  @Override
  public CheckReceiptUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static CheckReceiptUseCase_Factory create(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    return new CheckReceiptUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static CheckReceiptUseCase newInstance(
      SubscriptionRepository.Network subscriptionRepository) {
    return new CheckReceiptUseCase(subscriptionRepository);
  }
}
