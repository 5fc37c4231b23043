/*
 * Records one categorized, leveled event with a timestamp in seconds, an optional message and
 * string data, and serializes it to JSON. The setters return the instance for chaining. getType
 * supplies the type field, so a subclass can change that field by overriding it.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.adjoe.core.net.LogLevel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LeveledEvent implements JsonSerializable {

    @NonNull
    public final HashMap data;

    public final long timestamp;
    @NonNull
    public final LogLevel level;
    @NonNull
    public final String category;
    @Nullable
    public String message;

    public LeveledEvent(@NonNull String category, @NonNull LogLevel level
    ) {
        this.category = category;
        this.level = level;
        // Seconds since the epoch, with the milliseconds truncated by integer division.
        timestamp = System.currentTimeMillis() / 1000;
        data = new HashMap();
    }

    public final LeveledEvent setMessage(@Nullable String message) {
        this.message = message;
        return this;
    }

    public final LeveledEvent setData(Map<String, String> map) {
        // A null map is ignored, and keys already present are overwritten by the new entries.
        if (map != null) {
            this.data.putAll(map);
        }
        return this;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("type", getType())
                .put("getCategory", category)
                .put("timestamp", timestamp)
                .put("data", JSONObject.NULL);
        if (!EventHelper.isNullOrEmpty(message)) {
            data.put("message", message);
        }
        if (!EventHelper.isMapNullOrEmpty(this.data)) {
            data.put("data", EventHelper.toJsonObject(this.data));
        }
        if (level != null) {
            data.put("level", level.toString());
        }
        return data;
    }

    @NonNull
    public String getType() {
        return "default";
    }
}
