// Part of the backend stand-in (stands in for the app's own server): the in-memory state, seeded from seed.json.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What the server knows. Handlers read and change it while holding its lock (synchronized (store)).
 * The seed is found at the path in -Dbackend.seed, else as the class-path resource
 * com/sky/sea/backend/seed.json, else at stubs/com/sky/sea/backend/seed.json under the working directory.
 */
public final class Store {
    static final String SEED = "com/sky/sea/backend/seed.json";

    public final long loadedAt = System.currentTimeMillis();
    /** App version (appv) to the CheckVesionAppso flag; "default" for any other version. */
    public final JsonObject appso;
    /** Config class id to its GetConfignformation rows. */
    public final JsonObject config;
    /** GetWapPageMenu items (GetMyPageMenuItemBean). */
    public final JsonArray menus;
    /** AdListPosition rows (AdListPositionResponse). */
    public final JsonArray adPositions;
    /** Splash ads (OpenScreenAdvResponse); begintime/endtime are set from validMinutes at load. */
    public final JsonArray splashAds;
    /** One record per showOpenScreenAdv call: userid, popid, poprate, time. */
    public final JsonArray splashShows = new JsonArray();
    /** The app's own ads (getAdResource, GetAdResourceResponse.AdResource), by adType: "1" banner, "2" native. */
    public final JsonArray adResources;
    /** One record per adEvent call (ad shown or clicked): userid, action, planId, adId, adMaterialId, time. */
    public final JsonArray adEvents = new JsonArray();
    /** GetAticleShareInfo channels (GetShareInfoResponse); item tesat is made from item extra with shareKey. */
    public final JsonArray shareChannels;
    /** The key the app decrypts tesat with: the text of its string resource hello_world (8 bytes: DES takes no other size). */
    public final String shareKey;
    /** Tasks, sign-in, offers, cards and lucky-draw data of the tasks area (seed section "tasks"; state in TasksHandler). */
    public final JsonObject tasks;
    /** Users, sessions, check codes and uploads of the account area (seed section "account"). */
    public final Accounts accounts;
    /** Menus, task icons, notices, messages, labels and the offered app version of the Mine area (seed section "mine"). */
    public final Mine mine;
    /** The novels area's seed (books with chapters, rankings, comments); NovelsHandler keeps its state. */
    public final JsonObject novels;
    /** The topics area's seed (topics with votes, posts, comments, PK appraises, follows); TopicsHandler keeps its state. */
    public final JsonObject topics;
    /** The articles area's seed (article types, articles, comments, friends' recommendations); ArticlesHandler keeps its state. */
    public final JsonObject articles;
    /** userId (or device code when logged out) to its contentShield shields: "shieldType/shieldPosition/shieldItem". */
    public final Map<String, Set<String>> shields = new HashMap<>();

    private Store(JsonObject seed) {
        appso = seed.getAsJsonObject("appso");
        config = seed.getAsJsonObject("config");
        menus = seed.getAsJsonArray("menus");
        adPositions = seed.getAsJsonArray("adPositions");
        splashAds = seed.getAsJsonArray("splashAds");
        adResources = seed.getAsJsonArray("adResources");
        for (JsonElement e : splashAds) {
            JsonObject ad = e.getAsJsonObject();
            long minutes = ad.remove("validMinutes").getAsLong();
            ad.addProperty("begintime", Long.toString(loadedAt - 60_000L));
            ad.addProperty("endtime", Long.toString(loadedAt + minutes * 60_000L));
        }
        shareChannels = seed.getAsJsonArray("shareChannels");
        shareKey = seed.get("shareKey").getAsString();
        tasks = seed.getAsJsonObject("tasks");
        accounts = new Accounts(seed.getAsJsonObject("account"));
        mine = new Mine(seed.getAsJsonObject("mine"));
        novels = seed.getAsJsonObject("novels");
        topics = seed.getAsJsonObject("topics");
        articles = seed.getAsJsonObject("articles");
        if (shareKey.getBytes(StandardCharsets.UTF_8).length != 8) {
            throw new IllegalArgumentException("seed shareKey must be 8 bytes: " + shareKey);
        }
    }

    static Store load() throws Exception {
        String path = System.getProperty("backend.seed");
        if (path != null) {
            return new Store(parse(Files.newInputStream(Paths.get(path))));
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs", SEED));
        }
        return new Store(parse(in));
    }

    private static JsonObject parse(InputStream in) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
