/*
 * Exposes the five id-bearing children of the more_cell_layout layout (three ImageViews, a
 * TextView and an inner RelativeLayout) as fields of one object whose root is also a
 * RelativeLayout. Inflation goes through inflate, which hands the new root to bind. bind walks the
 * ids in the order container, icon, imageView, title, water and stops at the first one
 * findViewById cannot find, reporting it in a NullPointerException.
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

public final class MoreCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moreCellContainer;

  @NonNull
  public final ImageView moreCellIcon;

  @NonNull
  public final ImageView moreCellImageView;

  @NonNull
  public final TextView moreCellTitle;

  @NonNull
  public final ImageView moreCellWater;

  private MoreCellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moreCellContainer, @NonNull ImageView moreCellIcon,
      @NonNull ImageView moreCellImageView, @NonNull TextView moreCellTitle,
      @NonNull ImageView moreCellWater) {
    this.rootView = rootView;
    this.moreCellContainer = moreCellContainer;
    this.moreCellIcon = moreCellIcon;
    this.moreCellImageView = moreCellImageView;
    this.moreCellTitle = moreCellTitle;
    this.moreCellWater = moreCellWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // parameters, so a caller adding the root to a container later may need to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also tests rootView itself, not just its descendants. A view of the wrong class
   * under a listed id fails with ClassCastException at its assignment rather than reaching the
   * throw below.
   */
  @NonNull
  public static MoreCellLayoutBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.more_cell_container;
      RelativeLayout moreCellContainer = rootView.findViewById(id);
      if (moreCellContainer == null) {
        break missingId;
      }

      id = R.id.more_cell_icon;
      ImageView moreCellIcon = rootView.findViewById(id);
      if (moreCellIcon == null) {
        break missingId;
      }

      id = R.id.more_cell_imageView;
      ImageView moreCellImageView = rootView.findViewById(id);
      if (moreCellImageView == null) {
        break missingId;
      }

      id = R.id.more_cell_title;
      TextView moreCellTitle = rootView.findViewById(id);
      if (moreCellTitle == null) {
        break missingId;
      }

      id = R.id.more_cell_water;
      ImageView moreCellWater = rootView.findViewById(id);
      if (moreCellWater == null) {
        break missingId;
      }

      return new MoreCellLayoutBinding((RelativeLayout) rootView, moreCellContainer, moreCellIcon,
          moreCellImageView, moreCellTitle, moreCellWater);
    }
    // getResourceName turns the int id into a readable package:type/entry name. If more_cell_icon
    // and more_cell_title were both absent, only more_cell_icon would be named, because the block
    // is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
