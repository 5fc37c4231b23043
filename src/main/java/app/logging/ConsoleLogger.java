/*
 * Static front for one shared Logger, a LoggerImpl by default, which holds the registered sinks.
 * Each method forwards to that logger at the matching level. logger is public and can be
 * reassigned, and addSink always targets whichever logger is current.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConsoleLogger {
    @NonNull
    public static Logger logger = new LoggerImpl();

    public static void info(@NonNull String message, @Nullable Object... args) {
        logger.i(message, args);
    }

    public static void debug(@Nullable Object obj) {
        logger.d(obj);
    }

    public static void logError(@NonNull String message, @Nullable Object... args) {
        logger.error(null, message, args);
    }

    public static void error(@NonNull String message) {
        logger.error(null, message);
    }

    public static void error(@NonNull String message, @Nullable Throwable tr) {
        logger.error(tr, message);
    }

    /**
     * Logs at info level with tr's stack trace on a new line after message.
     */
    public static void info(@NonNull String message, @Nullable Throwable tr) {
        logger.i(message + "\n" + android.util.Log.getStackTraceString(tr));
    }

    /**
     * Same as addSink; earlier sinks are kept, not replaced.
     */
    public static void setCallback(@NonNull LogSink sink) {
        addSink(sink);
    }

    public static void addSink(@NonNull LogSink sink) {
        logger.addSink(LoggerUtils.checkNotNull(sink));
    }

}
