/*
 * Holds typed references to the views of the fragment_ask_push layout: two buttons, two text
 * views, two images, a nested ConstraintLayout and ten guidelines. Callers can inflate the layout
 * through either inflate overload, both of which end in bind, or pass an already inflated root to
 * bind directly. bind resolves every view by ID exactly once, and the private constructor only
 * stores what bind found, so every public field is non-null in any instance that exists. The
 * instance keeps no other state and does no work after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The root field
 * stays private, while each child view is exposed as a public final field.
 */
public final class FragmentAskPushBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so a root of any other type fails there with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askPushNotNowBtn;

  @NonNull
  public final Button askPushOkBtn;

  @NonNull
  public final TextView askPushTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineVertical11;

  @NonNull
  public final Guideline guidelineVertical22;

  @NonNull
  public final Guideline guidelineVertical3;

  @NonNull
  public final Guideline guidelineVertical4;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final Guideline guidelineVertical55;

  @NonNull
  public final Guideline guidelineVertical6;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView pushDescriptionText;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the new call at the end of bind.
   */
  private FragmentAskPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button askPushNotNowBtn, @NonNull Button askPushOkBtn,
      @NonNull TextView askPushTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline27, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineVertical11, @NonNull Guideline guidelineVertical22,
      @NonNull Guideline guidelineVertical3, @NonNull Guideline guidelineVertical4,
      @NonNull Guideline guidelineVertical5, @NonNull Guideline guidelineVertical55,
      @NonNull Guideline guidelineVertical6, @NonNull Guideline guidelineVertical66,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull TextView pushDescriptionText) {
    this.rootView = rootView;
    this.askPushNotNowBtn = askPushNotNowBtn;
    this.askPushOkBtn = askPushOkBtn;
    this.askPushTitle = askPushTitle;
    this.constraintLayout = constraintLayout;
    this.guideline27 = guideline27;
    this.guideline3 = guideline3;
    this.guidelineVertical11 = guidelineVertical11;
    this.guidelineVertical22 = guidelineVertical22;
    this.guidelineVertical3 = guidelineVertical3;
    this.guidelineVertical4 = guidelineVertical4;
    this.guidelineVertical5 = guidelineVertical5;
    this.guidelineVertical55 = guidelineVertical55;
    this.guidelineVertical6 = guidelineVertical6;
    this.guidelineVertical66 = guidelineVertical66;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.pushDescriptionText = pushDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentAskPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without attaching. Attachment happens below only on request, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.fragment_ask_push, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskPushBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw, with
    // id still holding the ID that was not found. For example, if askPushOkBtn is missing,
    // askPushNotNowBtn is found first, id is left at R.id.askPushOkBtn, and the fifteen later
    // views are never searched.
    missingId: {
      id = R.id.askPushNotNowBtn;
      Button askPushNotNowBtn = rootView.findViewById(id);
      if (askPushNotNowBtn == null) {
        break missingId;
      }

      id = R.id.askPushOkBtn;
      Button askPushOkBtn = rootView.findViewById(id);
      if (askPushOkBtn == null) {
        break missingId;
      }

      id = R.id.askPushTitle;
      TextView askPushTitle = rootView.findViewById(id);
      if (askPushTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, including rootView itself, and
      // returns the first view whose ID matches.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical11;
      Guideline guidelineVertical11 = rootView.findViewById(id);
      if (guidelineVertical11 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical22;
      Guideline guidelineVertical22 = rootView.findViewById(id);
      if (guidelineVertical22 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical3;
      Guideline guidelineVertical3 = rootView.findViewById(id);
      if (guidelineVertical3 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical4;
      Guideline guidelineVertical4 = rootView.findViewById(id);
      if (guidelineVertical4 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical5;
      Guideline guidelineVertical5 = rootView.findViewById(id);
      if (guidelineVertical5 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical55;
      Guideline guidelineVertical55 = rootView.findViewById(id);
      if (guidelineVertical55 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical6;
      Guideline guidelineVertical6 = rootView.findViewById(id);
      if (guidelineVertical6 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical66;
      Guideline guidelineVertical66 = rootView.findViewById(id);
      if (guidelineVertical66 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      // The field name is camel case while the resource ID keeps underscores, so renaming either
      // one means keeping this line and the field in step.
      id = R.id.push_description_text;
      TextView pushDescriptionText = rootView.findViewById(id);
      if (pushDescriptionText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentAskPushBinding((ConstraintLayout) rootView, askPushNotNowBtn,
          askPushOkBtn, askPushTitle, constraintLayout, guideline27, guideline3,
          guidelineVertical11, guidelineVertical22, guidelineVertical3, guidelineVertical4,
          guidelineVertical5, guidelineVertical55, guidelineVertical6, guidelineVertical66,
          imageView26, imageView27, pushDescriptionText);
    }
    // getResourceName gives the full package:type/entry name of the ID, so the exception message
    // names the missing view readably rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
