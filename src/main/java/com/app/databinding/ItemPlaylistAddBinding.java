/*
 * Binds the item_playlist_add layout, a LinearLayout row holding two ImageViews and two TextViews,
 * to final fields. inflate creates the views and then calls bind; bind can also be called directly
 * on a row view that already exists, for example one being reused. bind checks that every expected
 * child exists before it builds the object, so a successfully returned binding never holds a null
 * field.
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

public final class ItemPlaylistAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final ImageView itemPlaylistAddImage;

  @NonNull
  public final TextView textView14;

  private ItemPlaylistAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView16,
      @NonNull TextView itemCheck, @NonNull ImageView itemPlaylistAddImage,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.itemCheck = itemCheck;
    this.itemPlaylistAddImage = itemPlaylistAddImage;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached; when attachToParent is
    // true the root is added by hand below, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_playlist_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. The four children are checked in this order, and the return is reached only
    // when all four are present.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.item_check;
      TextView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_playlist_add_image;
      ImageView itemPlaylistAddImage = rootView.findViewById(id);
      if (itemPlaylistAddImage == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemPlaylistAddBinding((LinearLayout) rootView, imageView16, itemCheck,
          itemPlaylistAddImage, textView14);
    }
    // Example: if item_check is absent, id still holds R.id.item_check and the message ends with
    // its full resource name, such as com.app:id/item_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
