/*
 * Wraps the activity_ticket_group layout, giving typed access to three descendant views and its
 * LinearLayout root. The inflate overloads inflate detached, optionally add the root to a parent,
 * then call bind. bind finds the three IDs in order and throws naming the first absent one.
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

public final class ActivityTicketGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ticketGroupIvBack;

    @NonNull
    public final RelativeLayout ticketGroupTopLayout;

    @NonNull
    public final TextView ticketGroupWechatTv;

    /**
     * Private; instances come only from bind after all three lookups succeed.
     */
    private ActivityTicketGroupBinding(@NonNull final LinearLayout rootView,
                                       @NonNull final ImageView ticketGroupIvBack,
                                       @NonNull final RelativeLayout ticketGroupTopLayout,
                                       @NonNull final TextView ticketGroupWechatTv) {
        this.rootView = rootView;
        this.ticketGroupIvBack = ticketGroupIvBack;
        this.ticketGroupTopLayout = ticketGroupTopLayout;
        this.ticketGroupWechatTv = ticketGroupWechatTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it provide layout params, but false keeps the inflater from
        // attaching; addView below does that, and fails with NullPointerException when the flag is
        // true and parent is null.
        View root = inflater.inflate(R.layout.activity_ticket_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds whichever lookup ran last, so a break leaves it on the missing view; with
        // ticket_group_iv_back present and ticket_group_top_layout absent, id ends as
        // R.id.ticket_group_top_layout.
        missingId: {
            id = R.id.ticket_group_iv_back;
            ImageView ticketGroupIvBack = rootView.findViewById(id);
            if (ticketGroupIvBack == null) {
                break missingId;
            }

            id = R.id.ticket_group_top_layout;
            RelativeLayout ticketGroupTopLayout = rootView.findViewById(id);
            if (ticketGroupTopLayout == null) {
                break missingId;
            }

            id = R.id.ticket_group_wechat_tv;
            TextView ticketGroupWechatTv = rootView.findViewById(id);
            if (ticketGroupWechatTv == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ActivityTicketGroupBinding((LinearLayout) rootView, ticketGroupIvBack,
                    ticketGroupTopLayout, ticketGroupWechatTv);
        }
        // The message gives the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
