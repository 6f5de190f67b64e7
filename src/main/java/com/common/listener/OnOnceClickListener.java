/*
 * Forwards a click to onOnceClick only if more than 500 ms have passed since the previous click.
 */
package com.common.listener;

import android.view.View;

/**
 * des 防重点击
 */
public abstract class OnOnceClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            onOnceClick(view);
        }
        // Updated even for dropped clicks, so taps every 400 ms keep being ignored after the
        // first.
        lastClickTime = currentTime;
    }

    public abstract void onOnceClick(View view);
}
