package app.network2;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Captures operating-system data; the rooted flag comes from {@link DeviceProvider}.
 */
public final class DeviceInfo implements JsonSerializable {
    @Nullable
    public final String osRelease = Build.VERSION.RELEASE;

    @Nullable
    public final String buildId = Build.ID;

    @Nullable
    public final String kernelVersion;

    @Nullable
    public final Boolean rooted;

    public DeviceInfo(@NonNull DeviceProvider provider) {
        // Read once at construction; a SecurityException or any other failure yields null, so the
        // kernel_version key is then left out.
        this.kernelVersion = readKernelVersion();
        this.rooted = provider.isRooted();
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The literal is never empty, so "name" is always written as Android.
        if (!EventHelper.isNullOrEmpty("Android")) json.put("name", "Android");
        // Null or empty values are omitted rather than written as empty strings.
        if (!EventHelper.isNullOrEmpty(osRelease)) json.put("version", osRelease);
        if (!EventHelper.isNullOrEmpty(buildId)) json.put("build", buildId);
        if (!EventHelper.isNullOrEmpty(kernelVersion)) json.put("kernel_version", kernelVersion);
        // A null from the provider means unknown and drops the key.
        if (rooted != null) json.put("rooted", rooted);
        return json;
    }

    @Nullable
    public static final String readKernelVersion() {
        try {
            return System.getProperty("os.version");
        } catch (Exception ex) {
            return null;
        }
    }
}
