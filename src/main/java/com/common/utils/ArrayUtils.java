package com.common.utils;

public class ArrayUtils {

    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * 数组是否为 null或长度为0
     *
     * @param array 原数组
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static <V> boolean isEmpty(V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 那可能是上一个(不行就从最后一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 上一个item
     */
    public static <V> V getLast(V[] source, V target, V defaultVal, boolean isForce) {
        // A null or empty array yields the default, never an exception. The primitive overloads
        // below behave differently.
        if (isEmpty(source)) {
            return defaultVal;
        }

        int position = -1;
        // Only the first equal element counts. With duplicates, the neighbour is taken relative to
        // the earliest occurrence.
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(target, source[i])) {
                position = i;
                break;
            }
        }

        // A target that is absent returns the default even when isForce is set.
        if (position == -1) {
            return defaultVal;
        }

        // Wraps only when isForce is set. E.g. {a,b,c} with target a gives c when forced and
        // defaultVal otherwise.
        if (position == 0) return isForce ? source[source.length - 1] : defaultVal;
        else return source[--position];
    }

    /**
     * 那可能是下一个(不行就回到第一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 下一个item
     */
    public static <V> V getNext(V[] source, V target, V defaultVal, boolean isForce) {
        if (isEmpty(source)) {
            return defaultVal;
        }

        int position = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(target, source[i])) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            return defaultVal;
        }

        // E.g. {1,2,3}, target 3, default -1: gives 1 when forced and -1 otherwise.
        if (position == source.length - 1) return isForce ? source[0] : defaultVal;
        else return source[++position];
    }

    /**
     * 那可能是上一个(不行就从最后一个)
     *
     * @param source   原始数组
     * @param target   目标值
     * @param isForce  是否进行强制的循环
     * @return 上一个item
     */
    public static <V> V getLast(V[] source, V target, boolean isForce) {
        // The default is null, so a miss or an unforced edge returns null.
        return getLast(source, target, null, isForce);
    }

    /**
     * 那可能是下一个(不行就回到第一个)
     *
     * @param source   原始数组
     * @param target   目标值
     * @param isForce  是否进行强制的循环
     * @return 下一个item
     */
    public static <V> V getNext(V[] source, V target, boolean isForce) {
        return getNext(source, target, null, isForce);
    }


    /**
     * 那可能是上一个(不行就从最后一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 上一个item
     */
    public static long getLast(long[] source, long target, long defaultVal, boolean isForce) {
        // Unlike the object version, an empty array throws here. A null array throws
        // NullPointerException at the length read.
        int nSize = source.length;
        if (nSize == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        // The result is unboxed, so defaultVal is returned as the primitive when there is no
        // neighbour.
        return getLast(ObjectUtils.transformLongArray(source), target, defaultVal,
                isForce).longValue();
    }

    /**
     * 那可能是下一个(不行就回到第一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 下一个item
     */
    public static long getNext(long[] source, long target, long defaultVal, boolean isForce) {
        int nSize = source.length;
        if (nSize == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getNext(ObjectUtils.transformLongArray(source), target, defaultVal,
                isForce).longValue();
    }

    /**
     * 那可能是上一个(不行就从最后一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 上一个item
     */
    public static int getLast(int[] source, int target, int defaultVal, boolean isForce) {
        // Same rules as the long overload: an empty array throws, and a missing target or unforced
        // edge gives defaultVal.
        int nSize = source.length;
        if (nSize == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getLast(ObjectUtils.transformIntArray(source), target, defaultVal,
                isForce).intValue();
    }

    /**
     * 那可能是下一个(不行就回到第一个)
     *
     * @param source     原始数组
     * @param target     目标值
     * @param defaultVal 默认值
     * @param isForce    是否进行强制的循环
     * @return 下一个item
     */
    public static int getNext(int[] source, int target, int defaultVal, boolean isForce) {
        int nSize = source.length;
        if (nSize == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getNext(ObjectUtils.transformIntArray(source), target, defaultVal,
                isForce).intValue();
    }
}
