/*
 * Wraps the sign-up screen's inflated layout so callers reach each of its views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates
 * R.layout.fragment_sign_up and hands the root to bind. bind looks up every required view by id,
 * wraps the included loading view in its own LayoutLoadingBinding, and passes everything to the
 * private constructor. bind can also be called directly on a view inflated elsewhere. The object
 * keeps no mutable state: every field is fixed at construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.app.features.view.component.SocialSignView;
import com.lb.auto_fit_textview.AutoResizeTextView;

/**
 * Instances come only from bind, because the constructor is private, so every looked-up view held
 * here was checked against null first.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guidelineHorizontal1;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical6;

  @NonNull
  public final View lineOr;

  /**
   * Holds the LayoutLoadingBinding that bind builds from the view with id loading_layout, not that
   * view itself.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  /**
   * This view is not looked up by id: bind sets it to the root view itself, so it and getRoot
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final AutoResizeTextView loginText;

  @NonNull
  public final ImageView loginWaveImage;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView signInButtonText;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final ConstraintLayout signUpEmailButtonContainer;

  @NonNull
  public final ConstraintLayout skipButtonContainer;

  @NonNull
  public final TextView skipButtonText;

  @NonNull
  public final SocialSignView socialSignView;

  @NonNull
  public final ImageView splashScreenLogo;

  @NonNull
  public final TextView splashScreenName;

  /**
   * Only assigns fields and does no checks of its own, which is why it stays private and bind is
   * the only way to create an instance.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline25, @NonNull Guideline guideline26, @NonNull Guideline guideline28,
      @NonNull Guideline guidelineHorizontal1, @NonNull Guideline guidelineHorizontal2,
      @NonNull Guideline guidelineVertical1, @NonNull Guideline guidelineVertical2,
      @NonNull Guideline guidelineVertical5, @NonNull Guideline guidelineVertical6,
      @NonNull View lineOr, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull ConstraintLayout loginRoot, @NonNull AutoResizeTextView loginText,
      @NonNull ImageView loginWaveImage, @NonNull ImageView mailIcon, @NonNull TextView orText,
      @NonNull TextView signInButtonText, @NonNull TextView signInTextView,
      @NonNull ConstraintLayout signUpEmailButtonContainer,
      @NonNull ConstraintLayout skipButtonContainer, @NonNull TextView skipButtonText,
      @NonNull SocialSignView socialSignView, @NonNull ImageView splashScreenLogo,
      @NonNull TextView splashScreenName) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline28 = guideline28;
    this.guidelineHorizontal1 = guidelineHorizontal1;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical6 = guidelineVertical6;
    this.lineOr = lineOr;
    this.loadingLayout = loadingLayout;
    this.loginRoot = loginRoot;
    this.loginText = loginText;
    this.loginWaveImage = loginWaveImage;
    this.mailIcon = mailIcon;
    this.orText = orText;
    this.signInButtonText = signInButtonText;
    this.signInTextView = signInTextView;
    this.signUpEmailButtonContainer = signUpEmailButtonContainer;
    this.skipButtonContainer = skipButtonContainer;
    this.skipButtonText = skipButtonText;
    this.socialSignView = socialSignView;
    this.splashScreenLogo = splashScreenLogo;
    this.splashScreenName = splashScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container and is
   * left unattached.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off so that parent can still supply layout params, then adds
   * the root by hand only when attachToParent is true. In that case parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is missing, so only that
   * id is reported. For example, if guideline25 is found but guideline26 is not, id still holds
   * R.id.guideline26 at the break, the remaining views are never searched, and the message names
   * guideline26.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The block's normal end is the return, so the code after the block runs only when a lookup
    // failed and broke out.
    missingId: {
      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal1;
      Guideline guidelineHorizontal1 = rootView.findViewById(id);
      if (guidelineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal2;
      Guideline guidelineHorizontal2 = rootView.findViewById(id);
      if (guidelineHorizontal2 == null) {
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

      id = R.id.line_or;
      View lineOr = rootView.findViewById(id);
      if (lineOr == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built only after loading_layout has been found to be non-null.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // Cast without a null check. A layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout loginRoot = (ConstraintLayout) rootView;

      id = R.id.loginText;
      AutoResizeTextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.loginWaveImage;
      ImageView loginWaveImage = rootView.findViewById(id);
      if (loginWaveImage == null) {
        break missingId;
      }

      id = R.id.mail_icon;
      ImageView mailIcon = rootView.findViewById(id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.sign_in_button_text;
      TextView signInButtonText = rootView.findViewById(id);
      if (signInButtonText == null) {
        break missingId;
      }

      id = R.id.sign_in_text_view;
      TextView signInTextView = rootView.findViewById(id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_email_button_container;
      ConstraintLayout signUpEmailButtonContainer = rootView.findViewById(id);
      if (signUpEmailButtonContainer == null) {
        break missingId;
      }

      id = R.id.skip_button_container;
      ConstraintLayout skipButtonContainer = rootView.findViewById(id);
      if (skipButtonContainer == null) {
        break missingId;
      }

      id = R.id.skip_button_text;
      TextView skipButtonText = rootView.findViewById(id);
      if (skipButtonText == null) {
        break missingId;
      }

      id = R.id.socialSignView;
      SocialSignView socialSignView = rootView.findViewById(id);
      if (socialSignView == null) {
        break missingId;
      }

      id = R.id.splashScreenLogo;
      ImageView splashScreenLogo = rootView.findViewById(id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.splashScreenName;
      TextView splashScreenName = rootView.findViewById(id);
      if (splashScreenName == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as loginRoot.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, guideline25, guideline26,
          guideline28, guidelineHorizontal1, guidelineHorizontal2, guidelineVertical1,
          guidelineVertical2, guidelineVertical5, guidelineVertical6, lineOr,
          binding_loadingLayout, loginRoot, loginText, loginWaveImage, mailIcon, orText,
          signInButtonText, signInTextView, signUpEmailButtonContainer, skipButtonContainer,
          skipButtonText, socialSignView, splashScreenLogo, splashScreenName);
    }
    // getResourceName turns the numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown from bind, a layout that lacks one of these ids fails at binding time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
