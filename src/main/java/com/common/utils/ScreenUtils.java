/*
 * Window helpers for drawing under the status bar.
 */
package com.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen helpers.
 */
public class ScreenUtils {

    /** Lets the activity draw under a transparent status bar. */
    public static void translateStatusBar(Activity activity) {
        // The translucent flag is cleared, and the bar-background flag is added, so that
        // setStatusBarColor below takes effect.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout flags let content draw under the status bar, and the color then makes the bar
        // see-through.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
