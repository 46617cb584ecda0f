/*
 * Binds YoutubeRepository.INetworkDatabase for Dagger from a concrete
 * YoutubeRepository.NetworkDatabase. Each get() pulls the concrete source from its Provider, then
 * hands it with the module to the static provide method, which calls
 * provideYoutubeNetworkDatabaseRepository and rejects a null result. No instance is cached here.
 */
package com.app.core.di;

import com.app.features.repository.YoutubeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideYoutubeNetworkDatabaseRepositoryFactory implements Factory<YoutubeRepository.INetworkDatabase> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete NetworkDatabase source; it is queried on every get(), so sharing depends
   * on how this Provider was bound.
   */
  private final Provider<YoutubeRepository.NetworkDatabase> networkDatabaseSourceProvider;

  public ApplicationModule_ProvideYoutubeNetworkDatabaseRepositoryFactory(
      ApplicationModule module,
      Provider<YoutubeRepository.NetworkDatabase> networkDatabaseSourceProvider) {
    this.module = module;
    this.networkDatabaseSourceProvider = networkDatabaseSourceProvider;
  }

  @Override
  public YoutubeRepository.INetworkDatabase get() {
    return provideYoutubeNetworkDatabaseRepository(module, networkDatabaseSourceProvider.get());
  }

  public static ApplicationModule_ProvideYoutubeNetworkDatabaseRepositoryFactory create(
      ApplicationModule module,
      Provider<YoutubeRepository.NetworkDatabase> networkDatabaseSourceProvider) {
    return new ApplicationModule_ProvideYoutubeNetworkDatabaseRepositoryFactory(module, networkDatabaseSourceProvider);
  }

  public static YoutubeRepository.INetworkDatabase provideYoutubeNetworkDatabaseRepository(
      ApplicationModule instance, YoutubeRepository.NetworkDatabase networkDatabaseSource) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideYoutubeNetworkDatabaseRepository(networkDatabaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
