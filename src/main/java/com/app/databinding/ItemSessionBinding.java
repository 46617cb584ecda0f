/*
 * Holds typed references to the eight children of the item_session layout, a ConstraintLayout row
 * with TextViews, ImageViews and a ProgressBar. inflate creates the tree and hands it to bind,
 * which resolves every child once by ID. Callers can then read or change these views through the
 * fields without further lookups. Construction happens only inside bind, after every child has
 * been found, so a binding is never created with any field null.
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
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final ImageView itemPlay;

  @NonNull
  public final ImageView itemSessionActionType;

  @NonNull
  public final TextView itemSessionDuration;

  @NonNull
  public final ImageView itemSessionImage;

  @NonNull
  public final TextView itemSessionName;

  @NonNull
  public final TextView sessionLock;

  @NonNull
  public final ProgressBar sessionProgress;

  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemInfo,
      @NonNull ImageView itemPlay, @NonNull ImageView itemSessionActionType,
      @NonNull TextView itemSessionDuration, @NonNull ImageView itemSessionImage,
      @NonNull TextView itemSessionName, @NonNull TextView sessionLock,
      @NonNull ProgressBar sessionProgress) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.itemPlay = itemPlay;
    this.itemSessionActionType = itemSessionActionType;
    this.itemSessionDuration = itemSessionDuration;
    this.itemSessionImage = itemSessionImage;
    this.itemSessionName = itemSessionName;
    this.sessionLock = sessionLock;
    this.sessionProgress = sessionProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create layout params for the row
    // without adding it. The addView below does the adding only on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still set to
    // the ID just searched. The error path after the block therefore reports exactly one view, the
    // first missing one in this order.
    missingId: {
      id = R.id.item_info;
      TextView itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = rootView.findViewById(id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_session_action_type;
      ImageView itemSessionActionType = rootView.findViewById(id);
      if (itemSessionActionType == null) {
        break missingId;
      }

      id = R.id.item_session_duration;
      TextView itemSessionDuration = rootView.findViewById(id);
      if (itemSessionDuration == null) {
        break missingId;
      }

      id = R.id.item_session_image;
      ImageView itemSessionImage = rootView.findViewById(id);
      if (itemSessionImage == null) {
        break missingId;
      }

      id = R.id.item_session_name;
      TextView itemSessionName = rootView.findViewById(id);
      if (itemSessionName == null) {
        break missingId;
      }

      id = R.id.session_lock;
      TextView sessionLock = rootView.findViewById(id);
      if (sessionLock == null) {
        break missingId;
      }

      // The last check; a ProgressBar must be found here before the row can be bound.
      id = R.id.session_progress;
      ProgressBar sessionProgress = rootView.findViewById(id);
      if (sessionProgress == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root view to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemSessionBinding((ConstraintLayout) rootView, itemInfo, itemPlay,
          itemSessionActionType, itemSessionDuration, itemSessionImage, itemSessionName,
          sessionLock, sessionProgress);
    }
    // Example: a layout with no session_lock child leaves id at R.id.session_lock, so the message
    // ends with a name such as com.app:id/session_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
