/*
 * Wraps a private SharedPreferences file for push message settings. The file is opened once and
 * cached in a static field, so every later call reuses it and changing PREFS_NAME afterwards has
 * no effect. The put methods write with commit, which blocks until stored, and they log rather
 * than throw on failure.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPrefs {

	public static String PREFS_NAME = "msg_push";
	public static SharedPreferences prefs;

	public static void putLong(Context context, String key, long value) {
		try {
			SharedPreferences.Editor editor = getPrefs(context).edit();
			editor.putLong(key, value).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so concurrent first calls open the file only once.
	 */
	public static synchronized SharedPreferences getPrefs(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		return prefs;
	}

	public static String getString(Context context, String key, String defaultValue) {
		SharedPreferences prefs = getPrefs(context);
		if (null != prefs) {
			return prefs.getString(key, defaultValue);
		}
		return defaultValue;
	}

	public static void putString(Context context, String key, String value) {
		try {
			SharedPreferences.Editor editor = getPrefs(context).edit();
			editor.putString(key, value).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
