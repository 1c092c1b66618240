/*
 * Gives typed access to three WheelViews, slot_1 to slot_3, in the layout_slot_machine layout,
 * whose root is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds
 * each wheel by ID or throws a NullPointerException naming the first ID absent. getRoot returns
 * the root.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tiger.WheelView;

public final class LayoutSlotMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView slot1;

  @NonNull
  public final WheelView slot2;

  @NonNull
  public final WheelView slot3;

  /**
   * All three parameters are WheelView, so only their position links slot1, slot2 and slot3 to the
   * matching IDs; bind passes them in that order.
   */
  private LayoutSlotMachineBinding(@NonNull LinearLayout rootView, @NonNull WheelView slot1,
      @NonNull WheelView slot2, @NonNull WheelView slot3) {
    this.rootView = rootView;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // If slot_1 is present but slot_2 is not, the break fires at the second lookup and slot_3 is
    // never checked, so the message names slot_2.
    missingId: {
      id = R.id.slot_1;
      WheelView slot1 = rootView.findViewById(id);
      if (slot1 == null) {
        break missingId;
      }

      id = R.id.slot_2;
      WheelView slot2 = rootView.findViewById(id);
      if (slot2 == null) {
        break missingId;
      }

      id = R.id.slot_3;
      WheelView slot3 = rootView.findViewById(id);
      if (slot3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutSlotMachineBinding((LinearLayout) rootView, slot1, slot2, slot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
