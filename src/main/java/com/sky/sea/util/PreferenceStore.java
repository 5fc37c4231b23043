/*
 * Forwards every read and write to PrefsStore under the same key and passes each argument through
 * unchanged, so both classes see one set of values; each put returns PrefsStore's boolean result.
 */
package com.sky.sea.util;

import app.log.PrefsStore;

/**
 * The app's stored settings (the same store as PrefsStore).
 */
public class PreferenceStore {

    public static String getString(String key, String value) {
        return PrefsStore.getString(key, value);
    }

    public static boolean putString(String key, String value) {
        return PrefsStore.putString(key, value);
    }

    public static int getInt(String key, int value) {
        return PrefsStore.getInt(key, value);
    }

    public static long getLong(String key, long value) {
        return PrefsStore.getLong(key, value);
    }

    public static boolean putLong(String key, long value) {
        return PrefsStore.putLong(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return PrefsStore.getBoolean(key, value);
    }
}
