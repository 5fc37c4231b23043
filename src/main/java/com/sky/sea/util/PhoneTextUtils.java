package com.sky.sea.util;

/**
 * Phone number text for the account screens.
 */
public class PhoneTextUtils {

    /** The stored number as the profile row shows it: trimmed, "" for null. */
    public static String formatForDisplay(String phone) {
        // Never returns null, so callers can set the result on a view directly.
        return phone == null ? "" : phone.trim();
    }
}
