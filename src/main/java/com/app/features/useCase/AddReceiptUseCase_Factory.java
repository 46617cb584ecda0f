/*
 * Constructs AddReceiptUseCase objects that depend on a SubscriptionRepository.Network. The
 * repository comes from a Provider at get() time and is passed to newInstance, which holds the
 * only constructor call.
 */
package com.app.features.useCase;

import com.app.features.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReceiptUseCase_Factory implements Factory<AddReceiptUseCase> {
  /**
   * Typed to SubscriptionRepository.Network, so only a binding for that exact nested type can feed
   * this factory.
   */
  private final Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider;

  public AddReceiptUseCase_Factory(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public AddReceiptUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static AddReceiptUseCase_Factory create(
      Provider<SubscriptionRepository.Network> subscriptionRepositoryProvider) {
    return new AddReceiptUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static AddReceiptUseCase newInstance(
      SubscriptionRepository.Network subscriptionRepository) {
    return new AddReceiptUseCase(subscriptionRepository);
  }
}
