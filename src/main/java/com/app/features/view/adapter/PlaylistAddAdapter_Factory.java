/*
 * Builds PlaylistAddAdapter objects for Dagger, passing each one a playlist id read from the
 * stored provider; create makes a new factory per call.
 */
package com.app.features.view.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistAddAdapter_Factory implements Factory<PlaylistAddAdapter> {
  private final Provider<Integer> playlistIdProvider;

  public PlaylistAddAdapter_Factory(Provider<Integer> playlistIdProvider) {
    this.playlistIdProvider = playlistIdProvider;
  }

  @Override
  public PlaylistAddAdapter get() {
    // The Integer from the provider is unboxed into newInstance's int parameter, so a provider
    // that returns null throws NullPointerException here.
    return newInstance(playlistIdProvider.get());
  }

  public static PlaylistAddAdapter_Factory create(Provider<Integer> playlistIdProvider) {
    return new PlaylistAddAdapter_Factory(playlistIdProvider);
  }

  public static PlaylistAddAdapter newInstance(int playlistId) {
    return new PlaylistAddAdapter(playlistId);
  }
}
