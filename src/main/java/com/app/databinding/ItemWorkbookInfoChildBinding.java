/*
 * Gives typed access to the item_workbook_info_child layout, a FrameLayout holding the
 * item_expandable_child TextView. inflate builds the view and bind resolves the child, so an
 * instance exists only when the child was found.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemWorkbookInfoChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemExpandableChild;

  private ItemWorkbookInfoChildBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemExpandableChild) {
    this.rootView = rootView;
    this.itemExpandableChild = itemExpandableChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkbookInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkbookInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, and attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workbook_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkbookInfoChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup returns null, the break keeps this ID in id for the error message after the
      // block.
      id = R.id.item_expandable_child;
      TextView itemExpandableChild = rootView.findViewById(id);
      if (itemExpandableChild == null) {
        break missingId;
      }

      return new ItemWorkbookInfoChildBinding((FrameLayout) rootView, itemExpandableChild);
    }
    // Example: without the child, the thrown message ends with a name such as
    // com.app:id/item_expandable_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
