/*
 * Gives typed, null-checked access to the views of the item_category layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks up four children by id and
 * hands them with the root to the private constructor. The fields are final, so one instance
 * always describes the same view tree. bind fails on a layout that lacks any of the ids or whose
 * root is not a FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView itemCategoryBackground;

  @NonNull
  public final ConstraintLayout itemCategoryRoot;

  @NonNull
  public final TextView itemCategoryTitle;

  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline4,
      @NonNull ImageView itemCategoryBackground, @NonNull ConstraintLayout itemCategoryRoot,
      @NonNull TextView itemCategoryTitle) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.itemCategoryBackground = itemCategoryBackground;
    this.itemCategoryRoot = itemCategoryRoot;
    this.itemCategoryTitle = itemCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done below by hand. With attachToParent true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.item_category_background;
      ImageView itemCategoryBackground = (ImageView) rootView.findViewById(id);
      if (itemCategoryBackground == null) {
        break missingId;
      }

      id = R.id.item_category_root;
      ConstraintLayout itemCategoryRoot = (ConstraintLayout) rootView.findViewById(id);
      if (itemCategoryRoot == null) {
        break missingId;
      }

      id = R.id.item_category_title;
      TextView itemCategoryTitle = (TextView) rootView.findViewById(id);
      if (itemCategoryTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type throws ClassCastException after all
      // four lookups have succeeded.
      return new ItemCategoryBinding((FrameLayout) rootView, guideline4, itemCategoryBackground,
          itemCategoryRoot, itemCategoryTitle);
    }
    // id still holds the lookup that failed; if only the title is absent, the message ends with
    // the resource name of item_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
