/*
 * Supplies GoogleClientsRepository.Network objects built from a NetworkHandler and a
 * PlayStoreService. The two providers are fixed when the factory is made. Each get call draws one
 * value from each provider and forwards them through newInstance to the Network constructor.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.PlayStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleClientsRepository_Network_Factory implements Factory<GoogleClientsRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<PlayStoreService> serviceProvider;

  public GoogleClientsRepository_Network_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<PlayStoreService> serviceProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoogleClientsRepository.Network get() {
    // Java evaluates arguments left to right, so the handler provider runs before the service
    // provider on every call. A fresh Network object comes back each time, because nothing here
    // caches it.
    return newInstance(networkHandlerProvider.get(), serviceProvider.get());
  }

  public static GoogleClientsRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<PlayStoreService> serviceProvider) {
    return new GoogleClientsRepository_Network_Factory(networkHandlerProvider, serviceProvider);
  }

  public static GoogleClientsRepository.Network newInstance(NetworkHandler networkHandler,
      PlayStoreService service) {
    return new GoogleClientsRepository.Network(networkHandler, service);
  }
}
