// Stand-in for the GDT (优量汇) SDK's interstitial ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD).
// No network: loadAD "receives" a placeholder ad (a grey view marked 广告) and show() puts it in a
// dialog with a close mark. Every listener call is posted to the main thread, never made
// synchronously, and none is made after destroy().
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedInterstitialAD {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    /** Counts loadAD calls, so only the latest load delivers its ad. */
    private int loads;
    /** An ad has been received and not yet shown. */
    private boolean loaded;
    private boolean destroyed;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** Receives a placeholder ad later: onADReceive, then onRenderSuccess. */
    public void loadAD() {
        Log.d("UnifiedInterstitialAD", "loadAD " + posId);
        final int load = ++loads;
        post(new Runnable() {
            @Override
            public void run() {
                if (load != loads) {
                    return;
                }
                loaded = true;
                listener.onADReceive();
                if (!destroyed) {
                    listener.onRenderSuccess();
                }
            }
        });
    }

    /** True once an ad has been received and while it is neither shown nor destroyed. */
    public boolean isValid() {
        return loaded && !destroyed;
    }

    /** Shows the received ad in a dialog; closing it calls onADClosed. An ad shows only once. */
    public void show() {
        if (!isValid() || activity.isFinishing()) {
            return;
        }
        loaded = false;
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        box.addView(ad, new FrameLayout.LayoutParams((int) (300 * density), (int) (250 * density)));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        close.setOnClickListener(v -> d.dismiss());
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        d.setContentView(box);
        d.setOnDismissListener(di -> {
            if (dialog == di) {
                dialog = null;
            }
            if (!destroyed) {
                listener.onADClosed();
            }
        });
        dialog = d;
        d.show();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
            }
        });
    }

    /** Closes the ad if it is showing. */
    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Closes the ad without callbacks; no listener call follows. */
    public void destroy() {
        destroyed = true;
        loaded = false;
        close();
    }

    /** Kept for video ads; the placeholder is not a video, so it is never called. */
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    private void post(final Runnable r) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    r.run();
                }
            }
        });
    }
}
