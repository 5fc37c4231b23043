/*
 * Adapts an HTTP callback to the stored zzkn handler, forwarding the status code, error and body
 * together with the URL fixed at construction.
 */
package app.gms.internal.services.measurement.tasks;

import com.google.android.gms.measurement.internal.zzkn;

import java.util.List;
import java.util.Map;

public final class NetworkResponseHandler implements HttpCallback {
    public final zzkn handler;
    /**
     * URL attached to every forwarded response.
     */
    public final String url;


    public NetworkResponseHandler(zzkn handler, String str) {
        this.handler = handler;
        this.url = str;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        handler.IL丨丨l(i, th, bArr, this.url);
    }
}
