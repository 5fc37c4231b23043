/*
 * Replaces the loading image with the MaxAdView held by the loader. MaxBannerListener.onAdLoaded
 * posts this to the UI thread, and it shows whichever MAX view the loader created most recently.
 */
package com.sky.sea.util;

public class ShowMaxBannerRunnable implements Runnable {
    public final MaxBannerListener listener;

    public ShowMaxBannerRunnable(MaxBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdBannerLoader.getContainer(listener.loader).removeAllViews();
        AdBannerLoader.getContainer(listener.loader).addView(AdBannerLoader.getMaxAdView(listener.loader));
    }
}
