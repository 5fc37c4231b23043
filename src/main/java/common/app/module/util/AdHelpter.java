package common.app.module.util;

import com.sky.sea.net.response.AdListPositionResponse;

import common.app.main.util.AdListCache;

/**
 * The stored settings of an ad position (from AdListPosition).
 */
public class AdHelpter {

    /**
     * The same lookup as AdListCache.get. It is null when the position is absent.
     */
    public static AdListPositionResponse getAdListPosition(String code) {
        return AdListCache.getAdListPosition(code);
    }
}
