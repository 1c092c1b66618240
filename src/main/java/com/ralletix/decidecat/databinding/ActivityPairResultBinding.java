/*
 * Gives typed references to the views of the activity_pair_result layout: a back image, a status
 * view, a top bar with a title, left and right images, and a set of result text views. Both
 * inflate methods pass the inflated root to bind, which finds every child by id in a fixed order
 * and constructs the binding only when all lookups succeed. So every public field of a built
 * instance is non-null, and the first id that cannot be found is named in a NullPointerException.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

/**
 * Created only through bind, as the constructor is private; the fields are final and point into
 * the one tree passed to bind.
 */
public final class ActivityPairResultBinding implements ViewBinding {
  /**
   * Stored with the LinearLayout type bind casts to, and returned by getRoot for attaching the
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four horoscope_detail ids and the pair_left_iv and pair_right_iv ids are also looked up by
   * ActivityPairBinding; each binding searches only the tree it was given, so two inflated layouts
   * never share field objects.
   */
  @NonNull
  public final ImageView horoscopeDetailIvBack;

  @NonNull
  public final StatusBarView horoscopeDetailStatusView;

  @NonNull
  public final RelativeLayout horoscopeDetailTopLayout;

  @NonNull
  public final TextView horoscopeDetailTvTitle;

  @NonNull
  public final ImageView pairLeftIv;

  @NonNull
  public final TextView pairResultAttentionTv;

  @NonNull
  public final TextView pairResultInfoTv;

  @NonNull
  public final TextView pairResultLeftTv;

  @NonNull
  public final TextView pairResultPredestinationTv;

  /**
   * Typed TextView although its name lacks the Tv suffix; because findViewById returns the type
   * expected by the assignment, a different view class at this id would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView pairResultReview;

  @NonNull
  public final TextView pairResultRightTv;

  @NonNull
  public final TextView pairResultSuggestTv;

  @NonNull
  public final ImageView pairRightIv;

  /**
   * Parameters are copied to fields unchecked; their order must match the call at the end of bind,
   * where most arguments share the TextView type and a swap would not be caught at compile time.
   */
  private ActivityPairResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView horoscopeDetailIvBack, @NonNull StatusBarView horoscopeDetailStatusView,
      @NonNull RelativeLayout horoscopeDetailTopLayout, @NonNull TextView horoscopeDetailTvTitle,
      @NonNull ImageView pairLeftIv, @NonNull TextView pairResultAttentionTv,
      @NonNull TextView pairResultInfoTv, @NonNull TextView pairResultLeftTv,
      @NonNull TextView pairResultPredestinationTv, @NonNull TextView pairResultReview,
      @NonNull TextView pairResultRightTv, @NonNull TextView pairResultSuggestTv,
      @NonNull ImageView pairRightIv) {
    this.rootView = rootView;
    this.horoscopeDetailIvBack = horoscopeDetailIvBack;
    this.horoscopeDetailStatusView = horoscopeDetailStatusView;
    this.horoscopeDetailTopLayout = horoscopeDetailTopLayout;
    this.horoscopeDetailTvTitle = horoscopeDetailTvTitle;
    this.pairLeftIv = pairLeftIv;
    this.pairResultAttentionTv = pairResultAttentionTv;
    this.pairResultInfoTv = pairResultInfoTv;
    this.pairResultLeftTv = pairResultLeftTv;
    this.pairResultPredestinationTv = pairResultPredestinationTv;
    this.pairResultReview = pairResultReview;
    this.pairResultRightTv = pairResultRightTv;
    this.pairResultSuggestTv = pairResultSuggestTv;
    this.pairRightIv = pairRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root starts with no container layout
   * params.
   */
  @NonNull
  public static ActivityPairResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off in the inflater call so it returns the layout's root, which bind needs,
   * and the optional attach is done afterwards with addView; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPairResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pair_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants; rootView itself must be a LinearLayout or the
   * final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityPairResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null result breaks out of this labelled block to the error code below; the return inside
    // runs only if all thirteen lookups found a view.
    missingId: {
      // Ids are tried in alphabetical order, so when several are missing the earliest in this list
      // is the one reported.
      id = R.id.horoscope_detail_iv_back;
      ImageView horoscopeDetailIvBack = rootView.findViewById(id);
      if (horoscopeDetailIvBack == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_statusView;
      StatusBarView horoscopeDetailStatusView = rootView.findViewById(id);
      if (horoscopeDetailStatusView == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_top_layout;
      RelativeLayout horoscopeDetailTopLayout = rootView.findViewById(id);
      if (horoscopeDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.horoscope_detail_tv_title;
      TextView horoscopeDetailTvTitle = rootView.findViewById(id);
      if (horoscopeDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.pair_left_iv;
      ImageView pairLeftIv = rootView.findViewById(id);
      if (pairLeftIv == null) {
        break missingId;
      }

      id = R.id.pair_result_attention_tv;
      TextView pairResultAttentionTv = rootView.findViewById(id);
      if (pairResultAttentionTv == null) {
        break missingId;
      }

      id = R.id.pair_result_info_tv;
      TextView pairResultInfoTv = rootView.findViewById(id);
      if (pairResultInfoTv == null) {
        break missingId;
      }

      id = R.id.pair_result_left_tv;
      TextView pairResultLeftTv = rootView.findViewById(id);
      if (pairResultLeftTv == null) {
        break missingId;
      }

      id = R.id.pair_result_predestination_tv;
      TextView pairResultPredestinationTv = rootView.findViewById(id);
      if (pairResultPredestinationTv == null) {
        break missingId;
      }

      id = R.id.pair_result_review;
      TextView pairResultReview = rootView.findViewById(id);
      if (pairResultReview == null) {
        break missingId;
      }

      id = R.id.pair_result_right_tv;
      TextView pairResultRightTv = rootView.findViewById(id);
      if (pairResultRightTv == null) {
        break missingId;
      }

      id = R.id.pair_result_suggest_tv;
      TextView pairResultSuggestTv = rootView.findViewById(id);
      if (pairResultSuggestTv == null) {
        break missingId;
      }

      id = R.id.pair_right_iv;
      ImageView pairRightIv = rootView.findViewById(id);
      if (pairRightIv == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters one for one.
      return new ActivityPairResultBinding((LinearLayout) rootView, horoscopeDetailIvBack,
          horoscopeDetailStatusView, horoscopeDetailTopLayout, horoscopeDetailTvTitle,
          pairLeftIv, pairResultAttentionTv, pairResultInfoTv, pairResultLeftTv,
          pairResultPredestinationTv, pairResultReview, pairResultRightTv, pairResultSuggestTv,
          pairRightIv);
    }
    // If only pair_result_review is missing, id still holds that value, and getResourceName's
    // package:type/entry form makes the message end in ":id/pair_result_review".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
