/*
 * Wraps the item_introduction layout in one object that exposes twelve views: an
 * AppCompatTextView, seven Guidelines, a RelativeLayout, two ImageViews and a TextView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed
 * order and stops at the first one that is absent; otherwise it builds the binding through the
 * private constructor. The fields are final, so a binding always refers to the views found when it
 * was built, and the layout root must be a FrameLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ItemIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view at continue_button_text must be of that type or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView continueButtonText;

  /**
   * The seven Guideline fields are exposed like any other view, and bind requires each one even
   * though guidelines only position other views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineEndInside;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineStartHorizontal;

  @NonNull
  public final Guideline guidelineStartInside;

  @NonNull
  public final RelativeLayout itemIntroContinue;

  @NonNull
  public final ImageView itemIntroImage;

  @NonNull
  public final ImageView itemIntroLogo;

  @NonNull
  public final TextView itemIntroText;

  private ItemIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView continueButtonText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineEndInside,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart1,
      @NonNull Guideline guidelineStartHorizontal, @NonNull Guideline guidelineStartInside,
      @NonNull RelativeLayout itemIntroContinue, @NonNull ImageView itemIntroImage,
      @NonNull ImageView itemIntroLogo, @NonNull TextView itemIntroText) {
    this.rootView = rootView;
    this.continueButtonText = continueButtonText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineEndInside = guidelineEndInside;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStartHorizontal = guidelineStartHorizontal;
    this.guidelineStartInside = guidelineStartInside;
    this.itemIntroContinue = itemIntroContinue;
    this.itemIntroImage = itemIntroImage;
    this.itemIntroLogo = itemIntroLogo;
    this.itemIntroText = itemIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent rather than the
    // new root. The parent, if given, only supplies layout params, and attachToParent true then
    // needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.item_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of these lookups is the order of failure reporting: continue_button_text, then
      // the guidelines, then item_intro_continue, image, logo and text.
      id = R.id.continue_button_text;
      AppCompatTextView continueButtonText = (AppCompatTextView) rootView.findViewById(id);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = (Guideline) rootView.findViewById(id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineEndInside;
      Guideline guidelineEndInside = (Guideline) rootView.findViewById(id);
      if (guidelineEndInside == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = (Guideline) rootView.findViewById(id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.guidelineStartHorizontal;
      Guideline guidelineStartHorizontal = (Guideline) rootView.findViewById(id);
      if (guidelineStartHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineStartInside;
      Guideline guidelineStartInside = (Guideline) rootView.findViewById(id);
      if (guidelineStartInside == null) {
        break missingId;
      }

      id = R.id.item_intro_continue;
      RelativeLayout itemIntroContinue = (RelativeLayout) rootView.findViewById(id);
      if (itemIntroContinue == null) {
        break missingId;
      }

      id = R.id.item_intro_image;
      ImageView itemIntroImage = (ImageView) rootView.findViewById(id);
      if (itemIntroImage == null) {
        break missingId;
      }

      id = R.id.item_intro_logo;
      ImageView itemIntroLogo = (ImageView) rootView.findViewById(id);
      if (itemIntroLogo == null) {
        break missingId;
      }

      id = R.id.item_intro_text;
      TextView itemIntroText = (TextView) rootView.findViewById(id);
      if (itemIntroText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after all twelve lookups have succeeded.
      return new ItemIntroductionBinding((FrameLayout) rootView, continueButtonText, guidelineEnd,
          guidelineEnd1, guidelineEndInside, guidelineStart, guidelineStart1,
          guidelineStartHorizontal, guidelineStartInside, itemIntroContinue, itemIntroImage,
          itemIntroLogo, itemIntroText);
    }
    // id still holds the failed lookup. For example, if item_intro_logo and item_intro_text are
    // both missing, the break fires at the logo after ten successful lookups, and only the logo's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
