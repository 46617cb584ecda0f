/*
 * Gives the ask-push screen its single argument-free action, which leads to sign-up and is built
 * from the action's resource ID.
 */
package com.app.features.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

public class AskPushFragmentDirections {
  private AskPushFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAskPushFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_askPushFragment_to_signUpFragment);
  }
}
