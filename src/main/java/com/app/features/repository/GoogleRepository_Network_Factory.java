/*
 * Supplies GoogleRepository.Network objects that need a Context, a NetworkHandler and a
 * GoogleService. The factory keeps one provider for each of the three. get resolves them in
 * parameter order and passes the values to newInstance, which is the only place the Network
 * constructor is called.
 */
package com.app.features.repository;

import android.content.Context;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.GoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRepository_Network_Factory implements Factory<GoogleRepository.Network> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<GoogleService> serviceProvider;

  public GoogleRepository_Network_Factory(Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<GoogleService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoogleRepository.Network get() {
    // Every call asks all three providers again and constructs a new object. Any reuse of one
    // Network instance has to be arranged by whoever holds this factory.
    return newInstance(contextProvider.get(), networkHandlerProvider.get(), serviceProvider.get());
  }

  public static GoogleRepository_Network_Factory create(Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<GoogleService> serviceProvider) {
    return new GoogleRepository_Network_Factory(contextProvider, networkHandlerProvider, serviceProvider);
  }

  public static GoogleRepository.Network newInstance(Context context,
      NetworkHandler networkHandler, GoogleService service) {
    return new GoogleRepository.Network(context, networkHandler, service);
  }
}
