/*
 * Wraps the banner_ad_container layout, whose only bound view is its root LinearLayout. bind does
 * no id lookup: it checks the root for null and exposes the same object both from getRoot and as
 * adCardView.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class BannerAdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adCardView;

  private BannerAdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adCardView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would report bad input, so null is checked explicitly.
    // The message names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root, so changes to adCardView affect the whole inflated layout.
    LinearLayout adCardView = (LinearLayout) rootView;

    return new BannerAdContainerBinding((LinearLayout) rootView, adCardView);
  }
}
