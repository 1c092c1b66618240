/*
 * Wraps the activity_user_info layout and exposes eight of its descendant views, five TextViews,
 * two ImageViews and a RelativeLayout, as final fields next to the RelativeLayout root. inflate
 * builds the tree and passes it to bind, which can also be called on a tree inflated elsewhere.
 * bind checks the eight IDs in a fixed order and either returns a complete binding or throws
 * naming the first one it could not find.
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

public final class ActivityUserInfoBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView userInfoAvatar;

    @NonNull
    public final TextView userInfoNickname;

    @NonNull
    public final TextView userInfoSex;

    @NonNull
    public final TextView userInfoVip;

    @NonNull
    public final TextView userinfoClose;

    @NonNull
    public final ImageView userinfoIvBack;

    @NonNull
    public final TextView userinfoLogout;

    @NonNull
    public final RelativeLayout userinfoTopLayout;

    /**
     * Private; bind passes it the eight views only after every lookup has returned non-null.
     */
    private ActivityUserInfoBinding(@NonNull final RelativeLayout rootView,
                                    @NonNull final ImageView userInfoAvatar,
                                    @NonNull final TextView userInfoNickname,
                                    @NonNull final TextView userInfoSex,
                                    @NonNull final TextView userInfoVip,
                                    @NonNull final TextView userinfoClose,
                                    @NonNull final ImageView userinfoIvBack,
                                    @NonNull final TextView userinfoLogout,
                                    @NonNull final RelativeLayout userinfoTopLayout) {
        this.rootView = rootView;
        this.userInfoAvatar = userInfoAvatar;
        this.userInfoNickname = userInfoNickname;
        this.userInfoSex = userInfoSex;
        this.userInfoVip = userInfoVip;
        this.userinfoClose = userinfoClose;
        this.userinfoIvBack = userinfoIvBack;
        this.userinfoLogout = userinfoLogout;
        this.userinfoTopLayout = userinfoTopLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation itself never attaches; the parent only supplies layout params, and the
        // explicit addView runs under the flag, throwing NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go in a fixed order, overwriting id each time, so the first null exits with id
        // on that view; views found earlier are discarded with the block.
        missingId: {
            id = R.id.user_info_avatar;
            ImageView userInfoAvatar = rootView.findViewById(id);
            if(userInfoAvatar == null) {
                break missingId;
            }

            id = R.id.user_info_nickname;
            TextView userInfoNickname = rootView.findViewById(id);
            if(userInfoNickname == null) {
                break missingId;
            }

            id = R.id.user_info_sex;
            TextView userInfoSex = rootView.findViewById(id);
            if(userInfoSex == null) {
                break missingId;
            }

            id = R.id.user_info_vip;
            TextView userInfoVip = rootView.findViewById(id);
            if(userInfoVip == null) {
                break missingId;
            }

            // If user_info_vip was found but userinfo_close is missing, id is R.id.userinfo_close
            // when the break runs, and the thrown message names userinfo_close.
            id = R.id.userinfo_close;
            TextView userinfoClose = rootView.findViewById(id);
            if(userinfoClose == null) {
                break missingId;
            }

            id = R.id.userinfo_iv_back;
            ImageView userinfoIvBack = rootView.findViewById(id);
            if(userinfoIvBack == null) {
                break missingId;
            }

            id = R.id.userinfo_logout;
            TextView userinfoLogout = rootView.findViewById(id);
            if(userinfoLogout == null) {
                break missingId;
            }

            id = R.id.userinfo_top_layout;
            RelativeLayout userinfoTopLayout = rootView.findViewById(id);
            if(userinfoTopLayout == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a RelativeLayout, even when all
            // eight IDs were found.
            return new ActivityUserInfoBinding((RelativeLayout) rootView, userInfoAvatar, userInfoNickname,
                    userInfoSex, userInfoVip, userinfoClose, userinfoIvBack, userinfoLogout,
                    userinfoTopLayout);
        }
        // Resource name lookup gives the message a readable package:type/entry identifier instead
        // of the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
