/*
 * Builds the single argument-free action from mail sign-up to the main activity, an
 * ActionOnlyNavDirections over its R action id.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

public class SignUpWithMailFragmentDirections {
  private SignUpWithMailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpWithMailFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_signUpWithMailFragment_to_mainActivity);
  }
}
