/*
 * Gives typed, non-null access to the views of the item_activity layout under a FrameLayout root:
 * three Guidelines, three ImageViews and two TextViews. inflate builds the tree from the layout
 * resource and hands it to bind. bind finds the eight children by id in field order, stops at the
 * first one that is missing, and otherwise calls the private constructor. The stored references
 * are final, so an instance keeps pointing at the tree it was bound to.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemActivityBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so only a layout with that root type can be
   * bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each Guideline field is cast from findViewById. If a view with that id is not a Guideline,
   * bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView itemActivityImage;

  @NonNull
  public final TextView itemActivityInfo;

  @NonNull
  public final TextView itemActivityName;

  @NonNull
  public final ImageView itemActivityShare;

  /**
   * The three Guideline parameters come in the order guideline10, guideline8, guideline9. The call
   * in bind must keep that order, because the compiler cannot catch a swap between same-typed
   * arguments.
   */
  private ItemActivityBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView8,
      @NonNull ImageView itemActivityImage, @NonNull TextView itemActivityInfo,
      @NonNull TextView itemActivityName, @NonNull ImageView itemActivityShare) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView8 = imageView8;
    this.itemActivityImage = itemActivityImage;
    this.itemActivityInfo = itemActivityInfo;
    this.itemActivityName = itemActivityName;
    this.itemActivityShare = itemActivityShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout_ attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the result is the layout root rather than the parent, and
    // attaching is handled below.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // attachToParent true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, reports its id.
    int id;
    // id is assigned before every lookup. For example, if item_activity_info is absent, the first
    // five lookups succeed, the sixth breaks with id equal to R.id.item_activity_info, and the
    // last two are skipped.
    missingId: {
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.item_activity_image;
      ImageView itemActivityImage = (ImageView) rootView.findViewById(id);
      if (itemActivityImage == null) {
        break missingId;
      }

      id = R.id.item_activity_info;
      TextView itemActivityInfo = (TextView) rootView.findViewById(id);
      if (itemActivityInfo == null) {
        break missingId;
      }

      id = R.id.item_activity_name;
      TextView itemActivityName = (TextView) rootView.findViewById(id);
      if (itemActivityName == null) {
        break missingId;
      }

      id = R.id.item_activity_share;
      ImageView itemActivityShare = (ImageView) rootView.findViewById(id);
      if (itemActivityShare == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The root is cast to FrameLayout last.
      return new ItemActivityBinding((FrameLayout) rootView, guideline10, guideline8, guideline9,
          imageView8, itemActivityImage, itemActivityInfo, itemActivityName, itemActivityShare);
    }
    // Resolves the failing id to its full package:id/entry name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
