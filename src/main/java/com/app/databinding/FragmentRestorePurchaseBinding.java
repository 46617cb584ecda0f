/*
 * Binds the required views of the fragment_restore_purchase layout, one of which is an included
 * layout wrapped in its own nested binding. inflate builds the tree and hands it to bind, which
 * resolves every id in order and either returns an instance with all fields set or throws, naming
 * the first absent view; getRoot gives back the same root that was bound.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentRestorePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical6;

  /**
   * Not a raw view: the included layout is wrapped in a LayoutLoadingBinding, so its child views
   * are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final Button restoreBtn;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView titleText;

  private FragmentRestorePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guidelineVertical5,
      @NonNull Guideline guidelineVertical6, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull Button restoreBtn, @NonNull TextView textView28, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical6 = guidelineVertical6;
    this.loadingLayout = loadingLayout;
    this.restoreBtn = restoreBtn;
    this.textView28 = textView28;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned; when attachToParent is
    // true, the parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error path, and id then still holds the id
    // that was not found.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical5;
      Guideline guidelineVertical5 = rootView.findViewById(id);
      if (guidelineVertical5 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical6;
      Guideline guidelineVertical6 = rootView.findViewById(id);
      if (guidelineVertical6 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View; only its presence is checked before it is wrapped.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even on calls
      // that later fail at restore_btn, textView28 or title_text and throw.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.restore_btn;
      Button restoreBtn = rootView.findViewById(id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has already passed.
      return new FragmentRestorePurchaseBinding((ConstraintLayout) rootView, constraintLayout4,
          guidelineVertical5, guidelineVertical6, binding_loadingLayout, restoreBtn, textView28,
          titleText);
    }
    // Converts the failing id to its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
