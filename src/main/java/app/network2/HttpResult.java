/*
 * Immutable outcome of an HttpClient call: a status code, an optional body and an optional t.
 * Besides server status codes, HttpClient uses 700 for a URL with no host, 701 for a failed
 * download and 702 for a failed request.
 */
package app.network2;

import androidx.annotation.Nullable;

import io.adjoe.core.net.t;

public final class HttpResult {
    @Nullable
    public final String response;
    public final int statusCode;
    @Nullable
    public final t error;

    public HttpResult(int code, @Nullable String body, @Nullable t error) {
        this.statusCode = code;
        this.response = body;
        this.error = error;
    }

    /**
     * Only 200 to 299 counts as success, so 204 passes and the locally assigned codes 700 to 702
     * fail.
     */
    public final boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public final String toString() {
        // headers always prints as null, because this class stores no headers.
        return "Result{code=" + statusCode + ", response='" + response + "', errorResponse=" + error + ", headers=" + null + "}";
    }

    @Nullable
    public final String getResponse() {
        return response;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public final t getError() {
        return error;
    }
}
