/*
 * Shared holder whose getClient lazily creates one HttpClient and returns it on later calls while
 * the public field stays set.
 */
package app.image;

import androidx.annotation.NonNull;

import app.network.HttpClient;

/**
 * 客户端持有者
 *
 */

public class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    public HttpClient client;

    @NonNull
    public HttpClient getClient() {
        if (client == null) {
            client = new HttpClient();
        }
        return client;
    }
}
