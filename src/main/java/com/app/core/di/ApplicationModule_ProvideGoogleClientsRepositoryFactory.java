/*
 * Exposes GoogleClientsRepository.INetwork to Dagger by passing the concrete
 * GoogleClientsRepository.Network, taken from its Provider on each get(), to the module's
 * provideGoogleClientsRepository. The module decides how the concrete source becomes the
 * interface; this factory only resolves the argument and enforces a non-null result.
 */
package com.app.core.di;

import com.app.features.repository.GoogleClientsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleClientsRepositoryFactory implements Factory<GoogleClientsRepository.INetwork> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete Network type; it is queried once per get() call rather than held as a
   * fixed instance.
   */
  private final Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider;

  public ApplicationModule_ProvideGoogleClientsRepositoryFactory(
      ApplicationModule module,
      Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider) {
    this.module = module;
    this.googleClientsRepositoryProvider = googleClientsRepositoryProvider;
  }

  @Override
  public GoogleClientsRepository.INetwork get() {
    return provideGoogleClientsRepository(module, googleClientsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideGoogleClientsRepositoryFactory create(
      ApplicationModule module,
      Provider<GoogleClientsRepository.Network> googleClientsRepositoryProvider) {
    return new ApplicationModule_ProvideGoogleClientsRepositoryFactory(module, googleClientsRepositoryProvider);
  }

  public static GoogleClientsRepository.INetwork provideGoogleClientsRepository(
      ApplicationModule instance, GoogleClientsRepository.Network googleClientsRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGoogleClientsRepository(googleClientsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
