/*
 * Wraps the fragment_dialog_info layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind both use FrameLayout. It exposes an image, two
 * text views, a button and a plain View named topLine. Creation always goes through bind, which
 * finds each view once, so every field is non-null for the binding's lifetime.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentDialogInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemInfoText;

  @NonNull
  public final Button itemPlay;

  @NonNull
  public final TextView itemSessionName;

  /**
   * Typed only as View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View topLine;

  private FragmentDialogInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemInfoText, @NonNull Button itemPlay, @NonNull TextView itemSessionName,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemInfoText = itemInfoText;
    this.itemPlay = itemPlay;
    this.itemSessionName = itemSessionName;
    this.topLine = topLine;
  }

  /**
   * Returns FrameLayout, a narrower type than the View that ViewBinding declares, so callers can
   * use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_info_text;
      TextView itemInfoText = rootView.findViewById(id);
      if (itemInfoText == null) {
        break missingId;
      }

      id = R.id.item_play;
      Button itemPlay = rootView.findViewById(id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_session_name;
      TextView itemSessionName = rootView.findViewById(id);
      if (itemSessionName == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Because this is a plain View, the lookup can fail only when the view is absent, never with
      // a ClassCastException.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of another type throws here, even after all five
      // lookups succeed.
      return new FragmentDialogInfoBinding((FrameLayout) rootView, itemImage, itemInfoText,
          itemPlay, itemSessionName, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
