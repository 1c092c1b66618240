/*
 * Shows one article in a WebView with a single banner ad below it. onCreate first wires the views,
 * then reads the article from the launching Intent and loads its HTML with the title inserted,
 * then creates the ad loader and requests an ad. That order matters: loadExpressAd calls into
 * mTTAdNative, and the render callback adds its view to resultAdView. When an ad arrives,
 * bindAdListener attaches render, dislike and download callbacks, and a successful render puts the
 * ad view into the bottom container. onDestroy releases the loaded ad.
 */
package com.ralletix.decidecat.star;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ralletix.decidecat.R;
import com.ralletix.decidecat.entity.HoroscopeArticle;
import com.ralletix.decidecat.tools.UIUtils;

import java.util.List;

public class ArticleActivity extends AppCompatActivity {

    private ImageView backView;
    private WebView webView;

    /**
     * Read from the "article" Intent extra; its content must contain a "<body>" tag, because the
     * title is inserted at that tag's position.
     */
    private HoroscopeArticle article;

    /**
     * Holds the same object as this, so the anonymous listeners and the ad SDK can be given the
     * Activity directly.
     */
    Activity mActivity;

    RelativeLayout resultAdView;
    private TTAdNative mTTAdNative;

    private TTNativeExpressAd mTTAd;
    /**
     * Set when ads arrive and used only to log how many milliseconds rendering took.
     */
    private long startTime = 0;
    private TTAdDislike mTTAdDislike;
    /**
     * Becomes true on the first download-progress callback and is not reset anywhere in this
     * class.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        mActivity = this;

        initView();
        initVariable();

        // Must run before loadExpressAd, which calls loadBannerExpressAd on this instance.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        loadExpressAd();
    }

    void initView() {
        backView = findViewById(R.id.article_iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView = findViewById(R.id.article_webView);
        resultAdView = findViewById(R.id.article_bottom);
    }

    private void initVariable() {
        Intent intent = getIntent();
        if (intent != null) {
            article = (HoroscopeArticle) intent.getSerializableExtra("article");
            // The title is concatenated raw into a paragraph with class "title", so any markup
            // inside it is rendered as HTML.
            String title = "<p class=\"title\">" + article.getTitle() + "</p>";

            StringBuilder articleText = new StringBuilder(article.getContent());
            // Inserting at the index of "<body>" places the title paragraph directly before that
            // tag, not inside the body.
            articleText.insert(articleText.indexOf("<body>"), title);

            Log.d("ArticleActivity--- ", articleText.toString());
            // The string is loaded with a null base URL and a null history URL, as HTML encoded in
            // UTF-8.
            webView.loadDataWithBaseURL(null, articleText.toString(), "text/html", "utf-8", null);
        }
    }

    private void loadExpressAd() {

        // Takes the width in dp minus 30, and keeps the height at a 600:400 ratio using integer
        // division. For example, a 390dp screen gives 360 wide and 360*400/600 = 240 high.
        int screenWidth = (int) UIUtils.getScreenWidthDp(mActivity) - 30;
        int ad_height = screenWidth * 400 / 600;

        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("949509602")
                //是否支持 DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                //请求原生广告时候的宽高
                .setExpressViewAcceptedSize(screenWidth, ad_height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // Only the first ad in the list is used. A null or empty list leaves the container empty,
        // and load errors are only logged.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("mTTAdNative ", "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 gives 30000 ms between slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are attached before render() is called, so the render success or
                // failure callbacks reach this activity.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                if (mTTAd != null) {
                    mTTAd.render();
                }

            }
        });

    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                // Clears any earlier ad view before adding the rendered one, so a repeated render
                // never stacks two ads.
                if (resultAdView != null) {
                    resultAdView.removeAllViews();
                    resultAdView.addView(view);
                }
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // only download-type ads get a download listener
        if (ad.getInteractionType() != 4) {
            return;
        }
        //可选，下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any dislike choice removes the ad view from the container. The ad object itself
                // is destroyed only in onDestroy.
                resultAdView.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when no ad ever loaded, for example after a load error or an empty ad list.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
