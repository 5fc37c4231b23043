// Part of the backend stand-in (stands in for the app's own server): the answer envelope cynoZa.BaseResponse parses.
package com.sky.sea.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** {"code","msg","data","totle","ruit","url"}; code 1000 = ok; msg "1|text" makes the app toast text. */
public final class Reply {
    public static final int OK = 1000;
    /** A failure no caller treats specially (anything but 1000 is a failure to the app). */
    public static final int FAIL = 1001;
    /** The caller's session doesn't hold (no user id, or not signed with its session's token): the app drops its login. */
    public static final int SESSION_INVALID = 9999;

    final JsonObject json = new JsonObject();

    private Reply(int code, String msg, JsonElement data) {
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", data == null ? new JsonPrimitive("") : data);
        json.addProperty("totle", 0);
        json.addProperty("ruit", "");
        json.addProperty("url", "");
    }

    public static Reply ok(JsonElement data) {
        return new Reply(OK, "0|OK", data);
    }

    /** ok with data {name: value}. */
    static Reply ok(String name, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(name, value);
        return ok(data);
    }

    static Reply ok(String name, String value) {
        return ok(name, new JsonPrimitive(value));
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    /** A non-1000 answer whose data the app still reads (e.g. EmailRegister's 5003 country notice). */
    public static Reply fail(int code, String msg, JsonElement data) {
        return new Reply(code, msg, data);
    }

    /** A refusal the app toasts. */
    static Reply refuse(String text) {
        return fail(FAIL, "1|" + text);
    }

    static Reply sessionInvalid() {
        return fail(SESSION_INVALID, "1|Please log in first");
    }

    public Reply totle(int total) {
        json.addProperty("totle", total);
        return this;
    }
}
