/*
 * Supplies the Retrofit returned by the module's provideRequestBinRetrofit to Dagger, calling the
 * module on every get() and rejecting null.
 */
package com.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRequestBinRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRequestBinRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRequestBinRetrofit(module);
  }

  public static ApplicationModule_ProvideRequestBinRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRequestBinRetrofitFactory(module);
  }

  public static Retrofit provideRequestBinRetrofit(ApplicationModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRequestBinRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
