/*
 * String helpers.
 */
package com.common.utils;

public class StringUtils {
    public static String nullToStr(String str) {
        // Only null is replaced; "" and other text pass through.
        return str == null ? "" : str;
    }
}
