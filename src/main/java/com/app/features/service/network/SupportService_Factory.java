/*
 * Makes SupportService instances from a Retrofit pulled out of a Provider. create and the
 * constructor are interchangeable, and get() defers to newInstance, so construction lives in one
 * place.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SupportService_Factory implements Factory<SupportService> {
  private final Provider<Retrofit> retrofitProvider;

  public SupportService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Returns a distinct SupportService per call, since newInstance always invokes new.
   */
  @Override
  public SupportService get() {
    return newInstance(retrofitProvider.get());
  }

  public static SupportService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SupportService_Factory(retrofitProvider);
  }

  public static SupportService newInstance(Retrofit retrofit) {
    return new SupportService(retrofit);
  }
}
