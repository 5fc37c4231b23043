/*
 * Every lookup here ends in one of two AdListPositionHelper calls. The getter names all return
 * getAdPositionByCode for the code, the presence checks all reduce to that result not being null,
 * and the enabled checks all return isAdPositionEnabled.
 */
package common.app.main.util;

import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.AdListPositionHelper;

/**
 * The saved ad position list, looked up by position code. The "has" checks ask whether the
 * server sent the position; the "enabled" checks also apply its on flag and pin rate
 * (AdListPositionHelper.isAdPositionEnabled).
 */
public class AdListCache {

    public static AdListPositionResponse get(String code) {
        return AdListPositionHelper.getAdPositionByCode(code);
    }

    public static AdListPositionResponse getPosition(String code) {
        return get(code);
    }

    public static AdListPositionResponse getAdPosition(String code) {
        return get(code);
    }

    public static AdListPositionResponse getCache(String code) {
        return get(code);
    }

    public static AdListPositionResponse getAdListPosition(String code) {
        return get(code);
    }

    public static AdListPositionResponse parseResponse(String code) {
        return get(code);
    }

    public static boolean contains(String code) {
        // True just when the helper finds a position for the code, whatever its flags, so
        // isCacheValid says nothing about age.
        return get(code) != null;
    }

    public static boolean hasCache(String code) {
        return contains(code);
    }

    public static boolean hasAd(String code) {
        return contains(code);
    }

    public static boolean hasAds(String code) {
        return contains(code);
    }

    public static boolean has(String code) {
        return contains(code);
    }

    public static boolean hasPosition(String code) {
        return contains(code);
    }

    public static boolean isCacheValid(String code) {
        return contains(code);
    }

    public static boolean isOpen(String code) {
        // Unlike contains, this goes by the helper's own check, which can be false for a position
        // that exists.
        return AdListPositionHelper.isAdPositionEnabled(code);
    }

    public static boolean isEnabled(String code) {
        return isOpen(code);
    }

    public static boolean isAdEnabled(String code) {
        return isOpen(code);
    }
}
