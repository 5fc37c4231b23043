/*
 * Builds a JSON object with "id" from the provider's advertising id and "username" from its
 * network type, followed by every entry in the mutable extras map.
 */
package app.network2;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserPayload implements JsonSerializable {

    public final String userId;
    public final String username;
    public final HashMap<String, Object> extras = new HashMap<>();

    public UserPayload(final DeviceProvider deviceInfoProvider) {
        this.userId = deviceInfoProvider.getAdvertisingId();
        this.username = deviceInfoProvider.getNetworkType();
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject()
                .put("id", this.userId)
                .put("username", this.username);
        // Extras are written after the fixed keys, so an extra named "id" or "username" replaces
        // them. In org.json, putting a null value removes the key instead of storing null.
        for (final Map.Entry<String, Object> e : this.extras.entrySet()) {
            jsonObject.put(e.getKey(), e.getValue());
        }
        return jsonObject;
    }
}
