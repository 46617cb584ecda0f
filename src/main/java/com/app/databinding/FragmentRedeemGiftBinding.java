/*
 * Binds the fragment_redeem_gift layout: a code-entry EditText, its prompt, an image, a redeem
 * button and title texts inside a title layout, all under one ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind finds the seven views one after another, throws on
 * the first id that is absent, and otherwise passes them to the private constructor, which stores
 * them in final fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * This class supports view binding in activities and fragments.
 */
public final class FragmentRedeemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterCodeText;

  /**
   * Declared as EditText, so bind's assignment casts the found view; a plain TextView under
   * giftCodeText would throw ClassCastException.
   */
  @NonNull
  public final EditText giftCodeText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView titleBottomText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleTextLayout;

  /**
   * Private; bind supplies the arguments in its own lookup order, and all of them are non-null.
   */
  private FragmentRedeemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterCodeText, @NonNull EditText giftCodeText,
      @NonNull ImageView giftImage, @NonNull Button redeemButton,
      @NonNull TextView titleBottomText, @NonNull TextView titleText,
      @NonNull ConstraintLayout titleTextLayout) {
    this.rootView = rootView;
    this.enterCodeText = enterCodeText;
    this.giftCodeText = giftCodeText;
    this.giftImage = giftImage;
    this.redeemButton = redeemButton;
    this.titleBottomText = titleBottomText;
    this.titleText = titleText;
    this.titleTextLayout = titleTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; the parent
    // still provides LayoutParams when present.
    View root = inflater.inflate(R.layout.fragment_redeem_gift, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemGiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, skips the return, and leaves id holding the id that was not
    // found.
    missingId: {
      id = R.id.enterCodeText;
      TextView enterCodeText = rootView.findViewById(id);
      if (enterCodeText == null) {
        break missingId;
      }

      id = R.id.giftCodeText;
      EditText giftCodeText = rootView.findViewById(id);
      if (giftCodeText == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      Button redeemButton = rootView.findViewById(id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.titleBottomText;
      TextView titleBottomText = rootView.findViewById(id);
      if (titleBottomText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleTextLayout;
      ConstraintLayout titleTextLayout = rootView.findViewById(id);
      if (titleTextLayout == null) {
        break missingId;
      }

      // Returns a binding only if the root is a ConstraintLayout; any other class throws at the
      // cast.
      return new FragmentRedeemGiftBinding((ConstraintLayout) rootView, enterCodeText,
          giftCodeText, giftImage, redeemButton, titleBottomText, titleText, titleTextLayout);
    }
    // Turns the failed int id into its full resource name, for example the entry redeemButton if
    // that lookup failed, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
