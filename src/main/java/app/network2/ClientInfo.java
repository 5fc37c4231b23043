/*
 * Gathers device, operating-system and app details from one DeviceProvider and writes them as a
 * JSON object under the keys device, os and app.
 */
package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfo implements JsonSerializable {
    public AppInfoPayload app;
    public DeviceDetails device;
    public DeviceInfo os;

    /**
     * All three parts are built from the same provider right away, so a new instance has none of
     * them null.
     */
    public ClientInfo(DeviceProvider provider) {
        this.device = new DeviceDetails(provider);
        this.os = new DeviceInfo(provider);
        this.app = new AppInfoPayload(provider);
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // These checks only matter if a public field is set to null later; a null part is left out
        // rather than written as a JSON null.
        if (device != null) {
            json.put("device", device.toJson());
        }

        if (os != null) {
            json.put("os", os.toJson());
        }

        if (app != null) {
            json.put("app", app.toJson());
        }

        return json;
    }
}
