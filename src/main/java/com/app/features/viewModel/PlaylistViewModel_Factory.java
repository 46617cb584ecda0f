/*
 * Builds PlaylistViewModel instances for dependency injection by holding one javax.inject.Provider
 * per constructor dependency, eighteen in all: an Android Context plus seventeen use-case objects.
 * The providers are captured at construction and asked for values only when get() runs. get() then
 * hands the resolved objects to newInstance, which calls the PlaylistViewModel constructor. The
 * static create method mirrors the constructor. newInstance also lets a caller that already holds
 * the concrete objects build the view model without any providers.
 */
package com.app.features.viewModel;

import android.content.Context;

import com.app.features.useCase.AddSessionListenedUseCase;
import com.app.features.useCase.AddUserSecondsListenUseCase;
import com.app.features.useCase.CacheOfflineListenedSessionUseCase;
import com.app.features.useCase.DeletePlaylistUseCase;
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase;
import com.app.features.useCase.GetAllPlaylistsUseCase;
import com.app.features.useCase.GetAllSessionsUseCase;
import com.app.features.useCase.GetPlaylistSessionsByIdUseCase;
import com.app.features.useCase.GetPlaylistUseCase;
import com.app.features.useCase.InsertSessionInActivityUseCase;
import com.app.features.useCase.InsertSessionInDownloadsUseCase;
import com.app.features.useCase.InsertSessionInPlaylistUseCase;
import com.app.features.useCase.RenamePlaylistUseCase;
import com.app.features.useCase.UpdateSessionInPlaylistUseCase;
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase;
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase;
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so an instance acts as a javax.inject.Provider of
 * PlaylistViewModel. The factory keeps no view model of its own, so each get() call constructs a
 * new one. All fields are final and set once in the constructor, so the set of dependency sources
 * is fixed for the factory's lifetime.
 */
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument. Like every provider here, it is
   * asked again on every get() call, so whether the same Context object is reused is decided by
   * the provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  /**
   * Despite its name, this provider yields a GetAllSessionsUseCase, which get() passes as the
   * third argument, right after the GetPlaylistUseCase.
   */
  private final Provider<GetAllSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider;

  private final Provider<DeleteSessionFromPlaylistUseCase> deleteSessionFromPlaylistUseCaseProvider;

  private final Provider<UpdateSessionInPlaylistUseCase> updateSessionInPlaylistUseCaseProvider;

  private final Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider;

  private final Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider;

  private final Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider;

  private final Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider;

  private final Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider;

  private final Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider;

  private final Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider;

  private final Provider<RenamePlaylistUseCase> renamePlaylistUseCaseProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  private final Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider;

  private final Provider<GetPlaylistSessionsByIdUseCase> getPlaylistSessionsByIdUseCaseProvider;

  private final Provider<CacheOfflineListenedSessionUseCase> cacheOfflineListenedSessionUseCaseProvider;

  /**
   * Stores the eighteen providers without calling any of them, so building the factory creates no
   * dependencies and cannot fail because one is unavailable. Any failure inside a provider
   * surfaces only when get() is invoked. No null checks are made, so a null provider is accepted
   * here and causes a NullPointerException on the first get().
   */
  public PlaylistViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider,
      Provider<GetAllSessionsUseCase> getSessionsUseCaseProvider,
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<DeleteSessionFromPlaylistUseCase> deleteSessionFromPlaylistUseCaseProvider,
      Provider<UpdateSessionInPlaylistUseCase> updateSessionInPlaylistUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider,
      Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider,
      Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider,
      Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider,
      Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider,
      Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider,
      Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider,
      Provider<RenamePlaylistUseCase> renamePlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider,
      Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider,
      Provider<GetPlaylistSessionsByIdUseCase> getPlaylistSessionsByIdUseCaseProvider,
      Provider<CacheOfflineListenedSessionUseCase> cacheOfflineListenedSessionUseCaseProvider) {
    // Each parameter is copied into the field of the same name. The order of these assignments has
    // no effect because no field is read until get().
    this.contextProvider = contextProvider;
    this.getPlaylistUseCaseProvider = getPlaylistUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.insertSessionInPlaylistUseCaseProvider = insertSessionInPlaylistUseCaseProvider;
    this.deleteSessionFromPlaylistUseCaseProvider = deleteSessionFromPlaylistUseCaseProvider;
    this.updateSessionInPlaylistUseCaseProvider = updateSessionInPlaylistUseCaseProvider;
    this.insertSessionInDownloadsUseCaseProvider = insertSessionInDownloadsUseCaseProvider;
    this.insertSessionInActivityUseCaseProvider = insertSessionInActivityUseCaseProvider;
    this.addUserSecondsListenUseCaseProvider = addUserSecondsListenUseCaseProvider;
    this.addSessionListenedUseCaseProvider = addSessionListenedUseCaseProvider;
    this.updateUserAchievementDayStreakUseCaseProvider = updateUserAchievementDayStreakUseCaseProvider;
    this.updateUserAchievementSessionsUseCaseProvider = updateUserAchievementSessionsUseCaseProvider;
    this.updateUserAchievementSecondsListenedUseCaseProvider = updateUserAchievementSecondsListenedUseCaseProvider;
    this.renamePlaylistUseCaseProvider = renamePlaylistUseCaseProvider;
    this.deletePlaylistUseCaseProvider = deletePlaylistUseCaseProvider;
    this.getAllPlaylistsUseCaseProvider = getAllPlaylistsUseCaseProvider;
    this.getPlaylistSessionsByIdUseCaseProvider = getPlaylistSessionsByIdUseCaseProvider;
    this.cacheOfflineListenedSessionUseCaseProvider = cacheOfflineListenedSessionUseCaseProvider;
  }

  /**
   * Satisfies the Provider contract of Factory, so code holding this object as a
   * Provider<PlaylistViewModel> receives a newly built view model each time it asks.
   */
  @Override
  public PlaylistViewModel get() {
    // Java evaluates method arguments left to right, so the providers are called once each in
    // declaration order before delegating to newInstance. For example, two calls to get() make
    // thirty-six provider calls and yield two distinct PlaylistViewModel objects. If any provider
    // throws, the providers after it are not called and no view model is built. Returned values
    // are forwarded without checks, so a null from a provider reaches the PlaylistViewModel
    // constructor unchanged.
    return newInstance(contextProvider.get(), getPlaylistUseCaseProvider.get(), getSessionsUseCaseProvider.get(), insertSessionInPlaylistUseCaseProvider.get(), deleteSessionFromPlaylistUseCaseProvider.get(), updateSessionInPlaylistUseCaseProvider.get(), insertSessionInDownloadsUseCaseProvider.get(), insertSessionInActivityUseCaseProvider.get(), addUserSecondsListenUseCaseProvider.get(), addSessionListenedUseCaseProvider.get(), updateUserAchievementDayStreakUseCaseProvider.get(), updateUserAchievementSessionsUseCaseProvider.get(), updateUserAchievementSecondsListenedUseCaseProvider.get(), renamePlaylistUseCaseProvider.get(), deletePlaylistUseCaseProvider.get(), getAllPlaylistsUseCaseProvider.get(), getPlaylistSessionsByIdUseCaseProvider.get(), cacheOfflineListenedSessionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eighteen providers in the same order. It
   * adds no caching, so two create calls with the same providers give two separate factories.
   */
  public static PlaylistViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider,
      Provider<GetAllSessionsUseCase> getSessionsUseCaseProvider,
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<DeleteSessionFromPlaylistUseCase> deleteSessionFromPlaylistUseCaseProvider,
      Provider<UpdateSessionInPlaylistUseCase> updateSessionInPlaylistUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider,
      Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider,
      Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider,
      Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider,
      Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider,
      Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider,
      Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider,
      Provider<RenamePlaylistUseCase> renamePlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider,
      Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider,
      Provider<GetPlaylistSessionsByIdUseCase> getPlaylistSessionsByIdUseCaseProvider,
      Provider<CacheOfflineListenedSessionUseCase> cacheOfflineListenedSessionUseCaseProvider) {
    return new PlaylistViewModel_Factory(contextProvider, getPlaylistUseCaseProvider, getSessionsUseCaseProvider, insertSessionInPlaylistUseCaseProvider, deleteSessionFromPlaylistUseCaseProvider, updateSessionInPlaylistUseCaseProvider, insertSessionInDownloadsUseCaseProvider, insertSessionInActivityUseCaseProvider, addUserSecondsListenUseCaseProvider, addSessionListenedUseCaseProvider, updateUserAchievementDayStreakUseCaseProvider, updateUserAchievementSessionsUseCaseProvider, updateUserAchievementSecondsListenedUseCaseProvider, renamePlaylistUseCaseProvider, deletePlaylistUseCaseProvider, getAllPlaylistsUseCaseProvider, getPlaylistSessionsByIdUseCaseProvider, cacheOfflineListenedSessionUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved objects, skipping providers entirely.
   * get() is the only caller shown, and it passes values in exactly this parameter order.
   */
  public static PlaylistViewModel newInstance(Context context, GetPlaylistUseCase gpuc,
      GetAllSessionsUseCase gasuc, InsertSessionInPlaylistUseCase isipuc,
      DeleteSessionFromPlaylistUseCase dsfpuc, UpdateSessionInPlaylistUseCase usipuc,
      InsertSessionInDownloadsUseCase isiduc, InsertSessionInActivityUseCase isiauc,
      AddUserSecondsListenUseCase ausluc, AddSessionListenedUseCase asluc,
      UpdateUserAchievementDayStreakUseCase uuadsuc, UpdateUserAchievementSessionsUseCase uuasuc,
      UpdateUserAchievementSecondsListenedUseCase uuasluc, RenamePlaylistUseCase rpuc,
      DeletePlaylistUseCase dpuc, GetAllPlaylistsUseCase gapuc,
      GetPlaylistSessionsByIdUseCase gpsbiuc, CacheOfflineListenedSessionUseCase colsuc) {
    // Arguments are forwarded positionally and unchanged, so this method adds no validation,
    // defaulting or wrapping around the PlaylistViewModel constructor.
    return new PlaylistViewModel(context, gpuc, gasuc, isipuc, dsfpuc, usipuc, isiduc, isiauc, ausluc, asluc, uuadsuc, uuasuc, uuasluc, rpuc, dpuc, gapuc, gpsbiuc, colsuc);
  }
}
