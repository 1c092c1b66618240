/*
 * Wraps the activity_trivia layout and holds five of its descendant views, including a
 * RecyclerView and a StatusBarView, alongside the RelativeLayout root. Callers either inflate,
 * which creates the tree and then binds it, or call bind on a tree they already have. bind
 * resolves the five IDs in a fixed order, and the fields it fills are final.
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

public final class ActivityTriviaBinding implements ViewBinding {
    /**
     * getRoot returns this reference; its type matches the cast performed in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView triviaIvBack;

    @NonNull
    public final RecyclerView triviaRecyclerView;

    @NonNull
    public final StatusBarView triviaStatusView;

    @NonNull
    public final RelativeLayout triviaTopLayout;

    @NonNull
    public final TextView triviaTvTitle;

    /**
     * Private; only bind calls it, after confirming none of the five views is null.
     */
    private ActivityTriviaBinding(@NonNull final RelativeLayout rootView,
                                  @NonNull final ImageView triviaIvBack,
                                  @NonNull final RecyclerView triviaRecyclerView,
                                  @NonNull final StatusBarView triviaStatusView,
                                  @NonNull final RelativeLayout triviaTopLayout,
                                  @NonNull final TextView triviaTvTitle) {
        this.rootView = rootView;
        this.triviaIvBack = triviaIvBack;
        this.triviaRecyclerView = triviaRecyclerView;
        this.triviaStatusView = triviaStatusView;
        this.triviaTopLayout = triviaTopLayout;
        this.triviaTvTitle = triviaTvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTriviaBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTriviaBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never attaches here; the flag controls the
        // addView call, which throws NullPointerException for a true flag and a null parent.
        View root = inflater.inflate(R.layout.activity_trivia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTriviaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id still holding the ID it searched for; if
        // trivia_statusView is absent, the two views before it were found and id is
        // R.id.trivia_statusView at the throw.
        missingId: {
            id = R.id.trivia_iv_back;
            ImageView triviaIvBack = rootView.findViewById(id);
            if (triviaIvBack == null) {
                break missingId;
            }

            id = R.id.trivia_recycler_view;
            RecyclerView triviaRecyclerView = rootView.findViewById(id);
            if (triviaRecyclerView == null) {
                break missingId;
            }

            id = R.id.trivia_statusView;
            // The variable type fixes the cast applied to findViewById's result, so a view with
            // this ID that is not a StatusBarView throws ClassCastException.
            StatusBarView triviaStatusView = rootView.findViewById(id);
            if (triviaStatusView == null) {
                break missingId;
            }

            id = R.id.trivia_top_layout;
            RelativeLayout triviaTopLayout = rootView.findViewById(id);
            if (triviaTopLayout == null) {
                break missingId;
            }

            id = R.id.trivia_tv_title;
            TextView triviaTvTitle = rootView.findViewById(id);
            if (triviaTvTitle == null) {
                break missingId;
            }

            return new ActivityTriviaBinding((RelativeLayout) rootView, triviaIvBack, triviaRecyclerView,
                    triviaStatusView, triviaTopLayout, triviaTvTitle);
        }
        // Only reached through a break; getResourceName turns id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
