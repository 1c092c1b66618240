/*
 * Holds the three id-bearing views of the option_item layout (a RelativeLayout, an ImageView and
 * an EditText) under a LinearLayout root. Inflation and binding are split so a view created
 * elsewhere can still be wrapped. inflate only creates the hierarchy and defers to bind, which
 * looks up option_item_bg, option_item_delete and option_item_edit in that order and fails on the
 * first absent one.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout optionItemBg;

  @NonNull
  public final ImageView optionItemDelete;

  @NonNull
  public final EditText optionItemEdit;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout optionItemBg,
      @NonNull ImageView optionItemDelete, @NonNull EditText optionItemEdit) {
    this.rootView = rootView;
    this.optionItemBg = optionItemBg;
    this.optionItemDelete = optionItemDelete;
    this.optionItemEdit = optionItemEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the result is
   * detached and the caller must add it to a container.
   */
  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.option_item_bg;
      RelativeLayout optionItemBg = rootView.findViewById(id);
      if (optionItemBg == null) {
        break missingId;
      }

      id = R.id.option_item_delete;
      ImageView optionItemDelete = rootView.findViewById(id);
      if (optionItemDelete == null) {
        break missingId;
      }

      id = R.id.option_item_edit;
      EditText optionItemEdit = rootView.findViewById(id);
      if (optionItemEdit == null) {
        break missingId;
      }

      return new OptionItemBinding((LinearLayout) rootView, optionItemBg, optionItemDelete,
          optionItemEdit);
    }
    // Only the first missing id is reported. With option_item_delete absent, option_item_edit is
    // never looked up, and the message carries the full resource name of option_item_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
