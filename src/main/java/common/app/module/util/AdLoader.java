package common.app.module.util;

import android.content.Context;

import common.app.main.util.AdManager;

/**
 * Starts loading a list position's native ads, so the feed has them when its first page comes.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void preload(Context context, String positionCode) {
        // The result is dropped. The call is made only so getNativeAds starts a load.
        AdManager.getInstance().getNativeAds(context, positionCode);
    }
}
