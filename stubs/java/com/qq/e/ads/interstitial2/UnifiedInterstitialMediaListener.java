// Stand-in for the GDT (优量汇) SDK's video listener of interstitials
// (com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener). The stand-in's placeholder ad is
// not a video, so it never calls these.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError adError);

    void onVideoPageOpen();

    void onVideoPageClose();
}
