/*
 * Wraps the fragment_dashboard layout, which pairs a ViewPager2Container from the app's features
 * package with a footer FrameLayout. The footer's included layout is exposed as a nested
 * FooterMainBinding rather than a raw view, and bind builds it from the included root. Inflation,
 * lookup and construction follow the same single pass as the other bindings shown here.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.app.features.util.ViewPager2Container;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainFooter;

  /**
   * Holds a nested binding rather than a View, so callers reach the footer's children through
   * mainFooterInclude's own fields.
   */
  @NonNull
  public final FooterMainBinding mainFooterInclude;

  @NonNull
  public final ViewPager2Container viewPagerContainer;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainFooter, @NonNull FooterMainBinding mainFooterInclude,
      @NonNull ViewPager2Container viewPagerContainer) {
    this.rootView = rootView;
    this.mainFooter = mainFooter;
    this.mainFooterInclude = mainFooterInclude;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.main_footer;
      FrameLayout mainFooter = rootView.findViewById(id);
      if (mainFooter == null) {
        break missingId;
      }

      id = R.id.main_footer_include;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // resolved by FooterMainBinding.bind on the next line.
      View mainFooterInclude = rootView.findViewById(id);
      if (mainFooterInclude == null) {
        break missingId;
      }
      // The nested bind runs before viewPagerContainer is searched, so any exception it throws
      // surfaces ahead of a missing viewPagerContainer.
      FooterMainBinding binding_mainFooterInclude = FooterMainBinding.bind(mainFooterInclude);

      id = R.id.viewPagerContainer;
      ViewPager2Container viewPagerContainer = rootView.findViewById(id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((ConstraintLayout) rootView, mainFooter,
          binding_mainFooterInclude, viewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
