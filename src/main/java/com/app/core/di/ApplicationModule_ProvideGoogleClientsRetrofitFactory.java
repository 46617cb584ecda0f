/*
 * Supplies a Retrofit instance to Dagger from the module's provideGoogleClientsRetrofit, calling
 * the module on each get() and rejecting null.
 */
package com.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Shares the Retrofit type with the factories for provideGoogleRetrofit and
 * provideRequestBinRetrofit, so which one a consumer receives is settled where the binding is
 * declared, not in this class.
 */
public final class ApplicationModule_ProvideGoogleClientsRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleClientsRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideGoogleClientsRetrofit(module);
  }

  public static ApplicationModule_ProvideGoogleClientsRetrofitFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleClientsRetrofitFactory(module);
  }

  public static Retrofit provideGoogleClientsRetrofit(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoogleClientsRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
