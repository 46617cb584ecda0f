/*
 * Supplies SessionsViewModel instances from fourteen providers: an Android Context, a
 * NetworkHandler and twelve use-case objects. The providers are stored at construction and not
 * touched until get(). get() resolves each provider once, in declaration order, and passes the
 * results to newInstance. The static create method mirrors the constructor, while newInstance
 * builds the view model from already-resolved objects without any providers.
 */
package com.app.features.viewModel;

import android.content.Context;

import com.app.core.platform.NetworkHandler;
import com.app.features.useCase.AddSessionListenedUseCase;
import com.app.features.useCase.AddUserAchievementActivityUseCase;
import com.app.features.useCase.AddUserSecondsListenUseCase;
import com.app.features.useCase.DeleteSessionFromDownloadsUseCase;
import com.app.features.useCase.DeleteSessionItemFromDownloadsUseCase;
import com.app.features.useCase.GetAllSessionsUseCase;
import com.app.features.useCase.GetUserAchievementActivityUseCase;
import com.app.features.useCase.GetUserProfileUseCase;
import com.app.features.useCase.InsertSessionInDownloadsUseCase;
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase;
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase;
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a javax.inject.Provider of SessionsViewModel through the Factory interface. It holds no
 * built view model, so every get() yields a new one. Its final fields fix the dependency sources
 * for the factory's lifetime.
 */
public final class SessionsViewModel_Factory implements Factory<SessionsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAllSessionsUseCase> getAllSessionsUseCaseProvider;

  private final Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider;

  /**
   * This provider and the next one hold two distinct types, DeleteSessionFromDownloadsUseCase and
   * DeleteSessionItemFromDownloadsUseCase. get() passes them as the fourth and fifth arguments
   * respectively.
   */
  private final Provider<DeleteSessionFromDownloadsUseCase> deleteSessionFromDownloadsUseCaseProvider;

  private final Provider<DeleteSessionItemFromDownloadsUseCase> deleteSessionItemFromDownloadsUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider;

  private final Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider;

  private final Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider;

  private final Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider;

  /**
   * The only dependency here that is neither a use case nor the Context. It sits eleventh, between
   * AddUserSecondsListenUseCase and UpdateUserAchievementDayStreakUseCase, and newInstance
   * receives it as its handler parameter.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider;

  private final Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider;

  private final Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider;

  /**
   * Stores the fourteen providers without calling them, so creating the factory resolves nothing.
   * A provider that would fail only does so once get() runs. Null providers are not rejected here.
   */
  public SessionsViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAllSessionsUseCase> getAllSessionsUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider,
      Provider<DeleteSessionFromDownloadsUseCase> deleteSessionFromDownloadsUseCaseProvider,
      Provider<DeleteSessionItemFromDownloadsUseCase> deleteSessionItemFromDownloadsUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider,
      Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider,
      Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider,
      Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider,
      Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider,
      Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAllSessionsUseCaseProvider = getAllSessionsUseCaseProvider;
    this.insertSessionInDownloadsUseCaseProvider = insertSessionInDownloadsUseCaseProvider;
    this.deleteSessionFromDownloadsUseCaseProvider = deleteSessionFromDownloadsUseCaseProvider;
    this.deleteSessionItemFromDownloadsUseCaseProvider = deleteSessionItemFromDownloadsUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.addUserAchievementActivityUseCaseProvider = addUserAchievementActivityUseCaseProvider;
    this.getUserAchievementActivityUseCaseProvider = getUserAchievementActivityUseCaseProvider;
    this.addSessionListenedUseCaseProvider = addSessionListenedUseCaseProvider;
    this.addUserSecondsListenUseCaseProvider = addUserSecondsListenUseCaseProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.updateUserAchievementDayStreakUseCaseProvider = updateUserAchievementDayStreakUseCaseProvider;
    this.updateUserAchievementSessionsUseCaseProvider = updateUserAchievementSessionsUseCaseProvider;
    this.updateUserAchievementSecondsListenedUseCaseProvider = updateUserAchievementSecondsListenedUseCaseProvider;
  }

  @Override
  public SessionsViewModel get() {
    // Calls each provider's get() once per invocation, left to right. Building one view model
    // therefore makes fourteen provider calls, and building three makes forty-two. If one provider
    // throws, those after it are skipped and nothing is returned. Returned values are passed on as
    // they are, including any null.
    return newInstance(contextProvider.get(), getAllSessionsUseCaseProvider.get(), insertSessionInDownloadsUseCaseProvider.get(), deleteSessionFromDownloadsUseCaseProvider.get(), deleteSessionItemFromDownloadsUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), addUserAchievementActivityUseCaseProvider.get(), getUserAchievementActivityUseCaseProvider.get(), addSessionListenedUseCaseProvider.get(), addUserSecondsListenUseCaseProvider.get(), networkHandlerProvider.get(), updateUserAchievementDayStreakUseCaseProvider.get(), updateUserAchievementSessionsUseCaseProvider.get(), updateUserAchievementSecondsListenedUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the same fourteen providers in the same order. Every
   * call returns a new factory.
   */
  public static SessionsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetAllSessionsUseCase> getAllSessionsUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider,
      Provider<DeleteSessionFromDownloadsUseCase> deleteSessionFromDownloadsUseCaseProvider,
      Provider<DeleteSessionItemFromDownloadsUseCase> deleteSessionItemFromDownloadsUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider,
      Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider,
      Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider,
      Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider,
      Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider,
      Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider) {
    return new SessionsViewModel_Factory(contextProvider, getAllSessionsUseCaseProvider, insertSessionInDownloadsUseCaseProvider, deleteSessionFromDownloadsUseCaseProvider, deleteSessionItemFromDownloadsUseCaseProvider, getUserProfileUseCaseProvider, addUserAchievementActivityUseCaseProvider, getUserAchievementActivityUseCaseProvider, addSessionListenedUseCaseProvider, addUserSecondsListenUseCaseProvider, networkHandlerProvider, updateUserAchievementDayStreakUseCaseProvider, updateUserAchievementSessionsUseCaseProvider, updateUserAchievementSecondsListenedUseCaseProvider);
  }

  /**
   * Builds a SessionsViewModel from objects already in hand. get() supplies them in this exact
   * order, with the NetworkHandler arriving as the eleventh argument.
   */
  public static SessionsViewModel newInstance(Context context, GetAllSessionsUseCase gasuc,
      InsertSessionInDownloadsUseCase isiduc, DeleteSessionFromDownloadsUseCase dsfduc,
      DeleteSessionItemFromDownloadsUseCase dsifduc, GetUserProfileUseCase gupuc,
      AddUserAchievementActivityUseCase auaauc, GetUserAchievementActivityUseCase guaauc,
      AddSessionListenedUseCase asluc, AddUserSecondsListenUseCase ausluc, NetworkHandler handler,
      UpdateUserAchievementDayStreakUseCase uuadsuc, UpdateUserAchievementSessionsUseCase uuasuc,
      UpdateUserAchievementSecondsListenedUseCase uuasluc) {
    // Arguments go to the constructor positionally and unchanged, with no validation or wrapping
    // added here.
    return new SessionsViewModel(context, gasuc, isiduc, dsfduc, dsifduc, gupuc, auaauc, guaauc, asluc, ausluc, handler, uuadsuc, uuasuc, uuasluc);
  }
}
