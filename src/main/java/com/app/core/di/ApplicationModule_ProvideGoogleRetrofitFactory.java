/*
 * Supplies the Retrofit returned by the module's provideGoogleRetrofit to Dagger, calling the
 * module afresh on each get() and rejecting null.
 */
package com.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideGoogleRetrofit(module);
  }

  public static ApplicationModule_ProvideGoogleRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleRetrofitFactory(module);
  }

  public static Retrofit provideGoogleRetrofit(ApplicationModule instance) {
    // A null Retrofit from the module raises NullPointerException here rather than reaching
    // injected code.
    return Preconditions.checkNotNull(
        instance.provideGoogleRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
