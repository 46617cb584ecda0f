/*
 * Binds the fragment_profile layout: purchase and login buttons, an image, a profile container,
 * the user email and subscription-date labels, and a TabLayout with a ViewPager2, all under one
 * ConstraintLayout root. inflate produces the tree and hands it to bind, which looks up each of
 * the eight views in turn and throws on the first missing id. Once all are found, the private
 * constructor keeps them in final fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * This class supports view binding in activities and fragments.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView fragmentImage;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout profileContainer;

  /**
   * The TabLayout and the ViewPager2 below are only held here; nothing in this binding links them,
   * so any connection between them must come from the code using the binding.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userSubscriptionValidDate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind creates instances, and only after every one of the eight lookups has
   * returned a view.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyBtn,
      @NonNull ImageView fragmentImage, @NonNull Button loginBtn,
      @NonNull ConstraintLayout profileContainer, @NonNull TabLayout tabs,
      @NonNull TextView userEmail, @NonNull TextView userSubscriptionValidDate,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.fragmentImage = fragmentImage;
    this.loginBtn = loginBtn;
    this.profileContainer = profileContainer;
    this.tabs = tabs;
    this.userEmail = userEmail;
    this.userSubscriptionValidDate = userSubscriptionValidDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent, if given, is attached
    // only afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block; because id is reassigned before each
    // lookup, it names the one that failed.
    missingId: {
      id = R.id.buy_btn;
      Button buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.fragment_image;
      ImageView fragmentImage = rootView.findViewById(id);
      if (fragmentImage == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_subscription_valid_date;
      TextView userSubscriptionValidDate = rootView.findViewById(id);
      if (userSubscriptionValidDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of a binding.
      return new FragmentProfileBinding((ConstraintLayout) rootView, buyBtn, fragmentImage,
          loginBtn, profileContainer, tabs, userEmail, userSubscriptionValidDate, viewPager);
    }
    // Builds the message from the full resource name of the failed id, for example the entry
    // user_email if that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
