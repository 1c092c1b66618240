/*
 * Gives typed references to the views of the activity_setting layout: several RelativeLayout rows,
 * their text views, a header with a logo, nickname and login tip, and a top bar with a back image.
 * Both inflate methods feed the inflated root to bind, which looks up each of the fourteen child
 * ids in a fixed order. An instance is built only when every lookup finds a view, so all its
 * public fields are non-null; otherwise the first missing id is named in a NullPointerException.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

/**
 * Instances come only from bind through the private constructor; the final fields stay bound to
 * the tree bind was given.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is a ScrollView, which holds a single direct child, so the views below sit deeper in
   * the tree and are reached by findViewById's descendant search.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final TextView layoutAboutText;

  @NonNull
  public final RelativeLayout layoutAboutWechat;

  /**
   * The field name drops the double underscore of its id layout_about__wechat_tv; any code or
   * layout change that refers to the id must use that exact spelling.
   */
  @NonNull
  public final TextView layoutAboutWechatTv;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutUserAgreement;

  @NonNull
  public final RelativeLayout settingHeaderLayout;

  @NonNull
  public final ImageView settingIvBack;

  @NonNull
  public final TextView settingLoginTip;

  @NonNull
  public final ImageView settingLogo;

  @NonNull
  public final TextView settingNickname;

  @NonNull
  public final RelativeLayout settingTopLayout;

  /**
   * Values are stored as given with no checks; the parameter order must match bind's final call,
   * where many arguments share the RelativeLayout type and a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout layoutAbout, @NonNull TextView layoutAboutText,
      @NonNull RelativeLayout layoutAboutWechat, @NonNull TextView layoutAboutWechatTv,
      @NonNull RelativeLayout layoutFeedback, @NonNull RelativeLayout layoutPrivacy,
      @NonNull RelativeLayout layoutShare, @NonNull RelativeLayout layoutUserAgreement,
      @NonNull RelativeLayout settingHeaderLayout, @NonNull ImageView settingIvBack,
      @NonNull TextView settingLoginTip, @NonNull ImageView settingLogo,
      @NonNull TextView settingNickname, @NonNull RelativeLayout settingTopLayout) {
    this.rootView = rootView;
    this.layoutAbout = layoutAbout;
    this.layoutAboutText = layoutAboutText;
    this.layoutAboutWechat = layoutAboutWechat;
    this.layoutAboutWechatTv = layoutAboutWechatTv;
    this.layoutFeedback = layoutFeedback;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutShare = layoutShare;
    this.layoutUserAgreement = layoutUserAgreement;
    this.settingHeaderLayout = settingHeaderLayout;
    this.settingIvBack = settingIvBack;
    this.settingLoginTip = settingLoginTip;
    this.settingLogo = settingLogo;
    this.settingNickname = settingNickname;
    this.settingTopLayout = settingTopLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the ScrollView root starts without container layout
   * params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off in the inflater call so the ScrollView root itself reaches bind; when
   * attachToParent is true the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; the cast happens only in the final constructor call, after all
   * fourteen lookups succeed, and fails there with ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block to the code that names the id; the return
    // inside is reached only when none broke.
    missingId: {
      // Ids run in alphabetical order, with layout_about__wechat_tv placed before layout_feedback,
      // and the earliest missing one in this order is the one reported.
      id = R.id.layout_about;
      RelativeLayout layoutAbout = rootView.findViewById(id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_about_text;
      TextView layoutAboutText = rootView.findViewById(id);
      if (layoutAboutText == null) {
        break missingId;
      }

      id = R.id.layout_about_wechat;
      RelativeLayout layoutAboutWechat = rootView.findViewById(id);
      if (layoutAboutWechat == null) {
        break missingId;
      }

      id = R.id.layout_about__wechat_tv;
      TextView layoutAboutWechatTv = rootView.findViewById(id);
      if (layoutAboutWechatTv == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      RelativeLayout layoutPrivacy = rootView.findViewById(id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // This id mixes an underscore with camel case; the lookup needs it spelled exactly as
      // layout_userAgreement.
      id = R.id.layout_userAgreement;
      RelativeLayout layoutUserAgreement = rootView.findViewById(id);
      if (layoutUserAgreement == null) {
        break missingId;
      }

      id = R.id.setting_header_layout;
      RelativeLayout settingHeaderLayout = rootView.findViewById(id);
      if (settingHeaderLayout == null) {
        break missingId;
      }

      id = R.id.setting_iv_back;
      ImageView settingIvBack = rootView.findViewById(id);
      if (settingIvBack == null) {
        break missingId;
      }

      id = R.id.setting_login_tip;
      TextView settingLoginTip = rootView.findViewById(id);
      if (settingLoginTip == null) {
        break missingId;
      }

      id = R.id.setting_logo;
      ImageView settingLogo = rootView.findViewById(id);
      if (settingLogo == null) {
        break missingId;
      }

      id = R.id.setting_nickname;
      TextView settingNickname = rootView.findViewById(id);
      if (settingNickname == null) {
        break missingId;
      }

      id = R.id.setting_top_layout;
      RelativeLayout settingTopLayout = rootView.findViewById(id);
      if (settingTopLayout == null) {
        break missingId;
      }

      // Each argument lands on the constructor parameter in the same position.
      return new ActivitySettingBinding((ScrollView) rootView, layoutAbout, layoutAboutText,
          layoutAboutWechat, layoutAboutWechatTv, layoutFeedback, layoutPrivacy, layoutShare,
          layoutUserAgreement, settingHeaderLayout, settingIvBack, settingLoginTip, settingLogo,
          settingNickname, settingTopLayout);
    }
    // If only setting_logo is missing, id still holds its value, and the package:type/entry name
    // from getResourceName makes the message end in ":id/setting_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
