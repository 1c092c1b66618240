/*
 * Shows the logged-in user's nickname, VIP status and avatar from stored preferences and offers
 * two ways out. Logout removes the stored "accessToken"; the close action first asks Bmob to
 * dissociate the "weixin" auth data and then removes the token too. Both set result code 111,
 * which SettingActivity uses to reset its header, while the back arrow finishes without setting a
 * result.
 */
package com.ralletix.decidecat.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.SharedPreferencesUtils;

public class UserInfoActivity extends AppCompatActivity {

    Context mContext;
    ImageView backView;
    TextView userinfo_logout;
    TextView user_nickName;
    TextView user_sex;
    TextView user_vip;
    ImageView user_avatar;
    TextView closeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mContext = this;

        userinfo_logout = findViewById(R.id.userinfo_logout);
        user_nickName = findViewById(R.id.user_info_nickname);
        user_sex = findViewById(R.id.user_info_sex);
        user_vip = findViewById(R.id.user_info_vip);
        user_avatar = findViewById(R.id.user_info_avatar);
        closeTv = findViewById(R.id.userinfo_close);
        userinfo_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SettingActivity treats an empty token as logged out, so removing it is enough;
                // nickname, avatar and vip stay stored.
                SharedPreferencesUtils.remove(mContext, "accessToken");
                Intent returnIntent = new Intent();
                setResult(111, returnIntent);
                finish();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dissociation runs asynchronously, so the token is removed and the activity
                // finishes without waiting; its toast appears whenever done is called.
                unAssociate("weixin");
                SharedPreferencesUtils.remove(mContext, "accessToken");
                Intent returnIntent = new Intent();
                setResult(111, returnIntent);
                finish();
            }
        });

        configBack();
        configData();
    }

    private void configData() {
        // Falls back to the nickname 迷糊小喵 when none is stored; the sex field always shows 保密.
        String nickname = (String) SharedPreferencesUtils.getParam(this, "nickname", "迷糊小喵");
        user_nickName.setText(nickname);
        user_sex.setText("保密");
        // A missing "vip" flag counts as an ordinary user.
        boolean isVip = (boolean) SharedPreferencesUtils.getParam(this, "vip", false);
        if (isVip) {
            user_vip.setText("永久会员");
        } else {
            user_vip.setText("普通用户");
        }
        String avatarUrl = (String) SharedPreferencesUtils.getParam(this, "avatar", "");
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(50))
                .placeholder(new ColorDrawable(Color.GRAY)).error(R.mipmap.close)
                .override(100, 100);
        Glide.with(this)
                .asBitmap()
                .load(avatarUrl)
                .apply(requestOptions)
                .into(user_avatar);
    }

    private void configBack() {
        backView = findViewById(R.id.userinfo_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void unAssociate(String platform) {
        BmobUser.dissociateAuthData(platform, new UpdateListener() {

            @Override
            public void done(BmobException e) {
                // Error code 208 gets the same message as success; any other error shows the
                // exception's message.
                if (e == null) {
                    Toast.makeText(mContext, "注销完成,解除关联", Toast.LENGTH_SHORT).show();
                } else if (e.getErrorCode() == 208) {
                    Toast.makeText(mContext, "注销完成,解除关联", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
