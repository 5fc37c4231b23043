// Stand-in for the Tapjoy SDK's Tapjoy class: not the real SDK. connect() succeeds for a non-empty
// SDK key (reported on the main thread); placements never get content (see TJPlacement) and the
// currency balance is not available, since no offer server is behind it.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Hashtable;

public class Tapjoy {
    private static volatile boolean connected;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        final boolean ok = context != null && !TextUtils.isEmpty(sdkKey);
        connected = ok;
        if (listener != null) {
            post(() -> {
                if (ok) {
                    listener.onConnectSuccess();
                } else {
                    listener.onConnectFailure();
                }
            });
        }
        return ok;
    }

    static boolean isConnected() {
        return connected;
    }

    /** No offer server to send the user id to. */
    public static void setUserID(String id) {
    }

    /** No content is ever shown, so the activity is not kept. */
    public static void setActivity(Activity a) {
    }

    /**
     * The name is ignored, unlike the Tapjoy SDK, where it selects the placement whose content is
     * requested.
     */
    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        if (listener != null) {
            post(() -> listener.onGetCurrencyBalanceResponseFailure(
                    connected ? "currency balance not available" : "Tapjoy is not connected"));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
