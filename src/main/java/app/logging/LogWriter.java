/*
 * Contract for writing one prioritized, optionally tagged message to some output.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogWriter {
    void write(int priority, @Nullable String tag, @NonNull String msg);
}
