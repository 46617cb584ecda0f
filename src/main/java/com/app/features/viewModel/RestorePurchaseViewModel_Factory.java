/*
 * Supplies RestorePurchaseViewModel instances from two providers, one for AddSubscriptionUseCase
 * and one for GetPurchaseHistoryUseCase. The constructor, or the static create method, stores
 * them. get() resolves both and passes them to newInstance.
 */
package com.app.features.viewModel;

import com.app.features.useCase.AddSubscriptionUseCase;
import com.app.features.useCase.GetPurchaseHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePurchaseViewModel_Factory implements Factory<RestorePurchaseViewModel> {
  private final Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider;

  private final Provider<GetPurchaseHistoryUseCase> getPurchaseHistoryUseCaseProvider;

  public RestorePurchaseViewModel_Factory(
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider,
      Provider<GetPurchaseHistoryUseCase> getPurchaseHistoryUseCaseProvider) {
    this.addSubscriptionUseCaseProvider = addSubscriptionUseCaseProvider;
    this.getPurchaseHistoryUseCaseProvider = getPurchaseHistoryUseCaseProvider;
  }

  @Override
  public RestorePurchaseViewModel get() {
    // Arguments evaluate left to right, so the subscription provider is called before the
    // purchase-history provider. If the first one throws, the second is never called and no view
    // model is built.
    return newInstance(addSubscriptionUseCaseProvider.get(), getPurchaseHistoryUseCaseProvider.get());
  }

  public static RestorePurchaseViewModel_Factory create(
      Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider,
      Provider<GetPurchaseHistoryUseCase> getPurchaseHistoryUseCaseProvider) {
    return new RestorePurchaseViewModel_Factory(addSubscriptionUseCaseProvider, getPurchaseHistoryUseCaseProvider);
  }

  public static RestorePurchaseViewModel newInstance(AddSubscriptionUseCase asuc,
      GetPurchaseHistoryUseCase gphuc) {
    // Forwards both objects in this order with no checks, so a null passes straight to the
    // RestorePurchaseViewModel constructor.
    return new RestorePurchaseViewModel(asuc, gphuc);
  }
}
