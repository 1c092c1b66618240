/*
 * Binds the activity_buy_vip layout to an ImageView, a RelativeLayout and a TextView held in typed
 * fields. inflate creates the tree and passes its root to bind. bind throws NullPointerException
 * naming the first child it cannot find, so a returned binding has no null fields.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView settingIvBack;

  @NonNull
  public final RelativeLayout userinfoTopLayout;

  @NonNull
  public final TextView vipBuyTv;

  /**
   * Private so every instance comes from bind after all three lookups succeed.
   */
  private ActivityBuyVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView settingIvBack,
      @NonNull RelativeLayout userinfoTopLayout, @NonNull TextView vipBuyTv) {
    this.rootView = rootView;
    this.settingIvBack = settingIvBack;
    this.userinfoTopLayout = userinfoTopLayout;
    this.vipBuyTv = vipBuyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. addView then attaches it, and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if vip_buy_tv is missing, the first two pass
    // and the error names vip_buy_tv.
    missingId: {
      id = R.id.setting_iv_back;
      ImageView settingIvBack = (ImageView) rootView.findViewById(id);
      if (settingIvBack == null) {
        break missingId;
      }

      id = R.id.userinfo_top_layout;
      RelativeLayout userinfoTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (userinfoTopLayout == null) {
        break missingId;
      }

      id = R.id.vip_buy_tv;
      TextView vipBuyTv = (TextView) rootView.findViewById(id);
      if (vipBuyTv == null) {
        break missingId;
      }

      return new ActivityBuyVipBinding((RelativeLayout) rootView, settingIvBack, userinfoTopLayout,
          vipBuyTv);
    }
    // getResourceName turns the ID into its package:type/name string so the message names the view
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
