/*
 * Supplies YoutubeRepository.NetworkDatabase objects from just two dependencies, a NetworkHandler
 * and a YoutubeService. Their providers are stored once at construction. Each get call resolves
 * both, handler first, and newInstance passes them to the constructor.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.YoutubeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeRepository_NetworkDatabase_Factory implements Factory<YoutubeRepository.NetworkDatabase> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<YoutubeService> youtubeServiceProvider;

  public YoutubeRepository_NetworkDatabase_Factory(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<YoutubeService> youtubeServiceProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.youtubeServiceProvider = youtubeServiceProvider;
  }

  @Override
  public YoutubeRepository.NetworkDatabase get() {
    // Nothing is cached between calls. Each get asks both providers again and returns a new
    // NetworkDatabase, so any sharing of one instance has to be arranged by the holder of this
    // factory.
    return newInstance(networkHandlerProvider.get(), youtubeServiceProvider.get());
  }

  public static YoutubeRepository_NetworkDatabase_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<YoutubeService> youtubeServiceProvider) {
    return new YoutubeRepository_NetworkDatabase_Factory(networkHandlerProvider, youtubeServiceProvider);
  }

  public static YoutubeRepository.NetworkDatabase newInstance(NetworkHandler networkHandler,
      YoutubeService youtubeService) {
    return new YoutubeRepository.NetworkDatabase(networkHandler, youtubeService);
  }
}
