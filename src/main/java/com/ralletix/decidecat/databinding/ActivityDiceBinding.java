/*
 * Gives typed, non-null access to the views of the activity_dice layout. Callers either use
 * inflate, which creates the view tree and hands it to bind, or pass an existing tree straight to
 * bind. bind looks up each required child by id and stops at the first one it cannot find.
 * Otherwise it builds an instance holding the root and all twelve child references. The fields are
 * final and set once in the private constructor, so an instance always reflects the tree it was
 * bound to.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which casts it to RelativeLayout before storing it; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRollDice;

  @NonNull
  public final RelativeLayout diceDiceView;

  @NonNull
  public final ImageView diceIvBack;

  @NonNull
  public final StatusBarView diceStatusView;

  @NonNull
  public final ImageView imgRolling;

  @NonNull
  public final ImageView imgRolling2;

  @NonNull
  public final ImageView imgRolling3;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityDiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRollDice,
      @NonNull RelativeLayout diceDiceView, @NonNull ImageView diceIvBack,
      @NonNull StatusBarView diceStatusView, @NonNull ImageView imgRolling,
      @NonNull ImageView imgRolling2, @NonNull ImageView imgRolling3,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3) {
    this.rootView = rootView;
    this.btnRollDice = btnRollDice;
    this.diceDiceView = diceDiceView;
    this.diceIvBack = diceIvBack;
    this.diceStatusView = diceStatusView;
    this.imgRolling = imgRolling;
    this.imgRolling2 = imgRolling2;
    this.imgRolling3 = imgRolling3;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only to build layout parameters for root;
    // the attach is done separately below, so the same tree reaches bind either way.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id in the order below, so with several views
   * absent only the earliest in that order is named.
   */
  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the lookup that failed; the end of the block is reached only by
    // a break, because the path where all twelve views are found returns.
    missingId: {
      id = R.id.btnRollDice;
      TextView btnRollDice = rootView.findViewById(id);
      if (btnRollDice == null) {
        break missingId;
      }

      id = R.id.dice_diceView;
      RelativeLayout diceDiceView = rootView.findViewById(id);
      if (diceDiceView == null) {
        break missingId;
      }

      id = R.id.dice_iv_back;
      ImageView diceIvBack = rootView.findViewById(id);
      if (diceIvBack == null) {
        break missingId;
      }

      id = R.id.dice_statusView;
      StatusBarView diceStatusView = rootView.findViewById(id);
      if (diceStatusView == null) {
        break missingId;
      }

      id = R.id.imgRolling;
      ImageView imgRolling = rootView.findViewById(id);
      if (imgRolling == null) {
        break missingId;
      }

      id = R.id.imgRolling2;
      ImageView imgRolling2 = rootView.findViewById(id);
      if (imgRolling2 == null) {
        break missingId;
      }

      id = R.id.imgRolling3;
      ImageView imgRolling3 = rootView.findViewById(id);
      if (imgRolling3 == null) {
        break missingId;
      }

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

      id = R.id.number1;
      TextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other View type throws
      // ClassCastException here even if all children were found.
      return new ActivityDiceBinding((RelativeLayout) rootView, btnRollDice, diceDiceView,
          diceIvBack, diceStatusView, imgRolling, imgRolling2, imgRolling3, mainTopLayout,
          mainTvTitle, number1, number2, number3);
    }
    // Turns the failing integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
