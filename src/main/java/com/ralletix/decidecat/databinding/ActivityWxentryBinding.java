/*
 * Wraps the activity_wxentry layout, which exposes no child views, so the binding holds just its
 * LinearLayout root. inflate creates the view and passes it to bind, which only checks for null
 * and casts.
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

public final class ActivityWxentryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityWxentryBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWxentryBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the one failure checked explicitly; a root that is
        // not a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityWxentryBinding((LinearLayout) rootView);
    }
}
