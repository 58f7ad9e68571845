package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): applies the status-bar colour, the dark status
 * bar font and fitsSystemWindows that the app asks for to the activity's window.
 */
public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private boolean autoDarkMode;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** With a status-bar colour given, picks the dark font for a light colour. */
    public ImmersionBar autoDarkModeEnable(boolean enable) {
        autoDarkMode = enable;
        return this;
    }

    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
            if (autoDarkMode) {
                darkFont = androidx.core.graphics.ColorUtils.calculateLuminance(statusBarColor) > 0.5;
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = window.findViewById(android.R.id.content);
        if (fitsSystemWindows && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    /** This stand-in keeps nothing per activity, so there is nothing to let go of. */
    public void destroy() {
    }
}
