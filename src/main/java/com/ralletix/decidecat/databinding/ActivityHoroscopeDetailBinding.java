/*
 * Binds the activity_horoscope_detail layout to typed, final view references so callers can reach
 * each of its 27 required child views without further lookups. Callers obtain an instance through
 * inflate, which builds the view tree from the layout resource, or through bind, which takes a
 * tree that already exists. Both paths end in bind, which resolves every id in a fixed order and
 * constructs the binding only when all of them are found. The root must be a LinearLayout; after
 * construction the binding only hands out the same view objects it was given.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

/**
 * Holds the root and one reference per required child view; the constructor is private, so bind is
 * the only place an instance is created.
 */
public final class ActivityHoroscopeDetailBinding implements ViewBinding {
  /**
   * The same root view that bind searched, exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is its layout id in camel case, for example
   * horoscope_detail_bottom_love becomes horoscopeDetailBottomLove.
   */
  @NonNull
  public final TextView horoscopeDetailBottomLove;

  @NonNull
  public final TextView horoscopeDetailBottomMoney;

  @NonNull
  public final TextView horoscopeDetailBottomSummary;

  @NonNull
  public final TextView horoscopeDetailBottomWork;

  @NonNull
  public final TextView horoscopeDetailDateTv;

  @NonNull
  public final ImageView horoscopeDetailIcon;

  @NonNull
  public final ImageView horoscopeDetailIvBack;

  @NonNull
  public final ImageView horoscopeDetailLoveIv;

  @NonNull
  public final TextView horoscopeDetailLuckyTimeTv;

  @NonNull
  public final ImageView horoscopeDetailMoneyIv;

  @NonNull
  public final TextView horoscopeDetailMonth;

  @NonNull
  public final TextView horoscopeDetailNoticeTv;

  @NonNull
  public final TextView horoscopeDetailRightFour;

  @NonNull
  public final TextView horoscopeDetailRightOne;

  @NonNull
  public final TextView horoscopeDetailRightThree;

  @NonNull
  public final TextView horoscopeDetailRightTwo;

  @NonNull
  public final ScrollView horoscopeDetailScrollview;

  /**
   * Looked up under the id horoscope_detail_statusView, whose capital V carries over into the
   * field name.
   */
  @NonNull
  public final StatusBarView horoscopeDetailStatusView;

  @NonNull
  public final ImageView horoscopeDetailSummaryIv;

  @NonNull
  public final TextView horoscopeDetailTitleTv;

  @NonNull
  public final TextView horoscopeDetailToday;

  @NonNull
  public final TextView horoscopeDetailTomorrow;

  @NonNull
  public final RelativeLayout horoscopeDetailTopLayout;

  @NonNull
  public final TextView horoscopeDetailTvTitle;

  @NonNull
  public final TextView horoscopeDetailWeek;

  @NonNull
  public final ImageView horoscopeDetailWorkIv;

  @NonNull
  public final TextView horoscopeDetailYear;

