// Stand-in for the AdMob SDK's banner view (com.google.android.gms.ads.AdView). No network:
// loadAd shows a placeholder (a grey view marked 广告 of the ad size) and calls onAdLoaded later
// on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d("AdView", "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                float density = getResources().getDisplayMetrics().density;
                TextView ad = new TextView(getContext());
                ad.setText("广告");
                ad.setGravity(Gravity.CENTER);
                ad.setBackgroundColor(Color.LTGRAY);
                removeAllViews();
                addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** The placeholder has no refresh to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    /** Removes the ad and drops the listener; a pending load delivers nothing. */
    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }
}
