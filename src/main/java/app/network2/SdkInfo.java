/*
 * Serializes a fixed SDK name and version; every call builds a new JSONObject with the same two
 * constant values.
 */
package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo implements JsonSerializable{

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name","acme.java.android").put("version","1.0.0");
    }
}
