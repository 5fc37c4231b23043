/*
 * Writes each message to Android's system log through Log.println, using a fixed tag when none is
 * given.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AndroidLogPrinter implements LogPrinter {
  @Override
  public void print(int priority, @Nullable String tag, @NonNull String str) {
    LoggerUtils.checkNotNull(str);
    if (tag == null) {
      tag = "NO_TAG";
    }
    Log.println(priority, tag, str);
  }
}
