/*
 * Provides AddSubscriptionUseCase instances built on a SubscriptionRepository.Network. create and
 * the public constructor both just store the Provider, and get() resolves it before calling
 * newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and set once, so a factory stays bound to one Provider for its whole lifetime.
 */
public final class AddSubscriptionUseCase_Factory implements Factory<AddSubscriptionUseCase> {
  private final Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider;

  public AddSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public AddSubscriptionUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static AddSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    return new AddSubscriptionUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Usable without any Provider when the repository is already at hand.
   */
  public static AddSubscriptionUseCase newInstance(
      SubscriptionRepository.Network subscriptionRepository) {
    return new AddSubscriptionUseCase(subscriptionRepository);
  }
}
