/*
 * Lets the user pick one of twelve horoscope entries from a full-screen list. Each entry's click
 * handler does the same three steps in order. It passes the matching HoroscopeTypeEnum constant to
 * HoroscopeManager.setHoroscopeType, broadcasts the entry's lowercase key with the action
 * "fragment_home_left" through BroadCastManager, and finishes the activity. The enum constant and
 * the broadcast string are written separately in each handler. Adding or renaming an entry
 * therefore means changing the layout id, the enum constant and the string together.
 */
package com.ralletix.decidecat.star;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.BroadCastManager;
import com.ralletix.decidecat.tools.HoroscopeManager;
import com.ralletix.decidecat.tools.HoroscopeManager.HoroscopeTypeEnum;

public class HoroscopeChangeActivity extends AppCompatActivity {

    /**
     * Both fields hold this activity: mContext is passed to HoroscopeManager and mActivity to
     * BroadCastManager.
     */
    Context mContext;
    Activity mActivity;

    ImageView backView;

    /**
     * One row per entry. Each row's layout id suffix matches the string it broadcasts when
     * clicked.
     */
    LinearLayout baiyangLayout;
    LinearLayout jinniuLayout;
    LinearLayout shuangziLayout;
    LinearLayout juxieLayout;
    LinearLayout shiziLayout;
    LinearLayout chunvLayout;
    LinearLayout tianchengLayout;
    LinearLayout tianxieLayout;
    LinearLayout sheshouLayout;
    LinearLayout mojieLayout;
    LinearLayout shuipingLayout;
    LinearLayout shuangyuLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_change);

        mActivity = this;
        mContext = this;

        fullScreen();

        backView = findViewById(R.id.horoscope_change_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Every id here must exist in activity_horoscope_change, because each result is used below
        // without a null check.
        baiyangLayout = findViewById(R.id.horoscope_baiyang);
        jinniuLayout = findViewById(R.id.horoscope_jinniu);
        shuangziLayout = findViewById(R.id.horoscope_shuangzi);
        juxieLayout = findViewById(R.id.horoscope_juxie);
        shiziLayout = findViewById(R.id.horoscope_shizi);
        chunvLayout = findViewById(R.id.horoscope_chunv);
        tianchengLayout = findViewById(R.id.horoscope_tiancheng);
        tianxieLayout = findViewById(R.id.horoscope_tianxie);
        sheshouLayout = findViewById(R.id.horoscope_sheshou);
        mojieLayout = findViewById(R.id.horoscope_mojie);
        shuipingLayout = findViewById(R.id.horoscope_shuiping);
        shuangyuLayout = findViewById(R.id.horoscope_shuangyu);

        baiyangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is the same in every handler: record the type, send the matching key,
                // then close. The broadcast receiver gets only this string, not the enum constant.
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeBaiyang);
                sendBroadcastToFragment("baiyang");
                finish();
            }
        });

        jinniuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in every handler, the enum constant and the string key have to name the same
                // entry, or stored state and the broadcast will disagree.
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeJinniu);
                sendBroadcastToFragment("jinniu");
                finish();
            }
        });

        shuangziLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeShuangzi);
                sendBroadcastToFragment("shuangzi");
                finish();
            }
        });

        juxieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeJuxie);
                sendBroadcastToFragment("juxie");
                finish();
            }
        });

        shiziLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeShizi);
                sendBroadcastToFragment("shizi");
                finish();
            }
        });

        chunvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeChunv);
                sendBroadcastToFragment("chunv");
                finish();
            }
        });

        tianchengLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this string separates this entry's broadcast from the others, so it must
                // stay unique among the twelve.
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeTiancheng);
                sendBroadcastToFragment("tiancheng");
                finish();
            }
        });

        tianxieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeTianxie);
                sendBroadcastToFragment("tianxie");
                finish();
            }
        });

        sheshouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeSheshou);
                sendBroadcastToFragment("sheshou");
                finish();
            }
        });

        mojieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeMojie);
                sendBroadcastToFragment("mojie");
                finish();
            }
        });

        shuipingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeShuiping);
                sendBroadcastToFragment("shuiping");
                finish();
            }
        });

        shuangyuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is called last in every handler, so the picker closes only after both
                // the update and the broadcast have been issued.
                HoroscopeManager.setHoroscopeType(mContext, HoroscopeTypeEnum.HoroscopeTypeShuangyu);
                sendBroadcastToFragment("shuangyu");
                finish();
            }
        });
    }

    /**
     * The Intent carries no component, only an action and the "horoscope" string extra, so it can
     * be matched only by the action string "fragment_home_left".
     */
    private void sendBroadcastToFragment(String horoscope) {
        Intent intent = new Intent();
        intent.putExtra("horoscope", horoscope);
        intent.setAction("fragment_home_left");
        BroadCastManager.getInstance().sendBroadCast(mActivity, intent);
    }

    /**
     * On API 21 and above, the content is laid out behind the status bar (LAYOUT_FULLSCREEN),
     * insets are kept stable (LAYOUT_STABLE), and the status bar is made transparent. On older
     * versions the window is left unchanged. setStatusBarColor needs API 21, which is why the
     * version check wraps both calls.
     */
    private void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
