/*
 * Wraps the fragment_coin layout, whose root is a FrameLayout, giving typed access to three
 * TextViews, three ImageViews, a FrameLayout and a RelativeLayout inside it. inflate loads the
 * layout and passes the root to bind. bind looks up the eight views by id in a fixed order and
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first missing id. getRoot returns the FrameLayout given to bind.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class FragmentCoinBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinNoTv;

  @NonNull
  public final TextView coinResetTv;

  @NonNull
  public final TextView coinYesTv;

  @NonNull
  public final ImageView fCoinBg;

  @NonNull
  public final ImageView fCoinImg;

  /**
   * A FrameLayout child found by id f_coin_touchable, separate from the root. Both have the same
   * type, so mixing them up compiles but targets a different view.
   */
  @NonNull
  public final FrameLayout fCoinTouchable;

  @NonNull
  public final ImageView mainIvSound;

  @NonNull
  public final RelativeLayout mainTopLayout;

  private FragmentCoinBinding(@NonNull FrameLayout rootView, @NonNull TextView coinNoTv,
      @NonNull TextView coinResetTv, @NonNull TextView coinYesTv, @NonNull ImageView fCoinBg,
      @NonNull ImageView fCoinImg, @NonNull FrameLayout fCoinTouchable,
      @NonNull ImageView mainIvSound, @NonNull RelativeLayout mainTopLayout) {
    this.rootView = rootView;
    this.coinNoTv = coinNoTv;
    this.coinResetTv = coinResetTv;
    this.coinYesTv = coinYesTv;
    this.fCoinBg = fCoinBg;
    this.fCoinImg = fCoinImg;
    this.fCoinTouchable = fCoinTouchable;
    this.mainIvSound = mainIvSound;
    this.mainTopLayout = mainTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.coin_no_tv;
      TextView coinNoTv = rootView.findViewById(id);
      if (coinNoTv == null) {
        break missingId;
      }

      // The id is coin_reset_Tv with an upper-case T. Resource ids are case-sensitive, so the
      // layout must use exactly that spelling or this lookup fails and the message reports
      // coin_reset_Tv.
      id = R.id.coin_reset_Tv;
      TextView coinResetTv = rootView.findViewById(id);
      if (coinResetTv == null) {
        break missingId;
      }

      id = R.id.coin_yes_tv;
      TextView coinYesTv = rootView.findViewById(id);
      if (coinYesTv == null) {
        break missingId;
      }

      id = R.id.f_coin_bg;
      ImageView fCoinBg = rootView.findViewById(id);
      if (fCoinBg == null) {
        break missingId;
      }

      id = R.id.f_coin_img;
      ImageView fCoinImg = rootView.findViewById(id);
      if (fCoinImg == null) {
        break missingId;
      }

      id = R.id.f_coin_touchable;
      FrameLayout fCoinTouchable = rootView.findViewById(id);
      if (fCoinTouchable == null) {
        break missingId;
      }

      id = R.id.main_iv_sound;
      ImageView mainIvSound = rootView.findViewById(id);
      if (mainIvSound == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      RelativeLayout mainTopLayout = rootView.findViewById(id);
      if (mainTopLayout == null) {
        break missingId;
      }

      // All eight lookups passed. Constructor order matters because several parameters share a
      // type: swapping coinNoTv and coinYesTv would compile yet bind each field to the other view.
      return new FragmentCoinBinding((FrameLayout) rootView, coinNoTv, coinResetTv, coinYesTv,
          fCoinBg, fCoinImg, fCoinTouchable, mainIvSound, mainTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
