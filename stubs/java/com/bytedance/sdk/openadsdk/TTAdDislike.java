// Stand-in for the Pangle (穿山甲) SDK's dislike dialog (com.bytedance.sdk.openadsdk.TTAdDislike).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
