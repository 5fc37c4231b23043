/*
 * Wraps a list of LeveledEvent objects and serializes it as {"values": [...]}, with each element
 * converted by the type dispatch in EventHelper.toJsonArray.
 */
package app.network2;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValuesPayload implements JsonSerializable {

    @NonNull
    public final ArrayList<LeveledEvent> values;

    public ValuesPayload(final Collection<LeveledEvent> values) {
        this.values = new ArrayList<>();
        // Copies into its own list, so later changes to the caller's collection do not show here.
        // Null gives an empty payload, which isEmpty reports.
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("values", EventHelper.toJsonArray(this.values));
    }
}
