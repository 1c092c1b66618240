/*
 * Binds the activity_card layout, rooted at a LinearLayout, to six typed child fields, among them
 * a GridView and a nested LinearLayout. Both inflate methods end in bind. bind checks the children
 * in a fixed order and throws NullPointerException with the resource name of the first missing
 * one, so a returned binding has no null fields.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to it; getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDecideTv;

  @NonNull
  public final GridView cardGridView;

  @NonNull
  public final ImageView cardIvBack;

  @NonNull
  public final LinearLayout cardQuestionLayout;

  @NonNull
  public final TextView cardReset;

  @NonNull
  public final RelativeLayout cardTopLayout;

  /**
   * Only bind calls this, with every reference already checked.
   */
  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDecideTv,
      @NonNull GridView cardGridView, @NonNull ImageView cardIvBack,
      @NonNull LinearLayout cardQuestionLayout, @NonNull TextView cardReset,
      @NonNull RelativeLayout cardTopLayout) {
    this.rootView = rootView;
    this.cardDecideTv = cardDecideTv;
    this.cardGridView = cardGridView;
    this.cardIvBack = cardIvBack;
    this.cardQuestionLayout = cardQuestionLayout;
    this.cardReset = cardReset;
    this.cardTopLayout = cardTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind. A non-null parent still
    // supplies layout params, and attaching needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // break leaves id at the failed lookup. For example, with card_reset missing, four lookups
    // pass, id becomes R.id.card_reset, and card_top_layout is never looked up.
    missingId: {
      id = R.id.card_decideTv;
      TextView cardDecideTv = (TextView) rootView.findViewById(id);
      if (cardDecideTv == null) {
        break missingId;
      }

      id = R.id.card_grid_view;
      GridView cardGridView = (GridView) rootView.findViewById(id);
      if (cardGridView == null) {
        break missingId;
      }

      id = R.id.card_iv_back;
      ImageView cardIvBack = (ImageView) rootView.findViewById(id);
      if (cardIvBack == null) {
        break missingId;
      }

      id = R.id.card_question_layout;
      LinearLayout cardQuestionLayout = (LinearLayout) rootView.findViewById(id);
      if (cardQuestionLayout == null) {
        break missingId;
      }

      id = R.id.card_reset;
      TextView cardReset = (TextView) rootView.findViewById(id);
      if (cardReset == null) {
        break missingId;
      }

      id = R.id.card_top_layout;
      RelativeLayout cardTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (cardTopLayout == null) {
        break missingId;
      }

      return new ActivityCardBinding((LinearLayout) rootView, cardDecideTv, cardGridView,
          cardIvBack, cardQuestionLayout, cardReset, cardTopLayout);
    }
    // Reached only through break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
