/*
 * Performs HTTP requests over HttpsURLConnection. openConnection builds the URL with encoded query
 * parameters and sets timeouts. executeRequest applies the method, headers and body, connects, and
 * turns the response into an HttpResult. executeAsync runs executeRequest on the network executor
 * through TaskRunner and dispatches the result on the main executor. Exceptions raised while
 * building or performing the request are returned as a result with code -998 rather than thrown.
 */
package network.http;

import io.adjoe.protection.core.ExecutorType;
import io.adjoe.protection.core.RequestException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {

  public static URLConnection openConnection(HttpRequest request) throws IOException, RequestException {

    // This is only a prefix check: https and plain http both pass here, and plain http is rejected
    // later by the HttpsURLConnection check.
    if (!request.url.startsWith("http")) {
      String message = "There is no HOST for the provided url: " + request.url;
      throw new RequestException(message);
    }

    StringBuilder urlBuilder = new StringBuilder();
    urlBuilder.append(request.url);

    if (request.params != null && !request.params.isEmpty()) {
      int parameterIndex = 0;
      for (Map.Entry<String, String> entry : request.params.entrySet()) {
        try {
          // The first parameter is joined with ? and the rest with &. Only values are URL-encoded;
          // keys are appended as given. E.g. params {q: "a b", n: "1"} append ?q=a+b&n=1 in the
          // map's iteration order.
          if (parameterIndex == 0) {
            urlBuilder.append("?");
          } else {
            urlBuilder.append("&");
          }
          urlBuilder.append(
              String.format(
                  "%s=%s",
                  entry.getKey(),
                  URLEncoder.encode(entry.getValue(), "UTF-8")
              )
          );
          parameterIndex++;

        } catch (UnsupportedEncodingException ignored) {
        }
      }
    }

    String finalUrl = urlBuilder.toString();
    URL url = new URL(finalUrl);

    URLConnection connection = url.openConnection();
    connection.setConnectTimeout(request.connectTimeout);
    connection.setReadTimeout(request.readTimeout);
    connection.setDoInput(true);
    connection.setUseCaches(true);

    return connection;
  }

  public static String readResponseBody(HttpURLConnection conn) throws IOException {
    // The comparison is exact, so only a Content-Encoding of lowercase gzip is decompressed here.
    if ("gzip".equals(conn.getContentEncoding())) {
      // If the response is gzip compressed, wrap the stream in a GZIPInputStream
      return HttpUtils.readStream(new GZIPInputStream(conn.getInputStream()));
    } else {
      return HttpUtils.readStream(conn.getInputStream());
    }
  }

  public static HttpResult executeRequest(HttpRequest request) throws Exception {

    HttpsURLConnection connection = null;
    try {
      URLConnection urlConnection = openConnection(request);
      // Rejects http URLs, whose connection is not an HttpsURLConnection; the exception is caught
      // below and returned as a -998 result.
      if (!(urlConnection instanceof HttpsURLConnection)) {
        throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
      }
      connection = (HttpsURLConnection) urlConnection;

      // Let's now make the actual request
      connection.setRequestMethod(request.method);

      // Headers and method must be set before writeBody, because opening the output stream
      // connects and later property changes throw.
      HttpUtils.applyHeaders(request, connection);

      HttpUtils.writeBody(request, connection);

      connection.connect();

      int responseCode = connection.getResponseCode();
      boolean success = responseCode >= 200 && responseCode < 300;

      HttpResult result;
      if (success) {
        String response = readResponseBody(connection);
        result = new HttpResult(responseCode, response, null);
      } else {
        // Non-2xx responses carry no body; the error stream text, possibly empty, goes into the
        // RequestException with the status code.
        String errorResponse = HttpUtils.readStream(connection.getErrorStream());
        result = new HttpResult(responseCode, null,
                new RequestException("Http Error",
                        errorResponse,
                        responseCode
                )
        );
      }

      return result;

    } catch (Exception e) {
      // Any failure while opening or performing the request is reported as a result
      return new HttpResult(
          -998,
          null,
          new RequestException("Exception", e)
      );
    } finally {
      if (connection != null) {
        // Runs on every path, including after a caught exception, so the connection is released
        // before returning.
        connection.disconnect();
      }
    }
  }

  public static void executeAsync(
          HttpRequest request,
          ResponseCallback listener
  ) {

    try {
      TaskRunner taskRunner = TaskRunner.getInstance();
      taskRunner.execute(
              ExecutorType.NETWORK,
              ExecutorType.MAIN,
              () -> HttpClient.executeRequest(request),
              new Callback<HttpResult>() {
                @Override
                public void onSuccess(HttpResult result) {
                  if (listener != null) {
                    listener.onResponse(result);
                  }
                }

                @Override
                public void onFailure(final Exception exception) {
                  if (listener != null) {
                    listener.onError(exception);
                  }
                }
              }
      );
    } catch (Exception exception) {
      // Reached when getting the runner or scheduling throws, e.g. an executor rejecting the task;
      // failures during the request itself arrive through onResponse as -998 results.
      listener.onError(exception);
    }

  }

}
