/*
 * Wraps the card_item layout, exposing a back image, a RelativeLayout and a front text view under
 * a LinearLayout root. inflate hands the inflated tree to bind. bind locates the three views by id
 * in a fixed order and builds the instance, or throws a NullPointerException naming the first id
 * it could not find.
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

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * This is a descendant found by id rl_card_root; getRoot returns the outer LinearLayout, not
   * this view.
   */
  @NonNull
  public final RelativeLayout rlCardRoot;

  @NonNull
  public final TextView textViewFront;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout rlCardRoot, @NonNull TextView textViewFront) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rlCardRoot = rlCardRoot;
    this.textViewFront = textViewFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that fit the parent while still
    // returning the layout's own root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rl_card_root;
      RelativeLayout rlCardRoot = rootView.findViewById(id);
      if (rlCardRoot == null) {
        break missingId;
      }

      id = R.id.textView_front;
      TextView textViewFront = rootView.findViewById(id);
      if (textViewFront == null) {
        break missingId;
      }

      return new CardItemBinding((LinearLayout) rootView, imageViewBack, rlCardRoot, textViewFront
          );
    }
    // id holds the lookup that failed. For example, with imageView_back present but rl_card_root
    // absent, the message ends with the resource name for rl_card_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
