/*
 * Binds the activity_book layout to ten typed child fields, among them a Button and a
 * StatusBarView from the app's canvas package. inflate builds the view tree and hands its root to
 * bind, and bind can also be called on an existing tree. Lookups run in a fixed order, and the
 * first one that returns null ends the block and raises a NullPointerException naming that
 * resource. A returned binding therefore never holds a null field.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bookAskBtn;

  @NonNull
  public final ImageView bookCatImgView;

  @NonNull
  public final RelativeLayout bookCircleBg;

  @NonNull
  public final RelativeLayout bookCircleContainer;

  @NonNull
  public final ImageView bookCircleImgView;

  @NonNull
  public final ImageView bookIvBack;

  @NonNull
  public final TextView bookNumberTv;

  @NonNull
  public final RelativeLayout bookTopLayout;

  @NonNull
  public final TextView bookTvTitle;

  /**
   * Custom view type; bind casts the found view to it, so a view of another class under
   * dice_statusView throws ClassCastException.
   */
  @NonNull
  public final StatusBarView diceStatusView;

  /**
   * Private: instances are made only by bind, once all ten children have been found.
   */
  private ActivityBookBinding(@NonNull RelativeLayout rootView, @NonNull Button bookAskBtn,
      @NonNull ImageView bookCatImgView, @NonNull RelativeLayout bookCircleBg,
      @NonNull RelativeLayout bookCircleContainer, @NonNull ImageView bookCircleImgView,
      @NonNull ImageView bookIvBack, @NonNull TextView bookNumberTv,
      @NonNull RelativeLayout bookTopLayout, @NonNull TextView bookTvTitle,
      @NonNull StatusBarView diceStatusView) {
    this.rootView = rootView;
    this.bookAskBtn = bookAskBtn;
    this.bookCatImgView = bookCatImgView;
    this.bookCircleBg = bookCircleBg;
    this.bookCircleContainer = bookCircleContainer;
    this.bookCircleImgView = bookCircleImgView;
    this.bookIvBack = bookIvBack;
    this.bookNumberTv = bookNumberTv;
    this.bookTopLayout = bookTopLayout;
    this.bookTvTitle = bookTvTitle;
    this.diceStatusView = diceStatusView;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout to match the cast done there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. Attaching is done separately below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // break exits with id set to the failing lookup. For example, with book_number_tv missing, six
    // lookups pass, id becomes R.id.book_number_tv, and the remaining three are never tried.
    missingId: {
      id = R.id.book_ask_btn;
      Button bookAskBtn = (Button) rootView.findViewById(id);
      if (bookAskBtn == null) {
        break missingId;
      }

      id = R.id.book_cat_imgView;
      ImageView bookCatImgView = (ImageView) rootView.findViewById(id);
      if (bookCatImgView == null) {
        break missingId;
      }

      id = R.id.book_circle_bg;
      RelativeLayout bookCircleBg = (RelativeLayout) rootView.findViewById(id);
      if (bookCircleBg == null) {
        break missingId;
      }

      id = R.id.book_circle_container;
      RelativeLayout bookCircleContainer = (RelativeLayout) rootView.findViewById(id);
      if (bookCircleContainer == null) {
        break missingId;
      }

      id = R.id.book_circle_imgView;
      ImageView bookCircleImgView = (ImageView) rootView.findViewById(id);
      if (bookCircleImgView == null) {
        break missingId;
      }

      id = R.id.book_iv_back;
      ImageView bookIvBack = (ImageView) rootView.findViewById(id);
      if (bookIvBack == null) {
        break missingId;
      }

      id = R.id.book_number_tv;
      TextView bookNumberTv = (TextView) rootView.findViewById(id);
      if (bookNumberTv == null) {
        break missingId;
      }

      id = R.id.book_top_layout;
      RelativeLayout bookTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (bookTopLayout == null) {
        break missingId;
      }

      id = R.id.book_tv_title;
      TextView bookTvTitle = (TextView) rootView.findViewById(id);
      if (bookTvTitle == null) {
        break missingId;
      }

      id = R.id.dice_statusView;
      StatusBarView diceStatusView = (StatusBarView) rootView.findViewById(id);
      if (diceStatusView == null) {
        break missingId;
      }

      return new ActivityBookBinding((RelativeLayout) rootView, bookAskBtn, bookCatImgView,
          bookCircleBg, bookCircleContainer, bookCircleImgView, bookIvBack, bookNumberTv,
          bookTopLayout, bookTvTitle, diceStatusView);
    }
    // Reached only by break; getResourceName converts the numeric ID to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
