/*
 * Supplies the two argument-free navigation requests that leave the login screen, one to password
 * recovery and one to the main activity, each an ActionOnlyNavDirections that wraps nothing but a
 * fixed action id.
 */
package com.app.features.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.R;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "Unnecessary", "StringConcatenation"})
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NotNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }

  @NotNull
  public static NavDirections actionLoginFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity);
  }
}
