/*
 * Holds typed references to the views of the fragment_main layout so callers can reach them
 * without repeated lookups. The inflate methods create the layout and hand its root to bind. bind
 * finds each required view by ID, and the private constructor stores them in final fields. getRoot
 * returns the outer FrameLayout for placing on screen. bind also works on a view tree inflated
 * elsewhere, as long as its root is a FrameLayout and every listed ID exists inside it.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.PieView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView mainDecide;

  @NonNull
  public final ImageView mainIvSetting;

  @NonNull
  public final ImageView mainIvTicket;

  @NonNull
  public final TextView mainOption;

  @NonNull
  public final TextView mainQuestionTv;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final PieView zpan;

  /**
   * Only bind calls this, after every lookup returned non-null, so each field holds a live view;
   * several ImageView and TextView parameters share types, so swapping two arguments would still
   * compile but bind the wrong view.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageStart,
      @NonNull TextView mainDecide, @NonNull ImageView mainIvSetting, @NonNull ImageView mainIvTicket,
      @NonNull TextView mainOption, @NonNull TextView mainQuestionTv,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull PieView zpan) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.mainDecide = mainDecide;
    this.mainIvSetting = mainIvSetting;
    this.mainIvTicket = mainIvTicket;
    this.mainOption = mainOption;
    this.mainQuestionTv = mainQuestionTv;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.zpan = zpan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while a non-null parent still supplies matching layout parameters; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // If fragment_main lacks main_option, the first four lookups succeed, id is set to
    // R.id.main_option and its lookup returns null; the break then skips the remaining lookups and
    // the return, landing at the throw below.
    missingId: {
      id = R.id.image_start;
      ImageView imageStart = rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.main_decide;
      TextView mainDecide = rootView.findViewById(id);
      if (mainDecide == null) {
        break missingId;
      }

      id = R.id.main_iv_setting;
      ImageView mainIvSetting = rootView.findViewById(id);
      if (mainIvSetting == null) {
        break missingId;
      }

      id = R.id.main_iv_ticket;
      ImageView mainIvTicket = rootView.findViewById(id);
      if (mainIvTicket == null) {
        break missingId;
      }

      id = R.id.main_option;
      TextView mainOption = rootView.findViewById(id);
      if (mainOption == null) {
        break missingId;
      }

      id = R.id.main_question_tv;
      TextView mainQuestionTv = rootView.findViewById(id);
      if (mainQuestionTv == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      RelativeLayout mainTopLayout = rootView.findViewById(id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.main_tv_title;
      TextView mainTvTitle = rootView.findViewById(id);
      if (mainTvTitle == null) {
        break missingId;
      }

      id = R.id.zpan;
      PieView zpan = rootView.findViewById(id);
      if (zpan == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout; a different root type fails here with
      // ClassCastException even when every ID was found.
      return new FragmentMainBinding((FrameLayout) rootView, imageStart, mainDecide, mainIvSetting,
          mainIvTicket, mainOption, mainQuestionTv, mainTopLayout, mainTvTitle, zpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
