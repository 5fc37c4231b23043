/*
 * Listener for HttpClient.executeAsync; onResponse also receives HTTP error results, and onError
 * gets thrown exceptions.
 */
package network.http;

import androidx.annotation.NonNull;

public interface ResponseCallback {
    void onResponse(@NonNull HttpResult result);

    void onError(@NonNull Exception exception);
}
