/*
 * Binds the activity_horoscope_change layout, whose root is a LinearLayout, to typed fields. These
 * are a StatusBarView, a back image, a top RelativeLayout with a title text, and twelve
 * LinearLayout children with horoscope-prefixed ids. inflate creates the tree and passes it to
 * bind, which resolves all sixteen children in a fixed order. Any missing child stops the lookup
 * and raises a NullPointerException naming that id; otherwise the private constructor stores the
 * root and every child in final fields.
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

public final class ActivityHoroscopeChangeBinding implements ViewBinding {
  /**
   * Unlike the dice and English bindings, the root here is a LinearLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.dice_statusView, the same id constant the dice binding uses; findViewById
   * searches only the tree under rootView, so sharing the id does not reach into any other layout.
   */
  @NonNull
  public final StatusBarView diceStatusView;

  @NonNull
  public final LinearLayout horoscopeBaiyang;

  @NonNull
  public final ImageView horoscopeChangeIvBack;

  @NonNull
  public final RelativeLayout horoscopeChangeTopLayout;

  @NonNull
  public final TextView horoscopeChangeTvTitle;

  @NonNull
  public final LinearLayout horoscopeChunv;

  @NonNull
  public final LinearLayout horoscopeJinniu;

  @NonNull
  public final LinearLayout horoscopeJuxie;

  @NonNull
  public final LinearLayout horoscopeMojie;

  @NonNull
  public final LinearLayout horoscopeSheshou;

  @NonNull
  public final LinearLayout horoscopeShizi;

  @NonNull
  public final LinearLayout horoscopeShuangyu;

  @NonNull
  public final LinearLayout horoscopeShuangzi;

  @NonNull
  public final LinearLayout horoscopeShuiping;

  @NonNull
  public final LinearLayout horoscopeTiancheng;

  @NonNull
  public final LinearLayout horoscopeTianxie;

  /**
   * Private, so the sixteen children are supplied only by bind, after each one has passed its null
   * check.
   */
  private ActivityHoroscopeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarView diceStatusView, @NonNull LinearLayout horoscopeBaiyang,
      @NonNull ImageView horoscopeChangeIvBack,
      @NonNull RelativeLayout horoscopeChangeTopLayout,
      @NonNull TextView horoscopeChangeTvTitle, @NonNull LinearLayout horoscopeChunv,
      @NonNull LinearLayout horoscopeJinniu, @NonNull LinearLayout horoscopeJuxie,
      @NonNull LinearLayout horoscopeMojie, @NonNull LinearLayout horoscopeSheshou,
      @NonNull LinearLayout horoscopeShizi, @NonNull LinearLayout horoscopeShuangyu,
      @NonNull LinearLayout horoscopeShuangzi, @NonNull LinearLayout horoscopeShuiping,
      @NonNull LinearLayout horoscopeTiancheng, @NonNull LinearLayout horoscopeTianxie) {
    this.rootView = rootView;
    this.diceStatusView = diceStatusView;
    this.horoscopeBaiyang = horoscopeBaiyang;
    this.horoscopeChangeIvBack = horoscopeChangeIvBack;
    this.horoscopeChangeTopLayout = horoscopeChangeTopLayout;
    this.horoscopeChangeTvTitle = horoscopeChangeTvTitle;
    this.horoscopeChunv = horoscopeChunv;
    this.horoscopeJinniu = horoscopeJinniu;
    this.horoscopeJuxie = horoscopeJuxie;
    this.horoscopeMojie = horoscopeMojie;
    this.horoscopeSheshou = horoscopeSheshou;
    this.horoscopeShizi = horoscopeShizi;
    this.horoscopeShuangyu = horoscopeShuangyu;
    this.horoscopeShuangzi = horoscopeShuangzi;
    this.horoscopeShuiping = horoscopeShuiping;
    this.horoscopeTiancheng = horoscopeTiancheng;
    this.horoscopeTianxie = horoscopeTianxie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoroscopeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is not attached to any container and
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only as a source of layout parameters; the addView
    // below does the attach, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horoscope_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree is checked exactly as a tree passed
    // straight to bind.
    return bind(root);
  }

  /**
   * The order of the checks decides the error message: if both horoscope_chunv and
   * horoscope_tianxie were missing, only horoscope_chunv is reported, since it is checked first.
   * getResourceName yields the package:type/entry form, such as package:id/horoscope_chunv.
   */
  @NonNull
  public static ActivityHoroscopeChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit; id is assigned just before each
    // lookup, so on exit it identifies the view that was null.
    missingId: {
      id = R.id.dice_statusView;
      StatusBarView diceStatusView = rootView.findViewById(id);
      if (diceStatusView == null) {
        break missingId;
      }

      id = R.id.horoscope_baiyang;
      LinearLayout horoscopeBaiyang = rootView.findViewById(id);
      if (horoscopeBaiyang == null) {
        break missingId;
      }

      id = R.id.horoscope_change_iv_back;
      ImageView horoscopeChangeIvBack = rootView.findViewById(id);
      if (horoscopeChangeIvBack == null) {
        break missingId;
      }

      id = R.id.horoscope_change_top_layout;
      RelativeLayout horoscopeChangeTopLayout = rootView.findViewById(id);
      if (horoscopeChangeTopLayout == null) {
        break missingId;
      }

      id = R.id.horoscope_change_tv_title;
      TextView horoscopeChangeTvTitle = rootView.findViewById(id);
      if (horoscopeChangeTvTitle == null) {
        break missingId;
      }

      id = R.id.horoscope_chunv;
      LinearLayout horoscopeChunv = rootView.findViewById(id);
      if (horoscopeChunv == null) {
        break missingId;
      }

      id = R.id.horoscope_jinniu;
      LinearLayout horoscopeJinniu = rootView.findViewById(id);
      if (horoscopeJinniu == null) {
        break missingId;
      }

      id = R.id.horoscope_juxie;
      LinearLayout horoscopeJuxie = rootView.findViewById(id);
      if (horoscopeJuxie == null) {
        break missingId;
      }

      id = R.id.horoscope_mojie;
      LinearLayout horoscopeMojie = rootView.findViewById(id);
      if (horoscopeMojie == null) {
        break missingId;
      }

      id = R.id.horoscope_sheshou;
      LinearLayout horoscopeSheshou = rootView.findViewById(id);
      if (horoscopeSheshou == null) {
        break missingId;
      }

      id = R.id.horoscope_shizi;
      LinearLayout horoscopeShizi = rootView.findViewById(id);
      if (horoscopeShizi == null) {
        break missingId;
      }

      id = R.id.horoscope_shuangyu;
      LinearLayout horoscopeShuangyu = rootView.findViewById(id);
      if (horoscopeShuangyu == null) {
        break missingId;
      }

      id = R.id.horoscope_shuangzi;
      LinearLayout horoscopeShuangzi = rootView.findViewById(id);
      if (horoscopeShuangzi == null) {
        break missingId;
      }

      id = R.id.horoscope_shuiping;
      LinearLayout horoscopeShuiping = rootView.findViewById(id);
      if (horoscopeShuiping == null) {
        break missingId;
      }

      id = R.id.horoscope_tiancheng;
      LinearLayout horoscopeTiancheng = rootView.findViewById(id);
      if (horoscopeTiancheng == null) {
        break missingId;
      }

      id = R.id.horoscope_tianxie;
      LinearLayout horoscopeTianxie = rootView.findViewById(id);
      if (horoscopeTianxie == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires rootView itself to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityHoroscopeChangeBinding((LinearLayout) rootView, diceStatusView,
          horoscopeBaiyang, horoscopeChangeIvBack, horoscopeChangeTopLayout,
          horoscopeChangeTvTitle, horoscopeChunv, horoscopeJinniu, horoscopeJuxie,
          horoscopeMojie, horoscopeSheshou, horoscopeShizi, horoscopeShuangyu,
          horoscopeShuangzi, horoscopeShuiping, horoscopeTiancheng, horoscopeTianxie);
    }
    // Runs only on the break path and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an exception instead of returning null, so callers never receive
    // a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
