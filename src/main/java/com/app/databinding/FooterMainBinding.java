/*
 * Binds the footer_main layout, which sits under a ConstraintLayout root. The layout has five
 * sections, each a ConstraintLayout with a matching View and TextView, plus two Guidelines and
 * five ImageViews. inflate creates the view tree and hands its root to bind. bind looks up
 * twenty-two children by ID in a fixed order, stops at the first one that is missing, and
 * otherwise passes them with the root to the private constructor. The root appears twice in the
 * result: as the private rootView returned by getRoot, and as the public footerRoot field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class FooterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of the five section containers. Each section has matching ClickView and Text
   * fields that bind looks up alongside it.
   */
  @NonNull
  public final ConstraintLayout footerActivity;

  /**
   * This field is declared as a plain View, so any view type found under
   * footer_activity_click_view satisfies bind and no subtype cast is made.
   */
  @NonNull
  public final View footerActivityClickView;

  @NonNull
  public final TextView footerActivityText;

  @NonNull
  public final ConstraintLayout footerBook;

  @NonNull
  public final View footerBookClickView;

  @NonNull
  public final TextView footerBookText;

  @NonNull
  public final ConstraintLayout footerPlaylist;

  @NonNull
  public final View footerPlaylistClickView;

  @NonNull
  public final TextView footerPlaylistText;

  /**
   * This is the same object as rootView. It is not looked up by ID but taken from the cast root,
   * so no child lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout footerRoot;

  @NonNull
  public final ConstraintLayout footerSessions;

  @NonNull
  public final View footerSessionsClickView;

  @NonNull
  public final TextView footerSessionsText;

  @NonNull
  public final ConstraintLayout footerWorkbook;

  @NonNull
  public final View footerWorkbookClickView;

  @NonNull
  public final TextView footerWorkbookText;

  /**
   * This field is typed as Guideline, so a view of another type under guideline5 would cause a
   * ClassCastException at the assignment in bind rather than the missing-view error.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument is
   * non-null. Many parameters share a type and are matched only by position. The call at the end
   * of bind must keep this exact order, or views would land in the wrong fields without a compile
   * error.
   */
  private FooterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerActivity, @NonNull View footerActivityClickView,
      @NonNull TextView footerActivityText, @NonNull ConstraintLayout footerBook,
      @NonNull View footerBookClickView, @NonNull TextView footerBookText,
      @NonNull ConstraintLayout footerPlaylist, @NonNull View footerPlaylistClickView,
      @NonNull TextView footerPlaylistText, @NonNull ConstraintLayout footerRoot,
      @NonNull ConstraintLayout footerSessions, @NonNull View footerSessionsClickView,
      @NonNull TextView footerSessionsText, @NonNull ConstraintLayout footerWorkbook,
      @NonNull View footerWorkbookClickView, @NonNull TextView footerWorkbookText,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8) {
    this.rootView = rootView;
    this.footerActivity = footerActivity;
    this.footerActivityClickView = footerActivityClickView;
    this.footerActivityText = footerActivityText;
    this.footerBook = footerBook;
    this.footerBookClickView = footerBookClickView;
    this.footerBookText = footerBookText;
    this.footerPlaylist = footerPlaylist;
    this.footerPlaylistClickView = footerPlaylistClickView;
    this.footerPlaylistText = footerPlaylistText;
    this.footerRoot = footerRoot;
    this.footerSessions = footerSessions;
    this.footerSessionsClickView = footerSessionsClickView;
    this.footerSessionsText = footerSessionsText;
    this.footerWorkbook = footerWorkbook;
    this.footerWorkbookClickView = footerWorkbookClickView;
    this.footerWorkbookText = footerWorkbookText;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so layout_ attributes on the footer root are not applied until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, which lets the method decide separately whether
    // to attach it. It also means bind always receives the footer's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.footer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMainBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-two lookups share one exit. Each sets id first, and a null result breaks straight
    // past the return to the exception code, skipping every later lookup. An instance is built
    // only when control reaches the end of the block.
    missingId: {
      id = R.id.footer_activity;
      ConstraintLayout footerActivity = rootView.findViewById(id);
      if (footerActivity == null) {
        break missingId;
      }

      id = R.id.footer_activity_click_view;
      View footerActivityClickView = rootView.findViewById(id);
      if (footerActivityClickView == null) {
        break missingId;
      }

      id = R.id.footer_activity_text;
      TextView footerActivityText = rootView.findViewById(id);
      if (footerActivityText == null) {
        break missingId;
      }

      id = R.id.footer_book;
      ConstraintLayout footerBook = rootView.findViewById(id);
      if (footerBook == null) {
        break missingId;
      }

      id = R.id.footer_book_click_view;
      View footerBookClickView = rootView.findViewById(id);
      if (footerBookClickView == null) {
        break missingId;
      }

      id = R.id.footer_book_text;
      TextView footerBookText = rootView.findViewById(id);
      if (footerBookText == null) {
        break missingId;
      }

      id = R.id.footer_playlist;
      ConstraintLayout footerPlaylist = rootView.findViewById(id);
      if (footerPlaylist == null) {
        break missingId;
      }

      id = R.id.footer_playlist_click_view;
      View footerPlaylistClickView = rootView.findViewById(id);
      if (footerPlaylistClickView == null) {
        break missingId;
      }

      id = R.id.footer_playlist_text;
      TextView footerPlaylistText = rootView.findViewById(id);
      if (footerPlaylistText == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, only after the first nine lookups have
      // succeeded and before the sessions lookups run.
      ConstraintLayout footerRoot = (ConstraintLayout) rootView;

      id = R.id.footer_sessions;
      ConstraintLayout footerSessions = rootView.findViewById(id);
      if (footerSessions == null) {
        break missingId;
      }

      id = R.id.footer_sessions_click_view;
      View footerSessionsClickView = rootView.findViewById(id);
      if (footerSessionsClickView == null) {
        break missingId;
      }

      id = R.id.footer_sessions_text;
      TextView footerSessionsText = rootView.findViewById(id);
      if (footerSessionsText == null) {
        break missingId;
      }

      id = R.id.footer_workbook;
      ConstraintLayout footerWorkbook = rootView.findViewById(id);
      if (footerWorkbook == null) {
        break missingId;
      }

      id = R.id.footer_workbook_click_view;
      View footerWorkbookClickView = rootView.findViewById(id);
      if (footerWorkbookClickView == null) {
        break missingId;
      }

      id = R.id.footer_workbook_text;
      TextView footerWorkbookText = rootView.findViewById(id);
      if (footerWorkbookText == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      // rootView is cast a second time here. Because footerRoot already holds the same reference,
      // both constructor arguments point to one object.
      return new FooterMainBinding((ConstraintLayout) rootView, footerActivity,
          footerActivityClickView, footerActivityText, footerBook, footerBookClickView,
          footerBookText, footerPlaylist, footerPlaylistClickView, footerPlaylistText, footerRoot,
          footerSessions, footerSessionsClickView, footerSessionsText, footerWorkbook,
          footerWorkbookClickView, footerWorkbookText, guideline5, guideline6, imageView4,
          imageView5, imageView6, imageView7, imageView8);
    }
    // For example, if imageView8 is absent, all twenty-one earlier lookups succeed, id holds
    // R.id.imageView8, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
