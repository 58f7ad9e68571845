/*
 * Static wrapper around one private preferences file. init must run first, because both putData
 * and getData use the field it sets. putData picks the typed editor method from the runtime class
 * of the value. getData picks the typed getter from the runtime class of the default, so the
 * default decides the type returned.
 */
package com.example.orchard.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的封装: getData 按默认值的类型读, putData 按值的类型存
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sharedPreferences;

    public static void init(Context context, String name) {
        // Using the application context keeps this static field from holding on to an activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other value, null included, goes through putString. For example, a Double 1.5 is
            // saved as the string "1.5".
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, but later getData calls in this process already
        // see the new value.
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defValue);
        }
        // A String or null default reads a string. Reading a key that was stored under another
        // type throws ClassCastException.
        return sharedPreferences.getString(key, (String) defValue);
    }
}
