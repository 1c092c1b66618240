/*
 * Shows the settings screen: a header that reflects login state, plus rows for sharing the app,
 * emailing feedback, opening the bundled privacy and user-agreement pages, and copying the support
 * address. Login state comes from the "accessToken", "nickname" and "avatar" preferences.
 * configHeaderInfo redraws the header from them in onStart and onResume, so changes made on other
 * screens appear when this one returns. Tapping the header opens UserInfoActivity when a token
 * exists and starts a WxLogin login otherwise, and onActivityResult updates the header for the
 * result codes it matches.
 */
package com.ralletix.decidecat.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.SharedPreferencesUtils;
import com.ralletix.decidecat.wxapi.WxLogin;

public class SettingActivity extends AppCompatActivity {
    private RelativeLayout setting_header_layout;
    private RelativeLayout share;
    private RelativeLayout privacy;
    private RelativeLayout userAgreement;
    private RelativeLayout about;
    private RelativeLayout feedback;
    private ImageView backView;
    private ImageView logoView;
    private TextView nickName;
    private TextView loginTip;

    private static final int REQUEST_CODE = 1;


    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;

        setupUI();
    }


    private void setupUI() {
        setting_header_layout = findViewById(R.id.setting_header_layout);
        setting_header_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty token counts as logged in; request code 11 pairs with the result 111
                // that UserInfoActivity returns on logout.
                String token = (String) SharedPreferencesUtils.getParam(mContext, "accessToken", "");
                if (token.length() > 0) {
                    Intent intent = new Intent(SettingActivity.this, UserInfoActivity.class);
                    startActivityForResult(intent, 11);
                } else {
                    WxLogin.loginWx();
                }
            }
        });


        backView = findViewById(R.id.setting_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nickName = findViewById(R.id.setting_nickname);
        loginTip = findViewById(R.id.setting_login_tip);
        logoView = findViewById(R.id.setting_logo);

        share = findViewById(R.id.layout_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share intent and wraps it in a chooser, so the user picks
                // the target app each time.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享决定喵");
                intent.putExtra(Intent.EXTRA_TEXT, "发现一款好玩的App:决定喵");
                Intent chooser = Intent.createChooser(intent, "分享");
                startActivity(chooser);
            }
        });

        feedback = findViewById(R.id.layout_feedback);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:support@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "给决定喵安卓版的反馈建议");
                intent.putExtra(Intent.EXTRA_TEXT, "反馈如下:");

                // resolveActivity returns null when no installed app handles a mailto link; a
                // toast is shown then instead of calling startActivity, which would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(SettingActivity.this, "请先安装一个邮件App哦！", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacy = findViewById(R.id.layout_privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity receives the page location under "url" and its heading under
                // "title"; both policy pages are read from the app's assets.
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/decidecat_privacy.html");
                intent.putExtra("title", getResources().getString(R.string.use_privacy));
                startActivity(intent);
            }
        });

        userAgreement = findViewById(R.id.layout_userAgreement);
        userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/decidecat_user.html");
                intent.putExtra("title", getResources().getString(R.string.user_permission));
                startActivity(intent);
            }
        });

        about = findViewById(R.id.layout_about);
        // The copy listener is set on the text view inside the about row, not on the row itself,
        // so only taps on the text copy the address.
        TextView aboutTv = findViewById(R.id.layout_about_text);
        aboutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", "support@mail.example");
                //将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(SettingActivity.this, "邮箱已复制", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The header is refreshed here and again in onResume, so it is redrawn whenever the screen
     * comes back to the front.
     */
    @Override
    protected void onStart() {
        super.onStart();
        configHeaderInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //密钥不空 已登录
        configHeaderInfo();

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 111 from UserInfoActivity means the user logged out or unlinked, so the header
        // goes back to the login prompt without rereading preferences.
        if (requestCode == 11 && resultCode == 111) {
            nickName.setText("微信一键登录");
            loginTip.setText(R.string.login_tip);
            logoView.setImageResource(R.mipmap.login_header);
        } else if (requestCode == 22 && resultCode == 222) {
            //登录
            Toast.makeText(mContext,"登录onActivityResult",Toast.LENGTH_LONG).show();
            // For request 22 with result 222 the header is rebuilt from the stored token, nickname
            // and avatar; with an empty token it is left unchanged.
            String token = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "accessToken", "");
            if (token.length() > 0) {
                String nick = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "nickname", "迷糊小喵");
                nickName.setText(nick);
                loginTip.setText("今天你真好看！");
                String logoUrl = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "avatar", "");
                Glide.with(this).load(logoUrl).into(logoView);
            }
        } else if (requestCode == 33 && resultCode == 333) {
            boolean isVip = (Boolean) SharedPreferencesUtils.getParam(this, "vip", false);
        }
    }


    /**
     * Draws the header from preferences: with a token it shows the stored nickname (default 迷糊小喵),
     * a greeting and the avatar; otherwise the login prompt and the default header image.
     */
    private void configHeaderInfo() {
        String token = (String) SharedPreferencesUtils.getParam(this, "accessToken", "");
        if (token.length() > 0) {
            String nick = (String) SharedPreferencesUtils.getParam(this, "nickname", "迷糊小喵");
            nickName.setText(nick);
            loginTip.setText("今天你真好看！");
            boolean isVip = (Boolean) SharedPreferencesUtils.getParam(this, "vip", false);
            String logoUrl = (String) SharedPreferencesUtils.getParam(SettingActivity.this, "avatar", "");
            // The avatar is loaded as a bitmap with a 50-pixel corner radius and resized to
            // 100x100; a grey box shows while loading and R.mipmap.close if the load fails.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(50))
                    .placeholder(new ColorDrawable(Color.GRAY)).error(R.mipmap.close)
                    .override(100, 100);
            Glide.with(this).asBitmap().load(logoUrl).apply(requestOptions).into(logoView);
        } else {
            nickName.setText("微信一键登录");
            loginTip.setText(R.string.login_tip);
            logoView.setImageResource(R.mipmap.login_header);
        }
    }
}
