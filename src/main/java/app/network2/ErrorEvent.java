/*
 * An event fixed at ERROR level whose getType reports "error"; EventLogger.log queues this type
 * whatever level it is given.
 */
package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.LogLevel;

public final class ErrorEvent extends LeveledEvent {
    public ErrorEvent(@NonNull String tag) {
        super(tag, LogLevel.ERROR);
    }

    @NonNull
    @Override
    public final String getType() {
        return "error";
    }
}
