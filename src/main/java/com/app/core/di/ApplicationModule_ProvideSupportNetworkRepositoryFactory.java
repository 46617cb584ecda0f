/*
 * Exposes SupportRepository.INetwork to Dagger by passing a SupportRepository.Network, resolved
 * from its Provider on each get(), to the module's provideSupportNetworkRepository. The factory
 * holds only the module and the Provider, so each request asks both again and the result is
 * checked for null before it is returned.
 */
package com.app.core.di;

import com.app.features.repository.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSupportNetworkRepositoryFactory implements Factory<SupportRepository.INetwork> {
  private final ApplicationModule module;

  private final Provider<SupportRepository.Network> supportNetworkSourceProvider;

  public ApplicationModule_ProvideSupportNetworkRepositoryFactory(
      ApplicationModule module,
      Provider<SupportRepository.Network> supportNetworkSourceProvider) {
    this.module = module;
    this.supportNetworkSourceProvider = supportNetworkSourceProvider;
  }

  @Override
  public SupportRepository.INetwork get() {
    // The source is fetched first, so any exception from its Provider is raised before the module
    // is called.
    return provideSupportNetworkRepository(module, supportNetworkSourceProvider.get());
  }

  public static ApplicationModule_ProvideSupportNetworkRepositoryFactory create(
      ApplicationModule module,
      Provider<SupportRepository.Network> supportNetworkSourceProvider) {
    return new ApplicationModule_ProvideSupportNetworkRepositoryFactory(module, supportNetworkSourceProvider);
  }

  public static SupportRepository.INetwork provideSupportNetworkRepository(
      ApplicationModule instance, SupportRepository.Network supportNetworkSource) {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideSupportNetworkRepository(supportNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
