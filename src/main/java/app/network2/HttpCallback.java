/*
 * Receives the outcome of HttpClient.executeAsync: either an HttpResult, which may itself describe
 * an HTTP failure, or an exception.
 */
package app.network2;

public interface HttpCallback {
    void onSuccess(HttpResult result);

    void onError(Exception exception);
}
