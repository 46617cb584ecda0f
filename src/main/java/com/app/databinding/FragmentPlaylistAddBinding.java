/*
 * Binds the fragment_playlist_add layout: a search field and its container, a RecyclerView, a
 * loading ProgressBar, and the layouts, images and texts for the empty and no-sessions states, all
 * held as typed references under one ConstraintLayout root. Callers either inflate the layout,
 * which runs bind on the new tree, or call bind on a tree they already have. bind checks thirteen
 * ids in declaration order and throws on the first one that is absent, naming it. Only when all
 * thirteen are present does the private constructor record them, so a returned binding never holds
 * a null view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * This class supports view binding in activities and fragments.
 */
public final class FragmentPlaylistAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Declared as ConstraintLayout, so the assignment in bind casts whatever view is found; a view
   * of another class under emptyLayout would throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Guidelines only position other children of a ConstraintLayout, yet bind still requires both to
   * exist.
   */
  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout playlistAddNoSessionsLayout;

  @NonNull
  public final RecyclerView playlistAddRecycleView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView textView12;

  /**
   * Private; values come only from bind, after every lookup has succeeded.
   */
  private FragmentPlaylistAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView emptyText, @NonNull Guideline guideline38, @NonNull Guideline guideline39,
      @NonNull ImageView imageView11, @NonNull ImageView imageView14, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout playlistAddNoSessionsLayout,
      @NonNull RecyclerView playlistAddRecycleView, @NonNull EditText searchEditText,
      @NonNull LinearLayout searchLayout, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.loading = loading;
    this.playlistAddNoSessionsLayout = playlistAddNoSessionsLayout;
    this.playlistAddRecycleView = playlistAddRecycleView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to resolve against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives;
    // the parent still supplies LayoutParams when present.
    View root = inflater.inflate(R.layout.fragment_playlist_add, parent, false);
    // attachToParent set to true with a null parent is not guarded; addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistAddBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any check below jumps past the return to the throw, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.emptyImage;
      // findViewById searches rootView and all of its descendants, so each target may sit at any
      // depth in the tree.
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.playlist_add_no_sessions_layout;
      ConstraintLayout playlistAddNoSessionsLayout = rootView.findViewById(id);
      if (playlistAddNoSessionsLayout == null) {
        break missingId;
      }

      id = R.id.playlist_add_recycle_view;
      RecyclerView playlistAddRecycleView = rootView.findViewById(id);
      if (playlistAddRecycleView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // textView12, imageView11 and the two guidelines share id names with
      // FragmentPlaylistBinding; because the search is confined to rootView, matching ids in
      // another layout's tree do not interfere.
      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Succeeds only if the given root is a ConstraintLayout; otherwise the cast throws after all
      // thirteen lookups have passed.
      return new FragmentPlaylistAddBinding((ConstraintLayout) rootView, emptyImage, emptyLayout,
          emptyText, guideline38, guideline39, imageView11, imageView14, loading,
          playlistAddNoSessionsLayout, playlistAddRecycleView, searchEditText, searchLayout,
          textView12);
    }
    // Converts the failed int id into its full resource name for the message, for example the
    // entry name search_layout if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
