/*
 * Gives typed, ready-made references to the views of the activity_pair layout so callers use
 * fields instead of repeated lookups. A caller either inflates through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up every child id in a fixed order and builds the binding only when every lookup finds a view,
 * so each public field is non-null once an instance exists. The first absent id ends the lookups
 * and is reported by its resource name in a NullPointerException.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so a binding
 * stays tied to the single view tree it was built from and never sees a later re-inflation.
 */
public final class ActivityPairBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind casts the root to; getRoot hands it back so the caller can
   * place the whole tree on screen or in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView horoscopeDetailIvBack;

  @NonNull
  public final StatusBarView horoscopeDetailStatusView;

  @NonNull
  public final RelativeLayout horoscopeDetailTopLayout;

  @NonNull
  public final TextView horoscopeDetailTvTitle;

  /**
   * Fields are declared in alphabetical order of their ids, the same order bind looks them up in
   * and passes them to the constructor; keeping the three in step makes a missing or misplaced
   * entry easy to spot.
   */
  @NonNull
  public final TextView pairBaiyangTv;

  @NonNull
  public final TextView pairCheckTv;

  @NonNull
  public final TextView pairChunvTv;

  @NonNull
  public final TextView pairJinniuTv;

  @NonNull
  public final TextView pairJuxieTv;

  @NonNull
  public final ImageView pairLeftIv;

  @NonNull
  public final TextView pairLeftTv;

  @NonNull
  public final TextView pairMojieTv;

  @NonNull
  public final ImageView pairRightIv;

  @NonNull
  public final TextView pairRightTv;

  @NonNull
  public final TextView pairSheshouTv;

  @NonNull
  public final TextView pairShiziTv;

  @NonNull
  public final TextView pairShuangyuTv;

  @NonNull
  public final TextView pairShuangziTv;

  @NonNull
  public final TextView pairShuipingTv;

  @NonNull
  public final TextView pairTianchengTv;

  @NonNull
  public final TextView pairTianxieTv;

  /**
   * Values are stored exactly as given, with no null checks; the non-null promise rests on bind.
   * Most parameters share the TextView type, so swapping two of them here or in bind's call would
   * still compile yet bind a field to the wrong view.
   */
  private ActivityPairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView horoscopeDetailIvBack, @NonNull StatusBarView horoscopeDetailStatusView,
      @NonNull RelativeLayout horoscopeDetailTopLayout, @NonNull TextView horoscopeDetailTvTitle,
      @NonNull TextView pairBaiyangTv, @NonNull TextView pairCheckTv, @NonNull TextView pairChunvTv,
      @NonNull TextView pairJinniuTv, @NonNull TextView pairJuxieTv, @NonNull ImageView pairLeftIv,
      @NonNull TextView pairLeftTv, @NonNull TextView pairMojieTv, @NonNull ImageView pairRightIv,
      @NonNull TextView pairRightTv, @NonNull TextView pairSheshouTv, @NonNull TextView pairShiziTv,
      @NonNull TextView pairShuangyuTv, @NonNull TextView pairShuangziTv,
      @NonNull TextView pairShuipingTv, @NonNull TextView pairTianchengTv,
      @NonNull TextView pairTianxieTv) {
    this.rootView = rootView;
    this.horoscopeDetailIvBack = horoscopeDetailIvBack;
    this.horoscopeDetailStatusView = horoscopeDetailStatusView;
    this.horoscopeDetailTopLayout = horoscopeDetailTopLayout;
    this.horoscopeDetailTvTitle = horoscopeDetailTvTitle;
    this.pairBaiyangTv = pairBaiyangTv;
    this.pairCheckTv = pairCheckTv;
    this.pairChunvTv = pairChunvTv;
    this.pairJinniuTv = pairJinniuTv;
    this.pairJuxieTv = pairJuxieTv;
    this.pairLeftIv = pairLeftIv;
    this.pairLeftTv = pairLeftTv;
    this.pairMojieTv = pairMojieTv;
    this.pairRightIv = pairRightIv;
    this.pairRightTv = pairRightTv;
    this.pairSheshouTv = pairSheshouTv;
    this.pairShiziTv = pairShiziTv;
    this.pairShuangyuTv = pairShuangyuTv;
    this.pairShuangziTv = pairShuangziTv;
    this.pairShuipingTv = pairShuipingTv;
    this.pairTianchengTv = pairTianchengTv;
    this.pairTianxieTv = pairTianxieTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container until something adds it to one.
   */
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching still lets LayoutInflater build suitable layout params for
   * the root from that parent.
   */
  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, not the parent; bind
    // needs that root, because its lookups and its cast start from the view it is given.
    View root = inflater.inflate(R.layout.activity_pair, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below, since findViewById also searches
   * descendants; the root itself must be a LinearLayout, otherwise the cast in the final
   * constructor call throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPairBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup uses break to leave this labelled block and fall through to the error
    // code after it; reaching the return inside means no break ran.
    missingId: {
      // If several views are absent, only the first one in this order is reported, because the
      // block is left at the first null.
      id = R.id.horoscope_detail_iv_back;
      ImageView horoscopeDetailIvBack = rootView.findViewById(id);
      if (horoscopeDetailIvBack == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_statusView;
      StatusBarView horoscopeDetailStatusView = rootView.findViewById(id);
      if (horoscopeDetailStatusView == null) {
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

      id = R.id.pair_baiyang_tv;
      TextView pairBaiyangTv = rootView.findViewById(id);
      if (pairBaiyangTv == null) {
        break missingId;
      }

      id = R.id.pair_check_tv;
      TextView pairCheckTv = rootView.findViewById(id);
      if (pairCheckTv == null) {
        break missingId;
      }

      id = R.id.pair_chunv_tv;
      TextView pairChunvTv = rootView.findViewById(id);
      if (pairChunvTv == null) {
        break missingId;
      }

      id = R.id.pair_jinniu_tv;
      TextView pairJinniuTv = rootView.findViewById(id);
      if (pairJinniuTv == null) {
        break missingId;
      }

      id = R.id.pair_juxie_tv;
      TextView pairJuxieTv = rootView.findViewById(id);
      if (pairJuxieTv == null) {
        break missingId;
      }

      id = R.id.pair_left_iv;
      ImageView pairLeftIv = rootView.findViewById(id);
      if (pairLeftIv == null) {
        break missingId;
      }

      id = R.id.pair_left_tv;
      TextView pairLeftTv = rootView.findViewById(id);
      if (pairLeftTv == null) {
        break missingId;
      }

      id = R.id.pair_mojie_tv;
      TextView pairMojieTv = rootView.findViewById(id);
      if (pairMojieTv == null) {
        break missingId;
      }

      id = R.id.pair_right_iv;
      ImageView pairRightIv = rootView.findViewById(id);
      if (pairRightIv == null) {
        break missingId;
      }

      id = R.id.pair_right_tv;
      TextView pairRightTv = rootView.findViewById(id);
      if (pairRightTv == null) {
        break missingId;
      }

      id = R.id.pair_sheshou_tv;
      TextView pairSheshouTv = rootView.findViewById(id);
      if (pairSheshouTv == null) {
        break missingId;
      }

      id = R.id.pair_shizi_tv;
      TextView pairShiziTv = rootView.findViewById(id);
      if (pairShiziTv == null) {
        break missingId;
      }

      id = R.id.pair_shuangyu_tv;
      TextView pairShuangyuTv = rootView.findViewById(id);
      if (pairShuangyuTv == null) {
        break missingId;
      }

      id = R.id.pair_shuangzi_tv;
      TextView pairShuangziTv = rootView.findViewById(id);
      if (pairShuangziTv == null) {
        break missingId;
      }

      id = R.id.pair_shuiping_tv;
      TextView pairShuipingTv = rootView.findViewById(id);
      if (pairShuipingTv == null) {
        break missingId;
      }

      id = R.id.pair_tiancheng_tv;
      TextView pairTianchengTv = rootView.findViewById(id);
      if (pairTianchengTv == null) {
        break missingId;
      }

      id = R.id.pair_tianxie_tv;
      TextView pairTianxieTv = rootView.findViewById(id);
      if (pairTianxieTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one.
      return new ActivityPairBinding((LinearLayout) rootView, horoscopeDetailIvBack,
          horoscopeDetailStatusView, horoscopeDetailTopLayout, horoscopeDetailTvTitle,
          pairBaiyangTv, pairCheckTv, pairChunvTv, pairJinniuTv, pairJuxieTv, pairLeftIv,
          pairLeftTv, pairMojieTv, pairRightIv, pairRightTv, pairSheshouTv, pairShiziTv,
          pairShuangyuTv, pairShuangziTv, pairShuipingTv, pairTianchengTv, pairTianxieTv);
    }
    // getResourceName yields a package:type/entry string, so if only pair_check_tv is missing, id
    // still holds its value when the block is left and the message ends in ":id/pair_check_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
