/*
 * Produces BookPromotionViewModel objects, each built around a SendBookToMailUseCase taken from
 * the stored provider when get is called.
 */
package com.app.features.viewModel;

import com.app.features.useCase.SendBookToMailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPromotionViewModel_Factory implements Factory<BookPromotionViewModel> {
  private final Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider;

  public BookPromotionViewModel_Factory(
      Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider) {
    this.sendBookToMailUseCaseProvider = sendBookToMailUseCaseProvider;
  }

  @Override
  public BookPromotionViewModel get() {
    // Asks the provider anew on each call and returns a new view model, so callers that need one
    // shared instance must keep it themselves.
    return newInstance(sendBookToMailUseCaseProvider.get());
  }

  public static BookPromotionViewModel_Factory create(
      Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider) {
    return new BookPromotionViewModel_Factory(sendBookToMailUseCaseProvider);
  }

  public static BookPromotionViewModel newInstance(
      SendBookToMailUseCase sendBookToMailUseCase) {
    return new BookPromotionViewModel(sendBookToMailUseCase);
  }
}
