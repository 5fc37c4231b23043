/*
 * Turns event objects into JSON and posts them asynchronously to a fixed HTTPS endpoint, and
 * supplies the helpers for that. sendReport serializes an EventEnvelope, adds a JSON content-type
 * header and calls postJson. postJson wraps the body in an HttpRequest and hands it to
 * HttpClient.executeAsync with a NetworkLogListener. toJsonArray and toJsonObject call each other
 * to convert nested maps, collections and serializable objects. The other helpers check for empty
 * values, split class names and test a class name against the current process name.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventHelper {

    public static void sendReport(final EventEnvelope event) {
        // Any exception, including a failure in toJson, is swallowed here, so nothing is sent and
        // nothing is logged.
        try {
            final JSONObject payload = event.toJson();
            final Map<String, String> headers = new HashMap<>(2);
            headers.put("Content-Type", "application/json");
            // The query map is always empty here, and the only header set is the JSON content
            // type.
            postJson(payload, Collections.emptyMap(), headers);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void postJson(
            final JSONObject json, final Map<String, String> query, final Map<String, String> headers) {
        // The whole JSON body is written to the debug log before the request is made.
        Log.d("AdjoeSentry", "HTTP POST " + "https://prod.adjoe.zone/v1/frontend-error/sentry" + " with JSON body " + json);

        final HttpRequest request = new HttpRequest("https://prod.adjoe.zone/v1/frontend-error/sentry", headers, query, json.toString());
        try {
            // The call returns without waiting for the response, which goes to NetworkLogListener.
            // Only exceptions thrown while starting the request are caught and logged.
            HttpClient.executeAsync(request, new NetworkLogListener());
        } catch (final Exception e) {
            Log.e("AdjoeSentry", "Exception while making network request.", e);
        }
    }

    public static boolean isNullOrEmpty(@Nullable final String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isMapNullOrEmpty(@Nullable final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    @NonNull
    public static Pair<String, String> splitClassName(@NonNull final String fullyQualifiedClassName) {
        // Splits on literal dots, so "a.b.C" gives the pair ("a.b", "C"). A name with no dots
        // gives an empty package part.
        final String[] parts = fullyQualifiedClassName.split("\\.");
        final String className = parts[parts.length - 1];
        final StringBuilder packageName = new StringBuilder();
        for (int i = 0; i < parts.length - 1; i++) {
            if (i > 0) packageName.append('.');
            packageName.append(parts[i]);
        }
        return new Pair<>(packageName.toString(), className);
    }

    public static boolean isInternalPackage(@NonNull final String className) {
        // This is a plain prefix test, so names such as "javax…" or "androidx…" also return true.
        if (className.startsWith("java") || className.startsWith("android")) {
            return true;
        }

        String processName = null;
        // From API 28 the process name comes from Application.getProcessName. Older releases read
        // it by reflection from ActivityThread, with the method name chosen by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                @SuppressLint("PrivateApi") final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                final String methodName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? "currentProcessName" : "currentPackageName";
                final Method getProcessName = activityThread.getDeclaredMethod(methodName);
                processName = (String) getProcessName.invoke(null);
            } catch (final Exception e) {
                // If reflection fails, the name becomes "PID" followed by the process id, which
                // will seldom appear in a class name.
                processName = StringBuilders.newBuilder("PID").append(android.os.Process.myPid()).toString();

            }
        }

        // Compare against the part of the process name before the first ':'
        String processNamePart = null;
        if (processName != null) {
            final String[] processNameParts = processName.split(":");
            if (processNameParts.length >= 1) {
                processNamePart = processNameParts[0];
            }
        }

        if (null == processNamePart) {
            return false;
        } else {
            // Returns true when the class name does not contain the process prefix. For a process
            // "com.example.app:remote", the class "com.example.app.Main" gives false and
            // "okhttp3.Call" gives true.
            return !className.contains(processNamePart);
        }
    }

    public static <T> JSONArray toJsonArray(@NonNull final Collection<T> collection) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        // Branch order matters: maps and collections recurse first, then serializable objects,
        // then boxed primitives, and anything else becomes its toString. A null element reaches
        // the last branch, where toString throws a NullPointerException.
        for (final Object e : collection) {
            if (e instanceof Map) {
                jsonArray.put(toJsonObject((Map<?, ?>) e));
            } else if (e instanceof Collection) {
                jsonArray.put(toJsonArray((Collection<?>) e));
            } else if (e instanceof JsonSerializable) {
                jsonArray.put(((JsonSerializable) e).toJson());
            } else if (e instanceof JsonArrayProvider) {
                jsonArray.put(((JsonArrayProvider) e).toJsonArray());
            } else if (e instanceof JSONObject || e instanceof JSONArray) {
                jsonArray.put(e);
            } else if (e instanceof Integer) {
                jsonArray.put(((Integer) e).intValue());
            } else if (e instanceof Long) {
                jsonArray.put(((Long) e).longValue());
            } else if (e instanceof Boolean) {
                jsonArray.put(((Boolean) e).booleanValue());
            } else if (e instanceof Float) {
                jsonArray.put(((Float) e).floatValue());
            } else if (e instanceof Double) {
                jsonArray.put(((Double) e).doubleValue());
            } else {
                jsonArray.put(e.toString());
            }
        }
        return jsonArray;
    }

    public static JSONObject toJsonObject(@NonNull final Map<?, ?> map) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        for (final Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys are converted with toString, so a null key throws a NullPointerException.
            final String key = entry.getKey().toString();
            final Object e = entry.getValue();
            if (e instanceof Map) {
                jsonObject.put(key, toJsonObject((Map<?, ?>) e));
            } else if (e instanceof List) {
                jsonObject.put(key, toJsonArray((List<?>) e));
            } else if (e instanceof JsonSerializable) {
                jsonObject.put(key, ((JsonSerializable) e).toJson());
            } else if (e instanceof JsonArrayProvider) {
                jsonObject.put(key, ((JsonArrayProvider) e).toJsonArray());
            } else if (e instanceof JSONObject || e instanceof JSONArray) {
                jsonObject.put(key, e);
            } else if (e instanceof Integer) {
                jsonObject.put(key, ((Integer) e).intValue());
            } else if (e instanceof Long) {
                jsonObject.put(key, ((Long) e).longValue());
            } else if (e instanceof Boolean) {
                jsonObject.put(key, ((Boolean) e).booleanValue());
            } else if (e instanceof Float) {
                jsonObject.put(key, ((Float) e).floatValue());
            } else if (e instanceof Double) {
                jsonObject.put(key, ((Double) e).doubleValue());
            } else {
                jsonObject.put(key, e.toString());
            }
        }
        return jsonObject;
    }

}
