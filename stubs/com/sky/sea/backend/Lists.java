// Part of the backend stand-in (stands in for the app's own server): list and paging helpers the area handlers share.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Lists {
    /** Page size when the request names none. */
    static final int PAGE = 10;

    private Lists() {
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    static boolean has(JsonArray ids, String id) {
        return ids.contains(new JsonPrimitive(id));
    }

    /** Adds or removes id in the array; option "1" adds, anything else removes. */
    static void toggle(JsonArray ids, String id, String option) {
        JsonPrimitive p = new JsonPrimitive(id);
        ids.remove(p);
        if ("1".equals(option)) {
            ids.add(p);
        }
    }

    static int size(Call call, String name) {
        return (int) Math.max(1, call.num(name, PAGE));
    }

    /** A 1-based page number field (1 when absent or below 1). */
    static int page(Call call, String name) {
        return (int) Math.max(1, call.num(name, 1));
    }

    /** The strings of a JSON array field of the call ([] when absent). */
    static List<String> strings(Call call, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = call.body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                if (i.isJsonPrimitive()) {
                    out.add(i.getAsString());
                }
            }
        }
        return out;
    }

    /** Likes (option "1") or unlikes target (its likedBy) for the logged-in user me; gone is the refusal when target is null. */
    static Reply like(Call call, String me, JsonObject target, String gone) {
        if (me == null) {
            return Reply.sessionInvalid();
        }
        if (target == null) {
            return Reply.refuse(gone);
        }
        toggle(target.getAsJsonArray("likedBy"), me, call.str("option"));
        return Reply.ok(null);
    }

    /** The page of all the call asks for by its page number (index, 1-based) and page size (sizeName) fields. */
    static <T> List<T> paged(List<T> all, Call call, String index, String sizeName) {
        int size = size(call, sizeName);
        return slice(all, (page(call, index) - 1) * size, size);
    }

    static <T> List<T> slice(List<T> all, int from, int count) {
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }
}
