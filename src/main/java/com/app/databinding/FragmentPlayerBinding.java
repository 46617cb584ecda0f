/*
 * Wraps the fragment_player layout's root ConstraintLayout together with typed references to its
 * guidelines, control frame, video view, two image views and a nested binding for the
 * player_controls include. inflate builds the view tree and passes it to bind, which looks up each
 * required view once, in a fixed order, and throws on the first id it cannot find. Only when every
 * lookup succeeds does the private constructor store the results in final fields, so later code
 * reads the views directly without searching again.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * This class supports view binding in activities and fragments.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind sets it by casting the view it was given, so it
   * is always the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final FrameLayout payerControlFrame;

  @NonNull
  public final VideoView playerBackground;

  @NonNull
  public final ImageView playerBackgroundView;

  /**
   * Holds a binding for the included controls rather than their raw root view; bind builds it from
   * the view found under player_controls.
   */
  @NonNull
  public final LayoutPlayerBinding playerControls;

  @NonNull
  public final ImageView playerCoverImage;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null whenever an
   * instance exists.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline14, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull FrameLayout payerControlFrame,
      @NonNull VideoView playerBackground, @NonNull ImageView playerBackgroundView,
      @NonNull LayoutPlayerBinding playerControls, @NonNull ImageView playerCoverImage) {
    this.rootView = rootView;
    this.guideline14 = guideline14;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.payerControlFrame = payerControlFrame;
    this.playerBackground = playerBackground;
    this.playerBackgroundView = playerBackgroundView;
    this.playerControls = playerControls;
    this.playerCoverImage = playerCoverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, still supplies LayoutParams for
    // the root, and inflate returns the layout root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the return and reaches the
    // exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.payer_control_frame;
      FrameLayout payerControlFrame = rootView.findViewById(id);
      if (payerControlFrame == null) {
        break missingId;
      }

      id = R.id.player_background;
      VideoView playerBackground = rootView.findViewById(id);
      if (playerBackground == null) {
        break missingId;
      }

      id = R.id.player_background_view;
      ImageView playerBackgroundView = rootView.findViewById(id);
      if (playerBackgroundView == null) {
        break missingId;
      }

      id = R.id.player_controls;
      View playerControls = rootView.findViewById(id);
      if (playerControls == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the view itself; LayoutPlayerBinding.bind runs here,
      // before player_cover_image is checked.
      LayoutPlayerBinding binding_playerControls = LayoutPlayerBinding.bind(playerControls);

      id = R.id.player_cover_image;
      ImageView playerCoverImage = rootView.findViewById(id);
      if (playerCoverImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException, even though every lookup has already passed.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, guideline14, guideline21,
          guideline22, payerControlFrame, playerBackground, playerBackgroundView,
          binding_playerControls, playerCoverImage);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // identifies the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
