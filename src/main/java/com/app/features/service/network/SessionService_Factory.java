/*
 * Creates SessionService from a Retrofit resolved through an injected Provider. Both the instance
 * method get() and the static newInstance go through the same constructor call.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SessionService_Factory implements Factory<SessionService> {
  private final Provider<Retrofit> retrofitProvider;

  public SessionService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionService get() {
    return newInstance(retrofitProvider.get());
  }

  public static SessionService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SessionService_Factory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly and skip the provider lookup.
   */
  public static SessionService newInstance(Retrofit retrofit) {
    return new SessionService(retrofit);
  }
}
