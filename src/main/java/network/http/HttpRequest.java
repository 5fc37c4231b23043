/*
 * Mutable description of one HTTP call that HttpClient turns into a URL, headers, body and
 * timeouts.
 */
package network.http;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public String url;
    public String method;
    public Map<String, String> headers;
    public Map<String, String> params;

    @Nullable
    public String body;
    /**
     * Timeouts are in milliseconds as URLConnection expects; 60000 is one minute, and 0 means wait
     * without limit.
     */
    public int readTimeout = 60000;
    public int connectTimeout = 60000;

    public HttpRequest(
            String method,
            String url,
            Map<String, String> headers,
            Map<String, String> params
    ) {

        this.method = method;
        this.url = url;

        // Null maps become empty HashMaps, so later code can iterate and addHeader can put without
        // null checks. A non-null map is stored as given, so additions also land in the caller's
        // map.
        this.headers = headers == null ? new HashMap<String, String>() : headers;
        this.params = params == null ? new HashMap<String, String>() : params;
    }


    public HttpRequest(String method, String url, Map<String, String> headers, Map<String, String> params, @Nullable String body) {
        this(method, url, headers, params);
        this.body = body;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void addHeader(String headerName, String headerValue) {

        headers.put(headerName, headerValue);
    }
}
