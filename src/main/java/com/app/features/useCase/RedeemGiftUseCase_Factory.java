/*
 * Supplies RedeemGiftUseCase objects to the injector, each built with a
 * SubscriptionRepository.Network. The factory keeps the Provider passed to create, resolves it in
 * get and passes the repository to newInstance, which calls the constructor. Callers that already
 * hold a repository can use newInstance alone.
 */
package com.app.features.useCase;

import com.app.features.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemGiftUseCase_Factory implements Factory<RedeemGiftUseCase> {
  private final Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider;

  public RedeemGiftUseCase_Factory(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public RedeemGiftUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static RedeemGiftUseCase_Factory create(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    return new RedeemGiftUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static RedeemGiftUseCase newInstance(
      SubscriptionRepository.Network subscriptionRepository) {
    return new RedeemGiftUseCase(subscriptionRepository);
  }
}
