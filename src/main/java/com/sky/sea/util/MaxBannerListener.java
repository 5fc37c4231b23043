/*
 * Receives AppLovin MAX banner callbacks for one load attempt and carries the position code,
 * entry, flag and index that AdBannerLoader needs for fallback. A successful load posts
 * ShowMaxBannerRunnable to the UI thread to put the view into the container. A failed load posts
 * RetryMaxBannerRunnable, which goes to checkBannerPosition. Both are skipped when the activity is
 * null or finishing, and display, click, expand and collapse events are ignored.
 */
package com.sky.sea.util;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.sky.sea.net.response.AdListPositionResponse;

public class MaxBannerListener implements MaxAdViewAdListener {
    public final AdBannerLoader loader;
    public final String positionCode;
    public final AdListPositionResponse position;
    /**
     * Passed through unchanged, so checkBannerPosition can tell whether to retry this index or
     * move to the next one.
     */
    public final boolean useCurrentIndex;
    public final int index;

    public MaxBannerListener(AdBannerLoader loader, String positionCode, AdListPositionResponse position, boolean useCurrentIndex, int index) {
        this.loader = loader;
        this.positionCode = positionCode;
        this.position = position;
        this.useCurrentIndex = useCurrentIndex;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd advert) {
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        AdBannerLoader.getActivity(loader).runOnUiThread(new ShowMaxBannerRunnable(this));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        AdBannerLoader.getActivity(loader).runOnUiThread(new RetryMaxBannerRunnable(this));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
