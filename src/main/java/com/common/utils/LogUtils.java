/*
 * Writes log lines under one shared tag.
 */
package com.common.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "pocket";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
