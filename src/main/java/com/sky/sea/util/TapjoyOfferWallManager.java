/*
 * Holds one offer wall's activity, callback, placement and pending-show flag, and shows the
 * placement's content once it is ready. show displays content at once if the placement is loaded;
 * otherwise it calls connect(true), which marks a show as pending and starts Tapjoy.connect with
 * an OfferWallConnectListener that holds this manager. The static accessors read and write the
 * same public fields through a manager argument.
 */
package com.sky.sea.util;

import android.app.Activity;

import com.sky.sea.callback.IOfferWallCallBack;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyOfferWallManager {
    public static String tapjoySdkKey="YOUR_TAPJOY_SDK_KEY";
    /**
     * Set to true by connect(true); within this class only setPendingShow can set it back to
     * false.
     */
    public boolean pendingShow;
    public TJPlacement placement;
    public Activity activity;
    public IOfferWallCallBack callBack;


    public  TapjoyOfferWallManager(Activity activity, String placementName, IOfferWallCallBack callBack){
        this.activity=activity;
        this.callBack=callBack;
    }

    public static boolean setPendingShow(TapjoyOfferWallManager manager, boolean pendingShow) {
        manager.pendingShow = pendingShow;
        return pendingShow;
    }

    public static Activity getActivity(TapjoyOfferWallManager manager) {
        return manager.activity;
    }

    public static boolean isPendingShow(TapjoyOfferWallManager manager) {
        return manager.pendingShow;
    }

    public static TJPlacement setPlacement(TapjoyOfferWallManager manager, TJPlacement placement) {
        manager.placement = placement;
        return placement;
    }

    public static IOfferWallCallBack getCallBack(TapjoyOfferWallManager manager) {
        return manager.callBack;
    }

    public void show() {
        // A null placement means none has been set through setPlacement yet; a set one may still
        // be loading, so both cases reconnect.
        if (placement != null && placement.isContentReady()) {
            placement.showContent();
        } else {
            connect(true);
        }
    }

    public void connect(boolean showImmediately) {
        // connect(false) leaves an earlier pending show in place rather than clearing it.
        if (showImmediately)
            this.pendingShow = showImmediately;
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        // Reads the activity's application context, so calling connect after release throws a
        // NullPointerException.
        Tapjoy.connect(activity.getApplicationContext(),
                tapjoySdkKey, connectFlags,
                new OfferWallConnectListener(this,showImmediately));
    }
    /**
     * Only the activity and callback are dropped; placement and pendingShow keep their values.
     */
    public void release(){
        this.activity=null;
        this.callBack=null;
    }
}
