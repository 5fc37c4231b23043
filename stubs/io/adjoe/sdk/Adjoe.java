// Stand-in for the adjoe SDK's Adjoe class: not the real SDK and no adjoe service. init() answers
// onInitialisationError (reported on the main thread), so the offerwall can never be shown and the
// stand-in opens nothing that pays. The stand-in runs in no separate process.
package io.adjoe.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class Adjoe {
    public static class Options {
        String userId;
        AdjoeParams params;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Options setParams(AdjoeParams params) {
            this.params = params;
            return this;
        }
    }

    /** True only in a process whose name ends in ":adjoe"; the stand-in starts none. */
    public static boolean isAdjoeProcess() {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return name != null && name.endsWith(":adjoe");
    }

    /**
     * Context, sdkHash and options are ignored here, while the real SDK initialises with them and
     * can report success.
     */
    public static void init(Context context, String sdkHash, Options options, AdjoeInitialisationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onInitialisationError(new IllegalStateException("adjoe offerwall is not available")));
        }
    }

    /** Never initialised, so never true. */
    public static boolean canShowOfferwall(Context context) {
        return false;
    }

    /** The wall cannot open before a successful init, which the stand-in never reports. */
    public static Intent getOfferwallIntent(Context context) {
        throw new IllegalStateException("adjoe is not initialised");
    }

    /** No adjoe service to send the event to. */
    public static void sendUserEvent(Context context, int event, Object payload, AdjoeParams params) {
    }

    /** The wall never opens, so the listener would never be called and is not kept. */
    public static void setOfferwallListener(AdjoeOfferwallListener listener) {
    }

    public static void removeOfferwallListener() {
    }
}
