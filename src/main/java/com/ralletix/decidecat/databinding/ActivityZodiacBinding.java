/*
 * Wraps the activity_zodiac layout and exposes ten descendant views, four with horoscope_detail
 * IDs and six with zodiac IDs, beside its LinearLayout root. inflate produces the tree and passes
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the ten IDs
 * in declaration order and returns a binding only when all are present; otherwise it throws naming
 * the first ID that was missing.
 */
package com.ralletix.decidecat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.canvas.StatusBarView;

public final class ActivityZodiacBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, the same type bind casts to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView horoscopeDetailIvBack;

    @NonNull
    public final StatusBarView horoscopeDetailStatusView;

    @NonNull
    public final RelativeLayout horoscopeDetailTopLayout;

    @NonNull
    public final TextView horoscopeDetailTvTitle;

    @NonNull
    public final ImageView zodiacChangeIv;

    @NonNull
    public final ImageView zodiacIv;

    @NonNull
    public final TextView zodiacLoveTv;

    @NonNull
    public final TextView zodiacMoneyTv;

    @NonNull
    public final TextView zodiacTitleTv;

    @NonNull
    public final TextView zodiacWorkTv;

    /**
     * Private, so instances exist only through bind, with every argument already checked for null.
     */
    private ActivityZodiacBinding(@NonNull final LinearLayout rootView,
                                  @NonNull final ImageView horoscopeDetailIvBack,
                                  @NonNull final StatusBarView horoscopeDetailStatusView,
                                  @NonNull final RelativeLayout horoscopeDetailTopLayout,
                                  @NonNull final TextView horoscopeDetailTvTitle,
                                  @NonNull final ImageView zodiacChangeIv,
                                  @NonNull final ImageView zodiacIv,
                                  @NonNull final TextView zodiacLoveTv,
                                  @NonNull final TextView zodiacMoneyTv,
                                  @NonNull final TextView zodiacTitleTv,
                                  @NonNull final TextView zodiacWorkTv) {
        this.rootView = rootView;
        this.horoscopeDetailIvBack = horoscopeDetailIvBack;
        this.horoscopeDetailStatusView = horoscopeDetailStatusView;
        this.horoscopeDetailTopLayout = horoscopeDetailTopLayout;
        this.horoscopeDetailTvTitle = horoscopeDetailTvTitle;
        this.zodiacChangeIv = zodiacChangeIv;
        this.zodiacIv = zodiacIv;
        this.zodiacLoveTv = zodiacLoveTv;
        this.zodiacMoneyTv = zodiacMoneyTv;
        this.zodiacTitleTv = zodiacTitleTv;
        this.zodiacWorkTv = zodiacWorkTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root's layout_ attributes are not resolved and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false stops the inflater attaching while parent still provides layout params; the flag
        // alone decides the addView call, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZodiacBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup sets id first, so a break leaves id equal to the ID that came back null;
        // views found before it are dropped when the block ends.
        missingId: {
            id = R.id.horoscope_detail_iv_back;
            ImageView horoscopeDetailIvBack = rootView.findViewById(id);
            if (horoscopeDetailIvBack == null) {
                break missingId;
            }

            id = R.id.horoscope_detail_statusView;
            // Assignment to StatusBarView casts findViewById's result, so a view with this ID of
            // another type throws ClassCastException instead of yielding null.
            StatusBarView horoscopeDetailStatusView = rootView.findViewById(id);
            if (horoscopeDetailStatusView == null) {
                break missingId;
            }

            id = R.id.horoscope_detail_top_layout;
            RelativeLayout horoscopeDetailTopLayout = rootView.findViewById(id);
            if (horoscopeDetailTopLayout == null) {
                break missingId;
            }

            id = R.id.horoscope_detail_tv_title;
            TextView horoscopeDetailTvTitle = rootView.findViewById(id);
            if (horoscopeDetailTvTitle == null) {
                break missingId;
            }

            // If all four horoscope_detail views exist but zodiac_change_iv does not, id is
            // R.id.zodiac_change_iv at the break and the message names that entry.
            id = R.id.zodiac_change_iv;
            ImageView zodiacChangeIv = rootView.findViewById(id);
            if (zodiacChangeIv == null) {
                break missingId;
            }

            id = R.id.zodiac_iv;
            ImageView zodiacIv = rootView.findViewById(id);
            if (zodiacIv == null) {
                break missingId;
            }

            id = R.id.zodiac_love_tv;
            TextView zodiacLoveTv = rootView.findViewById(id);
            if (zodiacLoveTv == null) {
                break missingId;
            }

            id = R.id.zodiac_money_tv;
            TextView zodiacMoneyTv = rootView.findViewById(id);
            if (zodiacMoneyTv == null) {
                break missingId;
            }

            id = R.id.zodiac_title_tv;
            TextView zodiacTitleTv = rootView.findViewById(id);
            if (zodiacTitleTv == null) {
                break missingId;
            }

            id = R.id.zodiac_work_tv;
            TextView zodiacWorkTv = rootView.findViewById(id);
            if (zodiacWorkTv == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout, even after all ten
            // lookups succeed.
            return new ActivityZodiacBinding((LinearLayout) rootView, horoscopeDetailIvBack,
                    horoscopeDetailStatusView, horoscopeDetailTopLayout, horoscopeDetailTvTitle,
                    zodiacChangeIv, zodiacIv, zodiacLoveTv, zodiacMoneyTv, zodiacTitleTv,
                    zodiacWorkTv);
        }
        // Converts the integer id to its package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
