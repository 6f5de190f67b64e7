package com.android.tooltipview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.Log;

/**
 * Holds static helpers only; the private constructor keeps it from being instantiated.
 */
final class Utils {

    private Utils() {
    }

    /**
     * Get activity from the parent context
     *
     * @param context context of the currently attached view
     * @return Activity if find if not returns null
     */
    static Activity getActivity(Context context) {
        // Walks down through ContextWrapper layers one base context at a time until an Activity
        // turns up. A null base context ends the walk with null.
        if (context == null) return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return getActivity(((ContextWrapper) context).getBaseContext());

        // A context that is neither an Activity nor a wrapper has no Activity behind it.
        return null;
    }

    /**
     * Function to log messages when the dbg mode is on.
     *
     * @param tag     LOG tag
     * @param level   error level from {@link Log}
     * @param message message to be displayed at the desired {@code level} regarding {@code tag}
     * @param args    variables arguments to be used as message format args
     * @see String#format(String, Object...)
     */
    static void log(String tag, int level, String message, Object... args) {
        // Nothing is formatted or logged unless Tooltip.dbg is set. A message that does not match
        // its args only throws while debugging is on.
        if (Tooltip.dbg) switch (level) {
            case Log.DEBUG:
                Log.d(tag, String.format(message, args));
                break;

            case Log.ERROR:
                Log.e(tag, String.format(message, args));
                break;

            case Log.INFO:
                Log.i(tag, String.format(message, args));
                break;

            case Log.VERBOSE:
                Log.v(tag, String.format(message, args));
                break;

            case Log.WARN:
                Log.w(tag, String.format(message, args));
                break;

            // Levels outside the five handled above, such as Log.ASSERT, are logged as verbose.
            default:
                Log.v(tag, String.format(message, args));
                break;
        }
    }

    /**
     * Null-safe equality check
     *
     * @param x1 first object
     * @param x2 second object
     * @return {@code true} if equals
     */
    static boolean equals(Object x1, Object x2) {
        // Two nulls count as equal, and null never equals a non-null value. Otherwise x1's own
        // equals decides.
        return x1 == null ? x2 == null : x1.equals(x2);
    }

    /**
     * Test if rect1 completely contains rect2 with some tolerance.
     *
     * @param rect1     rectangle under test
     * @param rect2     rectangle to test for
     * @param tolerance x, y position clearance in both sides
     * @return {@code true} if rect2 with tolerance off is inside rect1
     */
    static boolean rectContainsRectWithTolerance(Rect rect1, Rect rect2, int tolerance) {
        // Shrinks rect2 by tolerance on every side before the test, so rect2 may overhang rect1 by
        // up to tolerance. For example, rect1 (0,0,100,100) holds rect2 (-5,-5,105,105) at
        // tolerance 5. A negative tolerance grows rect2 instead.
        return rect1.contains(
                rect2.left + tolerance, rect2.top + tolerance,
                rect2.right - tolerance, rect2.bottom - tolerance
        );
    }
}
