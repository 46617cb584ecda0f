/*
 * Yields SubscriptionService objects that wrap a Retrofit. The stored Provider is queried on each
 * get(), and the resulting Retrofit is passed to newInstance for construction.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionService get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * Factory extends Provider, so the returned factory can itself be passed wherever a Provider of
   * SubscriptionService is needed.
   */
  public static SubscriptionService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SubscriptionService_Factory(retrofitProvider);
  }

  public static SubscriptionService newInstance(Retrofit retrofit) {
    return new SubscriptionService(retrofit);
  }
}
