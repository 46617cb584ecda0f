/*
 * Holds typed references to the views of the fragment_terms layout, so callers use fields instead
 * of repeated id lookups. An instance comes only from inflate or bind: inflate builds the view
 * tree from R.layout.fragment_terms and hands its root to bind. bind looks up 26 child views by id
 * in a fixed order and passes them, with the root, to the private constructor. Each field is final
 * and set once, so an instance always reflects the tree it was bound to, and getRoot returns that
 * tree's FrameLayout root for the caller to display or attach.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.lb.auto_fit_textview.AutoResizeTextView;

public final class FragmentTermsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Guidelines draw nothing, but these six are bound like any other view, so each id must still be
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical6;

  @NonNull
  public final AutoResizeTextView nextButtonText;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final ConstraintLayout termsNextBtn;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsText1;

  @NonNull
  public final TextView termsText2;

  @NonNull
  public final TextView termsText3;

  @NonNull
  public final TextView termsText4;

  @NonNull
  public final TextView termsText5;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  private FragmentTermsBinding(@NonNull FrameLayout rootView, @NonNull CardView constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout6, @NonNull Guideline guideline,
      @NonNull Guideline guideline27, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull Guideline guidelineVertical5,
      @NonNull Guideline guidelineVertical6, @NonNull AutoResizeTextView nextButtonText,
      @NonNull ImageView splashScreenLogo, @NonNull ConstraintLayout termsNextBtn,
      @NonNull TextView termsText, @NonNull TextView termsText1, @NonNull TextView termsText2,
      @NonNull TextView termsText3, @NonNull TextView termsText4, @NonNull TextView termsText5,
      @NonNull TextView termsTitle, @NonNull TextView textView21, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.guideline = guideline;
    this.guideline27 = guideline27;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical6 = guidelineVertical6;
    this.nextButtonText = nextButtonText;
    this.splashScreenLogo = splashScreenLogo;
    this.termsNextBtn = termsNextBtn;
    this.termsText = termsText;
    this.termsText1 = termsText1;
    this.termsText2 = termsText2;
    this.termsText3 = termsText3;
    this.termsText4 = termsText4;
    this.termsText5 = termsText5;
    this.termsTitle = termsTitle;
    this.textView21 = textView21;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, LayoutInflater does not turn
   * the root's layout_ attributes into layout params, so the caller sets params or adds getRoot to
   * a container itself.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root, and attachToParent decides whether
   * the root is also added to it. When attachToParent is true, parent must be non-null, or
   * parent.addView throws NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return parent
    // instead of the layout's root and bind would then cast parent. Attaching is done separately
    // below, so root stays the inflated tree's own root.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the ids only have to appear somewhere
   * in the subtree. Lookups run in the order written and stop at the first absent view.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Example: if constraintLayout2 and constraintLayout3 exist but constraintLayout4 does not,
      // id holds R.id.constraintLayout4 when the block is left. Later absent views, such as
      // termsTitle, are then not reported.
      id = R.id.constraintLayout2;
      // findViewById returns its generic type unchecked, so a view of another class under this id
      // throws ClassCastException at this assignment rather than being reported as absent.
      CardView constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical1;
      Guideline guidelineVertical1 = rootView.findViewById(id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = rootView.findViewById(id);
      if (guidelineVertical2 == null) {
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

      id = R.id.next_button_text;
      AutoResizeTextView nextButtonText = rootView.findViewById(id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.splashScreenLogo;
      ImageView splashScreenLogo = rootView.findViewById(id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.terms_next_btn;
      ConstraintLayout termsNextBtn = rootView.findViewById(id);
      if (termsNextBtn == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.terms_text_1;
      TextView termsText1 = rootView.findViewById(id);
      if (termsText1 == null) {
        break missingId;
      }

      id = R.id.terms_text_2;
      TextView termsText2 = rootView.findViewById(id);
      if (termsText2 == null) {
        break missingId;
      }

      id = R.id.terms_text_3;
      TextView termsText3 = rootView.findViewById(id);
      if (termsText3 == null) {
        break missingId;
      }

      id = R.id.terms_text_4;
      TextView termsText4 = rootView.findViewById(id);
      if (termsText4 == null) {
        break missingId;
      }

      id = R.id.terms_text_5;
      TextView termsText5 = rootView.findViewById(id);
      if (termsText5 == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = rootView.findViewById(id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast requires the root to be a
      // FrameLayout; otherwise ClassCastException is thrown here even though every child was
      // found.
      return new FragmentTermsBinding((FrameLayout) rootView, constraintLayout2, constraintLayout3,
          constraintLayout4, constraintLayout6, guideline, guideline27, guidelineVertical1,
          guidelineVertical2, guidelineVertical5, guidelineVertical6, nextButtonText, splashScreenLogo,
          termsNextBtn, termsText, termsText1, termsText2, termsText3, termsText4, termsText5,
          termsTitle, textView21, textView26, textView27, textView28, textView29, textView33);
    }
    // Reached only by a break. id still holds the failing lookup, and getResourceName turns it
    // into its package:type/entry name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so callers never hold a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
