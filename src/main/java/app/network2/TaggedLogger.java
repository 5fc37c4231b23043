/*
 * Wraps an EventLogger and attaches a LogTag to every message. Each logging method forwards to the
 * EventLogger with the tag converted by toMap. withContext returns a new TaggedLogger with merged
 * tags and leaves this one's tag unchanged.
 */
package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.LogLevel;

public final class TaggedLogger implements Logger {
    @NonNull
    public final LogTag context;
    @NonNull
    public final EventLogger logger;

    public TaggedLogger(@NonNull Logger logger, LogTag tag) {
        // Only the wrapped logger's EventLogger is kept; the Logger passed in is not used after
        // this.
        this.logger = logger.getEventLogger();
        this.context = new LogTag(tag);
    }

    @Override
    @NonNull
    public Logger withContext(LogTag logTag) {
        // Merges this logger's tag first, then the new one, so entries in logTag take precedence
        // where putAll overwrites.
        LogTag mergedTag = new LogTag();
        // mergedTag is a new object, so neither this logger's context nor logTag is changed by the
        // merge.
        mergedTag.putAll(context);
        mergedTag.putAll(logTag);
        return new TaggedLogger(logger, mergedTag);
    }

    @Override
    public void info(String message) {
        logger.info(message, context.toMap());
    }

    @Override
    public void warn(String tag, String message, Throwable throwable) {
        logger.warn(tag, message, throwable, context.toMap());
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        // Errors go through log at ERROR level since no error-specific extras method is used.
        logger.log(tag, message, throwable, LogLevel.ERROR, context.toMap());
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
        logger.debug(tag, message, throwable, context.toMap());
    }

    @Override
    public void log(String tag, String message, Throwable throwable, LogLevel level) {
        logger.log(tag, message, throwable, level, context.toMap());
    }

    @Override
    public void warn(String tag, Throwable message) {
        logger.warn(tag, message, context.toMap());
    }

    @Override
    public void warn(@NonNull String tag, @NonNull String message) {
        logger.warn(tag, message, context.toMap());
    }

    @Override
    public void debug(@NonNull String tag, @NonNull String message) {
        logger.debug(tag, message, context.toMap());
    }

    @Override
    public void info(@NonNull String tag, @NonNull String message) {
        logger.info(tag, message, context.toMap());
    }

    @Override
    public void error(@NonNull String tag, @NonNull String message) {
        // This overload passes a null throwable and logs at ERROR level.
        logger.log(tag, message, null, LogLevel.ERROR, context.toMap());
    }

    @Override
    public void reportFatal() {
        // The tag map is passed along, so a fatal report carries the same context as ordinary
        // messages.
        logger.reportFatal(context.toMap());
    }

    @Override
    @NonNull
    public EventLogger getEventLogger() {
        return logger;
    }
}
