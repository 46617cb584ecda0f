/*
 * Exposes AuthRepository.INetwork to Dagger by resolving an AuthRepository.Network from its
 * Provider and passing it to the module's provideNetworkAuthRepository. get() does both steps in
 * that order on every call, and the static provide method enforces that the module never hands
 * back null.
 */
package com.app.core.di;

import com.app.features.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkAuthRepositoryFactory implements Factory<AuthRepository.INetwork> {
  private final ApplicationModule module;

  /**
   * The concrete network source; get() asks this Provider each time rather than keeping one
   * instance.
   */
  private final Provider<AuthRepository.Network> authNetworkSourceProvider;

  public ApplicationModule_ProvideNetworkAuthRepositoryFactory(
      ApplicationModule module,
      Provider<AuthRepository.Network> authNetworkSourceProvider) {
    this.module = module;
    this.authNetworkSourceProvider = authNetworkSourceProvider;
  }

  @Override
  public AuthRepository.INetwork get() {
    return provideNetworkAuthRepository(module, authNetworkSourceProvider.get());
  }

  public static ApplicationModule_ProvideNetworkAuthRepositoryFactory create(
      ApplicationModule module,
      Provider<AuthRepository.Network> authNetworkSourceProvider) {
    return new ApplicationModule_ProvideNetworkAuthRepositoryFactory(module, authNetworkSourceProvider);
  }

  public static AuthRepository.INetwork provideNetworkAuthRepository(ApplicationModule instance,
      AuthRepository.Network authNetworkSource) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNetworkAuthRepository(authNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
