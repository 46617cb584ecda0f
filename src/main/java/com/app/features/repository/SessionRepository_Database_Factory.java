/*
 * Produces SessionRepository.Database objects that need only a Context. get fetches one Context
 * from the stored provider, and newInstance wraps it in a new Database, so each get call yields a
 * separate instance.
 */
package com.app.features.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Database_Factory implements Factory<SessionRepository.Database> {
  private final Provider<Context> contextProvider;

  public SessionRepository_Database_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRepository.Database get() {
    return newInstance(contextProvider.get());
  }

  public static SessionRepository_Database_Factory create(Provider<Context> contextProvider) {
    return new SessionRepository_Database_Factory(contextProvider);
  }

  public static SessionRepository.Database newInstance(Context context) {
    return new SessionRepository.Database(context);
  }
}
