/*
 * Builds GetYoutubeVideosUseCase from a YoutubeRepository.NetworkDatabase obtained via a Provider.
 * The lookup is deferred to get(), and the constructor call is shared with newInstance.
 */
package com.app.features.useCase;

import com.app.features.repository.YoutubeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetYoutubeVideosUseCase_Factory implements Factory<GetYoutubeVideosUseCase> {
  /**
   * Requires the YoutubeRepository.NetworkDatabase type specifically.
   */
  private final Provider<YoutubeRepository.NetworkDatabase> youtubeRepositoryProvider;

  public GetYoutubeVideosUseCase_Factory(
      Provider<YoutubeRepository.NetworkDatabase> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  /**
   * Builds a separate use case per call from the repository the provider returns at that moment.
   */
  @Override
  public GetYoutubeVideosUseCase get() {
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static GetYoutubeVideosUseCase_Factory create(
      Provider<YoutubeRepository.NetworkDatabase> youtubeRepositoryProvider) {
    return new GetYoutubeVideosUseCase_Factory(youtubeRepositoryProvider);
  }

  public static GetYoutubeVideosUseCase newInstance(
      YoutubeRepository.NetworkDatabase youtubeRepository) {
    return new GetYoutubeVideosUseCase(youtubeRepository);
  }
}
