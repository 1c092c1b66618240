/*
 * Binds the activity_option layout to typed, final references for its six required child views:
 * two images, a text view, a list, an editable text field and a top layout. Inflation and binding
 * both funnel into bind, which resolves the ids in a fixed order, throws on the first missing one,
 * and otherwise wraps the LinearLayout root together with those views.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decideTip;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView optionIvDone;

  @NonNull
  public final ListView optionListView;

  /**
   * Typed as EditText, so callers get an editable field despite the field's name.
   */
  @NonNull
  public final EditText optionQuestionTv;

  @NonNull
  public final RelativeLayout optionTopLayout;

  /**
   * Private; bind is the only caller, and it passes views that are already known to be non-null.
   */
  private ActivityOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView decideTip,
      @NonNull TextView deleteTv, @NonNull ImageView optionIvDone,
      @NonNull ListView optionListView, @NonNull EditText optionQuestionTv,
      @NonNull RelativeLayout optionTopLayout) {
    this.rootView = rootView;
    this.decideTip = decideTip;
    this.deleteTv = deleteTv;
    this.optionIvDone = optionIvDone;
    this.optionListView = optionListView;
    this.optionQuestionTv = optionQuestionTv;
    this.optionTopLayout = optionTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the layout root comes back for bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root containing decide_tip, delete_tv, option_iv_done, option_listView,
   * option_questionTv and option_top_layout. A view with one of these ids but a different class
   * fails its typed assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.decide_tip;
      ImageView decideTip = rootView.findViewById(id);
      if (decideTip == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.option_iv_done;
      ImageView optionIvDone = rootView.findViewById(id);
      if (optionIvDone == null) {
        break missingId;
      }

      id = R.id.option_listView;
      ListView optionListView = rootView.findViewById(id);
      if (optionListView == null) {
        break missingId;
      }

      // The found view must be an EditText, or a subclass of it, for this assignment to succeed.
      id = R.id.option_questionTv;
      EditText optionQuestionTv = rootView.findViewById(id);
      if (optionQuestionTv == null) {
        break missingId;
      }

      id = R.id.option_top_layout;
      RelativeLayout optionTopLayout = rootView.findViewById(id);
      if (optionTopLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-view error.
      return new ActivityOptionBinding((LinearLayout) rootView, decideTip, deleteTv, optionIvDone,
          optionListView, optionQuestionTv, optionTopLayout);
    }
    // For example, a layout lacking option_listView fails on the fourth lookup, and id then names
    // R.id.option_listView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
