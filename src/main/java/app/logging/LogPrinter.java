/*
 * Contract for printing one message at a priority with an optional tag.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    void print(int priority, @Nullable String tag, @NonNull String msg);
}
