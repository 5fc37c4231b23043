package app.network2;

import androidx.annotation.NonNull;

import io.adjoe.core.net.z;

public final class InfoEvent extends LeveledEvent {

    public InfoEvent(@NonNull final String data) {
        // Tags the event with z.INFO, and getType reports it as "info".
        super(data, z.INFO);
    }

    @NonNull
    @Override
    public String getType() {
        return "info";
    }
}
