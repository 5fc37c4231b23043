package base.common.data.cache;

import app.log.PrefsStore;

/** Older name of the app's key-value store; reads and writes go to PrefsStore. */
public class PreferenceCache {
    /**
     * Keys go straight to PrefsStore, so values are shared with PrefsUtils and SharedPrefsUtil.
     */
    public static String getString(String key, String def) {
        return PrefsStore.getString(key, def);
    }

    public static void putString(String key, String value) {
        PrefsStore.putString(key, value);
    }

    public static long getLong(String key, long def) {
        return PrefsStore.getLong(key, def);
    }

    public static int getInt(String key, int def) {
        return PrefsStore.getInt(key, def);
    }
}
