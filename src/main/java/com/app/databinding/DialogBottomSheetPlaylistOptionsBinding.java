/*
 * Holds typed references to the four Buttons of the dialog_bottom_sheet_playlist_options layout,
 * plus its ConstraintLayout root. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind can also be called directly on an existing view, which must contain every
 * one of the four button IDs. The buttons are exposed as public final fields and cannot be
 * reassigned once the instance is built.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class DialogBottomSheetPlaylistOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelBottomSheet;

  @NonNull
  public final Button btnDeletePlaylist;

  @NonNull
  public final Button btnRenamePlaylist;

  @NonNull
  public final Button button5;

  private DialogBottomSheetPlaylistOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelBottomSheet, @NonNull Button btnDeletePlaylist,
      @NonNull Button btnRenamePlaylist, @NonNull Button button5) {
    this.rootView = rootView;
    this.btnCancelBottomSheet = btnCancelBottomSheet;
    this.btnDeletePlaylist = btnDeletePlaylist;
    this.btnRenamePlaylist = btnRenamePlaylist;
    this.button5 = button5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPlaylistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorter form passes no parent and never attaches, so the root comes back detached and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPlaylistOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_playlist_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPlaylistOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order: cancel, delete, rename, then button5. Only the first
    // missing ID in that order is reported. For example, if only button5 is absent, the first
    // three lookups succeed and the fourth sets id to R.id.button5 before breaking out.
    missingId: {
      id = R.id.btnCancelBottomSheet;
      Button btnCancelBottomSheet = rootView.findViewById(id);
      if (btnCancelBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnDeletePlaylist;
      Button btnDeletePlaylist = rootView.findViewById(id);
      if (btnDeletePlaylist == null) {
        break missingId;
      }

      id = R.id.btnRenamePlaylist;
      Button btnRenamePlaylist = rootView.findViewById(id);
      if (btnRenamePlaylist == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      return new DialogBottomSheetPlaylistOptionsBinding((ConstraintLayout) rootView,
          btnCancelBottomSheet, btnDeletePlaylist, btnRenamePlaylist, button5);
    }
    // This point is reached only through a break. A null result from findViewById is turned into a
    // NullPointerException that carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
