/*
 * Flags clicks that come less than 1000 ms after the last accepted click by returning true.
 */
package com.ralletix.decidecat.tools;

public class ClickUtil {
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 1000;
    public static boolean isFastDoubleClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // Example: an accepted click at 5000 ms, then calls at 5600 and 6000 ms return true and
        // false.
        if (elapsedTime >= MIN_CLICK_DELAY_TIME) {
            flag = false;
            // only an accepted click restarts the delay window
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
