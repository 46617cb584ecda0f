/*
 * Builds AchievementGroupViewModel instances from five injected use-case providers. The
 * constructor or the static create stores the providers in final fields. Each call to get pulls
 * one value from every provider and hands them to newInstance, which calls the view model
 * constructor in the same argument order. newInstance can also be called directly when the use
 * cases are already at hand, skipping the providers. Nothing changes after construction, so one
 * factory can serve any number of get calls.
 */
package com.app.features.viewModel;

import com.app.features.useCase.AddUserAchievementActivityUseCase;
import com.app.features.useCase.GetUserAchievementActivityUseCase;
import com.app.features.useCase.GetUserProfileUseCase;
import com.app.features.useCase.SaveDayStreakWithShareUseCase;
import com.app.features.useCase.UpdateFreezeStreakNumUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementGroupViewModel_Factory implements Factory<AchievementGroupViewModel> {
  /**
   * Providers are kept until get is called rather than resolved at construction, so a use case is
   * obtained only when a view model is actually built.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider;

  private final Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider;

  private final Provider<UpdateFreezeStreakNumUseCase> updateFreezeStreakNumUseCaseProvider;

  private final Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareCallUseCaseProvider;

  public AchievementGroupViewModel_Factory(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider,
      Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider,
      Provider<UpdateFreezeStreakNumUseCase> updateFreezeStreakNumUseCaseProvider,
      Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareCallUseCaseProvider) {
    // Providers are stored without a null check; a null provider only surfaces as a
    // NullPointerException on the first get.
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.addUserAchievementActivityUseCaseProvider = addUserAchievementActivityUseCaseProvider;
    this.getUserAchievementActivityUseCaseProvider = getUserAchievementActivityUseCaseProvider;
    this.updateFreezeStreakNumUseCaseProvider = updateFreezeStreakNumUseCaseProvider;
    this.saveDayStreakWithShareCallUseCaseProvider = saveDayStreakWithShareCallUseCaseProvider;
  }

  @Override
  public AchievementGroupViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order profile,
    // add activity, get activity, freeze streak, day streak. Each call returns a new view model
    // because newInstance always calls new.
    return newInstance(
        getUserProfileUseCaseProvider.get(),
        addUserAchievementActivityUseCaseProvider.get(),
        getUserAchievementActivityUseCaseProvider.get(),
        updateFreezeStreakNumUseCaseProvider.get(),
        saveDayStreakWithShareCallUseCaseProvider.get());
  }

  public static AchievementGroupViewModel_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider,
      Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider,
      Provider<UpdateFreezeStreakNumUseCase> updateFreezeStreakNumUseCaseProvider,
      Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareCallUseCaseProvider) {
    return new AchievementGroupViewModel_Factory(getUserProfileUseCaseProvider, addUserAchievementActivityUseCaseProvider, getUserAchievementActivityUseCaseProvider, updateFreezeStreakNumUseCaseProvider, saveDayStreakWithShareCallUseCaseProvider);
  }

  public static AchievementGroupViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      AddUserAchievementActivityUseCase addUserAchievementActivityUseCase,
      GetUserAchievementActivityUseCase getUserAchievementActivityUseCase,
      UpdateFreezeStreakNumUseCase updateFreezeStreakNumUseCase,
      SaveDayStreakWithShareUseCase saveDayStreakWithShareCallUseCase) {
    return new AchievementGroupViewModel(getUserProfileUseCase, addUserAchievementActivityUseCase, getUserAchievementActivityUseCase, updateFreezeStreakNumUseCase, saveDayStreakWithShareCallUseCase);
  }
}
