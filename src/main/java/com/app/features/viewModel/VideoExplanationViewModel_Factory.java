/*
 * Dagger factory for VideoExplanationViewModel that keeps a Provider of GetYoutubeVideosUseCase.
 * On each get() it asks the provider for a use case and passes it to newInstance, which calls the
 * constructor. create() builds a fresh factory on every call. Callers that already hold a use case
 * can call newInstance directly and skip the provider.
 */
package com.app.features.viewModel;

import com.app.features.useCase.GetYoutubeVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExplanationViewModel_Factory implements Factory<VideoExplanationViewModel> {
  private final Provider<GetYoutubeVideosUseCase> getYoutubeVideosUseCaseProvider;

  public VideoExplanationViewModel_Factory(
      Provider<GetYoutubeVideosUseCase> getYoutubeVideosUseCaseProvider) {
    this.getYoutubeVideosUseCaseProvider = getYoutubeVideosUseCaseProvider;
  }

  @Override
  public VideoExplanationViewModel get() {
    return newInstance(getYoutubeVideosUseCaseProvider.get());
  }

  public static VideoExplanationViewModel_Factory create(
      Provider<GetYoutubeVideosUseCase> getYoutubeVideosUseCaseProvider) {
    return new VideoExplanationViewModel_Factory(getYoutubeVideosUseCaseProvider);
  }

  public static VideoExplanationViewModel newInstance(
      GetYoutubeVideosUseCase getYoutubeVideosUseCase) {
    return new VideoExplanationViewModel(getYoutubeVideosUseCase);
  }
}
