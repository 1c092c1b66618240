/*
 * Binds the activity_main layout, a RelativeLayout root holding a bottom navigation view, a frame
 * layout and a splash container, to typed final references. Both inflate methods end in bind,
 * which looks up the three ids in order and builds the binding only if all are present.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralletix.decidecat.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout llFrameLayout;

  @NonNull
  public final RelativeLayout splashContainer;

  /**
   * Private, so instances only come from bind, which has already rejected null views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout llFrameLayout,
      @NonNull RelativeLayout splashContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.llFrameLayout = llFrameLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root for bind, while parent still supplies
    // layout parameters. Attachment, if requested, is then done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout. It is searched along with its descendants for
   * bottomNavigationView, ll_frameLayout and splash_container, in that order.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.ll_frameLayout;
      FrameLayout llFrameLayout = rootView.findViewById(id);
      if (llFrameLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all three
      // lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, llFrameLayout,
          splashContainer);
    }
    // For example, if only splash_container is missing, the first two lookups pass, and the
    // message names R.id.splash_container by its full package:id/splash_container resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
