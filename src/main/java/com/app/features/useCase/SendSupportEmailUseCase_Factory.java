/*
 * Builds SendSupportEmailUseCase for dependency injection from a Provider of
 * SupportRepository.Network. create wraps the provider, and get resolves it and hands the
 * repository to newInstance. Only newInstance runs the constructor, so a change to the use case's
 * constructor has to be mirrored there and in get.
 */
package com.app.features.useCase;

import com.app.features.repository.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSupportEmailUseCase_Factory implements Factory<SendSupportEmailUseCase> {
  private final Provider<SupportRepository.Network> supportRepositoryProvider;

  public SendSupportEmailUseCase_Factory(
      Provider<SupportRepository.Network> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SendSupportEmailUseCase get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static SendSupportEmailUseCase_Factory create(
      Provider<SupportRepository.Network> supportRepositoryProvider) {
    return new SendSupportEmailUseCase_Factory(supportRepositoryProvider);
  }

  public static SendSupportEmailUseCase newInstance(SupportRepository.Network supportRepository) {
    return new SendSupportEmailUseCase(supportRepository);
  }
}
