/*
 * Sink that accepts every priority and tag and forwards each message to LogHolder's writer,
 * fetched once when the sink is created.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingLogSink implements LogSink {
  @NonNull
  public final LogWriter writer = LogHolder.getInstance().getWriter();

  @Override
  public void log(int priority, @Nullable String tag, @NonNull String message) {
    this.writer.write(priority, tag, message);
  }

  @Override
  public boolean isLoggable(int priority, @Nullable String tag) {
    return true;
  }
}
