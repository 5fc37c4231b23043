/*
 * Tapjoy placement video listener. Once a video completes, it asks Tapjoy for the currency balance
 * and passes itself into a new CurrencyBalanceListener, so the balance callback can reach this
 * listener and, through connectListener, the connect listener.
 */
package com.sky.sea.util;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

public class OfferWallVideoListener implements TJPlacementVideoListener {
    public final OfferWallConnectListener connectListener;
    public OfferWallVideoListener(OfferWallConnectListener connectListener){
        this.connectListener=connectListener;
    }
    @Override
    public void onVideoStart(TJPlacement placement) {

    }

    @Override
    public void onVideoError(TJPlacement placement, String s) {

    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        Tapjoy.getCurrencyBalance(new CurrencyBalanceListener(this));
    }
}
