/*
 * Converts dp to pixels using the system screen density.
 */
package com.example.orchard.util;

import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DensityUtils {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
