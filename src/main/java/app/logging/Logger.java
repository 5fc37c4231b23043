/*
 * Logging facade: error attaches an optional throwable, d logs any object, i logs a formatted
 * string, and addSink registers an output.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    void error(@Nullable Throwable th, @NonNull String str, @Nullable Object... objArr);

    void addSink(@NonNull LogSink writer);

    void d(@Nullable Object obj);

    void i(@NonNull String str, @Nullable Object... objArr);
}
