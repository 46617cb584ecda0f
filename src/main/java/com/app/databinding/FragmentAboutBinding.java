/*
 * Binds the fragment_about layout, which is rooted at a ScrollView, to eighteen child views:
 * eleven TextViews, five ImageViews and two Guidelines, each kept as a public final field. Callers
 * get an instance either from inflate, which builds the view tree from the resource and forwards
 * its root, or from bind on an existing tree. bind resolves every child by ID before it constructs
 * anything, so a returned binding never holds a null field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which narrows the ViewBinding
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutAnd;

  @NonNull
  public final ImageView aboutAppFbIcon;

  @NonNull
  public final ImageView aboutAppLinkedinIcon;

  @NonNull
  public final ImageView aboutAppTwitterIcon;

  @NonNull
  public final ImageView aboutAppYoutubeIcon;

  @NonNull
  public final TextView aboutSocials;

  @NonNull
  public final TextView aboutWeb1;

  @NonNull
  public final TextView aboutWeb2;

  @NonNull
  public final TextView aboutWebsites;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView justifiedTextView;

  @NonNull
  public final TextView justifiedTextView2;

  @NonNull
  public final TextView justifiedTextView3;

  @NonNull
  public final TextView justifiedTextView4;

  @NonNull
  public final TextView justifiedTextView5;

  @NonNull
  public final TextView textView31;

  /**
   * The nineteen parameters, many of them TextViews, are matched by position. The call at the end
   * of bind must list them in this exact order, or views would land in the wrong fields without a
   * compile error.
   */
  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutAnd,
      @NonNull ImageView aboutAppFbIcon, @NonNull ImageView aboutAppLinkedinIcon,
      @NonNull ImageView aboutAppTwitterIcon, @NonNull ImageView aboutAppYoutubeIcon,
      @NonNull TextView aboutSocials, @NonNull TextView aboutWeb1, @NonNull TextView aboutWeb2,
      @NonNull TextView aboutWebsites, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull ImageView imageView19,
      @NonNull TextView justifiedTextView, @NonNull TextView justifiedTextView2,
      @NonNull TextView justifiedTextView3, @NonNull TextView justifiedTextView4,
      @NonNull TextView justifiedTextView5, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.aboutAnd = aboutAnd;
    this.aboutAppFbIcon = aboutAppFbIcon;
    this.aboutAppLinkedinIcon = aboutAppLinkedinIcon;
    this.aboutAppTwitterIcon = aboutAppTwitterIcon;
    this.aboutAppYoutubeIcon = aboutAppYoutubeIcon;
    this.aboutSocials = aboutSocials;
    this.aboutWeb1 = aboutWeb1;
    this.aboutWeb2 = aboutWeb2;
    this.aboutWebsites = aboutWebsites;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.imageView19 = imageView19;
    this.justifiedTextView = justifiedTextView;
    this.justifiedTextView2 = justifiedTextView2;
    this.justifiedTextView3 = justifiedTextView3;
    this.justifiedTextView4 = justifiedTextView4;
    this.justifiedTextView5 = justifiedTextView5;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the ScrollView root itself. When
    // parent is given, it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // addView is called on parent only when attachToParent is true. A null parent combined with
    // true would fail here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one exit. Each sets id first, and a null result breaks straight
    // to the code after the block, skipping the rest. A binding is constructed only when the end
    // of the block is reached.
    missingId: {
      id = R.id.about_and;
      TextView aboutAnd = rootView.findViewById(id);
      if (aboutAnd == null) {
        break missingId;
      }

      id = R.id.about_app_fb_icon;
      ImageView aboutAppFbIcon = rootView.findViewById(id);
      if (aboutAppFbIcon == null) {
        break missingId;
      }

      id = R.id.about_app_linkedin_icon;
      ImageView aboutAppLinkedinIcon = rootView.findViewById(id);
      if (aboutAppLinkedinIcon == null) {
        break missingId;
      }

      id = R.id.about_app_twitter_icon;
      ImageView aboutAppTwitterIcon = rootView.findViewById(id);
      if (aboutAppTwitterIcon == null) {
        break missingId;
      }

      id = R.id.about_app_youtube_icon;
      ImageView aboutAppYoutubeIcon = rootView.findViewById(id);
      if (aboutAppYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.about_socials;
      TextView aboutSocials = rootView.findViewById(id);
      if (aboutSocials == null) {
        break missingId;
      }

      id = R.id.about_web1;
      TextView aboutWeb1 = rootView.findViewById(id);
      if (aboutWeb1 == null) {
        break missingId;
      }

      id = R.id.about_web2;
      TextView aboutWeb2 = rootView.findViewById(id);
      if (aboutWeb2 == null) {
        break missingId;
      }

      id = R.id.about_websites;
      TextView aboutWebsites = rootView.findViewById(id);
      if (aboutWebsites == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = rootView.findViewById(id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = rootView.findViewById(id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      // Any TextView subclass found under these IDs is accepted, because the result is only
      // assigned to a TextView variable.
      id = R.id.justifiedTextView;
      TextView justifiedTextView = rootView.findViewById(id);
      if (justifiedTextView == null) {
        break missingId;
      }

      id = R.id.justifiedTextView2;
      TextView justifiedTextView2 = rootView.findViewById(id);
      if (justifiedTextView2 == null) {
        break missingId;
      }

      id = R.id.justifiedTextView3;
      TextView justifiedTextView3 = rootView.findViewById(id);
      if (justifiedTextView3 == null) {
        break missingId;
      }

      id = R.id.justifiedTextView4;
      TextView justifiedTextView4 = rootView.findViewById(id);
      if (justifiedTextView4 == null) {
        break missingId;
      }

      id = R.id.justifiedTextView5;
      TextView justifiedTextView5 = rootView.findViewById(id);
      if (justifiedTextView5 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException rather than the missing-view error.
      return new FragmentAboutBinding((ScrollView) rootView, aboutAnd, aboutAppFbIcon,
          aboutAppLinkedinIcon, aboutAppTwitterIcon, aboutAppYoutubeIcon, aboutSocials, aboutWeb1,
          aboutWeb2, aboutWebsites, guideline42, guideline43, imageView19, justifiedTextView,
          justifiedTextView2, justifiedTextView3, justifiedTextView4, justifiedTextView5,
          textView31);
    }
    // For instance, if textView31 is missing but the other seventeen views exist, the final lookup
    // breaks with id equal to R.id.textView31 and the message names that resource. A missing
    // about_and would instead stop at the very first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