  /**
   * Parameters follow the field order exactly, and nothing here checks for null because bind
   * passes only views it has already found.
   */
  private ActivityHoroscopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horoscopeDetailBottomLove, @NonNull TextView horoscopeDetailBottomMoney,
      @NonNull TextView horoscopeDetailBottomSummary, @NonNull TextView horoscopeDetailBottomWork,
      @NonNull TextView horoscopeDetailDateTv, @NonNull ImageView horoscopeDetailIcon,
      @NonNull ImageView horoscopeDetailIvBack, @NonNull ImageView horoscopeDetailLoveIv,
      @NonNull TextView horoscopeDetailLuckyTimeTv, @NonNull ImageView horoscopeDetailMoneyIv,
      @NonNull TextView horoscopeDetailMonth, @NonNull TextView horoscopeDetailNoticeTv,
      @NonNull TextView horoscopeDetailRightFour, @NonNull TextView horoscopeDetailRightOne,
      @NonNull TextView horoscopeDetailRightThree, @NonNull TextView horoscopeDetailRightTwo,
      @NonNull ScrollView horoscopeDetailScrollview,
      @NonNull StatusBarView horoscopeDetailStatusView,
      @NonNull ImageView horoscopeDetailSummaryIv, @NonNull TextView horoscopeDetailTitleTv,
      @NonNull TextView horoscopeDetailToday, @NonNull TextView horoscopeDetailTomorrow,
      @NonNull RelativeLayout horoscopeDetailTopLayout, @NonNull TextView horoscopeDetailTvTitle,
      @NonNull TextView horoscopeDetailWeek, @NonNull ImageView horoscopeDetailWorkIv,
      @NonNull TextView horoscopeDetailYear) {
    this.rootView = rootView;
    this.horoscopeDetailBottomLove = horoscopeDetailBottomLove;
    this.horoscopeDetailBottomMoney = horoscopeDetailBottomMoney;
    this.horoscopeDetailBottomSummary = horoscopeDetailBottomSummary;
    this.horoscopeDetailBottomWork = horoscopeDetailBottomWork;
    this.horoscopeDetailDateTv = horoscopeDetailDateTv;
    this.horoscopeDetailIcon = horoscopeDetailIcon;
    this.horoscopeDetailIvBack = horoscopeDetailIvBack;
    this.horoscopeDetailLoveIv = horoscopeDetailLoveIv;
    this.horoscopeDetailLuckyTimeTv = horoscopeDetailLuckyTimeTv;
    this.horoscopeDetailMoneyIv = horoscopeDetailMoneyIv;
    this.horoscopeDetailMonth = horoscopeDetailMonth;
    this.horoscopeDetailNoticeTv = horoscopeDetailNoticeTv;
    this.horoscopeDetailRightFour = horoscopeDetailRightFour;
    this.horoscopeDetailRightOne = horoscopeDetailRightOne;
    this.horoscopeDetailRightThree = horoscopeDetailRightThree;
    this.horoscopeDetailRightTwo = horoscopeDetailRightTwo;
    this.horoscopeDetailScrollview = horoscopeDetailScrollview;
    this.horoscopeDetailStatusView = horoscopeDetailStatusView;
    this.horoscopeDetailSummaryIv = horoscopeDetailSummaryIv;
    this.horoscopeDetailTitleTv = horoscopeDetailTitleTv;
    this.horoscopeDetailToday = horoscopeDetailToday;
    this.horoscopeDetailTomorrow = horoscopeDetailTomorrow;
    this.horoscopeDetailTopLayout = horoscopeDetailTopLayout;
    this.horoscopeDetailTvTitle = horoscopeDetailTvTitle;
    this.horoscopeDetailWeek = horoscopeDetailWeek;
    this.horoscopeDetailWorkIv = horoscopeDetailWorkIv;
    this.horoscopeDetailYear = horoscopeDetailYear;
  }

  /**
   * Returns the stored root rather than looking it up, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the layout root's own layout_* attributes are not
   * resolved against any parent and the returned tree is detached.
   */
  @NonNull
  public static ActivityHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityHoroscopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes inflate return the layout root rather than parent; bind
    // needs that root. Parent is still passed so the root's layout parameters are generated for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_horoscope_detail, parent, false);
    if (attachToParent) {
      // The view is added as the last child of parent, and only after inflation has completed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but that root must be a LinearLayout and contain
   * every required id; a found view of a different class fails its typed assignment with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityHoroscopeDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break out of this block is the only way to reach the throw below; at that point id still
    // holds the id whose lookup just returned null.
    missingId: {
      // Lookups run in alphabetical order of id name, and this order decides which view is
      // reported when several are missing.
      id = R.id.horoscope_detail_bottom_love;
      TextView horoscopeDetailBottomLove = rootView.findViewById(id);
      if (horoscopeDetailBottomLove == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_bottom_money;
      TextView horoscopeDetailBottomMoney = rootView.findViewById(id);
      if (horoscopeDetailBottomMoney == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_bottom_summary;
      TextView horoscopeDetailBottomSummary = rootView.findViewById(id);
      if (horoscopeDetailBottomSummary == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_bottom_work;
      TextView horoscopeDetailBottomWork = rootView.findViewById(id);
      if (horoscopeDetailBottomWork == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_date_tv;
      TextView horoscopeDetailDateTv = rootView.findViewById(id);
      if (horoscopeDetailDateTv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_icon;
      ImageView horoscopeDetailIcon = rootView.findViewById(id);
      if (horoscopeDetailIcon == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_iv_back;
      ImageView horoscopeDetailIvBack = rootView.findViewById(id);
      if (horoscopeDetailIvBack == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_love_iv;
      ImageView horoscopeDetailLoveIv = rootView.findViewById(id);
      if (horoscopeDetailLoveIv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_lucky_time_tv;
      TextView horoscopeDetailLuckyTimeTv = rootView.findViewById(id);
      if (horoscopeDetailLuckyTimeTv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_money_iv;
      ImageView horoscopeDetailMoneyIv = rootView.findViewById(id);
      if (horoscopeDetailMoneyIv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_month;
      TextView horoscopeDetailMonth = rootView.findViewById(id);
      if (horoscopeDetailMonth == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_notice_tv;
      TextView horoscopeDetailNoticeTv = rootView.findViewById(id);
      if (horoscopeDetailNoticeTv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_right_four;
      TextView horoscopeDetailRightFour = rootView.findViewById(id);
      if (horoscopeDetailRightFour == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_right_one;
      TextView horoscopeDetailRightOne = rootView.findViewById(id);
      if (horoscopeDetailRightOne == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_right_three;
      TextView horoscopeDetailRightThree = rootView.findViewById(id);
      if (horoscopeDetailRightThree == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_right_two;
      TextView horoscopeDetailRightTwo = rootView.findViewById(id);
      if (horoscopeDetailRightTwo == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_scrollview;
      ScrollView horoscopeDetailScrollview = rootView.findViewById(id);
      if (horoscopeDetailScrollview == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_statusView;
      StatusBarView horoscopeDetailStatusView = rootView.findViewById(id);
      if (horoscopeDetailStatusView == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_summary_iv;
      ImageView horoscopeDetailSummaryIv = rootView.findViewById(id);
      if (horoscopeDetailSummaryIv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_title_tv;
      TextView horoscopeDetailTitleTv = rootView.findViewById(id);
      if (horoscopeDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_today;
      TextView horoscopeDetailToday = rootView.findViewById(id);
      if (horoscopeDetailToday == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_tomorrow;
      TextView horoscopeDetailTomorrow = rootView.findViewById(id);
      if (horoscopeDetailTomorrow == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_top_layout;
      RelativeLayout horoscopeDetailTopLayout = rootView.findViewById(id);
      if (horoscopeDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_tv_title;
      TextView horoscopeDetailTvTitle = rootView.findViewById(id);
      if (horoscopeDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_week;
      TextView horoscopeDetailWeek = rootView.findViewById(id);
      if (horoscopeDetailWeek == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_work_iv;
      ImageView horoscopeDetailWorkIv = rootView.findViewById(id);
      if (horoscopeDetailWorkIv == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_year;
      TextView horoscopeDetailYear = rootView.findViewById(id);
      if (horoscopeDetailYear == null) {
        break missingId;
      }

      // The cast is the last check: a root of another type throws a ClassCastException here,
      // before any binding object exists.
      return new ActivityHoroscopeDetailBinding((LinearLayout) rootView,
          horoscopeDetailBottomLove, horoscopeDetailBottomMoney, horoscopeDetailBottomSummary,
          horoscopeDetailBottomWork, horoscopeDetailDateTv, horoscopeDetailIcon,
          horoscopeDetailIvBack, horoscopeDetailLoveIv, horoscopeDetailLuckyTimeTv,
          horoscopeDetailMoneyIv, horoscopeDetailMonth, horoscopeDetailNoticeTv,
          horoscopeDetailRightFour, horoscopeDetailRightOne, horoscopeDetailRightThree,
          horoscopeDetailRightTwo, horoscopeDetailScrollview, horoscopeDetailStatusView,
          horoscopeDetailSummaryIv, horoscopeDetailTitleTv, horoscopeDetailToday,
          horoscopeDetailTomorrow, horoscopeDetailTopLayout, horoscopeDetailTvTitle,
          horoscopeDetailWeek, horoscopeDetailWorkIv, horoscopeDetailYear);
    }
    // For example, if horoscope_detail_icon is absent, the five lookups before it succeed and the
    // sixth breaks with id set to R.id.horoscope_detail_icon. The lookup then returns its full
    // name in the package:id/horoscope_detail_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
