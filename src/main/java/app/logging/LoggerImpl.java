/*
 * Fans log calls out to the registered sinks. d, i and error map to levels 3, 4 and 6, the
 * android.util.Log DEBUG, INFO and ERROR priorities. log formats the pattern, takes the current
 * thread's tag once, and hands both to emit, which builds the final message and asks each sink
 * whether it wants it. log and emit are synchronized, so each message reaches the sinks before the
 * next one starts.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class LoggerImpl implements Logger {
  public final List<LogSink> sinks = new ArrayList<>();
  public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

  @Override
  public void d(@Nullable Object something) {
    log(3, null, LoggerUtils.toLogString(something));
  }

  @Override
  public void i(@NonNull String format, @Nullable Object... args) {
    log(4, null, format, args);
  }

  @Override
  public void error(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... args) {
    log(6, throwable, format, args);
  }

  @Override
  public void addSink(@NonNull LogSink sink) {
    List<LogSink> list = this.sinks;
    LoggerUtils.checkNotNull(sink);
    list.add(sink);
  }

  public final synchronized void log(int level, @Nullable Throwable e, @NonNull String pattern, @Nullable Object... args) {
    LoggerUtils.checkNotNull(pattern);
    emit(level, popTag(), format(pattern, args), e);
  }

  /**
   * A throwable's stack trace is appended after " : " when there is a message, or used alone when
   * msg is null. An empty result is replaced with a placeholder text.
   */
  public synchronized void emit(int level, @Nullable String tag, @Nullable String msg, @Nullable Throwable throwable) {
    if (!(throwable == null || msg == null)) {
      msg = msg + " : " + LoggerUtils.getStackTraceString(throwable);
    }
    if (throwable != null && msg == null) {
      msg = LoggerUtils.getStackTraceString(throwable);
    }
    if (LoggerUtils.isEmpty(msg)) {
      msg = "Empty/NULL log message";
    }
    for (LogSink writer : this.sinks) {
      if (writer.isLoggable(level, tag)) {
        writer.log(level, tag, msg);
      }
    }
  }

  @NonNull
  public final String format(@NonNull String pattern, @Nullable Object... args) {
    // Without args the pattern is returned unchanged, so a literal % in it is not parsed by
    // String.format.
    if (args == null || args.length == 0) {
      return pattern;
    }
    return String.format(pattern, args);
  }

  /**
   * Returns the tag stored for the current thread and removes it, so a tag applies to one message
   * only.
   */
  @Nullable
  public final String popTag() {
    String tag = this.tagHolder.get();
    if (tag == null) {
      return null;
    }
    this.tagHolder.remove();
    return tag;
  }
}
