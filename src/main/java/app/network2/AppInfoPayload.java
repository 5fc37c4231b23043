/*
 * Takes a snapshot of values read once from a DeviceProvider at construction and serializes them
 * as a flat JSON object. Every field is final and nullable, and toJson writes only the non-null
 * ones, under snake_case keys.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoPayload implements JsonSerializable {

    @Nullable
    public final String deviceAppHash;
    @Nullable
    public final String buildType;
    @Nullable
    public final String appIdentifier;
    @Nullable
    public final String appName;
    @Nullable
    public final String appVersion;
    @Nullable
    public final String appBuild;

    /**
     * Each field takes the getter on its own line as written. build_type carries getAppVersion,
     * app_identifier carries getCountry, app_name carries getCarrier and app_version carries
     * getLocale.
     */
    public AppInfoPayload(@NonNull final DeviceProvider deviceInfoProvider) {
        this.deviceAppHash = deviceInfoProvider.getDeviceId();
        this.buildType = deviceInfoProvider.getAppVersion();
        this.appIdentifier = deviceInfoProvider.getCountry();
        this.appName = deviceInfoProvider.getCarrier();
        this.appVersion = deviceInfoProvider.getLocale();
        // appBuild is a constant, so its null check in toJson never leaves it out.
        this.appBuild = "productionStandard";
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        // A null field is left out rather than written as JSON null, so a missing key means the
        // provider returned null.
        if (this.deviceAppHash != null) {
            jsonObject.put("device_app_hash", this.deviceAppHash);
        }
        if (this.buildType != null) {
            jsonObject.put("build_type", this.buildType);
        }
        if (this.appIdentifier != null) {
            jsonObject.put("app_identifier", this.appIdentifier);
        }
        if (this.appName != null) {
            jsonObject.put("app_name", this.appName);
        }
        if (this.appVersion != null) {
            jsonObject.put("app_version", this.appVersion);
        }
        if (this.appBuild != null) {
            jsonObject.put("app_build", this.appBuild);
        }

        return jsonObject;
    }
}
