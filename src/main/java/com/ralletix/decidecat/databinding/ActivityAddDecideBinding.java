/*
 * Binds the views of the activity_add_decide layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind directly on a view that already holds the layout. bind
 * looks up seven child views in a fixed order. It fails fast with the resource name of the first
 * one it cannot find, so a constructed binding always holds non-null references.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityAddDecideBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, reached only through getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addDecideIvBack;

  @NonNull
  public final ImageView addDecideIvDone;

  @NonNull
  public final ListView addDecideListView;

  @NonNull
  public final RelativeLayout addDecideQuestionBg;

  @NonNull
  public final EditText addDecideQuestionTv;

  @NonNull
  public final ImageView addDecideTip;

  @NonNull
  public final RelativeLayout addDecideTopLayout;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityAddDecideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addDecideIvBack, @NonNull ImageView addDecideIvDone,
      @NonNull ListView addDecideListView, @NonNull RelativeLayout addDecideQuestionBg,
      @NonNull EditText addDecideQuestionTv, @NonNull ImageView addDecideTip,
      @NonNull RelativeLayout addDecideTopLayout) {
    this.rootView = rootView;
    this.addDecideIvBack = addDecideIvBack;
    this.addDecideIvDone = addDecideIvDone;
    this.addDecideListView = addDecideListView;
    this.addDecideQuestionBg = addDecideQuestionBg;
    this.addDecideQuestionTv = addDecideQuestionTv;
    this.addDecideTip = addDecideTip;
    this.addDecideTopLayout = addDecideTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is created without parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false while parent is still passed, so the root gets the parent's layout
    // params but attaching happens below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDecideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a single exit, and id still holds the ID
    // that was not found. For example, if addDecide_listView is absent, the first two lookups
    // succeed, id ends as R.id.addDecide_listView, and that name goes into the message.
    missingId: {
      id = R.id.addDecide_iv_back;
      // findViewById searches rootView and its descendants. A view with this ID but another class
      // makes the cast throw ClassCastException before the null check is reached.
      ImageView addDecideIvBack = (ImageView) rootView.findViewById(id);
      if (addDecideIvBack == null) {
        break missingId;
      }

      id = R.id.addDecide_iv_done;
      ImageView addDecideIvDone = (ImageView) rootView.findViewById(id);
      if (addDecideIvDone == null) {
        break missingId;
      }

      id = R.id.addDecide_listView;
      ListView addDecideListView = (ListView) rootView.findViewById(id);
      if (addDecideListView == null) {
        break missingId;
      }

      id = R.id.addDecide_questionBg;
      RelativeLayout addDecideQuestionBg = (RelativeLayout) rootView.findViewById(id);
      if (addDecideQuestionBg == null) {
        break missingId;
      }

      id = R.id.addDecide_questionTv;
      EditText addDecideQuestionTv = (EditText) rootView.findViewById(id);
      if (addDecideQuestionTv == null) {
        break missingId;
      }

      id = R.id.addDecide_tip;
      ImageView addDecideTip = (ImageView) rootView.findViewById(id);
      if (addDecideTip == null) {
        break missingId;
      }

      id = R.id.addDecide_top_layout;
      RelativeLayout addDecideTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (addDecideTopLayout == null) {
        break missingId;
      }

      return new ActivityAddDecideBinding((RelativeLayout) rootView, addDecideIvBack,
          addDecideIvDone, addDecideListView, addDecideQuestionBg, addDecideQuestionTv,
          addDecideTip, addDecideTopLayout);
    }
    // Reached only through break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
