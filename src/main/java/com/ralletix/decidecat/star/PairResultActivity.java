/*
 * Displays a pairing result that arrives as a Bundle under the key "bundle", fills the labels from
 * it and records an analytics event named click_pair with the two sign labels. The pair_times
 * count in that Bundle is passed to AdUtil to decide whether an interstitial ad is loaded. When
 * one is, getIAD creates it, loadAD starts an asynchronous load, and the ad SDK later calls
 * onADReceive, which attaches the media listener and shows the ad. The other listener callbacks
 * only log, and onDestroy releases the ad if one was created.
 */
package com.ralletix.decidecat.star;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.decidecat.R;
import com.ralletix.decidecat.tools.AdUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 星座配对结果
 */
public class PairResultActivity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    Context mContext;

    ImageView backView;
    TextView leftTv;
    TextView rightTv;
    TextView reviewTv;
    TextView suggestTv;
    TextView predestinationTv;
    TextView attentionTv;
    TextView infoTv;

    private static final String TAG = "PairResultActivity";
    /**
     * Stays null unless AdUtil allows an ad for this count, which is why onDestroy and showAD
     * check for null.
     */
    private UnifiedInterstitialAD interstitialAD;
    private String posId = "YOUR_INTERSTITIAL_POS_ID";
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 原生插屏广告使用完后调用destroy()方法销毁广告
        if (interstitialAD != null) {
            // Releases the ad instance together with the screen, so the ad is never used after the
            // activity is gone.
            interstitialAD.destroy();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair_result);
        mContext = this;
        // Views are looked up before the Bundle values are written into them below.
        initView();
        fullScreen(this);


        // The screen expects this extra; if started without it, bundle is null and the getString
        // calls below throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String review = bundle.getString("review");//配对描述
        String suggest = bundle.getString("suggest");//配对建议
        String predestination = bundle.getString("predestination");//注定
        String attention = bundle.getString("attention");//注意
        String info = bundle.getString("info");//配对说明
        String left = bundle.getString("left");
        String right = bundle.getString("right");

        leftTv.setText(left);
        rightTv.setText(right);


        reviewTv.setText(review);
        suggestTv.setText(suggest);
        predestinationTv.setText(predestination);
        attentionTv.setText(attention);
        infoTv.setText(info);

        // getInt gives 0 when the key is absent, so a missing count still reaches the ad check as
        // 0.
        int pairTimes = bundle.getInt("pair_times");

        Log.d(TAG,"弹出配对结果次数 "+pairTimes);

        // Whether a given count leads to an ad is decided in AdUtil, which is not part of this
        // class.
        if(AdUtil.isAnswerBookAdShow(pairTimes)) {
            // 1.1初始化插屏广告
            interstitialAD = getIAD();
            // Loading is asynchronous; nothing is shown here, and display waits for onADReceive.
            interstitialAD.loadAD();
        }

        Map<String,Object> params = new HashMap<>();
        // The two labels are joined with no separator, so the same pair in swapped order gives a
        // different value.
        params.put("pair",left+right);
        MobclickAgent.onEventObject(mContext,"click_pair",params);


    }

    private void initView(){
        backView = this.findViewById(R.id.horoscope_detail_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        leftTv = this.findViewById(R.id.pair_result_left_tv);
        rightTv = this.findViewById(R.id.pair_result_right_tv);

        reviewTv = this.findViewById(R.id.pair_result_review);
        suggestTv = this.findViewById(R.id.pair_result_suggest_tv);
        predestinationTv = this.findViewById(R.id.pair_result_predestination_tv);
        attentionTv = this.findViewById(R.id.pair_result_attention_tv);
        infoTv = this.findViewById(R.id.pair_result_info_tv);
    }


    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }


    /**
     * 1.2 获取广告实例
     */

    private UnifiedInterstitialAD getIAD() {
        // Any earlier instance is closed and destroyed before a new one is built. In this class
        // getIAD is called only once from onCreate, so the field is still null at that point.
        if (interstitialAD != null) {
            // 重新获取广告实例前，先将之前的实例关闭并销毁
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        if (interstitialAD == null) {
            interstitialAD = new UnifiedInterstitialAD(this, posId, this);
        }
        return interstitialAD;
    }

    private void showAD() {
        // show() is only called for a loaded instance that the SDK still reports as valid.
        if (interstitialAD != null && interstitialAD.isValid()) {
            interstitialAD.show();
        }

    }

    /**
     * ****************** UnifiedInterstitialADListener 说明 **********************
     * onADReceive()	广告加载成功，可在此回调后进行广告展示
     * onVideoCached()	视频素材缓存成功，可在此回调后进行广告展示
     * onNoAD()	广告加载失败
     * onADOpened()	广告展示时打开落地页时的回调
     * onADExposure()	广告曝光时的回调
     * onADClicked()	广告点击时的回调
     * onADLeftApplication()	广告点击离开应用时的回调
     * onADClosed()	插屏广告关闭时回调
     * onRenderSuccess()	插屏广告模版渲染成功时回调
     * onRenderFail()	插屏广告模版渲染失败时回调
     * ****************** UnifiedInterstitialMediaListener 说明 **********************
     * onVideoInit()	视频初始化
     * onVideoLoading()	视频加载中
     * onVideoReady(long duration)	视频加载完成
     * onVideoStart()	视频开始播放
     * onVideoPause()	视频暂停播放
     * onVideoComplete()	视频播放完毕
     * onVideoError(AdError adError)	视频播放错误
     * onVideoPageOpen()	视频广告页面打开
     * onVideoPageClose()	视频广告页面关闭
     */
    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        // The media listener is attached before show, so video callbacks for this ad reach this
        // activity.
        interstitialAD.setMediaListener(this);
        // 1.3广告加载后，即可调用show进行展示
        showAD();
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        // Formats the SDK's error code and message with the device locale; a failed load is only
        // logged and the result stays visible.
        Log.i(
                TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Only forwards to the superclass; it has no ad-related behaviour.
        super.onPointerCaptureChanged(hasCapture);
    }
}
