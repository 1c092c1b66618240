/*
 * Gives typed access to the twelve views of the fragment_today layout: three CardViews, five
 * TextViews, two ImageViews, a RelativeLayout and a LinearLayout. inflate builds the layout and
 * passes the root to bind. bind looks each view up by ID in a fixed order. It either builds the
 * binding from all twelve or throws a NullPointerException naming the first ID it could not find.
 * getRoot returns the FrameLayout root for attaching to a screen.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class FragmentTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView englishCardView;

  @NonNull
  public final TextView englishContentTv;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final ImageView quoteBgView;

  @NonNull
  public final CardView quoteCardView;

  @NonNull
  public final ImageView quoteChickenView;

  @NonNull
  public final TextView quoteContentTv;

  @NonNull
  public final TextView quoteDateTv;

  @NonNull
  public final LinearLayout todayAd;

  @NonNull
  public final CardView triviaCardView;

  @NonNull
  public final TextView triviaContentTv;

  /**
   * Three CardView, five TextView and two ImageView parameters share types, so the argument order
   * in bind must match this list exactly; a swap would compile yet leave, for example, quoteDateTv
   * pointing at the quote content view.
   */
  private FragmentTodayBinding(@NonNull FrameLayout rootView,
      @NonNull CardView englishCardView, @NonNull TextView englishContentTv,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull ImageView quoteBgView, @NonNull CardView quoteCardView,
      @NonNull ImageView quoteChickenView, @NonNull TextView quoteContentTv,
      @NonNull TextView quoteDateTv, @NonNull LinearLayout todayAd,
      @NonNull CardView triviaCardView, @NonNull TextView triviaContentTv) {
    this.rootView = rootView;
    this.englishCardView = englishCardView;
    this.englishContentTv = englishContentTv;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.quoteBgView = quoteBgView;
    this.quoteCardView = quoteCardView;
    this.quoteChickenView = quoteChickenView;
    this.quoteContentTv = quoteContentTv;
    this.quoteDateTv = quoteDateTv;
    this.todayAd = todayAd;
    this.triviaCardView = triviaCardView;
    this.triviaContentTv = triviaContentTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, so bind receives the FrameLayout
    // rather than the parent; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or addView fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Of the twelve lookups the first null wins: if both quote_date_tv and trivia_content_tv are
    // missing, the exception names quote_date_tv, and today_ad, trivia_cardView and
    // trivia_content_tv are never looked up.
    missingId: {
      id = R.id.english_cardView;
      CardView englishCardView = rootView.findViewById(id);
      if (englishCardView == null) {
        break missingId;
      }

      id = R.id.english_content_tv;
      TextView englishContentTv = rootView.findViewById(id);
      if (englishContentTv == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      RelativeLayout mainTopLayout = rootView.findViewById(id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.main_tv_title;
      TextView mainTvTitle = rootView.findViewById(id);
      if (mainTvTitle == null) {
        break missingId;
      }

      id = R.id.quote_bg_view;
      ImageView quoteBgView = rootView.findViewById(id);
      if (quoteBgView == null) {
        break missingId;
      }

      id = R.id.quote_cardView;
      CardView quoteCardView = rootView.findViewById(id);
      if (quoteCardView == null) {
        break missingId;
      }

      id = R.id.quote_chicken_view;
      ImageView quoteChickenView = rootView.findViewById(id);
      if (quoteChickenView == null) {
        break missingId;
      }

      id = R.id.quote_content_tv;
      TextView quoteContentTv = rootView.findViewById(id);
      if (quoteContentTv == null) {
        break missingId;
      }

      id = R.id.quote_date_tv;
      TextView quoteDateTv = rootView.findViewById(id);
      if (quoteDateTv == null) {
        break missingId;
      }

      id = R.id.today_ad;
      LinearLayout todayAd = rootView.findViewById(id);
      if (todayAd == null) {
        break missingId;
      }

      id = R.id.trivia_cardView;
      CardView triviaCardView = rootView.findViewById(id);
      if (triviaCardView == null) {
        break missingId;
      }

      id = R.id.trivia_content_tv;
      TextView triviaContentTv = rootView.findViewById(id);
      if (triviaContentTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException when the
      // root is not a FrameLayout.
      return new FragmentTodayBinding((FrameLayout) rootView, englishCardView, englishContentTv,
          mainTopLayout, mainTvTitle, quoteBgView, quoteCardView, quoteChickenView, quoteContentTv,
          quoteDateTv, todayAd, triviaCardView, triviaContentTv);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // "com.ralletix.decidecat:id/today_ad", so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
