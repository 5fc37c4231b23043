/*
 * Static pass-throughs to PrefsStore for int, string and boolean settings, plus a lookup of the
 * keyboard service. Each getter's second argument is the default it returns when the key has no
 * value, and each put returns PrefsStore's own boolean result.
 */
package base.lib.common.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.log.PrefsStore;

/**
 * The app's stored settings (the same store as PrefsStore).
 */
public class SharedPrefsUtil {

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

    public static boolean getBoolean(String key, boolean value) {
        return PrefsStore.getBoolean(key, value);
    }

    public static boolean putBoolean(String key, boolean value) {
        return PrefsStore.putBoolean(key, value);
    }

    /**
     * The cast assumes INPUT_METHOD_SERVICE yields an InputMethodManager; context is dereferenced
     * directly, so it must not be null.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
