package com.sky.sea.util;

/**
 * Posted after a LevelPlay failure to continue the fallback chain.
 */
public class RetryLevelPlayBannerRunnable implements Runnable {
    public final LevelPlayBannerListener2 listener;

    public RetryLevelPlayBannerRunnable(LevelPlayBannerListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.recheckBannerPosition(listener.loader, listener.positionCode, listener.position, listener.useCurrentIndex, listener.index);
    }
}
