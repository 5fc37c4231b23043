package app.network2;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class LogTag {

    /**
     * Values are always strings, because put converts each one with toString.
     */
    @NonNull
    public final HashMap<String, String> map;

    /**
     * Create a new empty set of tags.
     */
    public LogTag() {
        this.map = new HashMap<>();
    }

    /**
     * Create a set of tags from the entries of the given map.
     */
    public LogTag(final Map<String, Object> map) {
        this.map = new HashMap<>();
        if (map != null) {
            for (final Map.Entry<String, Object> entry : map.entrySet()) {
                // Goes through put, so null or empty keys are dropped and values become strings.
                this.put(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * Create a copy of the given {@link LogTag}.
     */
    public LogTag(final LogTag tag) {
        this.map = new HashMap<>();
        // tag must not be null. Its entries are copied, so later puts on either set do not affect
        // the other.
        this.map.putAll(tag.map);
    }

    /**
     * Adds or overrides (if already present) a tag in this set.
     *
     * @param key   This is the name that will be used for the tag. Only non-null and non-empty
     *              values are stored.
     * @param value This is the value that will be set for the given tag. If null, it will be
     *              stored as {@code "null"}.
     * @return This is to be used for method-chaining.
     */
    public LogTag put(final String key, final Object value) {
        if (!EventHelper.isNullOrEmpty(key)) {
            // A null value becomes the text "null", so the map never holds a null value.
            this.map.put(key, value != null ? value.toString() : "null");
        }
        return this;
    }

    /**
     * Gets all key-value pairs held by this {@link LogTag} and converts them to a  {@link Map}.
     *
     * @return A map/dictionary. Never null.
     */
    public Map<String, String> toMap() {
        // A new map is returned on each call, so editing it leaves this set unchanged.
        final Map<String, String> dict = new HashMap<>();
        for (Map.Entry<String, String> entry : this.map.entrySet()) {
            dict.put(entry.getKey(), entry.getValue());
        }
        return dict;
    }

    /**
     * Adds all tags of the given set to this one.
     *
     * @param tags The tags to add; ignored if null.
     * @return This is to be used for method-chaining.
     */
    public LogTag putAll(final LogTag tags) {
        if (tags != null && tags.map != null) {
            for (final Map.Entry<String, String> entry : tags.map.entrySet()) {
                // Goes through put again. An equal key already present is overwritten by the
                // incoming value.
                this.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
