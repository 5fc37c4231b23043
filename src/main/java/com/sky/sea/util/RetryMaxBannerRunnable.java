/*
 * Hands a failed MAX attempt's saved position code, entry, flag and index to checkBannerPosition,
 * which picks the next source or clears the container.
 */
package com.sky.sea.util;

public class RetryMaxBannerRunnable implements Runnable {
    public final MaxBannerListener listener;

    public RetryMaxBannerRunnable(MaxBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.recheckBannerPosition(listener.loader, listener.positionCode, listener.position, listener.useCurrentIndex, listener.index);
    }
}
