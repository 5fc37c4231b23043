/*
 * Formats badge counts, replacing any count above 99 with fixed text, and parses number strings to
 * int or long, returning 0 when parsing fails.
 */
package app.reader;

import app.log.Logger;

public class BadgeNumberUtils {

    public static String formatBadgeCount(int count) {
        return formatCapped(count, "99+");
    }

    /**
     * Only counts above 99 are replaced: 99 gives "99" and 100 gives overflowText.
     */
    public static String formatCapped(int count, String overflowText) {
        if (count > 99) {
            return overflowText;
        }
        return String.valueOf(count);
    }


    /**
     * Any exception, such as a null, blank or out-of-range value, is logged and gives 0, so a real
     * 0 and a failure look alike.
     */
    public static int parseIntOrZero(String value) {
        int data = 0;
        try {
            data = Integer.parseInt(value);
        } catch (Exception e) {
            Logger.error("numberUtils", "numberUtils:" + e.getMessage());
        }
        return data;
    }


    public static long parseLongOrZero(String value) {
        long data = 0;
        try {
            data = Long.parseLong(value);
        } catch (Exception e) {
            Logger.error("numberUtils", "numberUtils:" + e.getMessage());
        }
        return data;
    }

}
