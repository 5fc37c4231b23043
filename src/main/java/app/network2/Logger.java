/*
 * Logging contract implemented by EventLogger: tagged debug, info, warn and error calls, a
 * level-based log, a fatal report, and withContext for a logger bound to a LogTag. EventLogger
 * returns itself from getEventLogger, so callers holding any Logger can reach its queue.
 */
package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.LogLevel;

/**
 * Structured logging surface that feeds events into a queue.
 */
public interface Logger {
    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message, Throwable throwable);

    void debug(String tag, String message, Throwable throwable);

    @NonNull
    Logger withContext(LogTag logTag);

    void log(String tag, String message, Throwable throwable, LogLevel level);

    @NonNull
    EventLogger getEventLogger();

    void info(String message);

    void error(@NonNull String tag, @NonNull String message);

    void warn(String tag, Throwable throwable);

    void reportFatal();

    void warn(@NonNull String tag, @NonNull String message);

    void debug(@NonNull String tag, @NonNull String message);

    void info(@NonNull String tag, @NonNull String message);
}
