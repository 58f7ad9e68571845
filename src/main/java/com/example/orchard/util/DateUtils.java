/*
 * Formats millisecond timestamps as dates.
 */
package com.example.orchard.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateUtils {

    /**
     * 毫秒时间戳转成 yyyy-MM-dd
     */
    public static String getTimestampToString(Long time) {
        if (time == null) {
            return "";
        }
        // The device's default time zone is used. A null input gives an empty string instead.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
