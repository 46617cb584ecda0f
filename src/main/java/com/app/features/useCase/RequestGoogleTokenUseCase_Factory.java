/*
 * Builds RequestGoogleTokenUseCase objects for the injector around a GoogleRepository.Network.
 * create wraps the provider in a factory, and each get resolves that provider and passes the
 * repository to newInstance. newInstance is the constructor call, also usable directly by code
 * that already holds a repository.
 */
package com.app.features.useCase;

import com.app.features.repository.GoogleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestGoogleTokenUseCase_Factory implements Factory<RequestGoogleTokenUseCase> {
  private final Provider<GoogleRepository.Network> googleRepositoryProvider;

  public RequestGoogleTokenUseCase_Factory(
      Provider<GoogleRepository.Network> googleRepositoryProvider) {
    this.googleRepositoryProvider = googleRepositoryProvider;
  }

  @Override
  public RequestGoogleTokenUseCase get() {
    return newInstance(googleRepositoryProvider.get());
  }

  public static RequestGoogleTokenUseCase_Factory create(
      Provider<GoogleRepository.Network> googleRepositoryProvider) {
    return new RequestGoogleTokenUseCase_Factory(googleRepositoryProvider);
  }

  public static RequestGoogleTokenUseCase newInstance(GoogleRepository.Network googleRepository) {
    return new RequestGoogleTokenUseCase(googleRepository);
  }
}
