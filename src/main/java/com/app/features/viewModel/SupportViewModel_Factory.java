/*
 * Supplies SupportViewModel instances from one SendSupportEmailUseCase provider, which is stored
 * at construction and only called when get() runs.
 */
package com.app.features.viewModel;

import com.app.features.useCase.SendSupportEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SendSupportEmailUseCase> sendSupportEmailUseCaseProvider;

  public SupportViewModel_Factory(
      Provider<SendSupportEmailUseCase> sendSupportEmailUseCaseProvider) {
    this.sendSupportEmailUseCaseProvider = sendSupportEmailUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each call resolves the use case again and builds a separate view model. An exception from
    // the provider propagates, and no view model is built.
    return newInstance(sendSupportEmailUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SendSupportEmailUseCase> sendSupportEmailUseCaseProvider) {
    return new SupportViewModel_Factory(sendSupportEmailUseCaseProvider);
  }

  public static SupportViewModel newInstance(SendSupportEmailUseCase sseuc) {
    return new SupportViewModel(sseuc);
  }
}
