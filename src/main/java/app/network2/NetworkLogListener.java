/*
 * HTTP callback that only writes to the Android log: a debug line on success, ignoring the result,
 * and an error line with the exception's stack trace on failure.
 */
package app.network2;

import android.util.Log;

public final class NetworkLogListener implements HttpCallback{
    @Override
    public final void onSuccess(HttpResult result) {
        Log.d("AcmeSentry","Network request completed successfully");
    }

    @Override
    public final void onError(Exception e) {
        Log.e("AcmeSentry", "Network Request onError", e);
    }
}
