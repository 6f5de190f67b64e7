/*
 * A TextView that counts down to a deadline set by start. Each tick reads the clock again, formats
 * the time left, and posts itself one second later until none remains. stop and detaching from the
 * window cancel the pending tick.
 */
package com.common.widget.CountDown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the time left as 天 HH:MM:SS and counts it down each second from start(ms).
 */
public class CountdownView extends TextView {
    /**
     * This is the deadline on the elapsedRealtime clock, so changing the wall clock does not move
     * it.
     */
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left is clamped at 0, so a passed deadline or a negative millis shows
            // 00:00:00 and ends the ticks.
            long left = Math.max(0, endAt - SystemClock.elapsedRealtime());
            long s = left / 1000;
            // Days appear only from 86400 s up. For example, left = 90061000 ms gives s = 90061,
            // which shows as 1天 01:00:01; hours are taken modulo 24.
            setText((s >= 86400 ? s / 86400 + "天 " : "")
                    + String.format("%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60));
            // No tick is posted once the time left reaches 0, so the text stays at zero.
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        // Any pending tick is removed first, so calling start again never runs two tick chains.
        removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millis;
        // The first frame is drawn at once instead of a second later.
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
