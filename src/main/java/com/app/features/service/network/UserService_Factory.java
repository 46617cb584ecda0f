/*
 * Builds UserService from a Retrofit via a Provider held in a final field. The Retrofit is
 * resolved lazily inside get(), and construction goes through newInstance.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached between calls, so two get() calls yield two UserService objects.
   */
  @Override
  public UserService get() {
    return newInstance(retrofitProvider.get());
  }

  public static UserService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserService_Factory(retrofitProvider);
  }

  public static UserService newInstance(Retrofit retrofit) {
    return new UserService(retrofit);
  }
}
