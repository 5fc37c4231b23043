/*
 * Clears the container, loading image included, then adds the static LevelPlay banner. The banner
 * was already added under that image, so removing everything first keeps it from being added while
 * it still has a parent, which would throw.
 */
package com.sky.sea.util;

public class ShowLevelPlayBannerRunnable implements Runnable {
    public final AdBannerLevelPlayListener listener;

    public ShowLevelPlayBannerRunnable(AdBannerLevelPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.getContainer(listener.loader).removeAllViews();
        AdBannerLoader.getContainer(listener.loader).addView(AdBannerLoader.getLevelPlayBanner());
    }
}
