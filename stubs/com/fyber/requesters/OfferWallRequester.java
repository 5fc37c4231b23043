// Stand-in for the old Fyber offerwall SDK's OfferWallRequester: not the real SDK and no offer
// server. A request answers onRequestError on the main thread (SDK_NOT_STARTED before Fyber.start,
// otherwise NO_OFFERS), so no offerwall Intent is ever handed out and nothing that pays opens.
package com.fyber.requesters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;

import java.util.Map;

public class OfferWallRequester {
    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    /** The parameters would go to the offer server, which the stand-in does not have. */
    public OfferWallRequester addParameters(Map<String, String> parameters) {
        return this;
    }

    public void request(Context context) {
        if (callback == null) {
            return;
        }
        RequestError error = context == null ? RequestError.NULL_CONTEXT_REFERENCE
                : !Fyber.isStarted() ? RequestError.SDK_NOT_STARTED : RequestError.NO_OFFERS;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRequestError(error));
    }
}
