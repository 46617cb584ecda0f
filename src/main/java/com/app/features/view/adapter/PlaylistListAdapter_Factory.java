package com.app.features.view.adapter;

import com.app.features.model.PlaylistSessionItem;
import com.app.features.model.PlaylistSessionItemList;
import com.app.features.model.SessionItem;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds PlaylistListAdapter objects for Dagger from five values, each drawn from its own stored
 * provider: the playlist list, a click callback taking one playlist, a show-arrow flag, a session
 * item and a play-button callback taking a list of playlist session items. get asks every provider
 * once, in constructor order, and passes the results straight to newInstance, which calls the
 * adapter constructor in the same order. The callbacks are Kotlin Function1 values returning Unit,
 * so Java callers supply lambdas that return Unit.INSTANCE.
 */
public final class PlaylistListAdapter_Factory implements Factory<PlaylistListAdapter> {
  private final Provider<List<PlaylistSessionItemList>> playlistListProvider;

  private final Provider<Function1<? super PlaylistSessionItemList, Unit>> onclickListenerProvider;

  private final Provider<Boolean> showArrowProvider;

  private final Provider<SessionItem> sessionForAddingProvider;

  private final Provider<Function1<? super List<PlaylistSessionItem>, Unit>> playButtonListenerProvider;

  public PlaylistListAdapter_Factory(Provider<List<PlaylistSessionItemList>> playlistListProvider,
      Provider<Function1<? super PlaylistSessionItemList, Unit>> onclickListenerProvider,
      Provider<Boolean> showArrowProvider,
      Provider<SessionItem> sessionForAddingProvider,
      Provider<Function1<? super List<PlaylistSessionItem>, Unit>> playButtonListenerProvider) {
    this.playlistListProvider = playlistListProvider;
    this.onclickListenerProvider = onclickListenerProvider;
    this.showArrowProvider = showArrowProvider;
    this.sessionForAddingProvider = sessionForAddingProvider;
    this.playButtonListenerProvider = playButtonListenerProvider;
  }

  @Override
  public PlaylistListAdapter get() {
    // showArrowProvider yields a Boolean that is unboxed into newInstance's boolean, so a null
    // from it throws NullPointerException; this code checks none of the other four values.
    return newInstance(playlistListProvider.get(), onclickListenerProvider.get(), showArrowProvider.get(), sessionForAddingProvider.get(), playButtonListenerProvider.get());
  }

  public static PlaylistListAdapter_Factory create(
      Provider<List<PlaylistSessionItemList>> playlistListProvider,
      Provider<Function1<? super PlaylistSessionItemList, Unit>> onclickListenerProvider,
      Provider<Boolean> showArrowProvider,
      Provider<SessionItem> sessionForAddingProvider,
      Provider<Function1<? super List<PlaylistSessionItem>, Unit>> playButtonListenerProvider) {
    return new PlaylistListAdapter_Factory(playlistListProvider, onclickListenerProvider, showArrowProvider, sessionForAddingProvider, playButtonListenerProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold all five
   * values.
   */
  public static PlaylistListAdapter newInstance(List<PlaylistSessionItemList> playlistList,
      Function1<? super PlaylistSessionItemList, Unit> onclickListener, boolean showArrow,
      SessionItem sessionForAdding,
      Function1<? super List<PlaylistSessionItem>, Unit> playButtonListener) {
    return new PlaylistListAdapter(playlistList, onclickListener, showArrow, sessionForAdding, playButtonListener);
  }
}
