package common.app.module.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.reader.TempDataStore;

/**
 * Process-wide cache: objects handed between screens (the reader reads the chapter list under
 * "chapterBeans" from TempDataStore, which this shares) and strings kept for a limited time.
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, String> strings = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored; every caller gets the one shared instance.
     */
    public static DataCache getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Object values live in TempDataStore, apart from the timed strings. get never sees those, and
     * getString never sees these.
     */
    public void put(String key, Object value) {
        TempDataStore.getInstance().put(key, value);
    }

    public Object get(String key) {
        return TempDataStore.getInstance().get(key);
    }

    /** Keeps value for saveSeconds seconds. */
    public synchronized void put(String key, String value, int saveSeconds) {
        strings.put(key, value);
        // 1000L widens before the multiply, so long times don't overflow int. For example, 3600
        // gives now + 3,600,000 ms.
        expiries.put(key, System.currentTimeMillis() + saveSeconds * 1000L);
    }

    /** The string put under key, or null when there is none or its time is over. */
    public synchronized String getString(String key) {
        Long expiry = expiries.get(key);
        // An expired entry is removed only on the read that finds it. An expiry equal to now still
        // counts as live.
        if (expiry == null || expiry < System.currentTimeMillis()) {
            strings.remove(key);
            expiries.remove(key);
            return null;
        }
        return strings.get(key);
    }
}
