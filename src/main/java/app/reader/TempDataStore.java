/*
 * Process-wide key-to-object cache behind a lazily created singleton. Callers share data through
 * put, get and remove.
 */
package app.reader;

import java.util.HashMap;
import java.util.Map;

/**
 * 临时保存数据类，用于保存
 */
public class TempDataStore {

    /**
     * Both key constants hold the same string, so they address one entry. This one is not final
     * and can be reassigned.
     */
    public static String CHAPTER_BEANS_KEY = "chapterBeans";
    public static final String KEY_CHAPTER_LIST = "chapterBeans";

    public Map<String, Object> cache = new HashMap<String, Object>();
    public static TempDataStore instance;

    /**
     * Double-checked locking creates the instance once. After that, calls return the same object
     * without locking.
     */
    public static TempDataStore getInstance() {
        if (instance == null) {
            synchronized (TempDataStore.class) {
                if (instance == null) {
                    instance = new TempDataStore();
                }
            }
        }
        return instance;
    }

    /**
     * A repeated key replaces the earlier value, and get or remove on a missing key returns null.
     */
    public void put(String key, Object object) {
        cache.put(key, object);
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public Object remove(String key) {
        return cache.remove(key);
    }
}
