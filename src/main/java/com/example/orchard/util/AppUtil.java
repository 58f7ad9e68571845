/*
 * Reads this app's own package information and its debuggable flag.
 */
package com.example.orchard.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用的版本信息
 */
public class AppUtil {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, callers get an empty PackageInfo with its fields left
            // at their defaults instead of an exception.
            return new PackageInfo();
        }
    }

    public static boolean isDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
