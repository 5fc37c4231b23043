package core.module.app.util;

import com.sky.sea.net.response.AdListPositionResponse;

import common.app.main.util.AdListCache;

/**
 * An ad position's stored settings (AdListPosition) as the older home feed reads them.
 */
public class AdConfigManager {

    /**
     * Holds no state of its own; each call reads AdListCache at the time it is made.
     */
    public static AdListPositionResponse getAdPosition(String code) {
        return AdListCache.getAdPosition(code);
    }

    public static boolean hasAdPosition(String code) {
        return AdListCache.hasPosition(code);
    }
}
