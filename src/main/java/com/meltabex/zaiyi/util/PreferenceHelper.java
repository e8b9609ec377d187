/*
 * Wraps one private SharedPreferences file named YzStateCode with typed getters and setters. init
 * must run before any other method, since prefs starts null and every call goes through it. Each
 * write commits synchronously before returning.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class PreferenceHelper {

    private SharedPreferences prefs = null;

    public void init(Context aContext) {
        prefs = aContext.getSharedPreferences("YzStateCode", Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key in the file, not only those written through this helper.
        prefs.edit().clear().commit();
    }

    // ------------- boolean ------------->
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The second argument is returned when the key is absent; reading a key that was stored as
     * another type throws ClassCastException.
     */
    public boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }

    // ------------- int ------------->
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public int getInt(String key, int value) {
        return prefs.getInt(key, value);
    }

    // ------------- long ------------->
    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long value) {
        return prefs.getLong(key, value);
    }

    // ------------- String ------------->
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String getString(String key, String value) {
        return prefs.getString(key, value);
    }

    // ------------- Float ------------->
    public float getFloat(String key, float value) {
        return prefs.getFloat(key, value);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).commit();
    }
}
