/*
 * Holds app-wide values in static fields: fixed flags and network timeouts, plus mutable screen
 * measurements and storage paths shared across the app.
 */
package com.example.orchard.base;

public class AppSettings {
    //是否debug环境
    public static final boolean DEBUG = true;
    //是否打印log
    public static final boolean LOG_DEBUG = true;
    //是否需要人脸模块
    public static final boolean NeedFace = true;

    //网络请求超时时间
    public static final int TIME_HTTP_TIMEOUT = 15;
    /**
     * Read and write limits reuse the 15 of the connect timeout; as static final ints they are
     * inlined into callers at compile time.
     */
    public static final int TIME_READ_TIMEOUT = 15;
    public static final int TIME_WRITE_TIMEOUT = 15;

    /**
     * Not final and start at 0, so a read before assignment gets 0 rather than a measured size.
     */
    public static int STATUS_BAR_HEIGHT = 0;
    public static int NAVIGATION_BAR_HEIGHT = 0;
    public static int FULL_SCREEN_HEIGHT = 0;
    public static int DISPLAY_HEIGHT = 0;
    public static int DISPLAY_WIDTH = 0;

    /**
     * Paths start empty and can be reassigned at runtime.
     */
    public static String PHOTO_PATH = "";
    public static String PHOTO_REAL = "";
    public static String SCREEN_SHOT_PATH = "";
    public static String APK_PATH = "";
    public static String TEMP_PATH = "";
    public static String VOICE_PATH = "";
    public static String VEDIO_PATH = "";
    public static String VOICE_BOM_PATH = "";
    public static String LOG_PATH = "";
    public static String SCREEN_VIDEO_PATH = "";

}
