/*
 * Wraps the activity_web layout, giving typed access to a WebView, an ImageView, a TextView and a
 * RelativeLayout found under its RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind finds the four IDs in order and either returns a binding holding all of them or
 * throws naming the first missing one.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView settingWebView;

    @NonNull
    public final ImageView webIvBack;

    @NonNull
    public final TextView webTitleTv;

    @NonNull
    public final RelativeLayout webTopLayout;

    /**
     * Private; bind is the only caller.
     */
    private ActivityWebBinding(@NonNull final RelativeLayout rootView,
                               @NonNull final WebView settingWebView,
                               @NonNull final ImageView webIvBack,
                               @NonNull final TextView webTitleTv,
                               @NonNull final RelativeLayout webTopLayout) {
        this.rootView = rootView;
        this.settingWebView = settingWebView;
        this.webIvBack = webIvBack;
        this.webTitleTv = webTitleTv;
        this.webTopLayout = webTopLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent lends layout params, but attachment happens only through addView under the
        // flag, which throws NullPointerException when parent is null and the flag is true.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findViewById covers the root and every descendant; if setting_webView is absent, the
        // block exits at once with id still R.id.setting_webView, and no later lookup runs.
        missingId: {
            id = R.id.setting_webView;
            WebView settingWebView = rootView.findViewById(id);
            if (settingWebView == null) {
                break missingId;
            }

            id = R.id.web_iv_back;
            ImageView webIvBack = rootView.findViewById(id);
            if (webIvBack == null) {
                break missingId;
            }

            id = R.id.web_title_tv;
            TextView webTitleTv = rootView.findViewById(id);
            if (webTitleTv == null) {
                break missingId;
            }

            id = R.id.web_top_layout;
            RelativeLayout webTopLayout = rootView.findViewById(id);
            if (webTopLayout == null) {
                break missingId;
            }

            // A root other than RelativeLayout throws ClassCastException here.
            return new ActivityWebBinding((RelativeLayout) rootView, settingWebView, webIvBack,
                    webTitleTv, webTopLayout);
        }
        // Reached only by a break, converting id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
