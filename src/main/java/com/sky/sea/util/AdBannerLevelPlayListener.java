/*
 * Receives LevelPlay banner events for one load attempt and passes the two that matter to the
 * loader's activity on its UI thread. A successful load posts a runnable that shows the banner. A
 * failed load posts a runnable that retries with the next source. The fields carry the loader,
 * position code, position data, the useCurrentIndex flag and the index, and each runnable is
 * handed this listener. Click, leave-application and screen events are accepted and ignored.
 */
package com.sky.sea.util;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.sky.sea.net.response.AdListPositionResponse;

/**
 * Holds the fallback state for one LevelPlay attempt. Only load and load-failure events act.
 */
public class AdBannerLevelPlayListener implements LevelPlayBannerListener {

    /**
     * Assigned once in the constructor and never changed, so every callback from this listener
     * refers to the same attempt.
     */
    public final AdBannerLoader loader;
    public final String positionCode;
    public final AdListPositionResponse position;
    public final boolean useCurrentIndex;
    public final int index;

    public AdBannerLevelPlayListener(AdBannerLoader loader, String positionCode, AdListPositionResponse position, boolean useCurrentIndex, int index) {
        this.loader = loader;
        this.positionCode = positionCode;
        this.position = position;
        this.useCurrentIndex = useCurrentIndex;
        this.index = index;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // A finishing or missing activity drops the event, so nothing is added to a closed screen.
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        AdBannerLoader.getActivity(loader).runOnUiThread(new ShowLevelPlayBannerRunnable(this));
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // Uses the same activity guard as onAdLoaded, so a failure that arrives after the screen
        // has closed starts no retry.
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        // The retry moves to the next source through checkBannerPosition on the UI thread.
        AdBannerLoader.getActivity(loader).runOnUiThread(new RetryLevelPlayBannerRunnable(this));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }
}
