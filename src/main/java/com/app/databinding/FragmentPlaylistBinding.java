/*
 * Binds the fragment_playlist layout, exposing the playlist RecyclerView and progress bar, the
 * name label, the play, add and reorder images, a repeat counter with a separate click area, a
 * bottom-sheet button, a no-sessions layout and several guidelines under a single ConstraintLayout
 * root. inflate creates the tree and passes it to bind, and bind can also be called on its own for
 * an existing tree. bind resolves twenty-two ids in a fixed order, stops at the first missing one
 * and throws with its resource name. Otherwise it passes every view to the private constructor,
 * which keeps them in final fields for direct use.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
public final class FragmentPlaylistBinding implements ViewBinding {
  /**
   * Exposed through getRoot; always the view handed to bind, never one it found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomSheet;

  /**
   * A nested ConstraintLayout found by id under the root; it is separate from rootView even though
   * both have the same class.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Seven guidelines are held although they only place other children; bind fails if any one is
   * absent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView playlistAdd;

  @NonNull
  public final ConstraintLayout playlistNoSessionsLayout;

  @NonNull
  public final ImageView playlistPlay;

  @NonNull
  public final ProgressBar playlistProgressBar;

  @NonNull
  public final RecyclerView playlistRecycleView;

  @NonNull
  public final ImageView playlistReorder;

  /**
   * Declared as a plain View, so bind accepts any widget class carrying this id without a cast
   * failure.
   */
  @NonNull
  public final View playlistReorderDisableView;

  /**
   * Also a plain View, kept apart from playlistRepeatCounter, which must be a TextView or the cast
   * in bind throws.
   */
  @NonNull
  public final View playlistRepeatClick;

  @NonNull
  public final TextView playlistRepeatCounter;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Arguments must follow bind's lookup order exactly; swapping two parameters of the same type,
   * such as two guidelines, would still compile but assign the wrong views to the fields.
   */
  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomSheet, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull Guideline guideline7, @NonNull ImageView imageView11,
      @NonNull ImageView imageView9, @NonNull ImageView playlistAdd,
      @NonNull ConstraintLayout playlistNoSessionsLayout, @NonNull ImageView playlistPlay,
      @NonNull ProgressBar playlistProgressBar, @NonNull RecyclerView playlistRecycleView,
      @NonNull ImageView playlistReorder, @NonNull View playlistReorderDisableView,
      @NonNull View playlistRepeatClick, @NonNull TextView playlistRepeatCounter,
      @NonNull TextView textView12, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.btnBottomSheet = btnBottomSheet;
    this.constraintLayout = constraintLayout;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline7 = guideline7;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.playlistAdd = playlistAdd;
    this.playlistNoSessionsLayout = playlistNoSessionsLayout;
    this.playlistPlay = playlistPlay;
    this.playlistProgressBar = playlistProgressBar;
    this.playlistRecycleView = playlistRecycleView;
    this.playlistReorder = playlistReorder;
    this.playlistReorderDisableView = playlistReorderDisableView;
    this.playlistRepeatClick = playlistRepeatClick;
    this.playlistRepeatCounter = playlistRepeatCounter;
    this.textView12 = textView12;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block; the code after it reports the id in the variable
    // id and throws.
    missingId: {
      id = R.id.btnBottomSheet;
      Button btnBottomSheet = rootView.findViewById(id);
      if (btnBottomSheet == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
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

      // Fields and lookups run in name order compared as text, so guideline7 comes after
      // guideline39; if both were missing, the exception would name guideline39, because it is
      // checked first.
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.playlist_add;
      ImageView playlistAdd = rootView.findViewById(id);
      if (playlistAdd == null) {
        break missingId;
      }

      id = R.id.playlist_no_sessions_layout;
      ConstraintLayout playlistNoSessionsLayout = rootView.findViewById(id);
      if (playlistNoSessionsLayout == null) {
        break missingId;
      }

      // The field name and the id differ in form: the id playlist_play fills the field
      // playlistPlay, so renaming the id in the layout means changing this constant, not the
      // field.
      id = R.id.playlist_play;
      ImageView playlistPlay = rootView.findViewById(id);
      if (playlistPlay == null) {
        break missingId;
      }

      id = R.id.playlistProgressBar;
      ProgressBar playlistProgressBar = rootView.findViewById(id);
      if (playlistProgressBar == null) {
        break missingId;
      }

      id = R.id.playlist_recycle_view;
      RecyclerView playlistRecycleView = rootView.findViewById(id);
      if (playlistRecycleView == null) {
        break missingId;
      }

      id = R.id.playlist_reorder;
      ImageView playlistReorder = rootView.findViewById(id);
      if (playlistReorder == null) {
        break missingId;
      }

      id = R.id.playlist_reorder_disable_view;
      // A plain View lookup, so no cast can fail here; only a missing id stops the bind.
      View playlistReorderDisableView = rootView.findViewById(id);
      if (playlistReorderDisableView == null) {
        break missingId;
      }

      id = R.id.playlist_repeat_click;
      View playlistRepeatClick = rootView.findViewById(id);
      if (playlistRepeatClick == null) {
        break missingId;
      }

      id = R.id.playlist_repeat_counter;
      TextView playlistRepeatCounter = rootView.findViewById(id);
      if (playlistRepeatCounter == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvPlaylistName;
      TextView tvPlaylistName = rootView.findViewById(id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException here,
      // after all twenty-two lookups have succeeded.
      return new FragmentPlaylistBinding((ConstraintLayout) rootView, btnBottomSheet,
          constraintLayout, guideline10, guideline11, guideline12, guideline13, guideline38,
          guideline39, guideline7, imageView11, imageView9, playlistAdd, playlistNoSessionsLayout,
          playlistPlay, playlistProgressBar, playlistRecycleView, playlistReorder,
          playlistReorderDisableView, playlistRepeatClick, playlistRepeatCounter, textView12,
          tvPlaylistName);
    }
    // Resolves the failed id to its full resource name so the exception names the missing view,
    // for example the entry tvPlaylistName if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
