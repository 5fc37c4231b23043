/*
 * Formats the current moment as a date or a date-time string. getTodayString and getNowTime return
 * the same values as getToday and getCurrentTime.
 */
package appcore.module.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as "yyyy-MM-dd" and the current time as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {

    /**
     * Locale.US keeps Western digits whatever the device language; the device's default time zone
     * still applies.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getTodayString() {
        return getToday();
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getNowTime() {
        return getCurrentTime();
    }
}
