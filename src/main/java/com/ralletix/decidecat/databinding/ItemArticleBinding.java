/*
 * Gives typed access to the four views inside the item_article layout, whose root is a
 * RelativeLayout rather than a FrameLayout. inflate builds one item and passes it to bind. bind
 * finds the ImageView, the CardView and two TextViews by ID and throws a NullPointerException
 * naming the first one missing. getRoot returns the RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final CardView articleImageCard;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  private ItemArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView articleImage,
      @NonNull CardView articleImageCard, @NonNull TextView articleTag,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleImageCard = articleImageCard;
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root take layout parameters suited to that parent without being
    // added; adding happens only on the next line, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Order is article_image, article_image_card, article_tag, article_title; a layout lacking
    // article_tag yields a message naming article_tag after the first two lookups pass.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_image_card;
      CardView articleImageCard = rootView.findViewById(id);
      if (articleImageCard == null) {
        break missingId;
      }

      id = R.id.article_tag;
      TextView articleTag = rootView.findViewById(id);
      if (articleTag == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; a FrameLayout or any other root makes this cast
      // throw ClassCastException.
      return new ItemArticleBinding((RelativeLayout) rootView, articleImage, articleImageCard,
          articleTag, articleTitle);
    }
    // id holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
