package com.common.core.util;

/**
 * Small text checks and shortenings.
 */
public class StringUtil {
    /** null, "" or only white space. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** The first head and last tail characters with "..." between, e.g. "abcd...xyz@mail.com". */
    public static String abbreviate(String text, int head, int tail) {
        // Text no longer than head + tail comes back whole; null stays null.
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        // e.g. "abcdefghij" with head 2 and tail 3 gives "ab...hij".
        return text.substring(0, head) + "..." + text.substring(text.length() - tail);
    }
}
