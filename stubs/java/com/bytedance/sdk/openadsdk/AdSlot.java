// Stand-in for the Pangle (穿山甲) SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

/**
 * Holds request settings that the loader reads straight from its package fields; unlike the Pangle
 * SDK's AdSlot, this stub has no public getters.
 */
public class AdSlot {

    String codeId;
    boolean supportDeepLink;
    int adCount = 1;
    /** Accepted size of an express ad view, in dp. */
    float expressWidth;
    float expressHeight;
    TTAdLoadType loadType;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidth = widthDp;
            slot.expressHeight = heightDp;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            slot.loadType = loadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
