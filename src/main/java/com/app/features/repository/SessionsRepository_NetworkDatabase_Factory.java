/*
 * Supplies SessionsRepository.NetworkDatabase objects that combine a Context, a NetworkHandler and
 * a MediaService. The factory keeps a provider for each of the three in final fields. get queries
 * them in constructor order and passes the results to newInstance, which creates the object.
 */
package com.app.features.repository;

import android.content.Context;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsRepository_NetworkDatabase_Factory implements Factory<SessionsRepository.NetworkDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<MediaService> mediaServiceProvider;

  public SessionsRepository_NetworkDatabase_Factory(Provider<Context> contextProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public SessionsRepository.NetworkDatabase get() {
    // Each call resolves all three providers anew and returns a newly constructed object. If one
    // provider throws, no NetworkDatabase is created and the exception reaches the caller of get.
    return newInstance(contextProvider.get(), networkHandlerProvider.get(), mediaServiceProvider.get());
  }

  public static SessionsRepository_NetworkDatabase_Factory create(
      Provider<Context> contextProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<MediaService> mediaServiceProvider) {
    return new SessionsRepository_NetworkDatabase_Factory(contextProvider, networkHandlerProvider, mediaServiceProvider);
  }

  public static SessionsRepository.NetworkDatabase newInstance(Context context,
      NetworkHandler networkHandler, MediaService mediaService) {
    return new SessionsRepository.NetworkDatabase(context, networkHandler, mediaService);
  }
}
