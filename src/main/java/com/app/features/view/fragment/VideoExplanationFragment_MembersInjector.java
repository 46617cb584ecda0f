/*
 * Fills a VideoExplanationFragment's injected fields: first the view-model factory through the
 * base fragment's injector, then a VideoExplanationAdapter written into its
 * videoExplanationAdapter field. A Dagger component creates the injector with both providers and
 * runs injectMembers on each fragment instance. Each run pulls one value per provider, so whether
 * fragments share an adapter depends on the provider's scope.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.VideoExplanationAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoExplanationFragment_MembersInjector implements MembersInjector<VideoExplanationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VideoExplanationAdapter> videoExplanationAdapterProvider;

  public VideoExplanationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoExplanationAdapter> videoExplanationAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoExplanationAdapterProvider = videoExplanationAdapterProvider;
  }

  public static MembersInjector<VideoExplanationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoExplanationAdapter> videoExplanationAdapterProvider) {
    return new VideoExplanationFragment_MembersInjector(viewModelFactoryProvider, videoExplanationAdapterProvider);
  }

  @Override
  public void injectMembers(VideoExplanationFragment instance) {
    // Base class member first, then the fragment's own adapter.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVideoExplanationAdapter(instance, videoExplanationAdapterProvider.get());
  }

  @InjectedFieldSignature("com.app.features.view.fragment.VideoExplanationFragment.videoExplanationAdapter")
  public static void injectVideoExplanationAdapter(VideoExplanationFragment instance,
      VideoExplanationAdapter videoExplanationAdapter) {
    instance.videoExplanationAdapter = videoExplanationAdapter;
  }
}
