/*
 * Passes the position code, entry, flag and index saved in an AdBannerLevelPlayListener unchanged
 * to checkBannerPosition, which loads the next source or clears the container.
 */
package com.sky.sea.util;

public class RetryLevelPlayBannerRunnable implements Runnable {
    public final AdBannerLevelPlayListener listener;

    public RetryLevelPlayBannerRunnable(AdBannerLevelPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.recheckBannerPosition(listener.loader, listener.positionCode, listener.position, listener.useCurrentIndex, listener.index);
    }
}
