package core.app.main.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of article-list pages and strings, each kept for a given number of seconds.
 */
public class ArticleCache {

    private static final ArticleCache INSTANCE = new ArticleCache();

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Long> expiries = new HashMap<>();

    private ArticleCache() {
    }

    /**
     * The context is not used; every caller gets the same single instance.
     */
    public static ArticleCache getInstance(Context context) {
        return INSTANCE;
    }

    /** Keeps value for saveSeconds seconds. */
    public synchronized void put(String key, Object value, int saveSeconds) {
        values.put(key, value);
        // The multiply is done in long, so large saveSeconds cannot overflow int. For example, 60
        // gives now + 60000 ms; a negative value is already expired.
        expiries.put(key, System.currentTimeMillis() + saveSeconds * 1000L);
    }

    /** The value put under key, or null when there is none or its time is over. */
    public synchronized Object get(String key) {
        Long expiry = expiries.get(key);
        // An expired or unknown key is removed from both maps, so the maps stay in step.
        if (expiry == null || expiry < System.currentTimeMillis()) {
            values.remove(key);
            expiries.remove(key);
            return null;
        }
        return values.get(key);
    }

    public void putString(String key, String value, int saveSeconds) {
        put(key, value, saveSeconds);
    }

    public String getString(String key) {
        Object value = get(key);
        // A non-string value stored under key reads as null here.
        return value instanceof String ? (String) value : null;
    }
}
