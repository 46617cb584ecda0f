/*
 * Wraps the dialog_achievement_info layout, exposing its ConstraintLayout root, a RecyclerView, an
 * ImageView and a TextView as final fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * resolves every child by ID and only then builds the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class DialogAchievementInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achInfoDialogList;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView25;

  private DialogAchievementInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achInfoDialogList, @NonNull ImageView imageView28,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.achInfoDialogList = achInfoDialogList;
    this.imageView28 = imageView28;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so the root gets
    // layout params that suit it, and any attaching happens in the next step, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_achievement_info, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On the first null result, the break
    // therefore leaves id naming the missing view for the exception below, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.ach_info_dialog_list;
      RecyclerView achInfoDialogList = rootView.findViewById(id);
      if (achInfoDialogList == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      return new DialogAchievementInfoBinding((ConstraintLayout) rootView, achInfoDialogList,
          imageView28, textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
