/*
 * Requests a Fyber offer wall for the current user, opens it for a result and reports back through
 * IOfferWallCallBack. getInstance rebinds the shared instance. startOfferWall either launches a
 * preloaded intent or calls loadOfferWall(true), whose callback stores the intent in pendingIntent
 * and launches it if a manual request is waiting. When the wall returns, onActivityResult reports
 * to the callback and starts a background preload, so pendingIntent and loadingInProgress carry
 * state between these calls.
 */
package com.sky.sea.util;

import com.sky.sea.util.LoadingDialogController;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.sky.sea.util.PreferenceStore;
import app.session.UserSession;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;
import com.sky.sea.callback.IOfferWallCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared offer-wall loader; each getInstance call rebinds it to the latest activity and
 * callback.
 */
public class FyberOfferWallManager {

    public static FyberOfferWallManager instance;
    /**
     * Static and overwritten by any non-empty appId passed to the constructor or getInstance, so
     * JumpHelper reads whichever id was set last.
     */
    public static String fyberAppId = "YOUR_FYBER_APP_ID";
    public Activity activity;
    /**
     * Matched in onActivityResult to pick the wall's result out of other activity results. The
     * host activity must forward its results to that method for this to work.
     */
    public int requestCode = 1227;
    /**
     * Holds the last intent delivered by a request. It is cleared on a request error and after the
     * wall returns.
     */
    public Intent pendingIntent;
    public IOfferWallCallBack callback;

    public FyberOfferWallManager(Activity activity, String appId
            , IOfferWallCallBack callBack) {
        this.activity = activity;
        if (!TextUtils.isEmpty(appId)) {
            FyberOfferWallManager.fyberAppId = appId;
        }
        this.callback = callBack;
    }

    public static FyberOfferWallManager getInstance(Activity activity, String appId
            , IOfferWallCallBack callBack) {
        if (instance == null) {
            synchronized (FyberOfferWallManager.class) {
                if (instance == null) {
                    instance = new FyberOfferWallManager(activity, appId, callBack);
                }
            }
        }

        // Rebinding after creation keeps the singleton from pointing at a finished activity from
        // an earlier screen.
        instance.activity = activity;
        if (!TextUtils.isEmpty(appId)) {
            FyberOfferWallManager.fyberAppId = appId;
        }
        instance.callback = callBack;
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            if (callback != null) {
                callback.onStateChange(1);
            }
            // The returned wall intent is dropped and a silent preload starts, so the next
            // startOfferWall gets a fresh offer list.
            pendingIntent = null;
            loadOfferWall(false);
        }
    }

    public void startOfferWall() {
        // A preloaded intent opens at once; otherwise a manual load opens the wall when it
        // arrives.
        if (pendingIntent != null) {
            // The intent is launched with the same requestCode that onActivityResult checks. It
            // stays stored, so starting again before a result relaunches the same intent.
            activity.startActivityForResult(pendingIntent, requestCode);
        } else {
            loadOfferWall(true);
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Both the singleton and this object are cleared so a destroyed activity is not kept alive;
     * activity must be rebound before the next load.
     */
    public void clearReferences() {
        if (instance != null) {
            instance.activity = null;
            instance.callback = null;
        }
        activity = null;
        this.callback = null;
    }


    /**
     * True while a manual load waits for its intent. Only manual loads set it, and it is cleared
     * when an intent arrives or when that manual request fails.
     */
    public boolean loadingInProgress;

    public void loadOfferWall(boolean isManual) {
        // Only manual loads set the flag; a background preload never clears an earlier manual
        // request still waiting.
        if (isManual) {
            loadingInProgress = isManual;
        }
        // Fyber is started again on every load with the current user id, before the offer request
        // is made.
        Fyber.with(fyberAppId, activity)
                .withUserId(UserSession.getUserId())
                .start();
        // The fixed pub0 to pub5 values travel with every request; only the user name and the
        // stored country vary.
        Map<String, String> loadParams = new HashMap<>();
        loadParams.put("pub0", "cashzine");
        loadParams.put("pub1", UserSession.getUserName());
        loadParams.put("pub2", PreferenceStore.getString("country", ""));
        loadParams.put("pub3", "android");
        loadParams.put("pub4", "fyber");
        loadParams.put("pub5", "offerWall");
        RequestCallback requestCallback = new RequestCallback() {

            @Override
            public void onAdAvailable(Intent offersIntent) {
                // The loading dialog is dismissed on both outcomes, whether or not this load
                // showed it.
                LoadingDialogController.dismiss();
                pendingIntent = offersIntent;
                // A preload that finishes while a manual request is pending still opens the wall,
                // so the user's tap is not lost.
                if (loadingInProgress) {
                    // The activity may have been cleared or closed while the request was in
                    // flight.
                    if (activity != null &&
                            !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.startActivityForResult(offersIntent, requestCode);
                    }
                    loadingInProgress = false;
                }
            }

            @Override
            public void onRequestError(RequestError error) {
                // A preload's error still reports state 0 to the callback, even though no user
                // action started it.
                pendingIntent = null;
                LoadingDialogController.dismiss();
                if (isManual) {
                    loadingInProgress = false;
                }
                if (callback != null) {
                    callback.onStateChange(0);
                }
            }


        };
        OfferWallRequester
                .create(requestCallback)
                .addParameters(loadParams)
                .request(activity);
    }
}
