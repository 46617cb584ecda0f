/*
 * Binds the dialog_alert_picture layout to one ImageView and two TextViews, held as public final
 * fields beside its ConstraintLayout root. Both inflate variants build the view tree from the
 * layout resource and forward its root to bind. bind also accepts a view tree created elsewhere,
 * and it returns an instance only if all three IDs resolve.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class DialogAlertPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogAlertPictureView;

  @NonNull
  public final TextView dialogAlertSubtitleView;

  @NonNull
  public final TextView dialogAlertTitleView;

  private DialogAlertPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAlertPictureView, @NonNull TextView dialogAlertSubtitleView,
      @NonNull TextView dialogAlertTitleView) {
    this.rootView = rootView;
    this.dialogAlertPictureView = dialogAlertPictureView;
    this.dialogAlertSubtitleView = dialogAlertSubtitleView;
    this.dialogAlertTitleView = dialogAlertTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because parent is passed with attachToRoot set to false, the inflater can give the root
    // layout params from parent without adding it. The one-argument inflate passes null, so the
    // root's layout_ attributes are not applied until a caller adds it to a container.
    View root = inflater.inflate(R.layout.dialog_alert_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_alert_picture_view;
      ImageView dialogAlertPictureView = rootView.findViewById(id);
      if (dialogAlertPictureView == null) {
        break missingId;
      }

      id = R.id.dialog_alert_subtitle_view;
      TextView dialogAlertSubtitleView = rootView.findViewById(id);
      if (dialogAlertSubtitleView == null) {
        break missingId;
      }

      id = R.id.dialog_alert_title_view;
      TextView dialogAlertTitleView = rootView.findViewById(id);
      if (dialogAlertTitleView == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. If bind is given any other view
      // type, it fails here with a ClassCastException, after all three lookups have succeeded.
      return new DialogAlertPictureBinding((ConstraintLayout) rootView, dialogAlertPictureView,
          dialogAlertSubtitleView, dialogAlertTitleView);
    }
    // For example, if dialog_alert_title_view is absent, the first two lookups succeed and id
    // still holds R.id.dialog_alert_title_view. getResourceName then returns that ID's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
