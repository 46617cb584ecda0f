/*
 * Provides MigrationViewModel instances built from three use cases that insert a session into
 * playlists, activity and downloads. The factory keeps the three providers in final fields set by
 * the constructor or create. get resolves them in playlist, activity, downloads order and forwards
 * them to newInstance, which constructs the view model with that same argument order.
 */
package com.app.features.viewModel;

import com.app.features.useCase.InsertSessionInActivityUseCase;
import com.app.features.useCase.InsertSessionInDownloadsUseCase;
import com.app.features.useCase.InsertSessionInPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationViewModel_Factory implements Factory<MigrationViewModel> {
  private final Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider;

  private final Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider;

  private final Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider;

  public MigrationViewModel_Factory(
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider) {
    // Nothing is resolved yet; the providers are only asked for values when get is called.
    this.insertSessionInPlaylistUseCaseProvider = insertSessionInPlaylistUseCaseProvider;
    this.insertSessionInActivityUseCaseProvider = insertSessionInActivityUseCaseProvider;
    this.insertSessionInDownloadsUseCaseProvider = insertSessionInDownloadsUseCaseProvider;
  }

  @Override
  public MigrationViewModel get() {
    // Each call builds a new view model. If a provider throws, the remaining providers are skipped
    // and no view model is returned.
    return newInstance(
        insertSessionInPlaylistUseCaseProvider.get(),
        insertSessionInActivityUseCaseProvider.get(),
        insertSessionInDownloadsUseCaseProvider.get());
  }

  public static MigrationViewModel_Factory create(
      Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider,
      Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider,
      Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider) {
    return new MigrationViewModel_Factory(insertSessionInPlaylistUseCaseProvider, insertSessionInActivityUseCaseProvider, insertSessionInDownloadsUseCaseProvider);
  }

  public static MigrationViewModel newInstance(
      InsertSessionInPlaylistUseCase insertSessionInPlaylistUseCase,
      InsertSessionInActivityUseCase insertSessionInActivityUseCase,
      InsertSessionInDownloadsUseCase insertSessionInDownloadsUseCase) {
    // Direct constructor call, usable without providers when the caller already holds the three
    // use cases.
    return new MigrationViewModel(insertSessionInPlaylistUseCase, insertSessionInActivityUseCase, insertSessionInDownloadsUseCase);
  }
}
