/*
 * Gives typed access to the views of the fragment_more layout: a RelativeLayout, a TextView, a
 * LinearLayout, an ImageView and four MoreCell views. inflate builds the layout under an optional
 * parent and passes its root to bind. bind requires all eight IDs to resolve inside that root
 * before building the binding, and getRoot exposes the FrameLayout root.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.MoreCell;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final LinearLayout moreAd;

  @NonNull
  public final MoreCell moreBook;

  @NonNull
  public final MoreCell moreCard;

  @NonNull
  public final MoreCell moreDice;

  @NonNull
  public final ImageView moreIvSetting;

  @NonNull
  public final MoreCell moreTiger;

  /**
   * Four parameters are MoreCell, so their order must match the call in bind exactly; a swap would
   * compile and silently put another cell in the moreBook field.
   */
  private FragmentMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull LinearLayout moreAd, @NonNull MoreCell moreBook, @NonNull MoreCell moreCard,
      @NonNull MoreCell moreDice, @NonNull ImageView moreIvSetting,
      @NonNull MoreCell moreTiger) {
    this.rootView = rootView;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.moreAd = moreAd;
    this.moreBook = moreBook;
    this.moreCard = moreCard;
    this.moreDice = moreDice;
    this.moreIvSetting = moreIvSetting;
    this.moreTiger = moreTiger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the root element are not turned into layout
    // parameters; callers that need them should pass the container to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the root, not the parent, is returned and bind receives the FrameLayout
    // itself.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // IDs are checked in order from main_top_layout to more_tiger; if both more_dice and
    // more_tiger are absent, only more_dice is reported, because the break fires at the first
    // null.
    missingId: {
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

      id = R.id.more_ad;
      LinearLayout moreAd = rootView.findViewById(id);
      if (moreAd == null) {
        break missingId;
      }

      id = R.id.more_book;
      MoreCell moreBook = rootView.findViewById(id);
      if (moreBook == null) {
        break missingId;
      }

      id = R.id.more_card;
      MoreCell moreCard = rootView.findViewById(id);
      if (moreCard == null) {
        break missingId;
      }

      id = R.id.more_dice;
      MoreCell moreDice = rootView.findViewById(id);
      if (moreDice == null) {
        break missingId;
      }

      id = R.id.more_iv_setting;
      ImageView moreIvSetting = rootView.findViewById(id);
      if (moreIvSetting == null) {
        break missingId;
      }

      id = R.id.more_tiger;
      MoreCell moreTiger = rootView.findViewById(id);
      if (moreTiger == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new FragmentMoreBinding((FrameLayout) rootView, mainTopLayout, mainTvTitle, moreAd,
          moreBook, moreCard, moreDice, moreIvSetting, moreTiger);
    }
    // id still holds the ID whose lookup returned null, since the break leaves the block right
    // after that assignment and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
