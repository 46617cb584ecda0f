/*
 * Supplies VideoExplanationAdapter objects to Dagger. create always returns the one factory that
 * InstanceHolder makes on first use, while get and newInstance build a fresh adapter on every
 * call.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

public final class VideoExplanationAdapter_Factory implements Factory<VideoExplanationAdapter> {
  @Override
  public VideoExplanationAdapter get() {
    return newInstance();
  }

  public static VideoExplanationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoExplanationAdapter newInstance() {
    return new VideoExplanationAdapter();
  }

  private static final class InstanceHolder {
    private static final VideoExplanationAdapter_Factory INSTANCE = new VideoExplanationAdapter_Factory();
  }
}
