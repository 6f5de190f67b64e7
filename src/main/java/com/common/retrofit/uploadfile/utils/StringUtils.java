package com.common.retrofit.uploadfile.utils;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * @param pieces    pieces
     * @param delimiter delimiter
     * @return joined string
     */
    public static String join(Object[] pieces, String delimiter) {
        return join(pieces, delimiter, null);
    }

    /**
     * join.
     *
     * @param pieces    pieces
     * @param delimiter delimiter
     * @return joined string
     */
    public static String join(Collection pieces, String delimiter) {
        return join(pieces, delimiter, null);
    }

    /**
     * join.
     *
     * @param pieces    pieces
     * @param delimiter delimiter
     * @param header    header
     * @return joined string
     */
    public static String join(Collection pieces, String delimiter, String header) {
        // A null collection falls through to the array version and yields "".
        return join(pieces == null ? null : pieces.toArray(), delimiter, header);
    }

    /**
     * join.
     *
     * @param pieces    pieces
     * @param delimiter delimiter
     * @param header    header
     * @return joined string
     */
    public static String join(Object[] pieces, String delimiter, String header) {
        // A null or empty input returns "" even when a header is given.
        if (pieces == null) {
            return "";
        }
        int size = pieces.length;
        if (size == 0) {
            return "";
        }
        if (delimiter == null) {
            delimiter = "";
        }
        if (header == null) {
            header = "";
        }
        // The header comes once before the first piece. For example, join(["a", null, "c"], ",",
        // "h:") gives "h:a,,c".
        StringBuilder buffer = new StringBuilder(header);
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(delimiter);
            }
            // A null piece becomes empty text but still keeps its delimiters.
            buffer.append(pieces[i] == null ? "" : pieces[i]);
        }
        return buffer.toString();
    }

    /**
     * isNullOrEmpty.
     *
     * @param str str.
     * @return true if str is null or empty
     */
    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only text counts as not empty.
        return str == null || "".equals(str);
    }

    /**
     * inStringArray.
     *
     * @param content     content.
     * @param stringArray stringArray
     * @return true if content is in stringArray
     */
    public static boolean inStringArray(String content, String[] stringArray) {
        // The array and its elements must be non-null, or this throws NullPointerException. A null
        // content never matches.
        for (String str : stringArray) {
            if (str.equals(content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * utf8Bytes.
     *
     * @param str str.
     * @return UTF-8 bytes of str
     */
    public static byte[] utf8Bytes(String str) {
        return str.getBytes(Config.UTF_8);
    }
}
