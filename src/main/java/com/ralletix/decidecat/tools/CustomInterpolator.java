/*
 * Eases animation progress along a cubic centred on half progress, so it moves fast at both ends
 * and slowly mid-way.
 */
package com.ralletix.decidecat.tools;

import android.util.Log;
import android.view.animation.Interpolator;

public class CustomInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float centered = 2 * input -1;
        // Input 0.25 gives centered -0.5 and output (-0.125+1)*0.5 = 0.4375, while 0 and 1 stay at
        // 0 and 1.
        float output =( centered * centered * centered+1)*0.5f;
        Log.d("CustomInterpolator ", String.valueOf(output));
        return output;
    }
}
