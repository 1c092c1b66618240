/*
 * Wraps the decide_item layout, giving typed fields for an edit icon and a text view inside a
 * LinearLayout root. Instances come from inflate, which loads the layout and calls bind, or from
 * bind on an existing tree. bind looks up both views by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class DecideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id decide_item_edit. Like decideItemTv, it is never null once the binding exists,
   * because bind throws first.
   */
  @NonNull
  public final ImageView decideItemEdit;

  @NonNull
  public final TextView decideItemTv;

  private DecideItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView decideItemEdit,
      @NonNull TextView decideItemTv) {
    this.rootView = rootView;
    this.decideItemEdit = decideItemEdit;
    this.decideItemTv = decideItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecideItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.decide_item_edit;
      ImageView decideItemEdit = rootView.findViewById(id);
      if (decideItemEdit == null) {
        break missingId;
      }

      id = R.id.decide_item_tv;
      TextView decideItemTv = rootView.findViewById(id);
      if (decideItemTv == null) {
        break missingId;
      }

      // Both lookups passed. The root is cast, so a layout whose top element is not a LinearLayout
      // throws a ClassCastException here.
      return new DecideItemBinding((LinearLayout) rootView, decideItemEdit, decideItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
