/*
 * Shows a horoscope detail screen: the sign name, icon and date come from HoroscopeManager, and
 * the readings come from a JSON string passed in the launching intent under "body". onCreate binds
 * the views, draws the page edge to edge, fills it from the "day" period and logs an analytics
 * event. When AdUtil allows, it also loads an interstitial ad and tries to show it half a second
 * later. Five period tabs share the parsed bodyObject and the lastTv highlight, and each tab click
 * recolors the tabs and rewrites the same group of views from its own period object. The activity
 * is also its own ad and ad-video listener, and most of those callbacks only log.
 */
package com.ralletix.decidecat.star;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.AdUtil;
import com.ralletix.decidecat.tools.AppUtil;
import com.ralletix.decidecat.tools.HoroscopeManager;
import com.ralletix.decidecat.tools.StarImageManager;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the interstitial ad listener and its video media listener, so the ad is
 * constructed with this and onADReceive hands this back as the media listener.
 */
public class HoroscopeDetailActivity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    /**
     * Log tag shared by all ad and video callbacks below.
     */
    private static final String TAG = "HoroscopeDetailActivity";
    ImageView backView;
    Context mContext;
    TextView navTitleTv;
    ScrollView scrollView;

    ImageView iconView;
    TextView nameTv;
    TextView dateTv;
    TextView todayTv;
    TextView tomorrowTv;
    TextView weekTv;
    TextView monthTv;
    TextView yearTv;
    /**
     * Tab currently drawn in the highlight color; each tab click turns this one white and then
     * points it at the clicked tab.
     */
    TextView lastTv;
    /**
     * The four right-hand info slots change meaning by period: day and tomorrow show helper sign,
     * color, number and direction; week leaves the fourth empty; month shows helper, affinity and
     * petty signs plus direction; year clears all four.
     */
    TextView oneTv;
    TextView twoTv;
    TextView threeTv;
    TextView fourTv;

    ImageView summaryIv;
    ImageView loveIv;
    ImageView moneyIv;
    ImageView workIv;

    TextView noticeTv;
    TextView luckTimeTv;
    TextView summaryTv ;
    TextView loveTv;
    TextView moneyTv;
    TextView workTv;

    /**
     * Parsed intent body, assigned only in setData; the tab handlers read its "day", "tomorrow",
     * "week", "month" and "year" objects from it.
     */
    JSONObject bodyObject;

    //插屏广告
    private UnifiedInterstitialAD interstitialAD;
    /**
     * Placement id handed to the UnifiedInterstitialAD constructor in getIAD.
     */
    private String posId = "YOUR_POS_ID";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An ad exists only if loadInterstitialAD ran, which happens only when the ad switch was
        // on, so the null check covers the switched-off case.
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_detail);
        mContext = this;
        // initView must run before setData, since setData writes into the views it looks up; both
        // depend on the layout set just above.
        initView();
        fullScreen(this);
        setData();
        statisticData();
        // The ad switch is read once per creation; when it is off, interstitialAD stays null for
        // the life of this activity.
        boolean isShowAd = AdUtil.isShowHoroscopeDetailAd();
        if (isShowAd) {
            loadInterstitialAD();
            Log.d("isShowAd", "展示广告");
        }else {
            Log.d("isShowAd", "不展示广告");
        }

    }

    /**
     * Builds a fresh ad, starts loading it, and 500 ms later tries to show it; because showAD
     * checks isValid, a load that has not finished by then means this call shows nothing.
     */
    private void loadInterstitialAD() {
        interstitialAD = getIAD();
        interstitialAD.loadAD();
        // A Handler made without a looper argument uses the calling thread's looper, here the main
        // thread, so showAD runs on the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                //execute the task
                showAD();
            }
        }, 500);
    }

    private void statisticData() {
        // Sends one show_horoscope_detail analytics event per onCreate, with the sign title under
        // the "horoscope" key.
        String currentHoroscopeTitle = HoroscopeManager.getUserHoroscopeTitleName(mContext);
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("horoscope",currentHoroscopeTitle);
        MobclickAgent.onEventObject(mContext,"show_horoscope_detail", valueMap);
    }

    /**
     * Fills the header from the stored sign, then fills the reading views from the "day" object
     * the same way clickToday does, matching the today tab that initView highlights first.
     */
    private void setData() {
        String name = HoroscopeManager.getUserHoroscopeTitleName(mContext);
        String iconImgName = HoroscopeManager.getUserHoroscopeImgName(mContext);
        String date = HoroscopeManager.getUserHoroscopeDate(mContext);

        // AppUtil.getResource turns the stored image name into the int resource id that
        // setImageResource takes.
        iconView.setImageResource(AppUtil.getResource(iconImgName));
        nameTv.setText(name);
        dateTv.setText(date);

        // The body extra is a JSON string; parsing it here is the only place bodyObject gets its
        // value.
        String body = getIntent().getStringExtra("body");
        try {
            bodyObject = new JSONObject(body);
            JSONObject today = bodyObject.getJSONObject("day");

            String summaryStr = today.getString("general_txt"); //今天的整体运势好评
            String loveStr = today.getString("love_txt");
            String moneyStr = today.getString("money_txt");
            String workStr = today.getString("work_txt");

            // Star scores are read as ints and turned into drawable resource ids by
            // StarImageManager.getImageNameFromScore before they reach the image views.
            int summaryStar = today.getInt("summary_star"); //今天的综合评分
            int loveStar = today.getInt("love_star");
            int moneyStar = today.getInt("money_star");
            int workStar = today.getInt("work_star");

            String grxz = today.getString("grxz");  //贵人星座
            String luckyColor = today.getString("lucky_color"); //幸运色
            String luckyNum = today.getString("lucky_num"); //幸运数
            String luckyDirection = today.getString("lucky_direction"); //幸运方向


            String luckyTime = today.getString("lucky_time"); //幸运时间

            String dayNotice = today.getString("day_notice"); //今日提醒

            summaryIv.setImageResource(StarImageManager.getImageNameFromScore(summaryStar));
            loveIv.setImageResource(StarImageManager.getImageNameFromScore(loveStar));
            moneyIv.setImageResource(StarImageManager.getImageNameFromScore(moneyStar));
            workIv.setImageResource(StarImageManager.getImageNameFromScore(workStar));

            summaryTv.setText(summaryStr);
            loveTv.setText(loveStr);
            moneyTv.setText(moneyStr);
            workTv.setText(workStr);

            luckTimeTv.setText("幸运时间: " + luckyTime);
            noticeTv.setText("今日提醒 " + dayNotice);

            oneTv.setText("贵人星座: " + grxz);
            twoTv.setText("幸运颜色: " + luckyColor);
            threeTv.setText("幸运数字: " + luckyNum);
            fourTv.setText("幸运方向: " + luckyDirection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view, makes today the initially highlighted tab, and wires the back button,
     * the scroll listener and the five tab listeners.
     */
    private void initView() {
        backView = findViewById(R.id.horoscope_detail_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this activity, returning to whatever screen started it.
                finish();
            }
        });

        navTitleTv = findViewById(R.id.horoscope_detail_tv_title);

        scrollView = findViewById(R.id.horoscope_detail_scrollview);

        iconView = findViewById(R.id.horoscope_detail_icon);
        nameTv = findViewById(R.id.horoscope_detail_title_tv);
        dateTv = findViewById(R.id.horoscope_detail_date_tv);
        todayTv = findViewById(R.id.horoscope_detail_today);
        tomorrowTv = findViewById(R.id.horoscope_detail_tomorrow);
        weekTv = findViewById(R.id.horoscope_detail_week);
        monthTv = findViewById(R.id.horoscope_detail_month);
        yearTv = findViewById(R.id.horoscope_detail_year);

        oneTv = findViewById(R.id.horoscope_detail_right_one);
        twoTv = findViewById(R.id.horoscope_detail_right_two);
        threeTv = findViewById(R.id.horoscope_detail_right_three);
        fourTv = findViewById(R.id.horoscope_detail_right_four);

        summaryIv = findViewById(R.id.horoscope_detail_summary_iv);
        loveIv = findViewById(R.id.horoscope_detail_love_iv);
        moneyIv = findViewById(R.id.horoscope_detail_money_iv);
        workIv = findViewById(R.id.horoscope_detail_work_iv);

        luckTimeTv = findViewById(R.id.horoscope_detail_lucky_time_tv);
        noticeTv = findViewById(R.id.horoscope_detail_notice_tv);
        summaryTv = findViewById(R.id.horoscope_detail_bottom_summary);
        loveTv = findViewById(R.id.horoscope_detail_bottom_love);
        moneyTv = findViewById(R.id.horoscope_detail_bottom_money);
        workTv = findViewById(R.id.horoscope_detail_bottom_work);

        // Today starts highlighted and becomes lastTv, so the first tab click always has a
        // previous tab to reset to white.
        todayTv.setTextColor(Color.parseColor("#33A1C9"));
        lastTv = todayTv;

        // Shows the sign name in the top bar once the content has scrolled more than 180 pixels,
        // for example scrollY 200 shows it and scrollY 150 clears it to an empty string.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("onScrollChange", scrollX + " "+ scrollY + " "+ oldScrollX + " "+ oldScrollY);
                if (scrollY > 180) {
                    // The name is read again from HoroscopeManager on every scroll event past the
                    // threshold instead of being cached.
                    String name = HoroscopeManager.getUserHoroscopeTitleName(mContext);
                    navTitleTv.setText(name);
                } else {
                    navTitleTv.setText("");
                }
            }
        });

        // Every tab listener follows the same order: whiten the old tab, highlight this one,
        // record it in lastTv, then refill the views. Clicking the already highlighted tab whitens
        // and then rehighlights the same view, so it ends highlighted.
        todayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTv.setTextColor(Color.parseColor("#FFFFFF"));
                todayTv.setTextColor(Color.parseColor("#33A1C9"));
                lastTv = todayTv;
                clickToday( );
            }
        });

        tomorrowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTv.setTextColor(Color.parseColor("#FFFFFF"));
                tomorrowTv.setTextColor(Color.parseColor("#33A1C9"));
                lastTv = tomorrowTv;
                clickTomorrow();
            }
        });

        weekTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTv.setTextColor(Color.parseColor("#FFFFFF"));
                weekTv.setTextColor(Color.parseColor("#33A1C9"));
                lastTv = weekTv;
                clickWeek();
            }
        });

        monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTv.setTextColor(Color.parseColor("#FFFFFF"));
                monthTv.setTextColor(Color.parseColor("#33A1C9"));
                lastTv = monthTv;
                clickMonth();
            }
        });

        yearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTv.setTextColor(Color.parseColor("#FFFFFF"));
                yearTv.setTextColor(Color.parseColor("#33A1C9"));
                lastTv = yearTv;
                clickYear();
            }
        });

    }

    /**
     * Rewrites the reading views from the "day" object using the same keys and labels as setData,
     * so reselecting today after another tab restores the initial content.
     */
    private void clickToday( ) {
        try {
            JSONObject today = bodyObject.getJSONObject("day");

            String summaryStr = today.getString("general_txt"); //今天的整体运势好评
            String loveStr = today.getString("love_txt");
            String moneyStr = today.getString("money_txt");
            String workStr = today.getString("work_txt");

            int summaryStar = today.getInt("summary_star"); //今天的综合评分
            int loveStar = today.getInt("love_star");
            int moneyStar = today.getInt("money_star");
            int workStar = today.getInt("work_star");

            String grxz = today.getString("grxz");  //贵人星座
            String luckyColor = today.getString("lucky_color"); //幸运色
            String luckyNum = today.getString("lucky_num"); //幸运数
            String luckyDirection = today.getString("lucky_direction"); //幸运方向


            String luckyTime = today.getString("lucky_time"); //幸运时间

            String dayNotice = today.getString("day_notice"); //今日提醒

            summaryIv.setImageResource(StarImageManager.getImageNameFromScore(summaryStar));
            loveIv.setImageResource(StarImageManager.getImageNameFromScore(loveStar));
            moneyIv.setImageResource(StarImageManager.getImageNameFromScore(moneyStar));
            workIv.setImageResource(StarImageManager.getImageNameFromScore(workStar));

            summaryTv.setText(summaryStr);
            loveTv.setText(loveStr);
            moneyTv.setText(moneyStr);
            workTv.setText(workStr);

            luckTimeTv.setText("幸运时间: " + luckyTime);
            noticeTv.setText("今日提醒 " + dayNotice);

            oneTv.setText("贵人星座: " + grxz);
            twoTv.setText("幸运颜色: " + luckyColor);
            threeTv.setText("幸运数字: " + luckyNum);
            fourTv.setText("幸运方向: " + luckyDirection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void clickTomorrow() {
        try {
            // The "tomorrow" object uses the same keys as "day", so the same views and labels are
            // filled and each slot keeps its meaning.
            JSONObject today = bodyObject.getJSONObject("tomorrow");

            String summaryStr = today.getString("general_txt"); //明天的整体运势好评
            String loveStr = today.getString("love_txt");
            String moneyStr = today.getString("money_txt");
            String workStr = today.getString("work_txt");

            int summaryStar = today.getInt("summary_star"); //明天的综合评分
            int loveStar = today.getInt("love_star");
            int moneyStar = today.getInt("money_star");
            int workStar = today.getInt("work_star");

            String grxz = today.getString("grxz");  //贵人星座
            String luckyColor = today.getString("lucky_color"); //幸运色
            String luckyNum = today.getString("lucky_num"); //幸运数
            String luckyDirection = today.getString("lucky_direction"); //幸运方向


            String luckyTime = today.getString("lucky_time"); //幸运时间

            String dayNotice = today.getString("day_notice"); //提醒

            luckTimeTv.setText("幸运时间: " + luckyTime);
            noticeTv.setText("今日提醒 " + dayNotice);


            summaryIv.setImageResource(StarImageManager.getImageNameFromScore(summaryStar));
            loveIv.setImageResource(StarImageManager.getImageNameFromScore(loveStar));
            moneyIv.setImageResource(StarImageManager.getImageNameFromScore(moneyStar));
            workIv.setImageResource(StarImageManager.getImageNameFromScore(workStar));

            summaryTv.setText(summaryStr);
            loveTv.setText(loveStr);
            moneyTv.setText(moneyStr);
            workTv.setText(workStr);

            oneTv.setText("贵人星座: " + grxz);
            twoTv.setText("幸运颜色: " + luckyColor);
            threeTv.setText("幸运数字: " + luckyNum);
            fourTv.setText("幸运方向: " + luckyDirection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }    private void clickWeek() {
       try {
           // Week data has a lucky day instead of a lucky time and no direction, so luckTimeTv
           // shows the lucky day and fourTv is emptied so that no earlier direction stays visible.
           JSONObject today = bodyObject.getJSONObject("week");

           String summaryStr = today.getString("general_txt"); //本周的整体运势好评
           String loveStr = today.getString("love_txt");
           String moneyStr = today.getString("money_txt");
           String workStr = today.getString("work_txt");

           int summaryStar = today.getInt("summary_star"); //本周的综合评分
           int loveStar = today.getInt("love_star");
           int moneyStar = today.getInt("money_star");
           int workStar = today.getInt("work_star");

           String grxz = today.getString("grxz");
           String luckyColor = today.getString("lucky_color");
           String luckyNum = today.getString("lucky_num");
           String luckyDay = today.getString("lucky_day");
           String dayNotice = today.getString("day_notice");



           luckTimeTv.setText("幸运日: " + luckyDay);
           noticeTv.setText("本周提醒: " + dayNotice);

           summaryIv.setImageResource(StarImageManager.getImageNameFromScore(summaryStar));
           loveIv.setImageResource(StarImageManager.getImageNameFromScore(loveStar));
           moneyIv.setImageResource(StarImageManager.getImageNameFromScore(moneyStar));
           workIv.setImageResource(StarImageManager.getImageNameFromScore(workStar));

           summaryTv.setText(summaryStr);
           loveTv.setText(loveStr);
           moneyTv.setText(moneyStr);
           workTv.setText(workStr);

           oneTv.setText("贵人星座: " + grxz);
           twoTv.setText("幸运颜色: " + luckyColor);
           threeTv.setText("幸运数字: " + luckyNum);
           fourTv.setText("");
       } catch (JSONException e) {
           e.printStackTrace();
       }
    }    private void clickMonth() {
      try {
          // Month data swaps color and number for affinity and petty signs, and has advantage and
          // weakness texts in place of time and reminder, so those two texts go into luckTimeTv
          // and noticeTv.
          JSONObject today = bodyObject.getJSONObject("month");

          String summaryStr = today.getString("general_txt"); //本月的整体运势好评
          String loveStr = today.getString("love_txt");
          String moneyStr = today.getString("money_txt");
          String workStr = today.getString("work_txt");

          int summaryStar = today.getInt("summary_star"); //本月的综合评分
          int loveStar = today.getInt("love_star");
          int moneyStar = today.getInt("money_star");
          int workStar = today.getInt("work_star");

          String grxz = today.getString("grxz");  //贵人星座
          String yfxz = today.getString("yfxz"); //缘分星座
          String xrxz = today.getString("xrxz"); //小人星座

          String dfx = today.getString("lucky_direction"); //方向
          String youshi = today.getString("month_advantage"); //本月优势
          String ruoshi = today.getString("month_weakness"); //本月弱势


          luckTimeTv.setText("本月优势: " + youshi);
          noticeTv.setText("本月弱势: " + ruoshi);

          summaryIv.setImageResource(StarImageManager.getImageNameFromScore(summaryStar));
          loveIv.setImageResource(StarImageManager.getImageNameFromScore(loveStar));
          moneyIv.setImageResource(StarImageManager.getImageNameFromScore(moneyStar));
          workIv.setImageResource(StarImageManager.getImageNameFromScore(workStar));

          summaryTv.setText(summaryStr);
          loveTv.setText(loveStr);
          moneyTv.setText(moneyStr);
          workTv.setText(workStr);

          oneTv.setText("贵人星座: " + grxz);
          twoTv.setText("缘分星座: " + yfxz);
          threeTv.setText("小人星座: " + xrxz);
          fourTv.setText("幸运方向： " + dfx);
      } catch (JSONException e) {
          e.printStackTrace();
      }
    }    private void clickYear() {
       try {
           // Year data has only the four texts and a one-line message, which goes into luckTimeTv;
           // noticeTv and the four info slots are emptied so that no earlier period's values
           // remain.
           JSONObject today = bodyObject.getJSONObject("year");

           String summaryStr = today.getString("general_txt"); //今年的整体运势好评
           String loveStr = today.getString("love_txt");
           String moneyStr = today.getString("money_txt");
           String workStr = today.getString("work_txt");

           String oneword = today.getString("oneword");

           luckTimeTv.setText("送你一句: " + oneword);
           noticeTv.setText("");

           // The year has no star ratings, so the other periods' stars are cleared.
           summaryIv.setImageDrawable(null);
           loveIv.setImageDrawable(null);
           moneyIv.setImageDrawable(null);
           workIv.setImageDrawable(null);


           summaryTv.setText(summaryStr);
           loveTv.setText(loveStr);
           moneyTv.setText(moneyStr);
           workTv.setText(workStr);

           oneTv.setText("");
           twoTv.setText("");
           threeTv.setText("");
           fourTv.setText("");
       } catch (JSONException e) {
           e.printStackTrace();
       }
    }
    /**
     * 全面屏
     */
    private void fullScreen(Activity activity) {
        // On API 21 and later the layout extends under the status bar and the bar is made
        // transparent, and LAYOUT_STABLE keeps the insets steady when system bars change; older
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上的实现
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * 初始化插屏广告
     */
    private UnifiedInterstitialAD getIAD() {
        // Any existing ad is closed and destroyed before a new one is made, so at most one ad
        // instance is held; after this block interstitialAD is null, so each call constructs a new
        // ad.
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        if (interstitialAD == null) {
            interstitialAD = new UnifiedInterstitialAD(this, posId, this);
        }
        return interstitialAD;
    }

    /**
     * 插屏广告展示
     */
    private void showAD() {
        // Shows the ad only when it exists and the SDK reports it valid, so a call made before
        // loading completes does nothing.
        if (interstitialAD != null && interstitialAD.isValid()) {
            interstitialAD.show();
        }
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        // The media listener is attached only after an ad is received, so the video callbacks
        // below can fire only after onADReceive.
        interstitialAD.setMediaListener(this);
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failure to get an ad is only logged with its code and message; this class does not
        // retry the load.
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", adError.getErrorCode(), adError
                .getErrorMsg()));
    }


    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
        // Starts loading the next ad on the same object as soon as this one opens; nothing in this
        // class shows that load unless showAD runs again.
        interstitialAD.loadAD();
    }

    /**
     * Exposure, click, leave-app, close and render callbacks only log their event name under TAG.
     */
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        // The duration is logged exactly as the SDK passes it, without conversion.
        Log.i(TAG, "onVideoReady, duration = " + duration);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError adError) {
        // Video errors are only logged, with the SDK's code and message; playback state is not
        // tracked anywhere in this class.
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }
}
