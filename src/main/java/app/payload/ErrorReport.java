/*
 * Builds JSON error reports and a user-identity payload. buildExceptionReport and buildReport both
 * delegate to buildErrorJson, and buildReport passes no throwable. buildErrorJson copies the
 * caller's details into a nested "fields" object. When a throwable is given, it also adds the
 * throwable's message to the fields and its printed stack trace at the top level. buildUserPayload
 * gathers identifiers into a PayloadBuilder and adds the SDK fields only when sdkInfo is present.
 */
package app.payload;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import network.http.SdkInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReport {
    public static JSONObject buildExceptionReport(String message, HashMap<String, Object> details, Throwable throwable) throws JSONException {
        return ErrorReport.buildErrorJson(message, details, throwable);
    }

    public static PayloadBuilder buildUserPayload(Context context, io.adjoe.protection.Iu4e28iL_2 alpha, SdkInfo sdkInfo) {
        // Consent is read from a private preferences file and defaults to false when the key was
        // never written, so by default the raw advertising id is left out.
        SharedPreferences prefs = context.getSharedPreferences("adjoe-protection", Context.MODE_PRIVATE);
        boolean consent = prefs.getBoolean("tos-accepted", false);

        PayloadBuilder builder = new PayloadBuilder()
                .put("user_uuid", alpha.l丨Li1LL())
                .put("advertising_id_hashed", alpha.ILil())
                .put("external_user_id", alpha.Ilil())
                .put("client_user_id", alpha.I丨L());

        if (sdkInfo != null) {
            builder.put("library_version", sdkInfo.getVersion());
            builder.put("external_version", sdkInfo.getAppKey());
            builder.put("client_app_version", sdkInfo.getAppId());
        }
        if (consent) {
            builder.put("advertising_id", alpha.IL1Iii());
        }
        return builder;
    }

    public static JSONObject buildReport(String message, HashMap<String, Object> metadata) throws JSONException {
        return ErrorReport.buildErrorJson(message, metadata, null);
    }

    public static JSONObject buildErrorJson(String message, HashMap<String, Object> details, Throwable throwable) throws JSONException {
        JSONObject errorJson = new JSONObject();
        errorJson.put("message", message);

        JSONObject fieldsJson = new JSONObject();
        // details must be non-null, because its key set is read directly; an empty map yields an
        // empty "fields" object.
        for (String key : details.keySet()) {
            fieldsJson.put(key, details.get(key));
        }
        if (throwable != null) {
            fieldsJson.put("exception_message", throwable.getMessage());

            StringWriter strWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(strWriter, false);

            // This fallback text is kept if printing the trace throws, so the report still carries
            // a stacktrace key.
            String stacktrace = "stacktrace error";
            try {
                throwable.printStackTrace(printWriter);
                // Flushes before reading the StringWriter so that the whole trace is captured.
                printWriter.flush();
                stacktrace = strWriter.toString();
            } catch (Exception e) {
            } finally {
                printWriter.close();
            }
            errorJson.put("stacktrace", stacktrace);
        }
        errorJson.put("fields", fieldsJson);
        return errorJson;
    }
}
