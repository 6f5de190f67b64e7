package com.welrara.pocket.callbacks;

import android.widget.ScrollView;

/**
 * Listener for ScrollView position changes; passing the view lets one listener tell several
 * ScrollViews apart.
 */
public interface OnScrollChangedListener {
    /**
     * Callback method to be invoked when the ScrollView has been scrolled.
     * 
     * @param whichView
     *            The view whose scroll has changed.
     * @param l
     *            Current horizontal scroll origin.
     * @param t
     *            Current vertical scroll origin.
     * @param oldl
     *            Previous horizontal scroll origin.
     * @param oldt
     *            Previous vertical scroll origin.
     */
    void onScrollChanged(ScrollView whichView, int l, int t, int oldl, int oldt);
}
