/*
 * Binds the option_footerview layout, a LinearLayout root holding a single TextView with id
 * footer_add, so callers get that view without their own lookup. Both inflate overloads hand the
 * inflated root to bind, which throws if footer_add cannot be found.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class OptionFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerAdd;

  private OptionFooterviewBinding(@NonNull LinearLayout rootView, @NonNull TextView footerAdd) {
    this.rootView = rootView;
    this.footerAdd = footerAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added to it by a direct
   * addView call after inflation.
   */
  @NonNull
  public static OptionFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionFooterviewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_add;
      TextView footerAdd = rootView.findViewById(id);
      if (footerAdd == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind accepts only a root of that class; any other root
      // class throws ClassCastException here.
      return new OptionFooterviewBinding((LinearLayout) rootView, footerAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
