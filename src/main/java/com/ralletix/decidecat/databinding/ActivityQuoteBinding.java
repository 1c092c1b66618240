/*
 * Gives typed references to the views of the activity_quote layout: a back image, a recycler list,
 * a status view and a top bar with a title. inflate produces the root and passes it to bind, which
 * finds each of the five children by id and builds the binding only when all are present, or else
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

/**
 * Built only by bind through the private constructor; fields are final and non-null for every
 * instance.
 */
public final class ActivityQuoteBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quoteIvBack;

  /**
   * Exposed as a bare view; adapter and layout manager setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView quoteRecyclerView;

  @NonNull
  public final StatusBarView quoteStatusView;

  @NonNull
  public final RelativeLayout quoteTopLayout;

  @NonNull
  public final TextView quoteTvTitle;

  private ActivityQuoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView quoteIvBack,
      @NonNull RecyclerView quoteRecyclerView, @NonNull StatusBarView quoteStatusView,
      @NonNull RelativeLayout quoteTopLayout, @NonNull TextView quoteTvTitle) {
    this.rootView = rootView;
    this.quoteIvBack = quoteIvBack;
    this.quoteRecyclerView = quoteRecyclerView;
    this.quoteStatusView = quoteStatusView;
    this.quoteTopLayout = quoteTopLayout;
    this.quoteTvTitle = quoteTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so the layout's root, not the parent, reaches bind; a requested
   * attach then calls addView on parent, which must be non-null in that case.
   */
  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error code after the block; ids are tried in alphabetical order,
    // so the first missing in that order is reported.
    missingId: {
      id = R.id.quote_iv_back;
      ImageView quoteIvBack = rootView.findViewById(id);
      if (quoteIvBack == null) {
        break missingId;
      }

      id = R.id.quote_recycler_view;
      RecyclerView quoteRecyclerView = rootView.findViewById(id);
      if (quoteRecyclerView == null) {
        break missingId;
      }

      id = R.id.quote_statusView;
      StatusBarView quoteStatusView = rootView.findViewById(id);
      if (quoteStatusView == null) {
        break missingId;
      }

      id = R.id.quote_top_layout;
      RelativeLayout quoteTopLayout = rootView.findViewById(id);
      if (quoteTopLayout == null) {
        break missingId;
      }

      id = R.id.quote_tv_title;
      TextView quoteTvTitle = rootView.findViewById(id);
      if (quoteTvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityQuoteBinding((RelativeLayout) rootView, quoteIvBack, quoteRecyclerView,
          quoteStatusView, quoteTopLayout, quoteTvTitle);
    }
    // For a missing quote_tv_title, id keeps that value and the message ends in
    // ":id/quote_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
