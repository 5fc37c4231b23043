/*
 * Hides the middle of a string behind a fixed four-asterisk mask while keeping a prefix and a
 * suffix.
 */
package com.sky.sea.util;

public class StringMaskUtils {

    // Mask the sensitive character in the middle of string.
    public static String maskMiddle(String input, int start, int end) {
        String output = input;
        if (start >= input.length() || start < 0)
            return output;
        if (end >= input.length() || end < 0)
            return output;
        // Keeps start leading and end trailing characters and needs at least one character between
        // them; otherwise the input is returned unchanged. For example, "13812345678" with start 3
        // and end 4 gives "138****5678".
        if (start + end >= input.length())
            return output;
        String masked = "";
        // The mask is always four characters long, whatever the number of characters hidden.
        for (int i = 0; i < 4; i++) {
            masked += "*";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(input.substring(0, start)).append(masked).append(input.substring(input.length()-end, input.length()));
        return buffer.toString();
    }
}
