/*
 * Binds SessionRepository.IDatabase for Dagger by handing a SessionRepository.Database, fetched
 * from its Provider on every get(), to the module's provideDatabaseSessionRepositoryRepository.
 * The static provide method can also be called directly with a module and a database source, and
 * applies the same non-null check.
 */
package com.app.core.di;

import com.app.features.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseSessionRepositoryRepositoryFactory implements Factory<SessionRepository.IDatabase> {
  private final ApplicationModule module;

  private final Provider<SessionRepository.Database> sessionDatabaseSourceProvider;

  public ApplicationModule_ProvideDatabaseSessionRepositoryRepositoryFactory(
      ApplicationModule module,
      Provider<SessionRepository.Database> sessionDatabaseSourceProvider) {
    this.module = module;
    this.sessionDatabaseSourceProvider = sessionDatabaseSourceProvider;
  }

  @Override
  public SessionRepository.IDatabase get() {
    // The database source is fetched before the module is called, so an exception from that
    // Provider surfaces here and the module method does not run.
    return provideDatabaseSessionRepositoryRepository(module, sessionDatabaseSourceProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseSessionRepositoryRepositoryFactory create(
      ApplicationModule module,
      Provider<SessionRepository.Database> sessionDatabaseSourceProvider) {
    return new ApplicationModule_ProvideDatabaseSessionRepositoryRepositoryFactory(module, sessionDatabaseSourceProvider);
  }

  public static SessionRepository.IDatabase provideDatabaseSessionRepositoryRepository(
      ApplicationModule instance, SessionRepository.Database sessionDatabaseSource) {
    // Throws NullPointerException instead of passing on a null from the module.
    return Preconditions.checkNotNull(
        instance.provideDatabaseSessionRepositoryRepository(sessionDatabaseSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
