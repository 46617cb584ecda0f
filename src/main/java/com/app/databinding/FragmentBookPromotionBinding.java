/*
 * Wraps the fragment_book_promotion layout: a button, an image and two text views under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, and bind can also
 * wrap a tree inflated elsewhere. Either way, the fields are filled once and never change.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentBookPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bookShareButton;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  private FragmentBookPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bookShareButton, @NonNull ImageView imageView31,
      @NonNull TextView textView35, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.bookShareButton = bookShareButton;
    this.imageView31 = imageView31;
    this.textView35 = textView35;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_promotion, parent, false);
    // Valid only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookPromotionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Runs four lookups in field order. A break leaves id at the one that failed: for example,
    // R.id.textView35 if the third lookup returns null, in which case textView38 is never
    // searched.
    missingId: {
      id = R.id.bookShareButton;
      Button bookShareButton = rootView.findViewById(id);
      if (bookShareButton == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentBookPromotionBinding((ConstraintLayout) rootView, bookShareButton,
          imageView31, textView35, textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
