/*
 * Binds the button and RecyclerView of the fragment_add_session_to_playlist layout under its
 * ConstraintLayout root. inflate creates the root and passes it to bind, which looks up
 * btnNewPlaylist and then rvPlaylistList. It constructs the binding only if both exist, and
 * otherwise throws a NullPointerException naming the missing one.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentAddSessionToPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewPlaylist;

  @NonNull
  public final RecyclerView rvPlaylistList;

  private FragmentAddSessionToPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewPlaylist, @NonNull RecyclerView rvPlaylistList) {
    this.rootView = rootView;
    this.btnNewPlaylist = btnNewPlaylist;
    this.rvPlaylistList = rvPlaylistList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSessionToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSessionToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind expects;
    // attaching, when requested, is done by addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_session_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSessionToPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNewPlaylist;
      Button btnNewPlaylist = rootView.findViewById(id);
      if (btnNewPlaylist == null) {
        break missingId;
      }

      id = R.id.rvPlaylistList;
      RecyclerView rvPlaylistList = rootView.findViewById(id);
      if (rvPlaylistList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentAddSessionToPlaylistBinding((ConstraintLayout) rootView, btnNewPlaylist,
          rvPlaylistList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
