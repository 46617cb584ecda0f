/*
 * Gives typed access to the views of the fragment_book layout, which include a PDFView from the
 * barteksc pdfviewer library, an AutoResizeTextView, two plain ConstraintLayouts, an image and two
 * text views. Both inflate overloads funnel into bind, which resolves all seven views once and
 * hands them to the private constructor, so no field of a built instance is null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.lb.auto_fit_textview.AutoResizeTextView;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout lockContainer;

  @NonNull
  public final AutoResizeTextView nextButtonText;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout subscribeBtn;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  private FragmentBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView21,
      @NonNull ConstraintLayout lockContainer, @NonNull AutoResizeTextView nextButtonText,
      @NonNull PDFView pdfView, @NonNull ConstraintLayout subscribeBtn,
      @NonNull TextView textView20, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.lockContainer = lockContainer;
    this.nextButtonText = nextButtonText;
    this.pdfView = pdfView;
    this.subscribeBtn = subscribeBtn;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params on the root.
    // Attaching is a separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.lockContainer;
      // The generic findViewById result is cast at this assignment. If the element with this ID is
      // not a ConstraintLayout, the failure is a ClassCastException rather than the missing-view
      // message.
      ConstraintLayout lockContainer = rootView.findViewById(id);
      if (lockContainer == null) {
        break missingId;
      }

      // next_button_text must resolve to an AutoResizeTextView, and pdfView below must resolve to
      // the library's PDFView, for their implicit casts to succeed.
      id = R.id.next_button_text;
      AutoResizeTextView nextButtonText = rootView.findViewById(id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      ConstraintLayout subscribeBtn = rootView.findViewById(id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. Because the root itself is cast
      // here, a root that is not a ConstraintLayout fails only after all seven lookups pass.
      return new FragmentBookBinding((ConstraintLayout) rootView, imageView21, lockContainer,
          nextButtonText, pdfView, subscribeBtn, textView20, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
