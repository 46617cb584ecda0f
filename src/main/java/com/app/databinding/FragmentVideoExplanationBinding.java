/*
 * Binds the fragment_video_explanation layout, exposing a RecyclerView and the included loading
 * layout as its own LayoutLoadingTransparentBinding, under a ConstraintLayout root. inflate builds
 * the tree and hands its root to bind. bind finds loading_layout and wraps it, then finds
 * videos_explanation_recycle_view, and builds the instance only when both are present.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentVideoExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built from the view found under R.id.loading_layout.
   */
  @NonNull
  public final LayoutLoadingTransparentBinding loadingLayout;

  @NonNull
  public final RecyclerView videosExplanationRecycleView;

  private FragmentVideoExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingTransparentBinding loadingLayout,
      @NonNull RecyclerView videosExplanationRecycleView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.videosExplanationRecycleView = videosExplanationRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoExplanationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.loading_layout;
      // Found as a plain View because only the nested binding needs its concrete type, so no cast
      // happens at this step.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before the next lookup, so whatever LayoutLoadingTransparentBinding.bind does with
      // this subtree happens even if the recycler view turns out to be absent.
      LayoutLoadingTransparentBinding binding_loadingLayout = LayoutLoadingTransparentBinding.bind(loadingLayout);

      id = R.id.videos_explanation_recycle_view;
      RecyclerView videosExplanationRecycleView = rootView.findViewById(id);
      if (videosExplanationRecycleView == null) {
        break missingId;
      }

      return new FragmentVideoExplanationBinding((ConstraintLayout) rootView, binding_loadingLayout,
          videosExplanationRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
