/*
 * Supplies SupportRepository.Network objects from a NetworkHandler and a SupportService. The
 * constructor and create only record the two providers. get draws one value from each and forwards
 * both to newInstance, where the Network constructor runs.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.SupportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepository_Network_Factory implements Factory<SupportRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SupportService> supportServiceProvider;

  public SupportRepository_Network_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SupportService> supportServiceProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.supportServiceProvider = supportServiceProvider;
  }

  @Override
  public SupportRepository.Network get() {
    return newInstance(networkHandlerProvider.get(), supportServiceProvider.get());
  }

  public static SupportRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SupportService> supportServiceProvider) {
    return new SupportRepository_Network_Factory(networkHandlerProvider, supportServiceProvider);
  }

  public static SupportRepository.Network newInstance(NetworkHandler networkHandler,
      SupportService supportService) {
    // Performs no checks on its arguments. Whatever values are passed, null included, go straight
    // to the constructor, and every call yields a separate object.
    return new SupportRepository.Network(networkHandler, supportService);
  }
}
