package core.app.module.util;

import android.content.Context;

import java.util.List;

import common.app.main.util.AdManager;

/**
 * The ads the comment lists (article comments, discussion replies) show between rows: the same
 * position-based native ads as AdManager.
 */
public class NativeBannerAdManager {

    private static final NativeBannerAdManager INSTANCE = new NativeBannerAdManager();

    public static NativeBannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ads come from AdManager for positionCode; this class keeps no ads of its own.
     */
    public List<Object> getNativeBannerAds(Context context, String positionCode) {
        return AdManager.getInstance().getNativeAds(context, positionCode);
    }

    /**
     * This is the same as getNativeBannerAds.
     */
    public List<Object> getAdList(Context context, String positionCode) {
        return getNativeBannerAds(context, positionCode);
    }
}
