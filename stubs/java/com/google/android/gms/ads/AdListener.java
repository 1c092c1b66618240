// Stand-in for the AdMob SDK's ad listener (com.google.android.gms.ads.AdListener): a class whose
// callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
