// Stand-in for the Pangle (ByteDance) SDK's PAGSdk: not the real SDK. Init takes the app id at once
// (the load calls that follow need no wait) and reports the result on the main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PAGSdk {
    private static Context appContext;
    private static PAGConfig config;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static synchronized boolean isInitSuccess() {
        return config != null;
    }

    public static void init(Context context, PAGConfig pagConfig, PAGInitCallback callback) {
        final boolean ok = context != null && pagConfig != null && !TextUtils.isEmpty(pagConfig.appId);
        if (ok) {
            synchronized (PAGSdk.class) {
                appContext = context.getApplicationContext();
                config = pagConfig;
            }
        }
        if (callback != null) {
            post(() -> {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "init failed: no context or app id");
                }
            });
        }
    }

    /** The context given at init, for the views of the stand-in ads; null before a successful init. */
    public static synchronized Context getContext() {
        return appContext;
    }

    /** Delivers a callback on the main thread, the way the SDK reports results. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
