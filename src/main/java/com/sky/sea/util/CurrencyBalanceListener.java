/*
 * Tapjoy currency-balance callback, built by OfferWallVideoListener when a video completes,
 * holding a reference back to that listener in videoListener.
 */
package com.sky.sea.util;

import com.tapjoy.TJGetCurrencyBalanceListener;

public class CurrencyBalanceListener implements TJGetCurrencyBalanceListener {
    public final OfferWallVideoListener videoListener;
    public CurrencyBalanceListener(OfferWallVideoListener videoListener){
        this.videoListener=videoListener;
    }

    @Override
    public void onGetCurrencyBalanceResponse(String s, int i) {

    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String s) {

    }
}
