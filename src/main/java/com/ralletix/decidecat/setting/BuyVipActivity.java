/*
 * Lets a logged-in user mark their account as VIP. Tapping the buy text updates the current Bmob
 * user, and on success it stores "vip" locally and returns result code 333 to the caller. Without
 * a login it only shows a toast.
 */
package com.ralletix.decidecat.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.SharedPreferencesUtils;

public class BuyVipActivity extends AppCompatActivity {

    Context mContext;
    TextView buy_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);
        mContext = this;
        setupUI();
    }

    private void setupUI() {
        buy_tv = findViewById(R.id.vip_buy_tv);
        buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BmobUser.isLogin()){
                    updateUser(true);
                }else {
                    Toast.makeText(mContext,"尚未登录",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    
    /** 更新用户
     */
    private void updateUser(Boolean isVip){
        // The server update runs asynchronously; the local "vip" flag and the activity result are
        // written only in done once it succeeds, so a failed update leaves local state unchanged.
        User newUser = BmobUser.getCurrentUser(User.class);
        newUser.setVip(isVip);
        newUser.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null){
                    //写入vip 到本地
                    SharedPreferencesUtils.setParam(mContext,"vip",isVip);
                    Toast.makeText(mContext,"更新用户信息成功", Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    // Result code 333 pairs with request code 33 in
                    // SettingActivity.onActivityResult.
                    setResult(333,returnIntent);
                    finish();
                }else {
                    Toast.makeText(mContext,"更新用户信息失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
