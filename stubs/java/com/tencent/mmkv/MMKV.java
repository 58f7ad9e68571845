package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (served, but its native library is an Android build that cannot load on this JVM): keeps its
 * values for real by handing them on to SharedPreferences, one file per MMKV id.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context context;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }
}
