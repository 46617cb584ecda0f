/*
 * Binds SessionsRepository.INetworkDatabase for Dagger from a concrete
 * SessionsRepository.NetworkDatabase. On each get() the concrete source is pulled from its
 * Provider, handed with the module to the static provide method, and the module's
 * provideNetworkDatabaseRepository result is checked for null before being returned.
 */
package com.app.core.di;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkDatabaseRepositoryFactory implements Factory<SessionsRepository.INetworkDatabase> {
  private final ApplicationModule module;

  private final Provider<SessionsRepository.NetworkDatabase> networkDatabaseSourceProvider;

  public ApplicationModule_ProvideNetworkDatabaseRepositoryFactory(
      ApplicationModule module,
      Provider<SessionsRepository.NetworkDatabase> networkDatabaseSourceProvider) {
    this.module = module;
    this.networkDatabaseSourceProvider = networkDatabaseSourceProvider;
  }

  @Override
  public SessionsRepository.INetworkDatabase get() {
    // Resolving the source inside get(), not in the constructor, lets Dagger wire this factory
    // before the source itself can be built.
    return provideNetworkDatabaseRepository(module, networkDatabaseSourceProvider.get());
  }

  public static ApplicationModule_ProvideNetworkDatabaseRepositoryFactory create(
      ApplicationModule module,
      Provider<SessionsRepository.NetworkDatabase> networkDatabaseSourceProvider) {
    return new ApplicationModule_ProvideNetworkDatabaseRepositoryFactory(module, networkDatabaseSourceProvider);
  }

  public static SessionsRepository.INetworkDatabase provideNetworkDatabaseRepository(
      ApplicationModule instance,
      SessionsRepository.NetworkDatabase networkDatabaseSource) {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideNetworkDatabaseRepository(networkDatabaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
