/*
 * Destination for log messages; LoggerImpl calls log only when isLoggable returns true.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
  boolean isLoggable(int i, @Nullable String str);

  void log(int i, @Nullable String str, @NonNull String str2);
}
