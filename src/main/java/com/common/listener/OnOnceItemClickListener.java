/*
 * Forwards an item click to onOnceItemClick only if more than 500 ms passed since the previous
 * item click.
 */
package com.common.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores item clicks that follow the previous one too quickly.
 */
public abstract class OnOnceItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = 0;
    private final int MIN_CLICK_DELAY_TIME = 500;


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        long currentTime = System.currentTimeMillis();
        // The first click always passes because lastClickTime starts at 0; a gap of exactly 500 ms
        // is dropped, since the test is strict.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            onOnceItemClick(adapterView, view, i, l);
        }
        // Set on dropped clicks as well, so a steady stream of fast clicks stays blocked.
        lastClickTime = currentTime;
    }

    public abstract void onOnceItemClick(AdapterView<?> adapterView, View view, int i, long l);
}
