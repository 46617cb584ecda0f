/*
 * Holds typed references to the ten controls of the layout_player layout: a play-control
 * ImageView, a SeekBar, and TextViews for the title, the two time labels, the favourite, next,
 * previous and repeat buttons, and a repeat counter. The inflate overloads create the
 * ConstraintLayout tree and pass it to bind. bind looks up each control once, in a fixed order,
 * and creates the binding only after all ten are found. A single missing control makes it throw
 * and name that control, so code reading these fields never has to check them for null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerControlBtn;

  @NonNull
  public final TextView playerCurrentTime;

  @NonNull
  public final TextView playerFavBtn;

  @NonNull
  public final TextView playerNextBtn;

  @NonNull
  public final TextView playerPrevBtn;

  @NonNull
  public final TextView playerRepeatBtn;

  @NonNull
  public final TextView playerRepeatCounter;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView playerTotalTime;

  private LayoutPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerControlBtn, @NonNull TextView playerCurrentTime,
      @NonNull TextView playerFavBtn, @NonNull TextView playerNextBtn,
      @NonNull TextView playerPrevBtn, @NonNull TextView playerRepeatBtn,
      @NonNull TextView playerRepeatCounter, @NonNull SeekBar playerSeekBar,
      @NonNull TextView playerTitle, @NonNull TextView playerTotalTime) {
    this.rootView = rootView;
    this.playerControlBtn = playerControlBtn;
    this.playerCurrentTime = playerCurrentTime;
    this.playerFavBtn = playerFavBtn;
    this.playerNextBtn = playerNextBtn;
    this.playerPrevBtn = playerPrevBtn;
    this.playerRepeatBtn = playerRepeatBtn;
    this.playerRepeatCounter = playerRepeatCounter;
    this.playerSeekBar = playerSeekBar;
    this.playerTitle = playerTitle;
    this.playerTotalTime = playerTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params and is not attached here; addView
    // attaches it only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break carries the failing ID out of the block.
    // With ten checks in sequence, only the first missing control is reported, even if later ones
    // are missing too.
    missingId: {
      id = R.id.player_control_btn;
      ImageView playerControlBtn = rootView.findViewById(id);
      if (playerControlBtn == null) {
        break missingId;
      }

      id = R.id.player_current_time;
      TextView playerCurrentTime = rootView.findViewById(id);
      if (playerCurrentTime == null) {
        break missingId;
      }

      id = R.id.player_fav_btn;
      TextView playerFavBtn = rootView.findViewById(id);
      if (playerFavBtn == null) {
        break missingId;
      }

      id = R.id.player_next_btn;
      TextView playerNextBtn = rootView.findViewById(id);
      if (playerNextBtn == null) {
        break missingId;
      }

      id = R.id.player_prev_btn;
      TextView playerPrevBtn = rootView.findViewById(id);
      if (playerPrevBtn == null) {
        break missingId;
      }

      id = R.id.player_repeat_btn;
      TextView playerRepeatBtn = rootView.findViewById(id);
      if (playerRepeatBtn == null) {
        break missingId;
      }

      id = R.id.player_repeat_counter;
      TextView playerRepeatCounter = rootView.findViewById(id);
      if (playerRepeatCounter == null) {
        break missingId;
      }

      // The only SeekBar lookup; a view with this ID of another widget type would fail the
      // implicit cast in findViewById's generic return.
      id = R.id.player_seek_bar;
      SeekBar playerSeekBar = rootView.findViewById(id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = rootView.findViewById(id);
      if (playerTitle == null) {
        break missingId;
      }

      // Last check; passing it means all ten controls were found.
      id = R.id.player_total_time;
      TextView playerTotalTime = rootView.findViewById(id);
      if (playerTotalTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPlayerBinding((ConstraintLayout) rootView, playerControlBtn,
          playerCurrentTime, playerFavBtn, playerNextBtn, playerPrevBtn, playerRepeatBtn,
          playerRepeatCounter, playerSeekBar, playerTitle, playerTotalTime);
    }
    // Example: if player_fav_btn is absent, id remains R.id.player_fav_btn and the message ends
    // with a name such as com.app:id/player_fav_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
