/*
 * Null-tolerant equality and boxing of primitive arrays.
 */
package com.common.utils;

/**
 * Object helpers for ArrayUtils.
 */
public class ObjectUtils {

    /** Equal when both are null or equals() says so. */
    public static <V> boolean isEquals(V actual, V expected) {
        // The reference check covers two nulls, so isEquals(null, null) is true and isEquals(null,
        // x) is false.
        return actual == expected || (actual != null && actual.equals(expected));
    }

    public static Long[] transformLongArray(long[] source) {
        // Each element is boxed into an array of the same length, so {1, 2} gives {1L, 2L}. A null
        // source throws.
        Long[] out = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            out[i] = source[i];
        }
        return out;
    }

    public static Integer[] transformIntArray(int[] source) {
        Integer[] out = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            out[i] = source[i];
        }
        return out;
    }
}
