/*
 * Binds SessionsRepository.IDatabase for Dagger by passing a SessionsRepository.Database from its
 * Provider to the module's provideMediaDatabaseRepository. Each get() resolves the source first
 * and then delegates; the static provide method can be used directly with an explicit module and
 * source and applies the same non-null check.
 */
package com.app.core.di;

import com.app.features.repository.SessionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaDatabaseRepositoryFactory implements Factory<SessionsRepository.IDatabase> {
  private final ApplicationModule module;

  private final Provider<SessionsRepository.Database> sessionsDatabaseSourceProvider;

  public ApplicationModule_ProvideMediaDatabaseRepositoryFactory(
      ApplicationModule module,
      Provider<SessionsRepository.Database> sessionsDatabaseSourceProvider) {
    this.module = module;
    this.sessionsDatabaseSourceProvider = sessionsDatabaseSourceProvider;
  }

  @Override
  public SessionsRepository.IDatabase get() {
    // The source comes from the Provider on every call, so the module receives whatever that
    // Provider hands out at that moment.
    return provideMediaDatabaseRepository(module, sessionsDatabaseSourceProvider.get());
  }

  public static ApplicationModule_ProvideMediaDatabaseRepositoryFactory create(
      ApplicationModule module,
      Provider<SessionsRepository.Database> sessionsDatabaseSourceProvider) {
    return new ApplicationModule_ProvideMediaDatabaseRepositoryFactory(module, sessionsDatabaseSourceProvider);
  }

  public static SessionsRepository.IDatabase provideMediaDatabaseRepository(
      ApplicationModule instance, SessionsRepository.Database sessionsDatabaseSource) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMediaDatabaseRepository(sessionsDatabaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
