/*
 * Wraps the activity_splash layout so callers reach four of its child views through final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which resolves every child
 * by ID once and hands them to the private constructor, so the fields are fixed after
 * construction. A layout lacking any of the expected IDs makes bind throw instead of returning a
 * partial binding.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final TextView preloadView;

    @NonNull
    public final FrameLayout splashContainer;

    @NonNull
    public final ImageView splashHolder;

    private ActivitySplashBinding(@NonNull final RelativeLayout rootView,
                                  @NonNull final ImageView appLogo,
                                  @NonNull final TextView preloadView,
                                  @NonNull final FrameLayout splashContainer,
                                  @NonNull final ImageView splashHolder) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.preloadView = preloadView;
        this.splashContainer = splashContainer;
        this.splashHolder = splashHolder;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes in the XML have no parent to
        // resolve against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches here; addView does it only when asked, and attachToParent
        // true with a null parent throws NullPointerException at that call.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so the first null breaks out with id naming that
        // view; if app_logo exists but preload_view does not, id ends as R.id.preload_view.
        missingId: {
            id = R.id.app_logo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.preload_view;
            TextView preloadView = rootView.findViewById(id);
            if (preloadView == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            id = R.id.splash_holder;
            ImageView splashHolder = rootView.findViewById(id);
            if (splashHolder == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when all four
            // lookups succeeded.
            return new ActivitySplashBinding((RelativeLayout) rootView, appLogo, preloadView,
                    splashContainer, splashHolder);
        }
        // Reached only through a break; the message ends with the missing entry in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
