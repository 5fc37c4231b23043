/*
 * Stream helpers for HttpClient: sending a request body, reading a response stream into one
 * string, applying headers and closing without errors.
 */
package network.http;

import android.text.TextUtils;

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

public class HttpUtils {

  public static void writeBody(
      HttpRequest request,
      HttpURLConnection connection
  ) throws IOException {
    // TextUtils.isEmpty is true for null and "", so in that case no output stream is opened and
    // the request goes out without a body.
    if (!TextUtils.isEmpty(request.body)) {
      DataOutputStream outputStream = null;
      try {

        // This must be set before getOutputStream, which connects. The header check below is an
        // exact, case-sensitive map lookup, so a header stored as Content-Encoding does not
        // trigger compression.
        connection.setDoOutput(true);
        // If the Content-Encoding is gzip, compress the output stream
        if ("gzip".equals(request.headers.get("content-encoding"))) {
          outputStream = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()));
        } else {
          outputStream = new DataOutputStream(connection.getOutputStream());
        }
        // The body is encoded as UTF-8 bytes.
        outputStream.write(request.body.getBytes(StandardCharsets.UTF_8));
        outputStream.flush();

      } finally {
        // Closing, not only flushing, finishes a GZIPOutputStream by writing its trailer, so the
        // compressed body is complete only after this call.
        HttpUtils.closeQuietly(outputStream);
      }
    }
  }

  public static String readStream(InputStream inputStream) throws IOException {
    // A missing stream, such as a null error stream, reads as an empty string.
    if (inputStream == null) {
      return "";
    }

    BufferedReader r = null;
    try {
      StringBuilder total = new StringBuilder();
      // The reader decodes with the platform default charset.
      r = new BufferedReader(new InputStreamReader(inputStream));
      String line;
      // Lines are joined without separators
      while ((line = r.readLine()) != null) {
        total.append(line);
      }

      return total.toString();

    } finally {
      HttpUtils.closeQuietly(r);
      HttpUtils.closeQuietly(inputStream);
    }
  }

  public static void closeQuietly(@Nullable Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  public static void applyHeaders(@NonNull HttpRequest request, HttpURLConnection connection) {
    for (Map.Entry<String, String> header : request.headers.entrySet()) {
      connection.setRequestProperty(header.getKey(), header.getValue());
    }
  }
}
