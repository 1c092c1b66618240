/*
 * Lets the user pick one of twelve zodiacs. Tapping a row passes the matching ZodiacTypeEnum value
 * to ZodiacManager.setZodiacType, then finishes with result code 1 and a "zodiac" extra holding
 * that zodiac's pinyin key. ZodiacActivity treats code 1 as a change and re-reads ZodiacManager to
 * refresh its screen. Every listener calls setZodiacType before selectCurrentZodiac, so the new
 * value is handed over before the result is delivered. The back icon finishes without a result,
 * which the caller receives as canceled.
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
import com.ralletix.decidecat.tools.ZodiacManager;

public class ZodiacChangeActivity extends AppCompatActivity {
    /**
     * Both fields hold this activity; the listeners pass mContext to ZodiacManager.
     */
    Activity mActivity;
    Context mContext;

    ImageView backView;
    /**
     * One clickable row per zodiac, twelve in all, each found in initView by its own id and given
     * its own listener.
     */
    LinearLayout shuLayout;
    LinearLayout niuLayout;
    LinearLayout huLayout;
    LinearLayout tuLayout;
    LinearLayout longLayout;
    LinearLayout sheLayout;
    LinearLayout maLayout;
    LinearLayout yangLayout;
    LinearLayout houLayout;
    LinearLayout jiLayout;
    LinearLayout gouLayout;
    LinearLayout zhuLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zodiac_change);

        mActivity = this;
        mContext = this;
        fullScreen();
        initView();

    }

    private void initView(){
        backView = findViewById(R.id.zodiac_change_iv_back);
        // Finishing here without setResult reports RESULT_CANCELED, so ZodiacActivity keeps its
        // current zodiac and data.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shuLayout = findViewById(R.id.zodiac_shu);
        niuLayout = findViewById(R.id.zodiac_niu);
        huLayout = findViewById(R.id.zodiac_hu);
        tuLayout = findViewById(R.id.zodiac_tu);
        longLayout = findViewById(R.id.zodiac_long);
        sheLayout = findViewById(R.id.zodiac_she);
        maLayout = findViewById(R.id.zodiac_ma);
        yangLayout = findViewById(R.id.zodiac_yang);
        houLayout = findViewById(R.id.zodiac_hou);
        jiLayout = findViewById(R.id.zodiac_ji);
        gouLayout = findViewById(R.id.zodiac_gou);
        zhuLayout = findViewById(R.id.zodiac_zhu);

        // Every listener below follows this pattern. The enum constant and the string key must
        // name the same zodiac, since ZodiacManager receives the enum while the caller only logs
        // the string. Adding or renaming a zodiac means changing the layout id, the listener, the
        // enum value and the key together.
        shuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeShu);
                selectCurrentZodiac("shu");
            }
        });
        niuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeNiu);
                selectCurrentZodiac("niu");
            }
        });
        huLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeHu);
                selectCurrentZodiac("hu");
            }
        });
        tuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeTu);
                selectCurrentZodiac("tu");
            }
        });
        longLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeLong);
                selectCurrentZodiac("long");
            }
        });

        sheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeShe);
                selectCurrentZodiac("she");
            }
        });
        maLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeMa);
                selectCurrentZodiac("ma");
            }
        });
        yangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeYang);
                selectCurrentZodiac("yang");
            }
        });
        houLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeHou);
                selectCurrentZodiac("hou");
            }
        });
        jiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeJi);
                selectCurrentZodiac("ji");
            }
        });
        gouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeGou);
                selectCurrentZodiac("gou");
            }
        });
        zhuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZodiacManager.setZodiacType(mContext,ZodiacManager.ZodiacTypeEnum.ZodiacTypeZhu);
                selectCurrentZodiac("zhu");
            }
        });
    }

    /**
     * Shared exit for all twelve listeners. Nothing but the key travels back in the intent; the
     * chosen type itself reaches the caller through ZodiacManager.
     */
    private void selectCurrentZodiac(String zodiac){
        Intent intent = new Intent();

        intent.putExtra("zodiac",zodiac);
        // ZodiacActivity checks for exactly 1 rather than RESULT_OK (-1). Changing this code
        // without changing the caller would make every pick look like a cancel, and the screen
        // would not refresh.
        setResult(1,intent);
        finish();
    }

    /**
     * Same status-bar setup as ZodiacActivity: on API 21 and above, content lays out beneath a
     * transparent status bar.
     */
    private void fullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
