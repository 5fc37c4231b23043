/*
 * Offers format, argument and plain-message logging entry points with empty bodies, so callers
 * still evaluate their arguments but nothing is written.
 */
package pooling;

// All logging methods are no-ops.
public final class Logger {
    public static void logWithValue(String format, Object value) {
    }

    public static void logWithArgs(String format, Object arg1, Object error, Object otherMessage) {
    }

    public static void logMessage(String message) {
    }

    public static void logEmpty() {
    }
}
