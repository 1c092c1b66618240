/*
 * Wraps the views of the main_result layout, a RelativeLayout root with two LinearLayout and four
 * TextView children, in typed public fields. Both inflate methods end in bind, which can also take
 * a root inflated elsewhere. bind looks up the six children by id in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first missing id.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class MainResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout resultAd;

  @NonNull
  public final TextView resultCenter;

  @NonNull
  public final TextView resultCloseBtn;

  @NonNull
  public final TextView resultTicket;

  @NonNull
  public final LinearLayout resultTop;

  @NonNull
  public final TextView resultTvAnswer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private MainResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout resultAd,
      @NonNull TextView resultCenter, @NonNull TextView resultCloseBtn,
      @NonNull TextView resultTicket, @NonNull LinearLayout resultTop,
      @NonNull TextView resultTvAnswer) {
    this.rootView = rootView;
    this.resultAd = resultAd;
    this.resultCenter = resultCenter;
    this.resultCloseBtn = resultCloseBtn;
    this.resultTicket = resultTicket;
    this.resultTop = resultTop;
    this.resultTvAnswer = resultTvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflated root, and it must be non-null when
   * attachToParent is true, since addView is then called on it directly.
   */
  @NonNull
  public static MainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind requires, rather
    // than the parent.
    View root = inflater.inflate(R.layout.main_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResultBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.result_ad;
      LinearLayout resultAd = rootView.findViewById(id);
      if (resultAd == null) {
        break missingId;
      }

      id = R.id.result_center;
      TextView resultCenter = rootView.findViewById(id);
      if (resultCenter == null) {
        break missingId;
      }

      id = R.id.result_close_btn;
      TextView resultCloseBtn = rootView.findViewById(id);
      if (resultCloseBtn == null) {
        break missingId;
      }

      id = R.id.result_ticket;
      TextView resultTicket = rootView.findViewById(id);
      if (resultTicket == null) {
        break missingId;
      }

      id = R.id.result_top;
      LinearLayout resultTop = rootView.findViewById(id);
      if (resultTop == null) {
        break missingId;
      }

      id = R.id.result_tv_answer;
      TextView resultTvAnswer = rootView.findViewById(id);
      if (resultTvAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new MainResultBinding((RelativeLayout) rootView, resultAd, resultCenter,
          resultCloseBtn, resultTicket, resultTop, resultTvAnswer);
    }
    // Reached only through a break, so id still holds the failed lookup: with result_ad present
    // and result_center absent, the message ends in the resource name of result_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
