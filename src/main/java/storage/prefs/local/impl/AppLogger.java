/*
 * Static pass-through that sends each typed read and write straight to PrefsStore with its key and
 * value unchanged, and each log line to Logger; it keeps no state of its own, so every result is
 * the one PrefsStore or Logger gives.
 */
package storage.prefs.local.impl;

import app.log.Logger;
import app.log.PrefsStore;

/**
 * The app's stored settings (the same store as PrefsStore) and its log.
 */
public class AppLogger {

    public static int getInt(String key, int value) {
        return PrefsStore.getInt(key, value);
    }

    public static boolean putInt(String key, int value) {
        return PrefsStore.putInt(key, value);
    }

    public static String getString(String key, String value) {
        return PrefsStore.getString(key, value);
    }

    public static boolean putString(String key, String value) {
        return PrefsStore.putString(key, value);
    }

    /**
     * Same call as putString, so a value written by either is the same entry under that key.
     */
    public static boolean put(String key, String value) {
        return PrefsStore.putString(key, value);
    }

    /** A server config value that AppDataLoader stored under its key. */
    public static String getConfig(String key, String value) {
        // Reads the same store as getString, so a key written with put or putString is returned
        // here too.
        return PrefsStore.getString(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return PrefsStore.getBoolean(key, value);
    }

    public static boolean putBoolean(String key, boolean value) {
        return PrefsStore.putBoolean(key, value);
    }

    public static long getLong(String key, long value) {
        return PrefsStore.getLong(key, value);
    }

    public static boolean putLong(String key, long value) {
        return PrefsStore.putLong(key, value);
    }

    public static void log(String msg) {
        Logger.info(msg);
    }

    public static void d(String msg) {
        Logger.debug(msg);
    }

    public static void error(String msg) {
        Logger.error(msg);
    }
}
