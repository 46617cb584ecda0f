/*
 * Holds typed references to the views of the payment screen layout and builds them from a view
 * tree. The two inflate methods create that tree from R.layout.fragment_payment, optionally add it
 * to a parent, and hand its root to bind. bind is the one path that constructs an instance. It
 * looks up every required id under the root in a fixed order and stops at the first id it cannot
 * find, turning that id into a NullPointerException message. Once built, a binding only hands out
 * the references it was given; it keeps no other state and makes no further calls on the views.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field was filled
 * from a view that passed a null check. The fields are final, so a binding stays tied to one tree
 * for its whole life; inflating again yields a new binding rather than updating this one.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomPaymentText;

  @NonNull
  public final Button buttonRedeemCode;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * The seven Guideline fields and the Barrier below are looked up and null-checked like any other
   * view, so removing one from the layout makes bind throw even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline473;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imgs4;

  /**
   * Unlike every other field, this holds a nested binding rather than a view; bind finds the view
   * with id layoutLoading, passes it to LayoutLoadingBinding.bind and stores whatever that
   * returns.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Barrier paymentBarrier;

  @NonNull
  public final ConstraintLayout paymentDoubleContainer;

  @NonNull
  public final TextView paymentDoubleFreeTrail;

  /**
   * Declared as plain View, so the layout element with this id may be of any view type without
   * failing the assignment in bind.
   */
  @NonNull
  public final View paymentDoubleFreeTrailSeparator;

  @NonNull
  public final ConstraintLayout paymentDoubleMonthlyContainer;

  @NonNull
  public final TextView paymentDoubleMonthlyPrice;

  @NonNull
  public final ConstraintLayout paymentDoubleYearlyContainer;

  @NonNull
  public final TextView paymentDoubleYearlyPrice;

  @NonNull
  public final TextView paymentDoubleYearlyPricePerMonth;

  @NonNull
  public final TextView paymentDoubleYearlySavePercent;

  @NonNull
  public final ConstraintLayout paymentTripleContainer;

  @NonNull
  public final TextView paymentTripleFreeTrail;

  @NonNull
  public final ConstraintLayout paymentTripleLifetimeContainer;

  @NonNull
  public final TextView paymentTripleLifetimePrice;

  @NonNull
  public final ConstraintLayout paymentTripleMontlyContainer;

  @NonNull
  public final TextView paymentTripleMontlyPrice;

  @NonNull
  public final ConstraintLayout paymentTripleYearlyContainer;

  @NonNull
  public final TextView paymentTripleYearlyPrice;

  @NonNull
  public final TextView paymentTripleYearlyPricePerMonth;

  @NonNull
  public final TextView paymentTripleYearlySavePercent;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  /**
   * Takes one argument per field in declaration order and stores each one. Many adjacent
   * parameters share a type, so swapping two TextView arguments would still compile. Adding a view
   * therefore means keeping a field, a parameter, an assignment, a lookup and an argument in
   * matching positions.
   */
  private FragmentPaymentBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomPaymentText,
      @NonNull Button buttonRedeemCode, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull Guideline guideline473, @NonNull Guideline guideline48,
      @NonNull Guideline guideline49, @NonNull Guideline guideline77, @NonNull Guideline guideline79,
      @NonNull ImageView imageView29, @NonNull ImageView imageView33, @NonNull ImageView imageView34,
      @NonNull ImageView imageView37, @NonNull ImageView imgs4,
      @NonNull LayoutLoadingBinding layoutLoading, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView pageTitle,
      @NonNull Barrier paymentBarrier, @NonNull ConstraintLayout paymentDoubleContainer,
      @NonNull TextView paymentDoubleFreeTrail, @NonNull View paymentDoubleFreeTrailSeparator,
      @NonNull ConstraintLayout paymentDoubleMonthlyContainer,
      @NonNull TextView paymentDoubleMonthlyPrice,
      @NonNull ConstraintLayout paymentDoubleYearlyContainer,
      @NonNull TextView paymentDoubleYearlyPrice,
      @NonNull TextView paymentDoubleYearlyPricePerMonth,
      @NonNull TextView paymentDoubleYearlySavePercent,
      @NonNull ConstraintLayout paymentTripleContainer, @NonNull TextView paymentTripleFreeTrail,
      @NonNull ConstraintLayout paymentTripleLifetimeContainer,
      @NonNull TextView paymentTripleLifetimePrice,
      @NonNull ConstraintLayout paymentTripleMontlyContainer,
      @NonNull TextView paymentTripleMontlyPrice,
      @NonNull ConstraintLayout paymentTripleYearlyContainer,
      @NonNull TextView paymentTripleYearlyPrice,
      @NonNull TextView paymentTripleYearlyPricePerMonth,
      @NonNull TextView paymentTripleYearlySavePercent, @NonNull TextView privacyText,
      @NonNull TextView termsText, @NonNull TextView textView1, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView32,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView4, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView45, @NonNull TextView textView5, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.bottomPaymentText = bottomPaymentText;
    this.buttonRedeemCode = buttonRedeemCode;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout7 = constraintLayout7;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline473 = guideline473;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline77 = guideline77;
    this.guideline79 = guideline79;
    this.imageView29 = imageView29;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView37 = imageView37;
    this.imgs4 = imgs4;
    this.layoutLoading = layoutLoading;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.pageTitle = pageTitle;
    this.paymentBarrier = paymentBarrier;
    this.paymentDoubleContainer = paymentDoubleContainer;
    this.paymentDoubleFreeTrail = paymentDoubleFreeTrail;
    this.paymentDoubleFreeTrailSeparator = paymentDoubleFreeTrailSeparator;
    this.paymentDoubleMonthlyContainer = paymentDoubleMonthlyContainer;
    this.paymentDoubleMonthlyPrice = paymentDoubleMonthlyPrice;
    this.paymentDoubleYearlyContainer = paymentDoubleYearlyContainer;
    this.paymentDoubleYearlyPrice = paymentDoubleYearlyPrice;
    this.paymentDoubleYearlyPricePerMonth = paymentDoubleYearlyPricePerMonth;
    this.paymentDoubleYearlySavePercent = paymentDoubleYearlySavePercent;
    this.paymentTripleContainer = paymentTripleContainer;
    this.paymentTripleFreeTrail = paymentTripleFreeTrail;
    this.paymentTripleLifetimeContainer = paymentTripleLifetimeContainer;
    this.paymentTripleLifetimePrice = paymentTripleLifetimePrice;
    this.paymentTripleMontlyContainer = paymentTripleMontlyContainer;
    this.paymentTripleMontlyPrice = paymentTripleMontlyPrice;
    this.paymentTripleYearlyContainer = paymentTripleYearlyContainer;
    this.paymentTripleYearlyPrice = paymentTripleYearlyPrice;
    this.paymentTripleYearlyPricePerMonth = paymentTripleYearlyPricePerMonth;
    this.paymentTripleYearlySavePercent = paymentTripleYearlySavePercent;
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView45 = textView45;
    this.textView5 = textView5;
    this.textView50 = textView50;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, which Java allows for
   * an override, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root has no parent to resolve its layout parameters
   * against and is left unattached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to create layout parameters for the root, but
   * attaching is always done by the explicit addView below. Passing attachToParent as true with a
   * null parent fails with a NullPointerException at addView, so parent is required whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind needs
    // that root because it searches under it and casts it.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the root is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, but that view must be a FrameLayout
   * holding every id looked up below. findViewById checks the view itself and then its
   * descendants, so an id on the root also matches. When an id appears more than once, the first
   * match in that search is the one kept.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump to the same error code with break. Each
    // break happens right after id is assigned, so Java's definite-assignment check accepts
    // reading id after the block even though id has no initial value.
    missingId: {
      id = R.id.bottom_payment_text;
      // findViewById is generic, so the cast to TextView happens at this assignment. An existing
      // view of a different type would throw ClassCastException here instead of reaching the null
      // check.
      TextView bottomPaymentText = rootView.findViewById(id);
      if (bottomPaymentText == null) {
        break missingId;
      }

      id = R.id.buttonRedeemCode;
      Button buttonRedeemCode = rootView.findViewById(id);
      if (buttonRedeemCode == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      // Lookups stop at the first null. If guideline47 and textView5 were both absent, only
      // guideline47 would be named in the exception, and textView5 would be reported only after
      // guideline47 is restored.
      id = R.id.guideline47;
      Guideline guideline47 = rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline473;
      Guideline guideline473 = rootView.findViewById(id);
      if (guideline473 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = rootView.findViewById(id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imgs4;
      ImageView imgs4 = rootView.findViewById(id);
      if (imgs4 == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Looked up as a plain View because it is handed on to another binding rather than stored
      // directly.
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws surfaces ahead of a
      // missing-id error for views later in the list, such as linearLayout.
      LayoutLoadingBinding binding_layoutLoading = LayoutLoadingBinding.bind(layoutLoading);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.payment_barrier;
      Barrier paymentBarrier = rootView.findViewById(id);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = R.id.payment_double_container;
      ConstraintLayout paymentDoubleContainer = rootView.findViewById(id);
      if (paymentDoubleContainer == null) {
        break missingId;
      }

      id = R.id.payment_double_free_trail;
      TextView paymentDoubleFreeTrail = rootView.findViewById(id);
      if (paymentDoubleFreeTrail == null) {
        break missingId;
      }

      id = R.id.payment_double_free_trail_separator;
      // The only lookup typed as View rather than a widget class, so no cast can fail for it.
      View paymentDoubleFreeTrailSeparator = rootView.findViewById(id);
      if (paymentDoubleFreeTrailSeparator == null) {
        break missingId;
      }

      id = R.id.payment_double_monthly_container;
      ConstraintLayout paymentDoubleMonthlyContainer = rootView.findViewById(id);
      if (paymentDoubleMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.payment_double_monthly_price;
      TextView paymentDoubleMonthlyPrice = rootView.findViewById(id);
      if (paymentDoubleMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.payment_double_yearly_container;
      ConstraintLayout paymentDoubleYearlyContainer = rootView.findViewById(id);
      if (paymentDoubleYearlyContainer == null) {
        break missingId;
      }

      id = R.id.payment_double_yearly_price;
      TextView paymentDoubleYearlyPrice = rootView.findViewById(id);
      if (paymentDoubleYearlyPrice == null) {
        break missingId;
      }

      id = R.id.payment_double_yearly_price_per_month;
      TextView paymentDoubleYearlyPricePerMonth = rootView.findViewById(id);
      if (paymentDoubleYearlyPricePerMonth == null) {
        break missingId;
      }

      id = R.id.payment_double_yearly_save_percent;
      TextView paymentDoubleYearlySavePercent = rootView.findViewById(id);
      if (paymentDoubleYearlySavePercent == null) {
        break missingId;
      }

      id = R.id.payment_triple_container;
      ConstraintLayout paymentTripleContainer = rootView.findViewById(id);
      if (paymentTripleContainer == null) {
        break missingId;
      }

      id = R.id.payment_triple_free_trail;
      TextView paymentTripleFreeTrail = rootView.findViewById(id);
      if (paymentTripleFreeTrail == null) {
        break missingId;
      }

      id = R.id.payment_triple_lifetime_container;
      ConstraintLayout paymentTripleLifetimeContainer = rootView.findViewById(id);
      if (paymentTripleLifetimeContainer == null) {
        break missingId;
      }

      id = R.id.payment_triple_lifetime_price;
      TextView paymentTripleLifetimePrice = rootView.findViewById(id);
      if (paymentTripleLifetimePrice == null) {
        break missingId;
      }

      id = R.id.payment_triple_montly_container;
      ConstraintLayout paymentTripleMontlyContainer = rootView.findViewById(id);
      if (paymentTripleMontlyContainer == null) {
        break missingId;
      }

      id = R.id.payment_triple_montly_price;
      TextView paymentTripleMontlyPrice = rootView.findViewById(id);
      if (paymentTripleMontlyPrice == null) {
        break missingId;
      }

      id = R.id.payment_triple_yearly_container;
      ConstraintLayout paymentTripleYearlyContainer = rootView.findViewById(id);
      if (paymentTripleYearlyContainer == null) {
        break missingId;
      }

      id = R.id.payment_triple_yearly_price;
      TextView paymentTripleYearlyPrice = rootView.findViewById(id);
      if (paymentTripleYearlyPrice == null) {
        break missingId;
      }

      id = R.id.payment_triple_yearly_price_per_month;
      TextView paymentTripleYearlyPricePerMonth = rootView.findViewById(id);
      if (paymentTripleYearlyPricePerMonth == null) {
        break missingId;
      }

      id = R.id.payment_triple_yearly_save_percent;
      TextView paymentTripleYearlySavePercent = rootView.findViewById(id);
      if (paymentTripleYearlySavePercent == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to FrameLayout comes last, so a root of
      // another type throws ClassCastException only after all lookups and
      // LayoutLoadingBinding.bind have run. The nested binding, not the raw layoutLoading view, is
      // passed on.
      return new FragmentPaymentBinding((FrameLayout) rootView, bottomPaymentText,
          buttonRedeemCode, constraintLayout5, constraintLayout7, guideline46, guideline47,
          guideline473, guideline48, guideline49, guideline77, guideline79, imageView29, imageView33,
          imageView34, imageView37, imgs4, binding_layoutLoading, linearLayout, linearLayout2,
          linearLayout3, linearLayout4, pageTitle, paymentBarrier, paymentDoubleContainer,
          paymentDoubleFreeTrail, paymentDoubleFreeTrailSeparator, paymentDoubleMonthlyContainer,
          paymentDoubleMonthlyPrice, paymentDoubleYearlyContainer, paymentDoubleYearlyPrice,
          paymentDoubleYearlyPricePerMonth, paymentDoubleYearlySavePercent, paymentTripleContainer,
          paymentTripleFreeTrail, paymentTripleLifetimeContainer, paymentTripleLifetimePrice,
          paymentTripleMontlyContainer, paymentTripleMontlyPrice, paymentTripleYearlyContainer,
          paymentTripleYearlyPrice, paymentTripleYearlyPricePerMonth, paymentTripleYearlySavePercent,
          privacyText, termsText, textView1, textView12, textView2, textView3, textView32,
          textView36, textView37, textView39, textView4, textView40, textView41, textView45,
          textView5, textView50);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full name in package:type/entry form, so a missing pageTitle is reported with an
    // entry part of pageTitle instead of a bare number. If rootView's resources do not know the
    // id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate always receive a
    // complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
