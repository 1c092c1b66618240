// Stand-in for the Pangle (穿山甲) SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
