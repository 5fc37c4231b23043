package core.module.app.home.listener;

import com.google.android.gms.ads.AdListener;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.AdListPositionResponse;

/** A catalog's Google banner: one that fails to load is taken out of the ad bar. */
public class GoogleBannerListener extends AdListener {
    private final HomeWorkingFragment fragment;

    public GoogleBannerListener(HomeWorkingFragment fragment, AdListPositionResponse response, String catalogid) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Removes the fragment's current publisherAdView, whichever ad failed. removeView does
        // nothing if that view is not in the bar.
        if (fragment.publisherAdView != null) {
            fragment.adContainer.removeView(fragment.publisherAdView);
        }
    }
}
