package com.app.common.util;

/**
 * Whether a text has anything in it.
 */
public class EmptyCheckUtils {
    /** null or "". */
    public static boolean isEmpty(CharSequence text) {
        // White space counts as content here, unlike StringUtil.isEmpty.
        return text == null || text.length() == 0;
    }
}
