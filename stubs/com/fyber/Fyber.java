// Stand-in for the old Fyber offerwall SDK's Fyber class (not served; marketplace-sdk has no
// offerwall): not the real SDK. with(...).withUserId(...).start() records the app and user; the
// offerwall request itself is answered by com.fyber.requesters.OfferWallRequester.
package com.fyber;

import android.app.Activity;
import android.text.TextUtils;

public class Fyber {
    private static volatile boolean started;

    private final String appId;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    /** The stand-in sends the user id nowhere. */
    public Fyber withUserId(String userId) {
        return this;
    }

    /** Starts for a non-empty app id. */
    public void start() {
        if (!TextUtils.isEmpty(appId)) {
            started = true;
        }
    }

    public static boolean isStarted() {
        return started;
    }
}
