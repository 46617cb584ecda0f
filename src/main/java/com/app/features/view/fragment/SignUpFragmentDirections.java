/*
 * Builds the argument-free navigation actions that leave the sign-up screen for mail sign-up,
 * login or the main activity. Each one wraps an action id from R in ActionOnlyNavDirections, whose
 * argument bundle is empty.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToSignUpWithMailFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_signUpWithMailFragment);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_mainActivity);
  }
}
