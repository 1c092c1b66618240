/*
 * Wraps the avtivity_slot_machine layout, giving typed access to its top bar, a SlotMachineView, a
 * back image, a question text and a start button. inflate loads the layout, optionally adds it to
 * a parent, and forwards the root to bind. bind finds the five views by id and fails with a
 * NullPointerException naming the first one not found. The resulting object holds these references
 * and returns the LinearLayout root from getRoot.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tiger.SlotMachineView;

public final class AvtivitySlotMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardTopLayout;

  /**
   * bind finds this view by id sm_view. If the view with that id is another type, the assignment
   * from findViewById throws a ClassCastException.
   */
  @NonNull
  public final SlotMachineView smView;

  @NonNull
  public final ImageView tigerIvBack;

  @NonNull
  public final TextView tigerQuestionTv;

  @NonNull
  public final Button tigerStart;

  private AvtivitySlotMachineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardTopLayout, @NonNull SlotMachineView smView,
      @NonNull ImageView tigerIvBack, @NonNull TextView tigerQuestionTv, @NonNull Button tigerStart) {
    this.rootView = rootView;
    this.cardTopLayout = cardTopLayout;
    this.smView = smView;
    this.tigerIvBack = tigerIvBack;
    this.tigerQuestionTv = tigerQuestionTv;
    this.tigerStart = tigerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching afterwards keeps the value returned by
    // inflate as the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.avtivity_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivitySlotMachineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_top_layout;
      RelativeLayout cardTopLayout = rootView.findViewById(id);
      if (cardTopLayout == null) {
        break missingId;
      }

      id = R.id.sm_view;
      SlotMachineView smView = rootView.findViewById(id);
      if (smView == null) {
        break missingId;
      }

      id = R.id.tiger_iv_back;
      ImageView tigerIvBack = rootView.findViewById(id);
      if (tigerIvBack == null) {
        break missingId;
      }

      id = R.id.tiger_question_tv;
      TextView tigerQuestionTv = rootView.findViewById(id);
      if (tigerQuestionTv == null) {
        break missingId;
      }

      id = R.id.tiger_start;
      Button tigerStart = rootView.findViewById(id);
      if (tigerStart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new AvtivitySlotMachineBinding((LinearLayout) rootView, cardTopLayout, smView,
          tigerIvBack, tigerQuestionTv, tigerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
