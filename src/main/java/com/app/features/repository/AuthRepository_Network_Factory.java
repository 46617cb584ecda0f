/*
 * Builds AuthRepository.Network objects from a NetworkHandler and a UserService, each taken from
 * its own provider. get pulls one value from each provider, in that order, and passes both to
 * newInstance, which calls the constructor. create and the public constructor only store the two
 * providers.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Network_Factory implements Factory<AuthRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UserService> serviceProvider;

  public AuthRepository_Network_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<UserService> serviceProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthRepository.Network get() {
    return newInstance(networkHandlerProvider.get(), serviceProvider.get());
  }

  public static AuthRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<UserService> serviceProvider) {
    return new AuthRepository_Network_Factory(networkHandlerProvider, serviceProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds both can skip get.
   * Every call constructs a new object.
   */
  public static AuthRepository.Network newInstance(NetworkHandler networkHandler,
      UserService service) {
    return new AuthRepository.Network(networkHandler, service);
  }
}
