/*
 * Supplies SubscriptionRepository.Network objects from a NetworkHandler and a SubscriptionService.
 * Both providers are held for the factory's lifetime. get takes one value from each and passes
 * them to newInstance, which runs the Network constructor.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.SubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Network_Factory implements Factory<SubscriptionRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SubscriptionService> serviceProvider;

  public SubscriptionRepository_Network_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SubscriptionService> serviceProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriptionRepository.Network get() {
    // The handler provider is always called before the service provider, because Java evaluates
    // arguments left to right. Each call returns a new instance.
    return newInstance(networkHandlerProvider.get(), serviceProvider.get());
  }

  public static SubscriptionRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SubscriptionService> serviceProvider) {
    return new SubscriptionRepository_Network_Factory(networkHandlerProvider, serviceProvider);
  }

  public static SubscriptionRepository.Network newInstance(NetworkHandler networkHandler,
      SubscriptionService service) {
    return new SubscriptionRepository.Network(networkHandler, service);
  }
}
