/*
 * Collects key/value pairs in one map; put replaces duplicate keys and returns the builder for
 * chaining, and toMap returns that same live map.
 */
package app.payload;

import java.util.HashMap;

public class PayloadBuilder {
    public final HashMap<String, Object> params = new HashMap<>();

    public PayloadBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public HashMap<String, Object> toMap() {
        return params;
    }
}
