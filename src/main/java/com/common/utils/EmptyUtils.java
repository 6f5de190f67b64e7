package com.common.utils;

import com.common.rxbus.postevent.RxKeyEvent;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for strings, collections, maps and beans.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        if (obj instanceof Map) return ((Map) obj).isEmpty();
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * True when the bus event carries the given key and a value.
     */
    public static boolean isNotEventEmpty(RxKeyEvent event, String key) {
        return event != null && key.equals(event.getKey()) && event.getValue() != null;
    }
}
