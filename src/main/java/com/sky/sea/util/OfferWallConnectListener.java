/*
 * Handles the result of connecting the Tapjoy SDK for one TapjoyOfferWallManager. On failure it
 * only hides the loading dialog. On success it tags the SDK with the session user, binds the
 * manager's activity and requests the offerwall_unit placement, whose events go to the placement
 * and video listeners.
 */
package com.sky.sea.util;

import app.session.UserSession;
import com.sky.sea.util.LoadingDialogController;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

public class OfferWallConnectListener  extends TJConnectListener {
    public final boolean showImmediately;
    public final TapjoyOfferWallManager manager;
    public OfferWallConnectListener(TapjoyOfferWallManager manager,boolean showImmediately){
        this.manager=manager;
        this.showImmediately=showImmediately;
    }

    @Override
    public void onConnectFailure() {
        LoadingDialogController.dismiss();
    }

    @Override
    public void onConnectSuccess() {
        // The ID joins user ID and token with a pipe, so user 42 with token abc becomes "42|abc".
        Tapjoy.setUserID(UserSession.getUserId() + "|" + UserSession.getToken());
        Tapjoy.setActivity(TapjoyOfferWallManager.getActivity(manager));
        final TJPlacement placement =
                Tapjoy.getPlacement("offerwall_unit", new OfferWallPlacementListener(this));
        placement.setVideoListener(new OfferWallVideoListener(this));
        placement.requestContent();// 请求广告内容，不会渲染
    }
}
