package logging;

import android.util.Log;

import app.logging.LogSink;

/** Writes the app's console log lines to logcat. */
public class LogCallback implements LogSink {
    @Override
    public boolean isLoggable(int level, String tag) {
        // No level or tag is filtered out.
        return true;
    }

    @Override
    public void log(int level, String tag, String message) {
        // A null tag is replaced by "ConsoleLogger".
        Log.println(level, tag == null ? "ConsoleLogger" : tag, message);
    }
}
