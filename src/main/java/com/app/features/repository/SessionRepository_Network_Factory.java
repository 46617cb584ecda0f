/*
 * Supplies SessionRepository.Network objects built from a Context, a NetworkHandler and a
 * SessionService. The three providers are stored at construction, through either the constructor
 * or create. Each get resolves them left to right and hands the values to newInstance, which calls
 * the Network constructor.
 */
package com.app.features.repository;

import android.content.Context;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.SessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Network_Factory implements Factory<SessionRepository.Network> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SessionService> serviceProvider;

  public SessionRepository_Network_Factory(Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<SessionService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SessionRepository.Network get() {
    return newInstance(contextProvider.get(), networkHandlerProvider.get(), serviceProvider.get());
  }

  public static SessionRepository_Network_Factory create(Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<SessionService> serviceProvider) {
    return new SessionRepository_Network_Factory(contextProvider, networkHandlerProvider, serviceProvider);
  }

  /**
   * The static counterpart of get, for callers holding plain values. The arguments go to the
   * constructor in the same order: context, handler, service.
   */
  public static SessionRepository.Network newInstance(Context context,
      NetworkHandler networkHandler, SessionService service) {
    return new SessionRepository.Network(context, networkHandler, service);
  }
}
