// Stand-in for the AdMob SDK's banner size (com.google.android.gms.ads.AdSize), in dp.
package com.google.android.gms.ads;

public final class AdSize {

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
