package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.LogLevel;

public final class DebugEvent extends LeveledEvent {
    /**
     * Built with INFO as its level value, though getType reports debug.
     */
    public DebugEvent(@NonNull String tag) {
        super(tag, LogLevel.INFO);
    }

    @NonNull
    @Override
    public final String getType() {
        // This string, not the constructor level, is the name the event exposes.
        return "debug";
    }
}
