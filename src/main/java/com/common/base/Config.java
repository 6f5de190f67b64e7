/*
 * Holds static string constants for application identifiers, grouped under wx and qq.
 */
package com.common.base;

public class Config {
    // wx
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SERECET = "YOUR_WX_APP_SECRET";

    // qq
    public static final String APP_QQ_ID = "YOUR_QQ_APP_ID";
}
