package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.LogLevel;

public final class InfoEvent extends LeveledEvent {

    public InfoEvent(@NonNull final String data) {
        // Tags the event with LogLevel.INFO, and getType reports it as "info".
        super(data, LogLevel.INFO);
    }

    @NonNull
    @Override
    public String getType() {
        return "info";
    }
}
