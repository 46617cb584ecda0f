/*
 * Produces QuestionnaireService objects from a Retrofit instance. The factory stores only a
 * Provider, asks it for the Retrofit every time get() runs, and then delegates to newInstance.
 */
package com.app.features.service.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QuestionnaireService_Factory implements Factory<QuestionnaireService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * A null provider is accepted here and fails with a NullPointerException only once get() calls
   * it.
   */
  public QuestionnaireService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestionnaireService get() {
    return newInstance(retrofitProvider.get());
  }

  public static QuestionnaireService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new QuestionnaireService_Factory(retrofitProvider);
  }

  public static QuestionnaireService newInstance(Retrofit retrofit) {
    return new QuestionnaireService(retrofit);
  }
}
