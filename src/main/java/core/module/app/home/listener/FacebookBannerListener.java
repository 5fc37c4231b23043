/*
 * Only onError acts: it removes the fragment's banner view from the ad bar. Load, click and
 * impression events are ignored.
 */
package core.module.app.home.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.AdListPositionResponse;

/** A catalog's Facebook banner: one that fails to load is taken out of the ad bar. */
public class FacebookBannerListener implements AdListener {
    private final HomeWorkingFragment fragment;

    public FacebookBannerListener(HomeWorkingFragment fragment, AdListPositionResponse response, String catalogid) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The view removed is whatever fragment.adView holds when the error arrives; when that is
        // null, nothing is removed.
        if (fragment.adView != null) {
            fragment.adContainer.removeView(fragment.adView);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
