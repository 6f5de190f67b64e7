/*
 * Gives the width or height, in pixels, of the activity's default display.
 */
package com.welrara.pocket.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class Util {

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Fills a new DisplayMetrics on each call, so the values follow the current rotation.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
