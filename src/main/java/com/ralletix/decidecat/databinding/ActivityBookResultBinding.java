/*
 * Binds the activity_book_result layout, rooted at a RelativeLayout, to three TextViews and one
 * RelativeLayout. Callers inflate through either inflate method or pass an existing root to bind.
 * bind checks the four children in order and throws NullPointerException naming the first missing
 * one.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityBookResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookResultAgain;

  @NonNull
  public final TextView bookResultAnswer;

  @NonNull
  public final TextView bookResultCatTitle;

  @NonNull
  public final RelativeLayout bookResultCenter;

  /**
   * Called only from bind, so each argument has already passed its null check.
   */
  private ActivityBookResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookResultAgain, @NonNull TextView bookResultAnswer,
      @NonNull TextView bookResultCatTitle, @NonNull RelativeLayout bookResultCenter) {
    this.rootView = rootView;
    this.bookResultAgain = bookResultAgain;
    this.bookResultAnswer = bookResultAnswer;
    this.bookResultCatTitle = bookResultCatTitle;
    this.bookResultCenter = bookResultCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView,
    // so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's ID. For example, a missing
    // book_result_cat_title leaves id at that value after two successful lookups.
    missingId: {
      id = R.id.book_result_again;
      TextView bookResultAgain = (TextView) rootView.findViewById(id);
      if (bookResultAgain == null) {
        break missingId;
      }

      id = R.id.book_result_answer;
      TextView bookResultAnswer = (TextView) rootView.findViewById(id);
      if (bookResultAnswer == null) {
        break missingId;
      }

      id = R.id.book_result_cat_title;
      TextView bookResultCatTitle = (TextView) rootView.findViewById(id);
      if (bookResultCatTitle == null) {
        break missingId;
      }

      id = R.id.book_result_center;
      RelativeLayout bookResultCenter = (RelativeLayout) rootView.findViewById(id);
      if (bookResultCenter == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityBookResultBinding((RelativeLayout) rootView, bookResultAgain,
          bookResultAnswer, bookResultCatTitle, bookResultCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
