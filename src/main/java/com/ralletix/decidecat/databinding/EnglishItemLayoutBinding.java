/*
 * Wraps the english_item_layout layout, exposing two text views, chineseTv and englishTv, under a
 * LinearLayout root. inflate produces the root and passes it to bind. bind finds the views by id,
 * chinese_tv first, and throws a NullPointerException naming the first missing one.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class EnglishItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chineseTv;

  @NonNull
  public final TextView englishTv;

  private EnglishItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chineseTv,
      @NonNull TextView englishTv) {
    this.rootView = rootView;
    this.chineseTv = chineseTv;
    this.englishTv = englishTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it, while
    // bind still gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.english_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.chinese_tv;
      TextView chineseTv = rootView.findViewById(id);
      if (chineseTv == null) {
        break missingId;
      }

      id = R.id.english_tv;
      TextView englishTv = rootView.findViewById(id);
      if (englishTv == null) {
        break missingId;
      }

      return new EnglishItemLayoutBinding((LinearLayout) rootView, chineseTv, englishTv);
    }
    // If both views are missing, only chinese_tv is reported, since the first failure ends the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
