// Stand-in for the Pangle (穿山甲) SDK's load type (com.bytedance.sdk.openadsdk.TTAdLoadType).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
