/*
 * Builds one event record from device details, an optional level, breadcrumbs, message and error,
 * then serializes it to JSON. The constructor fills the identity, time and fixed release, server
 * and environment values, and wraps each input in its own payload type. addTags can then merge
 * extra string tags before toJson is called. toJson writes the identity fields first and adds each
 * optional section only when it is present and non-empty, handing nested sections to their own
 * toJson methods.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.adjoe.core.net.LogLevel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventEnvelope implements JsonSerializable {

    @NonNull
    public final UUID eventId;

    public final long timestamp;
    @Nullable
    public String release;
    @Nullable
    public LogLevel level;
    @Nullable
    public String environment;
    @Nullable
    public ValuesPayload breadcrumbs;
    @Nullable
    public UserPayload user;
    @Nullable
    public ClientInfo contexts;
    @Nullable
    public ExceptionChain exception;
    @Nullable
    public String logger;
    @Nullable
    public FormattedMessage message;
    @Nullable
    public String serverName;
    @Nullable
    public HashMap tags;
    @Nullable
    public final SdkInfo sdk = new SdkInfo();

    public EventEnvelope(@NonNull DeviceProvider device,
                         @Nullable LogLevel eventLevel,
                         @Nullable Collection<LeveledEvent> breadcrumbs,
                         @Nullable FormattedMessage message,
                         @Nullable Throwable controlledError
    ) {
        eventId = UUID.randomUUID();
        // Whole seconds since the epoch: integer division drops the milliseconds, so 1700000000999
        // ms becomes 1700000000.
        timestamp = System.currentTimeMillis() / 1000;
        level = eventLevel;
        logger = device.getOsVersion();
        release = "2.2.0";
        tags = new HashMap();
        serverName = "https://prod.backend.example";
        environment = "production";

        // A null collection leaves breadcrumbs null, so toJson omits the section; an empty
        // collection is wrapped but still skipped there by the isEmpty check.
        if (breadcrumbs != null)
            this.breadcrumbs = new ValuesPayload(breadcrumbs);
        user = new UserPayload(device);
        contexts = new ClientInfo(device);
        // Without a throwable, exception stays null and no exception section is written.
        if (controlledError != null)
            exception = new ExceptionChain(controlledError);
        this.message = message;
    }

    @NonNull
    public final EventEnvelope addTags(Map<String, String> map) {
        // A null map is ignored, and tags is set in the constructor, so a key already present is
        // overwritten by the new value.
        if (map != null && tags != null) {
            tags.putAll(map);
        }
        // Returns the same instance so tag merging can be chained onto construction.
        return this;
    }

    // Optional values that are unset or empty are left out of the payload.
    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject data = new JSONObject();
        // The random UUID is written without hyphens, so its 36-character text form becomes 32 hex
        // characters.
        data.put("event_id", eventId.toString().replace("-", ""))
                .put("timestamp", timestamp)
                .put("platform", "java");
        if (level != null)
            data.put("level", level.toString());

        if (!EventHelper.isNullOrEmpty(logger)) {
            data.put("logger", logger);
        }

        if (!EventHelper.isNullOrEmpty(null)) {
            data.put("transaction", null);
        }

        if (!EventHelper.isNullOrEmpty(serverName)) {
            data.put("server_name", serverName);
        }

        if (!EventHelper.isNullOrEmpty(release)) {
            data.put("release", release);
        }

        if (!EventHelper.isNullOrEmpty(null)) {
            data.put("dist", null);
        }

        // An empty tag map is left out rather than written as an empty object.
        if (tags != null && !tags.isEmpty()) {
            data.put("tags", EventHelper.toJsonObject(tags));
        }

        if (!EventHelper.isNullOrEmpty(environment)) {
            data.put("environment", environment);
        }

        if (!EventHelper.isMapNullOrEmpty(null)) {
            data.put("modules", EventHelper.toJsonObject(null));
        }

        if (!EventHelper.isMapNullOrEmpty(null)) {
            data.put("extra", EventHelper.toJsonObject(null));
        }

        if (sdk != null) {
            data.put("sdk", sdk.toJson());
        }

        if (exception != null) {
            data.put("exception", exception.toJson());
        }

         if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
            data.put("breadcrumbs", breadcrumbs.toJson());
        }
        if (message != null) {
            data.put("message", message.toJson());
        }
        if (user != null)
            data.put("user", user.toJson());
        if (contexts != null)
         data.put("contexts", contexts.toJson());
        return data;
    }
}
