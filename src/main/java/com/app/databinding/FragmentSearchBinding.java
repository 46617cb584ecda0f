/*
 * Collects the required views of the fragment_search layout, among them an EditText, a
 * RecyclerView and a nested ConstraintLayout, into one object whose fields are all non-null.
 * inflate builds the tree and passes it to bind. bind checks each id in order, stops at the first
 * one absent and throws with that view's resource name; otherwise it constructs the instance.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView14;

  /**
   * A ConstraintLayout found below the root and distinct from rootView, even though both share
   * that type; each is held in its own field.
   */
  @NonNull
  public final ConstraintLayout noSessionsLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Only located here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final TextView textView12;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull ImageView imageView11,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout noSessionsLayout,
      @NonNull EditText searchEditText, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView searchRecycleView, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.noSessionsLayout = noSessionsLayout;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the caller to add getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the returned view is the layout root;
    // attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check lands after this block with id set to the lookup that failed, so
    // construction is skipped entirely.
    missingId: {
      id = R.id.guideline38;
      // Guidelines are required too; an absent one fails bind just as an interactive view would.
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.no_sessions_layout;
      ConstraintLayout noSessionsLayout = rootView.findViewById(id);
      if (noSessionsLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = rootView.findViewById(id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new FragmentSearchBinding((ConstraintLayout) rootView, guideline38, guideline39,
          imageView11, imageView14, noSessionsLayout, searchEditText, searchLayout,
          searchRecycleView, textView12);
    }
    // The failing id becomes its resource name, so the thrown message says which of the nine views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
