package base.common.tools.util;

import app.log.PrefsStore;

/**
 * The app's stored settings (PrefsStore) read and written as strings.
 */
public class PrefsUtils {

    /**
     * Keys are shared with every other wrapper of PrefsStore.
     */
    public static String get(String key, String defValue) {
        return PrefsStore.getString(key, defValue);
    }

    public static void put(String key, String value) {
        PrefsStore.putString(key, value);
    }
}
