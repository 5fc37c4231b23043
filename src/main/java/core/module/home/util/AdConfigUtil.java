package core.module.home.util;

import com.sky.sea.net.response.AdListPositionResponse;

import common.app.main.util.AdListCache;

/**
 * An ad position's stored settings (AdListPosition) as the hot topics list reads them.
 */
public class AdConfigUtil {

    /**
     * Reads AdListCache, the same store that AdConfigManager reads through other methods.
     */
    public static AdListPositionResponse getAdListPosition(String code) {
        return AdListCache.getAdListPosition(code);
    }

    public static boolean isAdEnabled(String code) {
        return AdListCache.isAdEnabled(code);
    }
}
