/*
 * Binds the dialog_create_playlist layout, whose root is a LinearLayoutCompat, to an EditText and
 * two TextViews held in public final fields. Both inflate variants end in bind, which checks that
 * all three IDs are present under the root before it constructs the instance.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  private DialogCreatePlaylistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etName, @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.etName = etName;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the value passed on to bind is the layout's
    // LinearLayoutCompat root and never the parent.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires the root to be a
      // LinearLayoutCompat. bind must therefore be given the dialog_create_playlist root itself,
      // not a child of it or a wrapper around it.
      return new DialogCreatePlaylistBinding((LinearLayoutCompat) rootView, etName, textView24,
          textView25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
