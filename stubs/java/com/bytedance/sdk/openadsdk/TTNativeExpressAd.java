// Stand-in for the Pangle (穿山甲) SDK's express (template) ad
// (com.bytedance.sdk.openadsdk.TTNativeExpressAd). The ad is a placeholder: a grey view marked
// 广告 of the accepted size, handed to onRenderSuccess later on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {

    /** Interaction type of the placeholder: opens a landing page (4 would be a download). */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private int slideIntervalTime;
    private TextView view;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Carousel interval in ms; a single placeholder has nothing to rotate. */
    public void setSlideIntervalTime(int ms) {
        slideIntervalTime = ms;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Builds the placeholder view and hands it to onRenderSuccess later. */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                if (view == null) {
                    view = new TextView(context);
                    view.setText("广告");
                    view.setGravity(Gravity.CENTER);
                    view.setBackgroundColor(Color.LTGRAY);
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            (int) (widthDp * density), (int) (heightDp * density)));
                }
                listener.onRenderSuccess(view, widthDp, heightDp);
            }
        });
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Kept for download ads; the placeholder is none, so it is never called. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /** Kept for the dislike menu, which the placeholder does not offer. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** Takes the placeholder out of its container and drops the listeners. */
    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        listener = null;
        downloadListener = null;
        dislikeCallback = null;
    }

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
