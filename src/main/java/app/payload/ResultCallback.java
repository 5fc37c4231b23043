/*
 * Callback contract with separate success, error and completion notifications.
 */
package app.payload;

public interface ResultCallback {
    void onSuccess();

    void onError(Exception error);

    void onComplete();
}
