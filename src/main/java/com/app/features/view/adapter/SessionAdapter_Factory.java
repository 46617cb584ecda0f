/*
 * Supplies SessionAdapter objects to Dagger: create returns one shared factory from
 * InstanceHolder, and get and newInstance each build a new adapter.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class SessionAdapter_Factory implements Factory<SessionAdapter> {
  @Override
  public SessionAdapter get() {
    return newInstance();
  }

  public static SessionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionAdapter newInstance() {
    return new SessionAdapter();
  }

  private static final class InstanceHolder {
    private static final SessionAdapter_Factory INSTANCE = new SessionAdapter_Factory();
  }
}
