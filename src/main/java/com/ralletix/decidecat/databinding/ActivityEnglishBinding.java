/*
 * Binds the activity_english layout to typed fields: a back image, a RecyclerView, a
 * StatusBarView, a top RelativeLayout and a title text. inflate creates the tree and passes it to
 * bind. bind checks the five children in a fixed order and either returns a fully populated
 * instance or throws for the first id it cannot resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

public final class ActivityEnglishBinding implements ViewBinding {
  /**
   * Set from the view bind received, after bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView englishIvBack;

  @NonNull
  public final RecyclerView englishRecyclerView;

  @NonNull
  public final StatusBarView englishStatusView;

  @NonNull
  public final RelativeLayout englishTopLayout;

  @NonNull
  public final TextView englishTvTitle;

  private ActivityEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView englishIvBack, @NonNull RecyclerView englishRecyclerView,
      @NonNull StatusBarView englishStatusView, @NonNull RelativeLayout englishTopLayout,
      @NonNull TextView englishTvTitle) {
    this.rootView = rootView;
    this.englishIvBack = englishIvBack;
    this.englishRecyclerView = englishRecyclerView;
    this.englishStatusView = englishStatusView;
    this.englishTopLayout = englishTopLayout;
    this.englishTvTitle = englishTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so parent is never dereferenced on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here; the next step does the
    // attach, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup jumps past the return with id still set to the id of that
    // lookup.
    missingId: {
      id = R.id.english_iv_back;
      ImageView englishIvBack = rootView.findViewById(id);
      if (englishIvBack == null) {
        break missingId;
      }

      id = R.id.english_recycler_view;
      RecyclerView englishRecyclerView = rootView.findViewById(id);
      if (englishRecyclerView == null) {
        break missingId;
      }

      id = R.id.english_statusView;
      StatusBarView englishStatusView = rootView.findViewById(id);
      if (englishStatusView == null) {
        break missingId;
      }

      id = R.id.english_top_layout;
      RelativeLayout englishTopLayout = rootView.findViewById(id);
      if (englishTopLayout == null) {
        break missingId;
      }

      id = R.id.english_tv_title;
      TextView englishTvTitle = rootView.findViewById(id);
      if (englishTvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityEnglishBinding((RelativeLayout) rootView, englishIvBack,
          englishRecyclerView, englishStatusView, englishTopLayout, englishTvTitle);
    }
    // Looks up the name of the failing id, so the NullPointerException message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
