/*
 * Wraps one message string and serializes it under the "formatted" key; EventLogger passes the raw
 * log message here, without any throwable text.
 */
package app.network2;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormattedMessage implements JsonSerializable {
    @NonNull
    public final String formatted;

    public FormattedMessage(@NonNull String formatted) {
        this.formatted = formatted;
    }

    @NonNull
    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("formatted", this.formatted);
    }
}
