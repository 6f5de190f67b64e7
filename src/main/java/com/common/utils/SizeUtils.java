/*
 * Converts between dp and pixels.
 */
package com.common.utils;

import android.content.Context;

public class SizeUtils {
    public static float dp2px(Context context, float dp) {
        // The added 0.5 rounds when the caller truncates to int. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
