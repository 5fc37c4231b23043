/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The served AAR keeps its store in a native
 * library built for Android's libc, which can't load on the JVM that hosts the app here. This
 * replacement keeps each MMKV id in a SharedPreferences file of its own ("mmkv." + id), with the
 * members the app calls (app.log.PrefsStore). Like MMKV's own files, it is apart from the app's
 * SharedPreferences file of the same name, which PrefsStore migrates from and then clears.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String id) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key, boolean def) { return prefs.getBoolean(key, def); }
    public int decodeInt(String key, int def) { return prefs.getInt(key, def); }
    public long decodeLong(String key, long def) { return prefs.getLong(key, def); }
    public float decodeFloat(String key, float def) { return prefs.getFloat(key, def); }
    public String decodeString(String key, String def) { return prefs.getString(key, def); }

    /**
     * Each encode commits a SharedPreferences file synchronously, unlike MMKV, which writes to a
     * memory-mapped file.
     */
    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    /** Copies every entry of the given preferences into this store; returns how many. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences from) {
        SharedPreferences.Editor editor = prefs.edit();
        Map<String, ?> all = from.getAll();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
        }
        editor.commit();
        return all.size();
    }
}
