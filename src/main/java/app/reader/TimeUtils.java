package app.reader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The time in millis in the given SimpleDateFormat pattern, e.g. "HH:mm". */
    public static String formatTime(long millis, String pattern) {
        // A new formatter per call, so calls from several threads share no formatter state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
