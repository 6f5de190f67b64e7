package com.common.widget.tablayout;

/**
 * One tab of a bottom tab bar: its title and icons.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
