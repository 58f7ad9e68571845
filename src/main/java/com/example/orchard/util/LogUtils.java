/*
 * Writes info and error messages under the tag orchard, but only while AppSettings.LOG_DEBUG is
 * true.
 */
package com.example.orchard.util;

import android.util.Log;

import com.example.orchard.base.AppSettings;

/**
 * 日志: AppSettings.LOG_DEBUG 打开时才打印
 */
public class LogUtils {
    private static final String TAG = "orchard";

    public static void i(String msg) {
        if (AppSettings.LOG_DEBUG) {
            // String.valueOf logs a null message as the text null.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (AppSettings.LOG_DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
