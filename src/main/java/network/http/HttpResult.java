/*
 * Immutable outcome of HttpClient.executeRequest: a status code with either the body on 2xx or a
 * RequestException otherwise.
 */
package network.http;

import androidx.annotation.Nullable;

import io.adjoe.protection.core.RequestException;

public class HttpResult {
    public final int code;
    @Nullable
    public final String body;
    @Nullable
    public final RequestException error;

    public HttpResult(
            int code,
            @Nullable String response,
            @Nullable RequestException error
    ) {
        this.code = code;
        this.body = response;
        this.error = error;
    }

    /**
     * Uses the same 2xx rule as executeRequest, so the -998 code used for thrown exceptions counts
     * as a failure; e.g. 204 is successful, 302 is not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Nullable
    public RequestException getError() {
        return error;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", response='" + body + '\'' +
                ", errorResponse=" + error +
                ", headers=" + null +
                '}';
    }
}
