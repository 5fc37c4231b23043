package com.valdevik.utils;

public class StringUtils {

    /** True for null and for text that is empty or only blanks. */
    public static boolean isEmpty(String text) {
        // trim removes every character up to U+0020, so tabs and line breaks also count as blank.
        return text == null || text.trim().length() == 0;
    }
}
