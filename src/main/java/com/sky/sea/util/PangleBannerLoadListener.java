/*
 * Receives the Pangle banner load result for one attempt and keeps the position code, entry, flag
 * and index needed for fallback. On success it switches to the UI thread, replaces the container's
 * contents with the banner view and stores the ad in the loader. On error it posts
 * RetryPangleBannerRunnable. Both paths stop when the activity is null or finishing.
 */
package com.sky.sea.util;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.sky.sea.net.response.AdListPositionResponse;

public class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final AdBannerLoader loader;
    public final String positionCode;
    public final AdListPositionResponse position;
    public final boolean useCurrentIndex;
    public final int index;

    public PangleBannerLoadListener(AdBannerLoader loader, String positionCode, AdListPositionResponse position, boolean useCurrentIndex, int index) {
        this.loader = loader;
        this.positionCode = positionCode;
        this.position = position;
        this.useCurrentIndex = useCurrentIndex;
        this.index = index;
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        AdBannerLoader.getActivity(loader).runOnUiThread(() -> showPangleBanner(pagBannerAd));
    }

    @Override
    public void onError(int code, String message) {
        if (AdBannerLoader.getActivity(loader) == null || AdBannerLoader.getActivity(loader).isFinishing()) return;
        AdBannerLoader.getActivity(loader).runOnUiThread(new RetryPangleBannerRunnable(this));
    }

    /**
     * Clears the container first, since the loader left it empty or holding an earlier ad, then
     * stores the ad so AdBannerLoader.destroy can release it.
     */
    private void showPangleBanner(PAGBannerAd pagBannerAd) {
        AdBannerLoader.getContainer(loader).removeAllViews();
        AdBannerLoader.getContainer(loader).addView(pagBannerAd.getBannerView());
        AdBannerLoader.setPangleBannerAd(loader, pagBannerAd);
    }
}
