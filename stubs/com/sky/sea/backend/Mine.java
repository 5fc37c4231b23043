// Part of the backend stand-in (stands in for the app's own server): the Mine tab's content and state.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Seeded from the "mine" section of seed.json: the Mine and settings menus (by menuPosition), the
 * floating task icons (by position), the system notices, the messages every user starts with and
 * the interest labels. Kept per user: the notices read, the messages (read flags, cleared) and the
 * chosen labels.
 * Read and changed under the Store's lock.
 */
public final class Mine {
    public final JsonObject pageMenus;
    public final JsonObject floatTasks;
    /** NoticePageListResponse rows, newest first. */
    public final JsonArray notices;
    /** MessageListResponse rows a new user finds in the inbox, newest first. */
    public final JsonArray welcomeMessages;
    /** {id, labelName}. */
    public final JsonArray labels;
    /**
     * The newest app version the store offers (CheckVersionResponse fields; url / apkurl may be a
     * path on this server, see {@link MineHandler#APK_PATH}); null until set, e.g. by a test.
     */
    public JsonObject latestVersion;
    /** A system upgrade in progress, {msg, time}: CheckVersion then answers 9998; null when none. */
    public JsonObject systemUpgrade;

    /** userid to the articleids of the notices it has read. */
    public final Map<String, Set<String>> noticesRead = new HashMap<>();
    /** userid to its messages (copies of welcomeMessages at first use), newest first. */
    public final Map<String, JsonArray> messages = new HashMap<>();
    /** userid to the ids of its chosen interest labels, in the order saved. */
    public final Map<String, Set<String>> chosenLabels = new HashMap<>();

    Mine(JsonObject seed) {
        pageMenus = seed.getAsJsonObject("pageMenus");
        floatTasks = seed.getAsJsonObject("floatTasks");
        notices = seed.getAsJsonArray("notices");
        welcomeMessages = seed.getAsJsonArray("welcomeMessages");
        labels = seed.getAsJsonArray("labels");
        JsonElement version = seed.get("latestVersion");
        latestVersion = version == null || version.isJsonNull() ? null : version.getAsJsonObject();
        JsonElement upgrade = seed.get("systemUpgrade");
        systemUpgrade = upgrade == null || upgrade.isJsonNull() ? null : upgrade.getAsJsonObject();
    }

    /** The user's inbox, made from the welcome messages the first time. */
    JsonArray inbox(String userId) {
        return messages.computeIfAbsent(userId, id -> welcomeMessages.deepCopy());
    }

    static Set<String> of(Map<String, Set<String>> map, String userId) {
        return map.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    static Set<String> ids(JsonArray rows, String field) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : rows) {
            ids.add(e.getAsJsonObject().get(field).getAsString());
        }
        return ids;
    }
}
