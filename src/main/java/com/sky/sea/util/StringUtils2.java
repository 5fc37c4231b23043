package com.sky.sea.util;

public class StringUtils2  {
    /**
     * Treats null, zero length and the literal texts "null", "[]" and "{}" as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0||str.equals("null")||str.equals("")||str.equals("[]")||str.equals("{}"))
            return true;
        else
            return false;
    }
}
