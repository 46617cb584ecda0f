/*
 * Gives typed, non-null access to the views of the fragment_your_playlists layout: three
 * ImageViews, a ProgressBar, a RecyclerView and three TextViews. inflate turns the layout into a
 * view tree and passes its root to bind. bind finds all eight children by id in the same order as
 * the fields and constructs the binding only when none is missing. After creation, the references
 * never change, so one instance belongs to exactly one inflated tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentYourPlaylistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivAddPlaylist;

  @NonNull
  public final ImageView ivEmptyPlaylist;

  @NonNull
  public final ProgressBar progress;

  /**
   * Cast straight from the findViewById result. If the view with id rvPlayLists is not a
   * RecyclerView, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView rvPlayLists;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvNoPlaylist;

  @NonNull
  public final TextView tvNoPlaylistSubtext;

  /**
   * The only caller is bind. The parameter order must match that call, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentYourPlaylistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView23, @NonNull ImageView ivAddPlaylist,
      @NonNull ImageView ivEmptyPlaylist, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPlayLists, @NonNull TextView textView23,
      @NonNull TextView tvNoPlaylist, @NonNull TextView tvNoPlaylistSubtext) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
    this.ivAddPlaylist = ivAddPlaylist;
    this.ivEmptyPlaylist = ivEmptyPlaylist;
    this.progress = progress;
    this.rvPlayLists = rvPlayLists;
    this.textView23 = textView23;
    this.tvNoPlaylist = tvNoPlaylist;
    this.tvNoPlaylistSubtext = tvNoPlaylistSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and its XML layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. That way the returned view is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_your_playlists, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourPlaylistsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // Checks stop at the first null. For example, a layout lacking both progress and tvNoPlaylist
    // is reported as missing progress, because its lookup comes first.
    missingId: {
      id = R.id.imageView23;
      ImageView imageView23 = (ImageView) rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.ivAddPlaylist;
      ImageView ivAddPlaylist = (ImageView) rootView.findViewById(id);
      if (ivAddPlaylist == null) {
        break missingId;
      }

      id = R.id.ivEmptyPlaylist;
      ImageView ivEmptyPlaylist = (ImageView) rootView.findViewById(id);
      if (ivEmptyPlaylist == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPlayLists;
      RecyclerView rvPlayLists = (RecyclerView) rootView.findViewById(id);
      if (rvPlayLists == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvNoPlaylist;
      TextView tvNoPlaylist = (TextView) rootView.findViewById(id);
      if (tvNoPlaylist == null) {
        break missingId;
      }

      id = R.id.tvNoPlaylistSubtext;
      TextView tvNoPlaylistSubtext = (TextView) rootView.findViewById(id);
      if (tvNoPlaylistSubtext == null) {
        break missingId;
      }

      return new FragmentYourPlaylistsBinding((ConstraintLayout) rootView, imageView23,
          ivAddPlaylist, ivEmptyPlaylist, progress, rvPlayLists, textView23, tvNoPlaylist,
          tvNoPlaylistSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller that catches that type also
    // catches a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
