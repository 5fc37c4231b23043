// Part of the backend stand-in (stands in for the app's own server): the ads area (positions, splash ad, own ads,
// ad events, Play Integrity, anti-fraud reports, the analytics endpoints).
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

final class AdsHandler {
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Device code to the integrity nonce last handed out. */
    private final Map<String, String> nonces = new HashMap<>();

    AdsHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("AdListPosition", this::adListPosition);
        routes.put("OpenScreenShowTime", this::openScreenShowTime);
        routes.put("showOpenScreenAdv", this::showOpenScreenAdv);
        routes.put("getAdResource", this::getAdResource);
        routes.put("adEvent", this::adEvent);
        routes.put("getPlayIntegrityNonce", this::getPlayIntegrityNonce);
        routes.put("googleDecryAndVer", this::googleDecryAndVer);
        routes.put("saveInterGrityError", this::acknowledge);
        routes.put("saveChannelOriginalInfo", this::acknowledge);
        routes.put("saveFirebaseVCodeRecord", this::acknowledge);
        routes.put("saveFirebaseCheckException", this::acknowledge);
    }

    /** GetAdResourceResponse: the app's own ads of the asked adType ("1" banner, "2" native), image links on this server. */
    Reply getAdResource(Call call) {
        synchronized (store) {
            String adType = call.str("adType");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.adResources) {
                JsonObject ad = e.getAsJsonObject();
                if (!adType.equals(ad.get("adType").getAsString())) {
                    continue;
                }
                JsonObject item = ad.deepCopy();
                for (String key : new String[]{"photoUrl1", "photoUrl2", "photoUrl3", "sponsorPhoto"}) {
                    item.addProperty(key, call.link(item.get(key).getAsString()));
                }
                list.add(item);
            }
            return Reply.ok("adResourceList", list);
        }
    }

    /** Records that an own ad was shown (EXPOSURE) or clicked (CLICK). */
    Reply adEvent(Call call) {
        synchronized (store) {
            JsonObject event = new JsonObject();
            event.addProperty("userid", call.userId());
            event.addProperty("action", call.str("action"));
            event.addProperty("planId", call.str("planId"));
            event.addProperty("adId", call.str("adId"));
            event.addProperty("adMaterialId", call.num("adMaterialId", 0));
            event.addProperty("time", System.currentTimeMillis());
            store.adEvents.add(event);
            return Reply.ok(null);
        }
    }

    /** GetPlayIntegrityNonceResponse: a fresh random nonce (web-safe Base64), remembered for the device. */
    Reply getPlayIntegrityNonce(Call call) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        synchronized (nonces) {
            nonces.put(call.str("deviceCode"), nonce);
        }
        return Reply.ok("nonce", nonce);
    }

    /** The integrity token of a device that asked for a nonce; Google's verdict can't be read here, so it is taken as given. */
    Reply googleDecryAndVer(Call call) {
        synchronized (nonces) {
            if (call.str("integrityToken").isEmpty() || !nonces.containsKey(call.str("deviceCode"))) {
                return Reply.fail(Reply.FAIL, "0|No integrity check was started for this device");
            }
            nonces.remove(call.str("deviceCode"));
        }
        return Reply.ok(null);
    }

    /** Fire-and-forget reports (integrity errors, install channel, Firebase code records and failures). */
    Reply acknowledge(Call call) {
        return Reply.ok(null);
    }

    /**
     * The analytics endpoints renmeZa.EventApi posts JSON to (ApiConfig.BASE_URL + "logHomePageTask" / "postEvent"):
     * a readable JSON body is acknowledged with 200.
     */
    static void serveEventLog(HttpServer server) {
        HttpHandler handler = ex -> {
            try {
                int status = 200;
                String answer = "{\"code\":1000,\"msg\":\"0|OK\"}";
                try {
                    JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    status = 400;
                    answer = "{\"code\":1001,\"msg\":\"0|Not a JSON object\"}";
                }
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(status, bytes.length);
                ex.getResponseBody().write(bytes);
            } finally {
                ex.close();
            }
        };
        server.createContext("/logHomePageTask", handler);
        server.createContext("/postEvent", handler);
    }

    /** List<AdListPositionResponse>: every ad position the store holds. */
    Reply adListPosition(Call call) {
        synchronized (store) {
            return Reply.ok(store.adPositions.deepCopy());
        }
    }

    /** OpenScreenAdvResponse: of the splash ads running now, the one this user was shown least. */
    Reply openScreenShowTime(Call call) {
        synchronized (store) {
            long now = System.currentTimeMillis();
            JsonObject best = null;
            int bestShows = Integer.MAX_VALUE;
            for (JsonElement e : store.splashAds) {
                JsonObject ad = e.getAsJsonObject();
                if (now < ad.get("begintime").getAsLong() || now > ad.get("endtime").getAsLong()) {
                    continue;
                }
                int shows = shows(call.userId(), ad.get("popid").getAsString());
                if (shows < bestShows) {
                    best = ad;
                    bestShows = shows;
                }
            }
            if (best == null) {
                return Reply.fail(Reply.FAIL, "0|No splash ad running");
            }
            JsonObject data = best.deepCopy();
            data.addProperty("popcontent", call.link(data.get("popcontent").getAsString()));
            return Reply.ok(data);
        }
    }

    /** Records that the splash ad popid was shown to this user. */
    Reply showOpenScreenAdv(Call call) {
        synchronized (store) {
            String popid = call.str("popid");
            boolean known = false;
            for (JsonElement e : store.splashAds) {
                known |= popid.equals(e.getAsJsonObject().get("popid").getAsString());
            }
            if (!known) {
                return Reply.fail(Reply.FAIL, "0|Unknown splash ad " + popid);
            }
            JsonObject show = new JsonObject();
            show.addProperty("userid", call.userId());
            show.addProperty("popid", popid);
            show.addProperty("poprate", call.num("poprate", 0));
            show.addProperty("time", System.currentTimeMillis());
            store.splashShows.add(show);
            return Reply.ok(null);
        }
    }

    private int shows(String userId, String popid) {
        int n = 0;
        for (JsonElement e : store.splashShows) {
            JsonObject show = e.getAsJsonObject();
            if (userId.equals(show.get("userid").getAsString()) && popid.equals(show.get("popid").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
