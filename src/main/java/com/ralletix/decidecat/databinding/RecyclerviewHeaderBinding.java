/*
 * Collects the views of the recyclerview_header layout into one object. Under a LinearLayout root
 * it exposes twenty-three looked-up views: four ProgressBars, five ImageViews, two CardViews,
 * three LinearLayouts and nine TextViews. Either inflate method ends in bind, which also accepts a
 * root inflated elsewhere. bind reads each id in turn, the four bars first and star_list_ad last,
 * and calls the private constructor only when all twenty-three are found; otherwise the first
 * failed lookup ends in a NullPointerException carrying that id's resource name.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class RecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barLove;

  @NonNull
  public final ProgressBar barMoney;

  @NonNull
  public final ProgressBar barSummary;

  @NonNull
  public final ProgressBar barWork;

  @NonNull
  public final ImageView horoscopePairIv;

  @NonNull
  public final ImageView horoscopeZodiacIv;

  /**
   * A CardView rather than a LinearLayout. Since CardView is a FrameLayout, ViewGroup methods such
   * as addView still apply to it.
   */
  @NonNull
  public final CardView starAdContainer;

  @NonNull
  public final ImageView starHeaderBgIv;

  @NonNull
  public final LinearLayout starHeaderCenterLayout;

  /**
   * starHeaderChangeBtn is an ImageView and starHeaderCheckBtn is a TextView, so the only API
   * available on either is what those classes offer.
   */
  @NonNull
  public final ImageView starHeaderChangeBtn;

  @NonNull
  public final TextView starHeaderCheckBtn;

  @NonNull
  public final TextView starHeaderHoroscopeDate;

  @NonNull
  public final ImageView starHeaderHoroscopeImageView;

  /**
   * A CardView, separate from the ImageView starHeaderHoroscopeImageView, with its own id.
   */
  @NonNull
  public final CardView starHeaderHoroscopeImg;

  @NonNull
  public final TextView starHeaderHoroscopeName;

  @NonNull
  public final TextView starHeaderLoveTitle;

  @NonNull
  public final TextView starHeaderMoneyTitle;

  @NonNull
  public final TextView starHeaderScoreTv;

  @NonNull
  public final LinearLayout starHeaderSummaryTextLayout;

  @NonNull
  public final TextView starHeaderSummaryTitle;

  @NonNull
  public final TextView starHeaderSummaryTv;

  @NonNull
  public final TextView starHeaderWorkTitle;

  @NonNull
  public final LinearLayout starListAd;

  /**
   * Takes twenty-four parameters in field order, and bind passes them positionally. Reordering
   * either list means editing the other, and adjacent arguments of the same type, such as the four
   * ProgressBars, would swap without any compile error.
   */
  private RecyclerviewHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar barLove,
      @NonNull ProgressBar barMoney, @NonNull ProgressBar barSummary, @NonNull ProgressBar barWork,
      @NonNull ImageView horoscopePairIv, @NonNull ImageView horoscopeZodiacIv,
      @NonNull CardView starAdContainer, @NonNull ImageView starHeaderBgIv,
      @NonNull LinearLayout starHeaderCenterLayout, @NonNull ImageView starHeaderChangeBtn,
      @NonNull TextView starHeaderCheckBtn, @NonNull TextView starHeaderHoroscopeDate,
      @NonNull ImageView starHeaderHoroscopeImageView, @NonNull CardView starHeaderHoroscopeImg,
      @NonNull TextView starHeaderHoroscopeName, @NonNull TextView starHeaderLoveTitle,
      @NonNull TextView starHeaderMoneyTitle, @NonNull TextView starHeaderScoreTv,
      @NonNull LinearLayout starHeaderSummaryTextLayout, @NonNull TextView starHeaderSummaryTitle,
      @NonNull TextView starHeaderSummaryTv, @NonNull TextView starHeaderWorkTitle,
      @NonNull LinearLayout starListAd) {
    this.rootView = rootView;
    this.barLove = barLove;
    this.barMoney = barMoney;
    this.barSummary = barSummary;
    this.barWork = barWork;
    this.horoscopePairIv = horoscopePairIv;
    this.horoscopeZodiacIv = horoscopeZodiacIv;
    this.starAdContainer = starAdContainer;
    this.starHeaderBgIv = starHeaderBgIv;
    this.starHeaderCenterLayout = starHeaderCenterLayout;
    this.starHeaderChangeBtn = starHeaderChangeBtn;
    this.starHeaderCheckBtn = starHeaderCheckBtn;
    this.starHeaderHoroscopeDate = starHeaderHoroscopeDate;
    this.starHeaderHoroscopeImageView = starHeaderHoroscopeImageView;
    this.starHeaderHoroscopeImg = starHeaderHoroscopeImg;
    this.starHeaderHoroscopeName = starHeaderHoroscopeName;
    this.starHeaderLoveTitle = starHeaderLoveTitle;
    this.starHeaderMoneyTitle = starHeaderMoneyTitle;
    this.starHeaderScoreTv = starHeaderScoreTv;
    this.starHeaderSummaryTextLayout = starHeaderSummaryTextLayout;
    this.starHeaderSummaryTitle = starHeaderSummaryTitle;
    this.starHeaderSummaryTv = starHeaderSummaryTv;
    this.starHeaderWorkTitle = starHeaderWorkTitle;
    this.starListAd = starListAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height from the layout are not applied as
   * layout parameters, and the root is returned detached.
   */
  @NonNull
  public static RecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; attaching is
    // done separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a recyclerview_header layout. Each child is read with
   * findViewById, and a child found under the right id but of another class throws
   * ClassCastException at its assignment instead of the NullPointerException below.
   */
  @NonNull
  public static RecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The four bars are checked before anything else, so a layout missing bar_love reports
      // bar_love even if later ids are also absent.
      id = R.id.bar_love;
      ProgressBar barLove = rootView.findViewById(id);
      if (barLove == null) {
        break missingId;
      }

      id = R.id.bar_money;
      ProgressBar barMoney = rootView.findViewById(id);
      if (barMoney == null) {
        break missingId;
      }

      id = R.id.bar_summary;
      ProgressBar barSummary = rootView.findViewById(id);
      if (barSummary == null) {
        break missingId;
      }

      id = R.id.bar_work;
      ProgressBar barWork = rootView.findViewById(id);
      if (barWork == null) {
        break missingId;
      }

      id = R.id.horoscope_pair_iv;
      ImageView horoscopePairIv = rootView.findViewById(id);
      if (horoscopePairIv == null) {
        break missingId;
      }

      id = R.id.horoscope_zodiac_iv;
      ImageView horoscopeZodiacIv = rootView.findViewById(id);
      if (horoscopeZodiacIv == null) {
        break missingId;
      }

      // Expected to be a CardView. Any other widget class under star_ad_container fails at this
      // assignment, not with the missing-view exception.
      id = R.id.star_ad_container;
      CardView starAdContainer = rootView.findViewById(id);
      if (starAdContainer == null) {
        break missingId;
      }

      id = R.id.star_header_bg_iv;
      ImageView starHeaderBgIv = rootView.findViewById(id);
      if (starHeaderBgIv == null) {
        break missingId;
      }

      id = R.id.star_header_center_layout;
      LinearLayout starHeaderCenterLayout = rootView.findViewById(id);
      if (starHeaderCenterLayout == null) {
        break missingId;
      }

      id = R.id.star_header_change_btn;
      ImageView starHeaderChangeBtn = rootView.findViewById(id);
      if (starHeaderChangeBtn == null) {
        break missingId;
      }

      id = R.id.star_header_check_btn;
      TextView starHeaderCheckBtn = rootView.findViewById(id);
      if (starHeaderCheckBtn == null) {
        break missingId;
      }

      id = R.id.star_header_horoscope_date;
      TextView starHeaderHoroscopeDate = rootView.findViewById(id);
      if (starHeaderHoroscopeDate == null) {
        break missingId;
      }

      // The only mixed-case id in this method. R field names follow resource names exactly, so it
      // must match the layout character for character.
      id = R.id.star_header_horoscope_imageView;
      ImageView starHeaderHoroscopeImageView = rootView.findViewById(id);
      if (starHeaderHoroscopeImageView == null) {
        break missingId;
      }

      id = R.id.star_header_horoscope_img;
      CardView starHeaderHoroscopeImg = rootView.findViewById(id);
      if (starHeaderHoroscopeImg == null) {
        break missingId;
      }

      id = R.id.star_header_horoscope_name;
      TextView starHeaderHoroscopeName = rootView.findViewById(id);
      if (starHeaderHoroscopeName == null) {
        break missingId;
      }

      id = R.id.star_header_love_title;
      TextView starHeaderLoveTitle = rootView.findViewById(id);
      if (starHeaderLoveTitle == null) {
        break missingId;
      }

      id = R.id.star_header_money_title;
      TextView starHeaderMoneyTitle = rootView.findViewById(id);
      if (starHeaderMoneyTitle == null) {
        break missingId;
      }

      id = R.id.star_header_score_tv;
      TextView starHeaderScoreTv = rootView.findViewById(id);
      if (starHeaderScoreTv == null) {
        break missingId;
      }

      id = R.id.star_header_summary_text_layout;
      LinearLayout starHeaderSummaryTextLayout = rootView.findViewById(id);
      if (starHeaderSummaryTextLayout == null) {
        break missingId;
      }

      id = R.id.star_header_summary_title;
      TextView starHeaderSummaryTitle = rootView.findViewById(id);
      if (starHeaderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.star_header_summary_tv;
      TextView starHeaderSummaryTv = rootView.findViewById(id);
      if (starHeaderSummaryTv == null) {
        break missingId;
      }

      id = R.id.star_header_work_title;
      TextView starHeaderWorkTitle = rootView.findViewById(id);
      if (starHeaderWorkTitle == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all twenty-three ids were found.
      id = R.id.star_list_ad;
      LinearLayout starListAd = rootView.findViewById(id);
      if (starListAd == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found. A root of the wrong
      // class therefore passes every lookup and then throws ClassCastException here.
      return new RecyclerviewHeaderBinding((LinearLayout) rootView, barLove, barMoney, barSummary,
          barWork, horoscopePairIv, horoscopeZodiacIv, starAdContainer, starHeaderBgIv,
          starHeaderCenterLayout, starHeaderChangeBtn, starHeaderCheckBtn, starHeaderHoroscopeDate,
          starHeaderHoroscopeImageView, starHeaderHoroscopeImg, starHeaderHoroscopeName,
          starHeaderLoveTitle, starHeaderMoneyTitle, starHeaderScoreTv, starHeaderSummaryTextLayout,
          starHeaderSummaryTitle, starHeaderSummaryTv, starHeaderWorkTitle, starListAd);
    }
    // id is left at the failing lookup. For example, if every id from bar_love to
    // star_header_score_tv is found and star_header_summary_text_layout is missing, the message
    // names star_header_summary_text_layout, and the four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
