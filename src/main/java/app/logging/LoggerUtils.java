/*
 * Static helpers for the console logger: a null check that hands back its argument, thin wrappers
 * over the platform's empty-text and stack-trace calls, and a conversion of any value, arrays
 * included, to printable text.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

/** Small checks and conversions for the console logger. */
final class LoggerUtils {
    private LoggerUtils() {
    }

    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /** Arrays print their elements; anything else its toString. */
    static String toLogString(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value.getClass().isArray()) {
            // Primitive arrays are not Object[], so the array is wrapped in one: int[]{1, 2} gives
            // "[[1, 2]]" from deepToString, and the regex strips the outer brackets to leave "[1,
            // 2]".
            return Arrays.deepToString(new Object[]{value}).replaceAll("^\\[|\\]$", "");
        }
        return value.toString();
    }
}
