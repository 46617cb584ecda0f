/*
 * Exposes the views of the item_playlist_picker row, which are one ImageView and two TextViews
 * under a LinearLayout root, as final fields. The inflate overloads create the row and delegate to
 * bind. bind finds each child by ID under the root and builds the binding only when all three are
 * found; otherwise it throws naming the first one that was missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemPlaylistPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final TextView sessionCount;

  private ItemPlaylistPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlay,
      @NonNull TextView playlistTitle, @NonNull TextView sessionCount) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.playlistTitle = playlistTitle;
    this.sessionCount = sessionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout params; attaching, when asked, is done
    // separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break tells the error path which
    // ID failed. The search order is iv_play, then playlist_title, then session_count.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = rootView.findViewById(id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.session_count;
      TextView sessionCount = rootView.findViewById(id);
      if (sessionCount == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root must actually be a LinearLayout for
      // this cast to succeed.
      return new ItemPlaylistPickerBinding((LinearLayout) rootView, ivPlay, playlistTitle,
          sessionCount);
    }
    // getResourceName turns the int ID into a readable name such as com.app:id/session_count for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
