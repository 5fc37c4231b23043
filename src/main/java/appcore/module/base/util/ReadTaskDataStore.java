package appcore.module.base.util;

import com.sky.sea.net.response.ReadTaskRecordResponse;

import storage.prefs.local.impl.AppLogger;

/**
 * The reading task's state (reward, reads needed, shown or not, reads left) as the server last
 * sent it, kept in the app's settings so every reading screen shows the same progress.
 */
public class ReadTaskDataStore {
    private static final String KEY = "ReadTaskRecord";

    public static void save(int readRewardgold, int readTotalNum, int readIsShow, int readRemainNum) {
        // Overwrites the previous state; only the last save is kept.
        AppLogger.putString(KEY, new ReadTaskRecordResponse(readRewardgold, readTotalNum, readIsShow, readRemainNum).getJsonString());
    }

    /** The last saved state, or null before the first save. */
    public static ReadTaskRecordResponse get() {
        String json = AppLogger.getString(KEY, "");
        // Nothing stored yet gives null rather than a parsed record.
        return json == null || json.isEmpty() ? null : ReadTaskRecordResponse.getclazz(json);
    }

    /**
     * Same as get.
     */
    public static ReadTaskRecordResponse load() {
        return get();
    }
}
