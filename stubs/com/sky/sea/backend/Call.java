// Part of the backend stand-in (stands in for the app's own server): one decoded API call.
package com.sky.sea.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** The decrypted request JSON, read the way the client writes it. */
public final class Call {
    public final JsonObject body;
    /** This server's base URL, for the links an answer hands out. */
    public final String baseUrl;

    Call(JsonObject body, String baseUrl) {
        this.body = body;
        this.baseUrl = baseUrl;
    }

    /** The operation: Method (AppRequest) or method (cynoZa.BaseRequest). */
    public String method() {
        String m = str("Method");
        return m.isEmpty() ? str("method") : m;
    }

    /** The acting user: ApiClient always overwrites the top-level userid/userId with the session's user id. */
    public String userId() {
        String id = str("userid");
        return id.isEmpty() ? str("userId") : id;
    }

    /** A top-level field as text, "" when absent; Gson's map round trip turns 1 into 1.0, so integral numbers lose the ".0". */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return Long.toString(p.getAsNumber().longValue());
            }
            return p.getAsString();
        }
        return e.toString();
    }

    public long num(String name, long def) {
        try {
            return (long) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A link from the store: a path ("/h5/...", "/img/...") is served by this server, a full URL is kept. */
    public String link(String pathOrUrl) {
        return pathOrUrl != null && pathOrUrl.startsWith("/") ? baseUrl + pathOrUrl : pathOrUrl;
    }
}
