/*
 * Generic callback that receives either a result value or an exception; HttpClient.executeAsync
 * adapts it to an HttpCallback.
 */
package app.network2;

public interface ResultCallback2<T> {
    void onResult(T result);

    void onError(Exception e);
}
