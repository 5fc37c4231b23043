/*
 * Hands a failed Pangle attempt's saved state to checkBannerPosition, which loads the next entry
 * of the position list or empties the container.
 */
package com.sky.sea.util;

public class RetryPangleBannerRunnable implements Runnable {
    public final PangleBannerLoadListener listener;

    public RetryPangleBannerRunnable(PangleBannerLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.recheckBannerPosition(listener.loader, listener.positionCode, listener.position, listener.useCurrentIndex, listener.index);
    }
}
