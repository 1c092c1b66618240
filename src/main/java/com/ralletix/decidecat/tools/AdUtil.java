package com.ralletix.decidecat.tools;

/**
 * When interstitial ads show. One rule for every screen: every third time, counting from 1.
 */
public class AdUtil {
    private static final int AD_INTERVAL = 3;
    private static int horoscopeDetailTimes = 0;

    public static boolean isAdShow(int times) {
        return times % AD_INTERVAL == 0;
    }

    public static boolean isAnswerBookAdShow(int times) {
        return times % AD_INTERVAL == 0;
    }

    // The detail screen has no count of its own, so the visits are counted here.
    public static boolean isShowHoroscopeDetailAd() {
        horoscopeDetailTimes++;
        return isAdShow(horoscopeDetailTimes);
    }
}
