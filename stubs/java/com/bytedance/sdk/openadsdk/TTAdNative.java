// Stand-in for the Pangle (穿山甲) SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative).
// No network: a banner load answers later, on the main thread, with placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Delivers slot.adCount (at least one) placeholder ads of the slot's accepted size. */
    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        Log.d("TTAdNative", "loadBannerExpressAd " + slot.codeId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                    ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public interface NativeExpressAdListener {

        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
