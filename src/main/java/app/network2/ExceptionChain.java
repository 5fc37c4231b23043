/*
 * Turns a throwable and its chain of causes into JSON for error reporting. The constructor follows
 * getCause from the given throwable inward and stores one ExceptionEntry per link, outermost
 * exception first. Each entry holds the module, type, message and stack trace of its link. toJson
 * writes the entries as an array under values.
 */
package app.network2;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionChain implements JsonSerializable {
    public final ArrayDeque<ExceptionEntry> exceptions;

    public ExceptionChain(@NonNull Throwable throwable) {
        exceptions = new ArrayDeque<>();
        Throwable current = throwable;
        // the visited set stops the walk on cyclic cause chains
        Set visited = new HashSet();
        // Throwable does not override equals, so the visited check compares identity; a chain
        // where A is caused by B and B by A yields entries for A and B only.
        while (current != null && !visited.contains(current)) {
            exceptions.add(new ExceptionEntry(current));
            visited.add(current);
            current = current.getCause();
        }
    }

    @Override
    @NonNull
    public JSONObject toJson() throws JSONException {
        // The array follows the deque's insertion order, so the thrown exception comes before its
        // causes.
        return new JSONObject()
                .put("values", EventHelper.toJsonArray(exceptions));
    }

    public static final class ExceptionEntry implements JsonSerializable {
        public final String type;
        public final String value;
        public final String module;
        public final ExceptionInfo stackTrace;

        public ExceptionEntry(@NonNull Throwable throwable) {
            // The first half of the pair becomes module and the second half becomes type.
            Pair<String, String> details = EventHelper.splitClassName(throwable.getClass().getName());
            module = details.first;
            type = details.second;
            // This can be null when the throwable was created without a message.
            value = throwable.getMessage();
            stackTrace = new ExceptionInfo(throwable);
        }

        @Override
        @NonNull
        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject()
                    .put("type", type)
                    .put("value", value)
                    .put("stacktrace", stackTrace.toJson());
            // An empty module, such as for a class with no package, is left out of the JSON.
            if (!EventHelper.isNullOrEmpty(module)) {
                json.put("module", module);
            }
            return json;
        }
    }
}
