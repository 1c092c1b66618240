/*
 * Gives typed access to the single TextView under R.id.sm_image in the layout_slot_machine_item
 * layout, whose root is a LinearLayout. inflate creates one item and passes its root to bind. bind
 * returns the binding or throws a NullPointerException naming sm_image if that view is missing.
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

public final class LayoutSlotMachineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smImage;

  private LayoutSlotMachineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView smImage) {
    this.rootView = rootView;
    this.smImage = smImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value so bind can cast it; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_slot_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotMachineItemBinding bind(@NonNull View rootView) {
    // The lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sm_image;
      TextView smImage = rootView.findViewById(id);
      if (smImage == null) {
        break missingId;
      }

      // Reached only when sm_image was found; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new LayoutSlotMachineItemBinding((LinearLayout) rootView, smImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
