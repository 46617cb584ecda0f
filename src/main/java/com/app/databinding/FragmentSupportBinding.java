/*
 * Gives typed access to the support form's views: an email field, a message field, a send button,
 * a title and the included loading layout. inflate loads R.layout.fragment_support and passes the
 * root to bind. bind finds each view by id, wraps the loading view in a LayoutLoadingBinding and
 * builds the instance. The first missing id stops binding with its resource name in the exception
 * message.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  /**
   * Typed AppCompatEditText, while supportMessage is a plain EditText. If the layout changes
   * either view's type, the field and the typed assignment in bind must change to match, or the
   * assignment fails with a cast error.
   */
  @NonNull
  public final AppCompatEditText supportEmail;

  @NonNull
  public final EditText supportMessage;

  @NonNull
  public final Button supportSendButton;

  @NonNull
  public final TextView supportTitle;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingBinding loadingLayout, @NonNull AppCompatEditText supportEmail,
      @NonNull EditText supportMessage, @NonNull Button supportSendButton,
      @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.supportEmail = supportEmail;
    this.supportMessage = supportMessage;
    this.supportSendButton = supportSendButton;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent can supply layout params, then attaches by hand only when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The loading layout is checked first, so if it and a later view are both missing, the message
    // names loading_layout.
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups; if one of them then fails, this binding is dropped
      // along with the rest.
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.support_email;
      AppCompatEditText supportEmail = rootView.findViewById(id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.support_message;
      EditText supportMessage = rootView.findViewById(id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.support_send_button;
      Button supportSendButton = rootView.findViewById(id);
      if (supportSendButton == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = rootView.findViewById(id);
      if (supportTitle == null) {
        break missingId;
      }

      return new FragmentSupportBinding((ConstraintLayout) rootView, binding_loadingLayout,
          supportEmail, supportMessage, supportSendButton, supportTitle);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
