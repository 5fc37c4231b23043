package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementations may throw JSONException while building their object.
 */
public interface JsonSerializable {
    /** Produces the JSON representation of this object. */
    @NonNull
    JSONObject toJson() throws JSONException;
}
