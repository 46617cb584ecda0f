/*
 * Produces SessionsRepository.Database objects from a single Context. get reads the Context
 * provider each time it is called and passes the value to newInstance, so two calls give two
 * distinct Database objects.
 */
package com.app.features.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsRepository_Database_Factory implements Factory<SessionsRepository.Database> {
  private final Provider<Context> contextProvider;

  public SessionsRepository_Database_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionsRepository.Database get() {
    return newInstance(contextProvider.get());
  }

  public static SessionsRepository_Database_Factory create(Provider<Context> contextProvider) {
    return new SessionsRepository_Database_Factory(contextProvider);
  }

  public static SessionsRepository.Database newInstance(Context context) {
    return new SessionsRepository.Database(context);
  }
}
