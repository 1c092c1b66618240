/*
 * Gives typed access to the item_article_three_pic layout: three ImageViews and a TextView under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind. bind finds each
 * view by ID and builds the binding, or throws a NullPointerException naming the first ID not
 * found. getRoot returns the root.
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

public final class ItemArticleThreePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleThreeImageOne;

  @NonNull
  public final ImageView articleThreeImageThree;

  @NonNull
  public final ImageView articleThreeImageTwo;

  @NonNull
  public final TextView articleThreeTitle;

  /**
   * Parameters are ordered one, three, two rather than one, two, three; bind passes them in the
   * same order, so adding or reordering an image must keep the constructor and the call aligned or
   * images land in the wrong fields.
   */
  private ItemArticleThreePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleThreeImageOne, @NonNull ImageView articleThreeImageThree,
      @NonNull ImageView articleThreeImageTwo, @NonNull TextView articleThreeTitle) {
    this.rootView = rootView;
    this.articleThreeImageOne = articleThreeImageOne;
    this.articleThreeImageThree = articleThreeImageThree;
    this.articleThreeImageTwo = articleThreeImageTwo;
    this.articleThreeTitle = articleThreeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_article_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThreePicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Lookups follow the same one, three, two order; if article_three_image_two and
    // article_three_title are both missing, the message names article_three_image_two.
    missingId: {
      id = R.id.article_three_image_one;
      ImageView articleThreeImageOne = rootView.findViewById(id);
      if (articleThreeImageOne == null) {
        break missingId;
      }

      id = R.id.article_three_image_three;
      ImageView articleThreeImageThree = rootView.findViewById(id);
      if (articleThreeImageThree == null) {
        break missingId;
      }

      id = R.id.article_three_image_two;
      ImageView articleThreeImageTwo = rootView.findViewById(id);
      if (articleThreeImageTwo == null) {
        break missingId;
      }

      id = R.id.article_three_title;
      TextView articleThreeTitle = rootView.findViewById(id);
      if (articleThreeTitle == null) {
        break missingId;
      }

      // Passes the three ImageViews in the constructor's one, three, two order; the cast requires
      // a RelativeLayout root.
      return new ItemArticleThreePicBinding((RelativeLayout) rootView, articleThreeImageOne,
          articleThreeImageThree, articleThreeImageTwo, articleThreeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
