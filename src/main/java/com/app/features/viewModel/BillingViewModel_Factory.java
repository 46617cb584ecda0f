/*
 * Creates BillingViewModel instances from three use-case providers for checking receipts, adding
 * receipts and adding subscriptions. The providers are fixed at construction, either through the
 * constructor or create. Each get reads all three and forwards them through newInstance to the
 * view model constructor.
 */
package com.app.features.viewModel;

import com.app.features.useCase.AddReceiptUseCase;
import com.app.features.useCase.AddSubscriptionUseCase;
import com.app.features.useCase.CheckReceiptUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<CheckReceiptUseCase> checkReceiptUseCaseProvider;

  private final Provider<AddReceiptUseCase> addReceiptUseCaseProvider;

  private final Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider;

  public BillingViewModel_Factory(
      Provider<CheckReceiptUseCase> checkReceiptUseCaseProvider,
      Provider<AddReceiptUseCase> addReceiptUseCaseProvider,
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider) {
    // Assigned once into final fields with no null check, so a missing provider fails only when
    // get runs.
    this.checkReceiptUseCaseProvider = checkReceiptUseCaseProvider;
    this.addReceiptUseCaseProvider = addReceiptUseCaseProvider;
    this.addSubscriptionUseCaseProvider = addSubscriptionUseCaseProvider;
  }

  @Override
  public BillingViewModel get() {
    // Argument order must match newInstance, which matches the BillingViewModel constructor: check
    // receipt, add receipt, add subscription.
    return newInstance(
        checkReceiptUseCaseProvider.get(),
        addReceiptUseCaseProvider.get(),
        addSubscriptionUseCaseProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<CheckReceiptUseCase> checkReceiptUseCaseProvider,
      Provider<AddReceiptUseCase> addReceiptUseCaseProvider,
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider) {
    return new BillingViewModel_Factory(checkReceiptUseCaseProvider, addReceiptUseCaseProvider, addSubscriptionUseCaseProvider);
  }

  public static BillingViewModel newInstance(CheckReceiptUseCase checkReceiptUseCase,
      AddReceiptUseCase addReceiptUseCase, AddSubscriptionUseCase addSubscriptionUseCase) {
    return new BillingViewModel(checkReceiptUseCase, addReceiptUseCase, addSubscriptionUseCase);
  }
}
