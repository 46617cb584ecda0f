/*
 * Exposes SessionRepository.INetwork to Dagger by resolving a SessionRepository.Network from its
 * Provider and passing it to the module's provideSessionRepositoryRepository. get() performs both
 * steps on every call, and the static provide method, which can be called directly, enforces a
 * non-null result.
 */
package com.app.core.di;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionRepositoryRepositoryFactory implements Factory<SessionRepository.INetwork> {
  private final ApplicationModule module;

  /**
   * Holds the Provider of the concrete SessionRepository.Network that is passed to the module.
   */
  private final Provider<SessionRepository.Network> networkDatabaseSourceProvider;

  public ApplicationModule_ProvideSessionRepositoryRepositoryFactory(
      ApplicationModule module,
      Provider<SessionRepository.Network> networkDatabaseSourceProvider) {
    this.module = module;
    this.networkDatabaseSourceProvider = networkDatabaseSourceProvider;
  }

  @Override
  public SessionRepository.INetwork get() {
    return provideSessionRepositoryRepository(module, networkDatabaseSourceProvider.get());
  }

  public static ApplicationModule_ProvideSessionRepositoryRepositoryFactory create(
      ApplicationModule module,
      Provider<SessionRepository.Network> networkDatabaseSourceProvider) {
    return new ApplicationModule_ProvideSessionRepositoryRepositoryFactory(module, networkDatabaseSourceProvider);
  }

  public static SessionRepository.INetwork provideSessionRepositoryRepository(
      ApplicationModule instance, SessionRepository.Network networkDatabaseSource) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSessionRepositoryRepository(networkDatabaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
