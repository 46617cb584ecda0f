/*
 * Dagger factory for YourPlaylistsViewModel, holding one Provider for each of the five use cases
 * the view model takes. Each get() asks every provider for an instance, in constructor order, and
 * hands the results to newInstance. Whether use cases are shared between view models therefore
 * depends only on how the providers are bound. create() and the public constructor both wrap the
 * same five providers without resolving them.
 */
package com.app.features.viewModel;

import com.app.features.useCase.CreateEmptyPlaylistUseCase;
import com.app.features.useCase.DeletePlaylistUseCase;
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase;
import com.app.features.useCase.GetAllPlaylistsUseCase;
import com.app.features.useCase.InsertSessionInPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourPlaylistsViewModel_Factory implements Factory<YourPlaylistsViewModel> {
  private final Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider;

  private final Provider<CreateEmptyPlaylistUseCase> createEmptyPlaylistUseCaseProvider;

  private final Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider;

  /**
   * Holds the DeleteSessionFromPlaylistUseCase provider under the remove prefix used throughout
   * this class. It feeds the constructor's fourth argument.
   */
  private final Provider<DeleteSessionFromPlaylistUseCase> removeSessionFromPlaylistUseCaseProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  /**
   * Only stores the providers; no use case is requested until get() runs.
   */
  public YourPlaylistsViewModel_Factory(
      Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider,
      Provider<CreateEmptyPlaylistUseCase> createEmptyPlaylistUseCaseProvider,
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<DeleteSessionFromPlaylistUseCase> removeSessionFromPlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    this.getAllPlaylistsUseCaseProvider = getAllPlaylistsUseCaseProvider;
    this.createEmptyPlaylistUseCaseProvider = createEmptyPlaylistUseCaseProvider;
    this.insertSessionInPlaylistUseCaseProvider = insertSessionInPlaylistUseCaseProvider;
    this.removeSessionFromPlaylistUseCaseProvider = removeSessionFromPlaylistUseCaseProvider;
    this.deletePlaylistUseCaseProvider = deletePlaylistUseCaseProvider;
  }

  @Override
  public YourPlaylistsViewModel get() {
    // Calls each of the five providers once per call, so two get() calls share a use case only if
    // its provider returns the same instance.
    return newInstance(getAllPlaylistsUseCaseProvider.get(), createEmptyPlaylistUseCaseProvider.get(), insertSessionInPlaylistUseCaseProvider.get(), removeSessionFromPlaylistUseCaseProvider.get(), deletePlaylistUseCaseProvider.get());
  }

  /**
   * Static entry that returns a new factory over the given providers on every call. Unlike the
   * no-dependency factories, there is no cached instance here.
   */
  public static YourPlaylistsViewModel_Factory create(
      Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider,
      Provider<CreateEmptyPlaylistUseCase> createEmptyPlaylistUseCaseProvider,
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<DeleteSessionFromPlaylistUseCase> removeSessionFromPlaylistUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider) {
    return new YourPlaylistsViewModel_Factory(getAllPlaylistsUseCaseProvider, createEmptyPlaylistUseCaseProvider, insertSessionInPlaylistUseCaseProvider, removeSessionFromPlaylistUseCaseProvider, deletePlaylistUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds, bypassing the providers. The
   * argument order matches the constructor's.
   */
  public static YourPlaylistsViewModel newInstance(GetAllPlaylistsUseCase getAllPlaylistsUseCase,
      CreateEmptyPlaylistUseCase createEmptyPlaylistUseCase,
      InsertSessionInPlaylistUseCase insertSessionInPlaylistUseCase,
      DeleteSessionFromPlaylistUseCase removeSessionFromPlaylistUseCase,
      DeletePlaylistUseCase deletePlaylistUseCase) {
    return new YourPlaylistsViewModel(getAllPlaylistsUseCase, createEmptyPlaylistUseCase, insertSessionInPlaylistUseCase, removeSessionFromPlaylistUseCase, deletePlaylistUseCase);
  }
}
