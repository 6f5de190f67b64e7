package com.common.widget.tablayout;

/**
 * Told when a tab of a BottomTabLayout is tapped.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
