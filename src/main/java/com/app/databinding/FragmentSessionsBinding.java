/*
 * Gathers the required views of the fragment_sessions layout into one object. These include a
 * DiscreteScrollView, a RecyclerView, an error layout with a retry button, and an included loading
 * layout wrapped in a nested LayoutLoadingBinding. inflate builds the tree and delegates to bind,
 * which checks each id in order and either returns an instance with every field set or throws,
 * naming the first view it could not find. The root itself is stored twice, as rootView and as
 * sessionsFragmentRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Fields are final and set once in the constructor, so a binding never mixes views from different
 * inflations.
 */
public final class FragmentSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayStreakNumber;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final ImageView homeBackgroundImage;

  /**
   * Comes from an outside scrolling library; this class only finds it and sets no adapter or
   * orientation.
   */
  @NonNull
  public final DiscreteScrollView homeCategoriesScroll;

  @NonNull
  public final ConstraintLayout homeErrorLayout;

  @NonNull
  public final Button homeRetryBtn;

  @NonNull
  public final RecyclerView homeSessionsRecycleView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * The included loading views are reached through this nested binding rather than through
   * separate fields here.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final TextView secondsNumber;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both; getRoot and
   * this field therefore return one view.
   */
  @NonNull
  public final ConstraintLayout sessionsFragmentRoot;

  @NonNull
  public final Guideline sessionsMiddleGuidline;

  @NonNull
  public final TextView sessionsNumber;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout topInformationContainer;

  /**
   * topLine and view4 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View view4;

  /**
   * Stores each reference unchanged; all null checks have already been made in bind.
   */
  private FragmentSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayStreakNumber, @NonNull Guideline guideline36,
      @NonNull Guideline guideline37, @NonNull ImageView homeBackgroundImage,
      @NonNull DiscreteScrollView homeCategoriesScroll, @NonNull ConstraintLayout homeErrorLayout,
      @NonNull Button homeRetryBtn, @NonNull RecyclerView homeSessionsRecycleView,
      @NonNull ImageView imageView18, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull TextView secondsNumber, @NonNull ConstraintLayout sessionsFragmentRoot,
      @NonNull Guideline sessionsMiddleGuidline, @NonNull TextView sessionsNumber,
      @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull ConstraintLayout topInformationContainer, @NonNull View topLine, @NonNull View view4) {
    this.rootView = rootView;
    this.dayStreakNumber = dayStreakNumber;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.homeBackgroundImage = homeBackgroundImage;
    this.homeCategoriesScroll = homeCategoriesScroll;
    this.homeErrorLayout = homeErrorLayout;
    this.homeRetryBtn = homeRetryBtn;
    this.homeSessionsRecycleView = homeSessionsRecycleView;
    this.imageView18 = imageView18;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingLayout = loadingLayout;
    this.secondsNumber = secondsNumber;
    this.sessionsFragmentRoot = sessionsFragmentRoot;
    this.sessionsMiddleGuidline = sessionsMiddleGuidline;
    this.sessionsNumber = sessionsNumber;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.topInformationContainer = topInformationContainer;
    this.topLine = topLine;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root comes back rather than the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks to the error path below, with id still holding the lookup that
    // failed; later ids are then never checked.
    missingId: {
      id = R.id.day_streak_number;
      TextView dayStreakNumber = rootView.findViewById(id);
      if (dayStreakNumber == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.homeBackgroundImage;
      ImageView homeBackgroundImage = rootView.findViewById(id);
      if (homeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.homeCategoriesScroll;
      DiscreteScrollView homeCategoriesScroll = rootView.findViewById(id);
      if (homeCategoriesScroll == null) {
        break missingId;
      }

      id = R.id.homeErrorLayout;
      ConstraintLayout homeErrorLayout = rootView.findViewById(id);
      if (homeErrorLayout == null) {
        break missingId;
      }

      id = R.id.homeRetryBtn;
      Button homeRetryBtn = rootView.findViewById(id);
      if (homeRetryBtn == null) {
        break missingId;
      }

      id = R.id.homeSessionsRecycleView;
      RecyclerView homeSessionsRecycleView = rootView.findViewById(id);
      if (homeSessionsRecycleView == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = rootView.findViewById(id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Only its presence is verified here; the typed access comes from the nested binding built
      // next.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built right away, before the remaining ids are checked, so a later missing view still
      // makes bind throw after this nested binding was created.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.seconds_number;
      TextView secondsNumber = rootView.findViewById(id);
      if (secondsNumber == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, so it can never be the reported
      // missing view. Unlike in the other bind methods, this cast runs midway, so a root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining ids are
      // checked.
      ConstraintLayout sessionsFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.sessionsMiddleGuidline;
      Guideline sessionsMiddleGuidline = rootView.findViewById(id);
      if (sessionsMiddleGuidline == null) {
        break missingId;
      }

      id = R.id.sessions_number;
      TextView sessionsNumber = rootView.findViewById(id);
      if (sessionsNumber == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.top_information_container;
      ConstraintLayout topInformationContainer = rootView.findViewById(id);
      if (topInformationContainer == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Found as a plain View, so a view of any type carrying this id passes.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if every lookup from day_streak_number through view4 found a view.
      return new FragmentSessionsBinding((ConstraintLayout) rootView, dayStreakNumber, guideline36,
          guideline37, homeBackgroundImage, homeCategoriesScroll, homeErrorLayout, homeRetryBtn,
          homeSessionsRecycleView, imageView18, linearLayoutCompat, linearLayoutCompat2,
          binding_loadingLayout, secondsNumber, sessionsFragmentRoot, sessionsMiddleGuidline,
          sessionsNumber, textView18, textView19, topInformationContainer, topLine, view4);
    }
    // Turns the id that failed into its resource name for the exception message; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
