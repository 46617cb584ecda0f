/*
 * Supplies PlayStoreService instances built around a Retrofit taken from a Provider. get() and
 * newInstance share one construction path, and create is a static equivalent of the constructor.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlayStoreService_Factory implements Factory<PlayStoreService> {
  private final Provider<Retrofit> retrofitProvider;

  public PlayStoreService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call constructs a new PlayStoreService, because the factory keeps no reference to earlier
   * results.
   */
  @Override
  public PlayStoreService get() {
    return newInstance(retrofitProvider.get());
  }

  public static PlayStoreService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PlayStoreService_Factory(retrofitProvider);
  }

  public static PlayStoreService newInstance(Retrofit retrofit) {
    return new PlayStoreService(retrofit);
  }
}
