/*
 * Wraps the content_article layout, which exposes no child views, only its ConstraintLayout root.
 * inflate loads the layout and forwards it to bind, which just checks it for null and casts it.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ContentArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArticleBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only way bind rejects input. A root that
    // is not a ConstraintLayout fails instead at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentArticleBinding((ConstraintLayout) rootView);
  }
}
