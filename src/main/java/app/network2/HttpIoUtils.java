/*
 * Low-level stream helpers for HttpClient: closing without throwing, reading a response as text,
 * and writing headers and an optionally gzipped body onto a connection. readString closes the
 * stream it is given. writeBody closes the request output before the caller reads the response.
 */
package app.network2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class HttpIoUtils {
    /**
     * A null argument is ignored, and a failure on close is logged instead of thrown, so callers
     * can use this in finally blocks.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("AdjoeNetwork", "Unable to close the stream", e);
        }
    }

    /**
     * A null stream gives an empty string. Lines are joined without separators, so a body of a, a
     * newline, then b comes back as ab. The platform default charset is used.
     */
    public static String readString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            // Both the reader and the stream are closed in the finally block, so the caller must
            // not use the stream afterwards.
            closeQuietly(reader);
            closeQuietly(inputStream);
        }
    }

    /**
     * Nothing is written for a null or empty body, and doOutput then stays at its previous value.
     */
    public static void writeBody(HttpRequest request, HttpURLConnection connection) throws IOException {
        if (!TextUtils.isEmpty(request.body)) {
            DataOutputStream os = null;
            try {
                connection.setDoOutput(true);
                // Gzip is used only when the header map holds gzip under the lowercase key
                // content-encoding.
                if ("gzip".equals(request.headers.get("content-encoding"))) {
                    os = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()));
                } else {
                    os = new DataOutputStream(connection.getOutputStream());
                }
                // The body is encoded as UTF-8 bytes.
                os.write(request.body.getBytes(StandardCharsets.UTF_8));
                os.flush();
            } finally {
                // Closing the stream also finishes a gzip stream by writing its trailer, which
                // flush alone does not do.
                closeQuietly(os);
            }
        }
    }

    /**
     * Each header replaces any value already set under the same key. This must run before the
     * connection connects.
     */
    public static void applyHeaders(@NonNull HttpRequest request, HttpURLConnection connection) {
        for (Map.Entry<String, String> it : request.headers.entrySet()) {
            connection.setRequestProperty(it.getKey(), it.getValue());
        }
    }
}
