/*
 * Fills in the dependencies of a PlaylistFragment: the view-model factory declared by its base
 * fragment and its own playlistAdapter field. Values come from two Providers held at construction.
 * Each injectMembers call asks each provider again, so whether instances are shared depends on how
 * the providers are scoped.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.PlaylistAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlaylistAdapter> playlistAdapterProvider;

  public PlaylistFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlaylistAdapter> playlistAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playlistAdapterProvider = playlistAdapterProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlaylistAdapter> playlistAdapterProvider) {
    return new PlaylistFragment_MembersInjector(viewModelFactoryProvider, playlistAdapterProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    // The base-class field is set first through the base class's own injector, then this class's
    // field. A fragment that uses both therefore sees both filled after one call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlaylistAdapter(instance, playlistAdapterProvider.get());
  }

  public static void injectPlaylistAdapter(PlaylistFragment instance,
      PlaylistAdapter playlistAdapter) {
    // The value is written straight into the field, so playlistAdapter must stay non-private and
    // visible within this package.
    instance.playlistAdapter = playlistAdapter;
  }
}
