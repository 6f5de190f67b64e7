package com.common.utils;

import android.content.Context;

/**
 * Holds the application context, set by MainApplication when the process starts.
 */
public class ContextUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
