package app.common.core.presenter.contract;

import android.content.Context;

import com.sky.sea.MainApplication;

/**
 * Process-wide counters of the reading reward's incentive video: how many claims were made since
 * the last video offer (count / watchCount, -1 until restored from prefs "read_incentive_video_total_num")
 * and the claims between two offers (spanNum, -1 until read from prefs "read_incentive_video_span_num").
 */
public class RewardCounter {
    /**
     * These are static, so the values last for the process. -1 means not yet restored, so check
     * for it before counting.
     */
    public static int count = -1;
    public static int watchCount = -1;
    public static int spanNum = -1;
    /** Set while the discover tab has not yet restarted its read window since it was created. */
    public static boolean needRefresh = true;

    /** The device id the app reports with its events. */
    public static String getDeviceCode(Context context) {
        return MainApplication.getUtdid();
    }
}
