// Part of the backend stand-in (stands in for the app's own server): the articles area.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class ArticlesHandler {
    private final Store store;

    ArticlesHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("GetAticleShareInfo", this::getAticleShareInfo);
    }

    /**
     * List<GetShareInfoResponse>: the share channels. Each item's tesat is sent the way ShareHelper reads
     * it: Base64 of the DES text (key: shareKey) of item extra with 3 characters before and 5 after.
     */
    Reply getAticleShareInfo(Call call) throws Exception {
        synchronized (store) {
            JsonArray channels = new JsonArray();
            for (JsonElement e : store.shareChannels) {
                JsonObject channel = e.getAsJsonObject().deepCopy();
                for (JsonElement i : channel.getAsJsonArray("item")) {
                    JsonObject item = i.getAsJsonObject();
                    String des = Codec.encrypt("<<<" + item.remove("extra").getAsString() + ">>>>>", store.shareKey);
                    item.addProperty("tesat", Base64.getEncoder().encodeToString(des.getBytes(StandardCharsets.UTF_8)));
                    item.addProperty("url", call.link(item.get("url").getAsString()));
                }
                channels.add(channel);
            }
            return Reply.ok(channels);
        }
    }
}
