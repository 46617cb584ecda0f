/*
 * Builds ExportManager objects for the injector from a Provider of Android Context. get resolves
 * the context on every call and passes it to newInstance, which runs the constructor. Which
 * Context arrives depends on the binding behind the provider, not on this factory.
 */
package com.app.features.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportManager_Factory implements Factory<ExportManager> {
  private final Provider<Context> contextProvider;

  public ExportManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExportManager get() {
    return newInstance(contextProvider.get());
  }

  public static ExportManager_Factory create(Provider<Context> contextProvider) {
    return new ExportManager_Factory(contextProvider);
  }

  public static ExportManager newInstance(Context context) {
    return new ExportManager(context);
  }
}
