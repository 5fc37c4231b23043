// Part of the backend stand-in (stands in for the app's own server): list and paging helpers the area handlers share.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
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

    static <T> List<T> slice(List<T> all, int from, int count) {
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
    }
}
