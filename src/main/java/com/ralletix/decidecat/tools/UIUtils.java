package com.ralletix.decidecat.tools;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {
    /**
     * The screen width in dp, as the ad slots take their sizes.
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }
}
