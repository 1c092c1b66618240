/*
 * Throttles clicks: a call within 1800 ms of the last accepted one returns true and keeps the
 * stored time.
 */
package com.ralletix.decidecat.tools;

public class ActivityUtil {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 1800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
