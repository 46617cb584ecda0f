/*
 * Constructs CacheOfflineListenedSessionUseCase from an Android Context supplied by a Provider.
 * The Context is resolved at each get(), and construction is delegated to newInstance.
 */
package com.app.features.useCase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheOfflineListenedSessionUseCase_Factory implements Factory<CacheOfflineListenedSessionUseCase> {
  /**
   * Which Context the provider returns is decided by the binding behind it, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public CacheOfflineListenedSessionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheOfflineListenedSessionUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CacheOfflineListenedSessionUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new CacheOfflineListenedSessionUseCase_Factory(contextProvider);
  }

  public static CacheOfflineListenedSessionUseCase newInstance(Context context) {
    return new CacheOfflineListenedSessionUseCase(context);
  }
}
