/*
 * Builds the two argument-free actions leaving the splash screen, one to sign-up and one to the
 * terms screen. Each is an ActionOnlyNavDirections around an R action id, with an empty argument
 * bundle.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_termsFragment);
  }
}
