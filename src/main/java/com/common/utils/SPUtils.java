package com.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences (token, user ids, flags). Missing keys read as "", 0 or false.
 */
public class SPUtils {
    /**
     * The preferences are looked up on every call, so ContextUtils.init must run before the first
     * read or write.
     */
    private static SharedPreferences sp() {
        return ContextUtils.getAppContext().getSharedPreferences("pocket", Context.MODE_PRIVATE);
    }

    public static String getShareString(String key) {
        return sp().getString(key, "");
    }

    public static void setShareString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so an immediate
        // read sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static int getShareInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void setShareInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getShareBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setShareBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void setShareJson(String key, String json) {
        // The JSON is stored as plain text under the key, with no checks.
        setShareString(key, json);
    }
}
