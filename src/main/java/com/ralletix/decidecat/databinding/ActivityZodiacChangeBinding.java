/*
 * Wraps the activity_zodiac_change layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller gets an instance from inflate, which loads the layout and
 * passes its root to bind, or calls bind directly on a view tree it already has. bind finds a
 * status bar, a back image, a top bar, a title and twelve LinearLayout entries, then hands them
 * all to the private constructor. After that the instance only holds references, and getRoot
 * returns the same LinearLayout that bind was given.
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

public final class ActivityZodiacChangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarView diceStatusView;

  @NonNull
  public final ImageView zodiacChangeIvBack;

  @NonNull
  public final RelativeLayout zodiacChangeTopLayout;

  @NonNull
  public final TextView zodiacChangeTvTitle;

  /**
   * The twelve LinearLayout fields from zodiacGou to zodiacZhu are each looked up by their own id
   * in bind, and none may be absent. Adding one means adding a constructor parameter, a lookup
   * block and a constructor argument, all in the same order.
   */
  @NonNull
  public final LinearLayout zodiacGou;

  @NonNull
  public final LinearLayout zodiacHou;

  @NonNull
  public final LinearLayout zodiacHu;

  @NonNull
  public final LinearLayout zodiacJi;

  @NonNull
  public final LinearLayout zodiacLong;

  @NonNull
  public final LinearLayout zodiacMa;

  @NonNull
  public final LinearLayout zodiacNiu;

  @NonNull
  public final LinearLayout zodiacShe;

  @NonNull
  public final LinearLayout zodiacShu;

  @NonNull
  public final LinearLayout zodiacTu;

  @NonNull
  public final LinearLayout zodiacYang;

  @NonNull
  public final LinearLayout zodiacZhu;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private ActivityZodiacChangeBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarView diceStatusView, @NonNull ImageView zodiacChangeIvBack,
      @NonNull RelativeLayout zodiacChangeTopLayout, @NonNull TextView zodiacChangeTvTitle,
      @NonNull LinearLayout zodiacGou, @NonNull LinearLayout zodiacHou,
      @NonNull LinearLayout zodiacHu, @NonNull LinearLayout zodiacJi, @NonNull LinearLayout zodiacLong,
      @NonNull LinearLayout zodiacMa, @NonNull LinearLayout zodiacNiu,
      @NonNull LinearLayout zodiacShe, @NonNull LinearLayout zodiacShu, @NonNull LinearLayout zodiacTu,
      @NonNull LinearLayout zodiacYang, @NonNull LinearLayout zodiacZhu) {
    this.rootView = rootView;
    this.diceStatusView = diceStatusView;
    this.zodiacChangeIvBack = zodiacChangeIvBack;
    this.zodiacChangeTopLayout = zodiacChangeTopLayout;
    this.zodiacChangeTvTitle = zodiacChangeTvTitle;
    this.zodiacGou = zodiacGou;
    this.zodiacHou = zodiacHou;
    this.zodiacHu = zodiacHu;
    this.zodiacJi = zodiacJi;
    this.zodiacLong = zodiacLong;
    this.zodiacMa = zodiacMa;
    this.zodiacNiu = zodiacNiu;
    this.zodiacShe = zodiacShe;
    this.zodiacShu = zodiacShu;
    this.zodiacTu = zodiacTu;
    this.zodiacYang = zodiacYang;
    this.zodiacZhu = zodiacZhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Because
    // attachToRoot is false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_zodiac_change, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id that failed. For example, if zodiac_hu is absent, the six earlier lookups
    // have succeeded, id equals R.id.zodiac_hu, and the message below ends with that id's resource
    // name.
    missingId: {
      id = R.id.dice_statusView;
      StatusBarView diceStatusView = rootView.findViewById(id);
      if (diceStatusView == null) {
        break missingId;
      }

      id = R.id.zodiac_change_iv_back;
      ImageView zodiacChangeIvBack = rootView.findViewById(id);
      if (zodiacChangeIvBack == null) {
        break missingId;
      }

      id = R.id.zodiac_change_top_layout;
      RelativeLayout zodiacChangeTopLayout = rootView.findViewById(id);
      if (zodiacChangeTopLayout == null) {
        break missingId;
      }

      id = R.id.zodiac_change_tv_title;
      TextView zodiacChangeTvTitle = rootView.findViewById(id);
      if (zodiacChangeTvTitle == null) {
        break missingId;
      }

      id = R.id.zodiac_gou;
      LinearLayout zodiacGou = rootView.findViewById(id);
      if (zodiacGou == null) {
        break missingId;
      }

      id = R.id.zodiac_hou;
      LinearLayout zodiacHou = rootView.findViewById(id);
      if (zodiacHou == null) {
        break missingId;
      }

      id = R.id.zodiac_hu;
      LinearLayout zodiacHu = rootView.findViewById(id);
      if (zodiacHu == null) {
        break missingId;
      }

      id = R.id.zodiac_ji;
      LinearLayout zodiacJi = rootView.findViewById(id);
      if (zodiacJi == null) {
        break missingId;
      }

      id = R.id.zodiac_long;
      LinearLayout zodiacLong = rootView.findViewById(id);
      if (zodiacLong == null) {
        break missingId;
      }

      id = R.id.zodiac_ma;
      LinearLayout zodiacMa = rootView.findViewById(id);
      if (zodiacMa == null) {
        break missingId;
      }

      id = R.id.zodiac_niu;
      LinearLayout zodiacNiu = rootView.findViewById(id);
      if (zodiacNiu == null) {
        break missingId;
      }

      id = R.id.zodiac_she;
      LinearLayout zodiacShe = rootView.findViewById(id);
      if (zodiacShe == null) {
        break missingId;
      }

      id = R.id.zodiac_shu;
      LinearLayout zodiacShu = rootView.findViewById(id);
      if (zodiacShu == null) {
        break missingId;
      }

      id = R.id.zodiac_tu;
      LinearLayout zodiacTu = rootView.findViewById(id);
      if (zodiacTu == null) {
        break missingId;
      }

      id = R.id.zodiac_yang;
      LinearLayout zodiacYang = rootView.findViewById(id);
      if (zodiacYang == null) {
        break missingId;
      }

      id = R.id.zodiac_zhu;
      LinearLayout zodiacZhu = rootView.findViewById(id);
      if (zodiacZhu == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException after all lookups succeed.
      return new ActivityZodiacChangeBinding((LinearLayout) rootView, diceStatusView,
          zodiacChangeIvBack, zodiacChangeTopLayout, zodiacChangeTvTitle, zodiacGou, zodiacHou,
          zodiacHu, zodiacJi, zodiacLong, zodiacMa, zodiacNiu, zodiacShe, zodiacShu, zodiacTu,
          zodiacYang, zodiacZhu);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
