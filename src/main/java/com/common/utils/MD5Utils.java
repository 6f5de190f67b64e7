package com.common.utils;

import java.security.MessageDigest;

/**
 * MD5 of a UTF-8 string as 32 lower-case hex digits; SortUtils signs every request with it.
 */
public class MD5Utils {
    public static String MD5Encode(String origin) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
