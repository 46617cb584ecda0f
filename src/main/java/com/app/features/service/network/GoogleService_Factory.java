/*
 * Dagger factory that builds a new GoogleService from the Retrofit instance its provider returns,
 * once on every get call; create and newInstance build the factory and the service directly.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoogleService_Factory implements Factory<GoogleService> {
  private final Provider<Retrofit> retrofitProvider;

  public GoogleService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleService get() {
    return newInstance(retrofitProvider.get());
  }

  public static GoogleService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GoogleService_Factory(retrofitProvider);
  }

  public static GoogleService newInstance(Retrofit retrofit) {
    return new GoogleService(retrofit);
  }
}
