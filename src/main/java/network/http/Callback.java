/*
 * Receives a TaskRunner task's outcome: the produced value or the exception.
 */
package network.http;

public interface Callback<T> {
    void onSuccess(T result);
    void onFailure(final Exception exception);
}
