// Part of the backend stand-in (stands in for the app's own server): the reading reward the articles and topics areas each pay.
package com.sky.sea.backend;

import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** An area's reading reward settings (its seed's "readReward") and the rewards each user claimed today. */
final class ReadReward {
    final JsonObject settings;
    private final Store store;
    /** userId + "/" + day to the reading rewards claimed that day. */
    private final Map<String, Integer> claims = new HashMap<>();

    ReadReward(Store store, JsonObject settings) {
        this.store = store;
        this.settings = settings;
    }

    int claimedToday(String me) {
        return me == null ? 0 : claims.getOrDefault(me + "/" + LocalDate.now(), 0);
    }

    /**
     * ArticleValidReadRewardResponse: a full reading circle (the reading records the app kept while
     * the user scrolled) pays rewardgold, up to readTotalNum times a day; past that rewardgold is "-1".
     */
    Reply claim(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonElement records = call.body.get("recordInfos");
            if (records == null || !records.isJsonArray() || records.getAsJsonArray().size() == 0) {
                return refuse("Keep reading to fill the circle first");
            }
            int total = settings.get("readTotalNum").getAsInt();
            int done = claimedToday(me);
            JsonObject data = new JsonObject();
            if (done >= total) {
                data.addProperty("rewardgold", "-1");
            } else {
                done++;
                claims.put(me + "/" + LocalDate.now(), done);
                long gold = settings.get("rewardgold").getAsLong();
                JsonObject account = store.accounts.users.get(me);
                for (String k : new String[]{"balancegold", "totalgold", "todaygold"}) {
                    account.addProperty(k, Long.toString(Long.parseLong(account.get(k).getAsString()) + gold));
                }
                data.addProperty("rewardgold", Long.toString(gold));
            }
            data.addProperty("isRewardUpperLimit", done >= total ? 1 : 0);
            data.addProperty("readFristReward", done == 1 ? 1 : 0);
            data.addProperty("readIsShow", settings.get("readIsShow").getAsInt());
            data.addProperty("readTotalNum", total);
            data.addProperty("readRemainNum", total - done);
            data.addProperty("readRewardgold", settings.get("readRewardgold").getAsInt());
            data.addProperty("showwindowstate", "0");
            data.addProperty("showcontent", "");
            data.addProperty("scrollnum", "0");
            data.addProperty("scrolllength", "0");
            return Reply.ok(data);
        }
    }
}
