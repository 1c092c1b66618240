/*
 * Wraps the activity_ticket layout and exposes ten of its descendant views, a mix of LinearLayout,
 * TextView, ImageView and RelativeLayout, as final fields. An instance comes from inflate, which
 * delegates to bind, or from bind called directly on an already inflated view. bind looks up all
 * ten IDs in a fixed order and builds the instance only when every one is found. The private
 * constructor keeps anyone from building a binding around views that were not checked this way.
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

public final class ActivityTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ticketElm;

    @NonNull
    public final TextView ticketElmBtn;

    @NonNull
    public final ImageView ticketIvBack;

    @NonNull
    public final LinearLayout ticketMt;

    @NonNull
    public final TextView ticketMtBtn;

    @NonNull
    public final ImageView ticketMtUrl1;

    @NonNull
    public final ImageView ticketMtUrl2;

    @NonNull
    public final ImageView ticketMtUrl3;

    @NonNull
    public final ImageView ticketMtUrlGroup;

    @NonNull
    public final RelativeLayout ticketTopLayout;

    /**
     * Private, so bind is the sole path that produces an instance, and every argument it receives
     * has already been null-checked.
     */
    private ActivityTicketBinding(@NonNull final LinearLayout rootView,
                                  @NonNull final LinearLayout ticketElm,
                                  @NonNull final TextView ticketElmBtn,
                                  @NonNull final ImageView ticketIvBack,
                                  @NonNull final LinearLayout ticketMt,
                                  @NonNull final TextView ticketMtBtn,
                                  @NonNull final ImageView ticketMtUrl1,
                                  @NonNull final ImageView ticketMtUrl2,
                                  @NonNull final ImageView ticketMtUrl3,
                                  @NonNull final ImageView ticketMtUrlGroup,
                                  @NonNull final RelativeLayout ticketTopLayout) {
        this.rootView = rootView;
        this.ticketElm = ticketElm;
        this.ticketElmBtn = ticketElmBtn;
        this.ticketIvBack = ticketIvBack;
        this.ticketMt = ticketMt;
        this.ticketMtBtn = ticketMtBtn;
        this.ticketMtUrl1 = ticketMtUrl1;
        this.ticketMtUrl2 = ticketMtUrl2;
        this.ticketMtUrl3 = ticketMtUrl3;
        this.ticketMtUrlGroup = ticketMtUrlGroup;
        this.ticketTopLayout = ticketTopLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML cannot be resolved
        // against a container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attachment is split from inflation: the parent still supplies layout params, while
        // addView runs only under the flag and throws NullPointerException if the flag is true but
        // parent is null.
        View root = inflater.inflate(R.layout.activity_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findViewById searches the root and all its descendants, so these views can sit at any
        // depth; with a duplicated ID, the first match in its traversal is the one bound.
        missingId: {
            id = R.id.ticket_elm;
            LinearLayout ticketElm = rootView.findViewById(id);
            if (ticketElm == null) {
                break missingId;
            }

            id = R.id.ticket_elm_btn;
            TextView ticketElmBtn = rootView.findViewById(id);
            if (ticketElmBtn == null) {
                break missingId;
            }

            id = R.id.ticket_iv_back;
            ImageView ticketIvBack = rootView.findViewById(id);
            if (ticketIvBack == null) {
                break missingId;
            }

            id = R.id.ticket_mt;
            LinearLayout ticketMt = rootView.findViewById(id);
            if (ticketMt == null) {
                break missingId;
            }

            id = R.id.ticket_mt_btn;
            TextView ticketMtBtn = rootView.findViewById(id);
            if (ticketMtBtn == null) {
                break missingId;
            }

            id = R.id.ticket_mt_url_1;
            ImageView ticketMtUrl1 = rootView.findViewById(id);
            if (ticketMtUrl1 == null) {
                break missingId;
            }

            // If ticket_mt_url_1 resolves but ticket_mt_url_2 is missing, the break below leaves
            // id set to R.id.ticket_mt_url_2, which is the entry the exception then names.
            id = R.id.ticket_mt_url_2;
            ImageView ticketMtUrl2 = rootView.findViewById(id);
            if (ticketMtUrl2 == null) {
                break missingId;
            }

            id = R.id.ticket_mt_url_3;
            ImageView ticketMtUrl3 = rootView.findViewById(id);
            if (ticketMtUrl3 == null) {
                break missingId;
            }

            id = R.id.ticket_mt_url_group;
            ImageView ticketMtUrlGroup = rootView.findViewById(id);
            if (ticketMtUrlGroup == null) {
                break missingId;
            }

            id = R.id.ticket_top_layout;
            RelativeLayout ticketTopLayout = rootView.findViewById(id);
            if (ticketTopLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // even after all ten lookups succeed.
            return new ActivityTicketBinding((LinearLayout) rootView, ticketElm, ticketElmBtn,
                    ticketIvBack, ticketMt, ticketMtBtn, ticketMtUrl1, ticketMtUrl2, ticketMtUrl3,
                    ticketMtUrlGroup, ticketTopLayout);
        }
        // Runs only after a break, turning the numeric id into its package:type/entry name so the
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
