/*
 * Wraps the decide_footerview layout, binding nothing but its LinearLayout root. bind checks the
 * given view for null and casts it; inflate supplies that view after optionally attaching it to a
 * parent.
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

public final class DecideFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DecideFooterviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecideFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecideFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the footer's own root rather than parent because attachToRoot is false. With
    // attachToParent true and a null parent, addView below throws.
    View root = inflater.inflate(R.layout.decide_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecideFooterviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DecideFooterviewBinding((LinearLayout) rootView);
  }
}
