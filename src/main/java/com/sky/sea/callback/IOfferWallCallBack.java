/*
 * Single-method callback that delivers an integer state value to the implementer.
 */
package com.sky.sea.callback;

public interface IOfferWallCallBack {

    public void onStateChange(int state);

}
