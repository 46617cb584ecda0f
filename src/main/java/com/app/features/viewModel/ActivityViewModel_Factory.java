/*
 * Supplies ActivityViewModel objects by taking a GetActivityUseCase from the stored provider on
 * each get and passing it to the view model constructor through newInstance.
 */
package com.app.features.viewModel;

import com.app.features.useCase.GetActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<GetActivityUseCase> getActivityUseCaseProvider;

  public ActivityViewModel_Factory(
      Provider<GetActivityUseCase> getActivityUseCaseProvider) {
    this.getActivityUseCaseProvider = getActivityUseCaseProvider;
  }

  @Override
  public ActivityViewModel get() {
    // A fresh view model is built on every call, and the provider is queried each time rather than
    // cached here.
    return newInstance(getActivityUseCaseProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<GetActivityUseCase> getActivityUseCaseProvider) {
    return new ActivityViewModel_Factory(getActivityUseCaseProvider);
  }

  public static ActivityViewModel newInstance(GetActivityUseCase getActivityUseCase) {
    return new ActivityViewModel(getActivityUseCase);
  }
}
