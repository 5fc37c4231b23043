/*
 * Turns a throwable's stack trace into a JSON object holding an array of frames. The constructor
 * pushes each StackTraceElement onto the front of an ArrayDeque, so the deque holds them in
 * reverse order, outermost caller first and throwing frame last. Only the throwable's own trace is
 * read; causes and suppressed throwables are not visited.
 */
package app.network2;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionInfo implements JsonSerializable {
    public final ArrayDeque<StackFrame> frames = new ArrayDeque<>();

    public ExceptionInfo(@NonNull Throwable throwable) {
        StackTraceElement[] raw = throwable.getStackTrace();
        // For a trace [thrower, helper, main], iterating the deque yields main, helper, thrower.
        for (int i = 0; i < raw.length; i++) frames.push(new StackFrame(raw[i]));
    }

    public static final class StackFrame implements JsonSerializable {
        public final String methodName;
        public final String className;
        public final String absPath;
        public final String fileName;
        public final int lineNumber;
        public final boolean inApp;

        public StackFrame(@NonNull StackTraceElement el) {
            this.methodName = el.getMethodName();
            this.className  = el.getClassName();
            // absPath and fileName both hold getFileName(), so "filename" and "abs_path" always
            // match; both are null when the trace has no source file, and lineNumber is then
            // negative.
            this.absPath    = el.getFileName();
            this.fileName   = this.absPath;
            this.lineNumber = el.getLineNumber();
            // A frame counts as in-app whenever EventHelper does not classify its class as
            // internal.
            this.inApp      = !EventHelper.isInternalPackage(this.className);
        }

        @NonNull
        @Override
        public JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("function", this.methodName)
                    .put("module", this.className)
                    .put("filename", this.fileName)
                    .put("abs_path", this.absPath)
                    .put("lineno", this.lineNumber)
                    .put("in_app", this.inApp);
        }
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("frames", EventHelper.toJsonArray(frames));
    }
}
