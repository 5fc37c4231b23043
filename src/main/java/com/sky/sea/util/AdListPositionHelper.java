/*
 * Decides whether an ad position, looked up by its code, is shown. Positions are parsed on demand
 * from the "adlistposition" preference string into the shared static list, matched by code, and
 * then gated by an enabled flag and a random roll against the position's pin rate. The list is
 * loaded only while it is null or empty and reused after that, so a later change to the stored
 * preference is seen only while the list is still empty.
 */
package com.sky.sea.util;

import com.sky.sea.net.response.AdListPositionResponse;

import java.util.List;
import java.util.Random;

import com.sky.sea.util.PreferenceStore;

public class AdListPositionHelper {

    public static List<AdListPositionResponse> adPositions;

    /**
     * The pin rate is read as a whole-percent string. "0" and "100" skip the roll; any other value
     * passes when it is at least the roll, so "30" passes for rolls 0 to 30, which is 31 of the
     * 100 outcomes. A value that is not an integer makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static boolean passesPinRate(AdListPositionResponse response) {
        if (response == null || !response.getEnableflag().equals("1")) {
            return false; // ad not enabled
        }
        int chance = randomPercent();
        if (response.getPinlv().equals("0")) {
            return false;
        } else if (response.getPinlv().equals("100")) {
            return true;
        }
        return Integer.valueOf(response.getPinlv()) >= chance;
    }

    public static AdListPositionResponse getAdPositionByCode(String s) {
        if (adPositions == null || adPositions.size() == 0) {
            adPositions = AdListPositionResponse.getclazz2(PreferenceStore.getString("adlistposition", ""));
        }

        if (adPositions == null || adPositions.size() <= 0) {
            return null;
        }

        // Returns the first entry whose code matches, skipping entries without a code; null comes
        // back when nothing matches.
        for (AdListPositionResponse adPos : adPositions) {
            if (adPos.getAdpositioncode() == null)
                continue;
            if (adPos.getAdpositioncode().equals(s)) {
                return adPos;
            }
        }
        return null;
    }

    public static boolean isNovelReadNativeEnabled() {
        return isAdPositionEnabled("novel_read_native");
    }

    /**
     * Returns 0 to 99 inclusive, using a fresh Random on each call.
     */
    public static int randomPercent() {
        Random chance = new Random();
        return chance.nextInt(100);
    }

    public static boolean isAdPositionEnabled(String code) {
        if (adPositions == null || adPositions.size() == 0) {
            adPositions = AdListPositionResponse.getclazz2(PreferenceStore.getString("adlistposition", ""));
        }
        if (adPositions == null || adPositions.size() <= 0) {
            return false;
        }

        // Only the first position with a matching code is rolled; a later duplicate code is never
        // considered.
        for (AdListPositionResponse adPos : adPositions) {
            if (adPos.getAdpositioncode() != null && adPos.getAdpositioncode().equals(code))
                return passesPinRate(adPos);
        }
        return false;
    }
}
