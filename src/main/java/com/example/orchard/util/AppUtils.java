/*
 * Guards against repeated taps with one timestamp shared by every caller in the process.
 */
package com.example.orchard.util;

/**
 * 防止连续点击
 */
public class AppUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不到一秒时为 true
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The timestamp is updated even when a click counts as fast. For example, taps at 1000 ms
        // and 1900 ms make the second one fast.
        lastClickTime = now;
        return fast;
    }
}
