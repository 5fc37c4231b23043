/*
 * Sends HTTP requests over HttpsURLConnection and downloads files, reporting failures as
 * HttpResult values instead of throwing. openConnection2 builds the URL with its query string and
 * sets timeouts and caching. executeRequest and downloadFile then apply the method, headers and
 * body through HttpIoUtils, connect, and read either the response or the error stream.
 * executeAsync runs executeRequest through ThreadScheduler and forwards the outcome to an
 * HttpCallback.
 */
package app.network2;

import android.util.Log;

import androidx.annotation.Nullable;

import io.adjoe.core.net.t;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpClient {
    /**
     * A gzip Content-Encoding makes the stream get decompressed before it is read as text; any
     * other encoding is read as is.
     */
    public static String readResponseBody(HttpURLConnection connection) throws IOException {
        InputStream is;
        if ("gzip".equals(connection.getContentEncoding())) {
            is = new GZIPInputStream(connection.getInputStream());
        } else {
            is = connection.getInputStream();
        }
        return HttpIoUtils.readString(is);
    }

    public static URLConnection openConnection2(HttpRequest request) throws IOException, t {
        // A URL that does not start with http fails here with code 700, before any connection is
        // opened.
        if (!request.url.startsWith("http")) {
            throw new t("There is no HOST for the provided url: " + request.url, 700);
        }
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append(request.url);
        Map<String, String> params = request.params;
        boolean shouldAppendParams = params != null && !params.isEmpty();
        if (shouldAppendParams) {
            int counter = 0;
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                try {
                    // The counter only goes up after a pair is appended, so if the first pair
                    // fails to encode, the next pair still starts with a question mark.
                    if (counter == 0) {
                        uriBuilder.append("?");
                    } else {
                        uriBuilder.append("&");
                    }
                    uriBuilder.append(String.format("%s=%s", entry.getKey(), URLEncoder.encode(entry.getValue(), "UTF-8")));
                    ++counter;
                } catch (UnsupportedEncodingException e) {
                    Log.e("AdjoeNetwork", "Unable to encode params");
                }
            }
        }
        URL url = new URL(uriBuilder.toString());
        URLConnection connection = url.openConnection();
        // Both the connect and the read timeout are 60 seconds; downloadFile later shortens the
        // connect timeout.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        connection.setDoInput(true);
        // The request's enabled flag controls whether the connection may use caches.
        connection.setUseCaches(request.enabled);
        return connection;
    }

    /**
     * Every exception, including the code-700 rejection and the non-HTTPS case, is caught and
     * returned as a result with code 702. A completed exchange returns its own status code.
     */
    public static HttpResult executeRequest(HttpRequest request) throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        try {
            URLConnection urlConnection = openConnection2(request);
            if (urlConnection instanceof HttpsURLConnection) {
                httpsURLConnection = (HttpsURLConnection) urlConnection;
            } else {
                // This IllegalStateException is caught by the catch-all below, so the caller gets
                // a 702 result rather than an exception.
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }
            // The method and headers must be set before writeBody, because getting the output
            // stream connects the request, and request properties can no longer be changed after
            // that.
            httpsURLConnection.setRequestMethod(request.method);
            HttpIoUtils.applyHeaders(request, httpsURLConnection);
            HttpIoUtils.writeBody(request, httpsURLConnection);
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // For example, 204 counts as success, while 304 and 404 go to the error branch.
            boolean isSuccess = responseCode >= 200 && responseCode < 300;
            if (isSuccess) {
                return new HttpResult(responseCode, readResponseBody(httpsURLConnection), null);
            } else {
                // The error body becomes part of the t, and the result's response stays null.
                String responseBody = HttpIoUtils.readString(httpsURLConnection.getErrorStream());
                return new HttpResult(responseCode, null, new t("Http Error", responseBody, responseCode));
            }
        } catch (Exception e) {
            return new HttpResult(702, null, new t("HTTP request failed", e, 702));
        } finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * Only a 200 status is treated as success. The file is opened without append, so an existing
     * file with the same name is overwritten. The result never carries a response body.
     */
    public static HttpResult downloadFile(HttpRequest request, String directory, String fileName, @Nullable ProgressListener listener) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        try {
            // A plain http URL produces a connection that is not HTTPS, so this cast throws; the
            // catch below turns that into a 701 result.
            httpsURLConnection = (HttpsURLConnection) openConnection2(request);
            HttpIoUtils.applyHeaders(request, httpsURLConnection);
            // This overrides the 60-second connect timeout set in openConnection2 with one second.
            httpsURLConnection.setConnectTimeout(1000);
            HttpIoUtils.writeBody(request, httpsURLConnection);

            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();

            if (responseCode != 200) {
                String errorMsg = HttpIoUtils.readString(httpsURLConnection.getErrorStream());
                return new HttpResult(responseCode, null, new t("Http Error", errorMsg, responseCode));
            }

            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            outputStream = new FileOutputStream(file);

            inputStream = httpsURLConnection.getInputStream();
            byte[] buffer = new byte[32768];
            int bytesRead;
            int totalRead = 0;
            // This is -1 when the server sends no Content-Length, and listeners then receive -1 as
            // the total.
            int total = httpsURLConnection.getContentLength();

            // Worked example: a 70000-byte body whose reads fill the buffer gives progress calls
            // of 32768, 65536 and 70000. The call after the loop then repeats the total.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                totalRead += bytesRead;
                if (listener != null) {
                    listener.onProgress(totalRead, total);
                }
            }

            // The final call reports total as both values so the listener sees completion. It is
            // skipped when nothing was read.
            if (listener != null && totalRead > 0) {
                listener.onProgress(total, total);
            }

            outputStream.flush();

            return new HttpResult(responseCode, null, null);
        } catch (Exception e) {
            return new HttpResult(701, null, new t("Unable To Download a request", e, 701));
        } finally {
            // The streams are closed and the connection dropped on every path, including the early
            // return for a non-200 status.
            HttpIoUtils.closeQuietly(inputStream);
            HttpIoUtils.closeQuietly(outputStream);
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }

    /**
     * executeRequest returns HTTP and connection failures as HttpResult values, so they are
     * results here rather than exceptions. onError is left for exceptions from the callable or
     * from submitting it.
     */
    public static void executeAsync(HttpRequest request, HttpCallback callback) {
        try {
            ThreadScheduler.getInstance()
                    .submitCallable(() -> callRequest(request),
                            new ResultCallback2<HttpResult>() {
                                @Override
                                public void onResult(HttpResult data) {
                                    if (callback != null) {
                                        callback.onSuccess(data);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    if (callback != null) {
                                        callback.onError(e);
                                    }
                                }
                            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Used as the callable body in executeAsync.
     */
    public static HttpResult callRequest(HttpRequest request) throws Exception {
        return executeRequest(request);
    }
}
