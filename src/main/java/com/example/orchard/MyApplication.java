/*
 * Runs once at application start: it keeps the application context statically for getContext,
 * opens the "garden" preferences store, then initializes MMKV and opens a multi-process instance
 * exposed as kv.
 */
package com.example.orchard;

import android.app.Application;
import android.content.Context;

import com.example.orchard.util.SharedPreferencesUtil;
import com.tencent.mmkv.MMKV;

public class MyApplication extends Application {
    private static Context context;
    public static MMKV kv;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SharedPreferencesUtil.init(this, "garden");

        // MMKV.initialize must come before mmkvWithID can open an instance.
        MMKV.initialize(this);
        kv = MMKV.mmkvWithID("search_history_id", MMKV.MULTI_PROCESS_MODE);

    }

    /**
     * Null until setAppId is called.
     */
    private static String APP_ID ;

    public static String getAppId() {
        return APP_ID;
    }

    public static void setAppId(String APP_ID) {
        MyApplication.APP_ID = APP_ID;
    }

    public static Context getContext() {
        return context;
    }
}
