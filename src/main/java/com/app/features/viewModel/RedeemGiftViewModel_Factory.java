/*
 * Supplies RedeemGiftViewModel instances by holding one provider for its only dependency, a
 * RedeemGiftUseCase, and resolving it on each get() call.
 */
package com.app.features.viewModel;

import com.app.features.useCase.RedeemGiftUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemGiftViewModel_Factory implements Factory<RedeemGiftViewModel> {
  private final Provider<RedeemGiftUseCase> redeemGiftUseCaseProvider;

  public RedeemGiftViewModel_Factory(Provider<RedeemGiftUseCase> redeemGiftUseCaseProvider) {
    this.redeemGiftUseCaseProvider = redeemGiftUseCaseProvider;
  }

  @Override
  public RedeemGiftViewModel get() {
    // Each call resolves the use case again and builds a new view model, so two calls give two
    // separate view models.
    return newInstance(redeemGiftUseCaseProvider.get());
  }

  public static RedeemGiftViewModel_Factory create(
      Provider<RedeemGiftUseCase> redeemGiftUseCaseProvider) {
    return new RedeemGiftViewModel_Factory(redeemGiftUseCaseProvider);
  }

  public static RedeemGiftViewModel newInstance(RedeemGiftUseCase rguc) {
    return new RedeemGiftViewModel(rguc);
  }
}
