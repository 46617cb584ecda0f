/*
 * Supplies ExerciseAdapter objects to Dagger: create returns one shared factory from
 * InstanceHolder, and get and newInstance each construct a new adapter.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class ExerciseAdapter_Factory implements Factory<ExerciseAdapter> {
  @Override
  public ExerciseAdapter get() {
    return newInstance();
  }

  public static ExerciseAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseAdapter newInstance() {
    return new ExerciseAdapter();
  }

  private static final class InstanceHolder {
    private static final ExerciseAdapter_Factory INSTANCE = new ExerciseAdapter_Factory();
  }
}
