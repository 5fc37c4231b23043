/*
 * Implemented by types that can render themselves as a JSON array; the array is declared non-null,
 * and building it may throw JSONException.
 */
package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayProvider {
    @NonNull
    JSONArray toJsonArray() throws JSONException;
}
