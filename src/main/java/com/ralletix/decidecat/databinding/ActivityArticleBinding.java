/*
 * Binds the activity_article layout, whose root is a LinearLayout, to five typed child fields, one
 * of them a WebView. Both inflate methods end in bind, which checks each child in order and throws
 * with the name of the first missing one, so every field of a returned binding is non-null.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout articleBottom;

  @NonNull
  public final ImageView articleIvBack;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final RelativeLayout articleTopLayout;

  @NonNull
  public final WebView articleWebView;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout articleBottom, @NonNull ImageView articleIvBack,
      @NonNull TextView articleTitleTv, @NonNull RelativeLayout articleTopLayout,
      @NonNull WebView articleWebView) {
    this.rootView = rootView;
    this.articleBottom = articleBottom;
    this.articleIvBack = articleIvBack;
    this.articleTitleTv = articleTitleTv;
    this.articleTopLayout = articleTopLayout;
    this.articleWebView = articleWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always gets the inflated root itself. With a parent, the
    // root still picks up layout params from it. Attaching is done by addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's ID. For
    // example, if article_webView is absent, four lookups succeed and the message names that last
    // ID.
    missingId: {
      id = R.id.article_bottom;
      RelativeLayout articleBottom = (RelativeLayout) rootView.findViewById(id);
      if (articleBottom == null) {
        break missingId;
      }

      id = R.id.article_iv_back;
      ImageView articleIvBack = (ImageView) rootView.findViewById(id);
      if (articleIvBack == null) {
        break missingId;
      }

      id = R.id.article_title_tv;
      TextView articleTitleTv = (TextView) rootView.findViewById(id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.article_top_layout;
      RelativeLayout articleTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (articleTopLayout == null) {
        break missingId;
      }

      id = R.id.article_webView;
      WebView articleWebView = (WebView) rootView.findViewById(id);
      if (articleWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when all children were found.
      return new ActivityArticleBinding((LinearLayout) rootView, articleBottom, articleIvBack,
          articleTitleTv, articleTopLayout, articleWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
