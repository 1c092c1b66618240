/*
 * Binds the activity_decide layout to four typed child fields: two ImageViews, a ListView and a
 * RelativeLayout. inflate creates the tree and passes its root to bind, which can also be used on
 * an existing tree. bind stops at the first missing child and throws NullPointerException naming
 * it.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityDecideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView decideIvBack;

  @NonNull
  public final ListView decideListView;

  @NonNull
  public final RelativeLayout decideTopLayout;

  @NonNull
  public final ImageView optionAdd;

  /**
   * Private so instances come only from bind, after all four lookups succeed.
   */
  private ActivityDecideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView decideIvBack,
      @NonNull ListView decideListView, @NonNull RelativeLayout decideTopLayout,
      @NonNull ImageView optionAdd) {
    this.rootView = rootView;
    this.decideIvBack = decideIvBack;
    this.decideListView = decideListView;
    this.decideTopLayout = decideTopLayout;
    this.optionAdd = optionAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. The parent only supplies layout
    // params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, a missing option_add leaves id at R.id.option_add after three successful
    // lookups, and that name ends up in the exception message.
    missingId: {
      id = R.id.decide_iv_back;
      ImageView decideIvBack = (ImageView) rootView.findViewById(id);
      if (decideIvBack == null) {
        break missingId;
      }

      id = R.id.decide_listView;
      ListView decideListView = (ListView) rootView.findViewById(id);
      if (decideListView == null) {
        break missingId;
      }

      id = R.id.decide_top_layout;
      RelativeLayout decideTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (decideTopLayout == null) {
        break missingId;
      }

      id = R.id.option_add;
      ImageView optionAdd = (ImageView) rootView.findViewById(id);
      if (optionAdd == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, even when all four
      // children were found.
      return new ActivityDecideBinding((RelativeLayout) rootView, decideIvBack, decideListView,
          decideTopLayout, optionAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
