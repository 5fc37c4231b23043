// Part of the backend stand-in (stands in for the app's own server): the comments the articles and topics areas each keep.
package com.sky.sea.backend;

import static com.sky.sea.backend.Lists.has;
import static com.sky.sea.backend.Lists.time;
import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * An area's comments: commendId, the commented item's id (under key), userId, message,
 * replyCommendId ("0": none), time, likedBy. Read and changed under the Store's lock.
 */
final class Comments {
    final List<JsonObject> all = new ArrayList<>();
    private final String key;
    private final Accounts accounts;
    /** The area's seeded people (comment writers who have no account). */
    private final JsonObject people;
    /** Adds the area's fields about the commented item (articleTitle, topicId ...) to a comment's item. */
    private final BiConsumer<JsonObject, String> about;

    Comments(Store store, String key, JsonObject people, JsonArray seed, BiConsumer<JsonObject, String> about) {
        this.key = key;
        this.accounts = store.accounts;
        this.people = people;
        this.about = about;
        long now = System.currentTimeMillis();
        for (JsonElement e : seed) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("time", now - c.remove("minutesAgo").getAsLong() * 60_000L);
            all.add(c);
        }
    }

    JsonObject get(String commendId) {
        for (JsonObject c : all) {
            if (c.get("commendId").getAsString().equals(commendId)) {
                return c;
            }
        }
        return null;
    }

    int count(String itemId) {
        int n = 0;
        for (JsonObject c : all) {
            if (c.get(key).getAsString().equals(itemId)) {
                n++;
            }
        }
        return n;
    }

    /** The comments of from on itemId that are not replies. */
    List<JsonObject> top(String itemId, List<JsonObject> from) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : from) {
            if (c.get(key).getAsString().equals(itemId) && "0".equals(c.get("replyCommendId").getAsString())) {
                out.add(c);
            }
        }
        return out;
    }

    /** The comments of from that reply to commendId, oldest first. */
    static List<JsonObject> replies(String commendId, List<JsonObject> from) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : from) {
            if (c.get("replyCommendId").getAsString().equals(commendId)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingLong(c -> c.get("time").getAsLong()));
        return out;
    }

    /** A comment as ArticleCommentResponse (sonList: its replies among pool, when withReplies). */
    JsonObject item(Call call, JsonObject c, String me, List<JsonObject> pool, boolean withReplies) {
        JsonObject author = accounts.person(call, c.get("userId").getAsString(), people);
        JsonObject item = new JsonObject();
        item.addProperty("commendId", c.get("commendId").getAsString());
        item.addProperty("articleId", c.get(key).getAsString());
        item.addProperty("commendContent", c.get("message").getAsString());
        item.addProperty("commendUserId", c.get("userId").getAsString());
        item.addProperty("commendNickName", author.get("nickname").getAsString());
        item.addProperty("commendPic", author.get("photo").getAsString());
        item.addProperty("sex", author.get("sex").getAsString());
        item.addProperty("commendTime", time(c.get("time").getAsLong()));
        item.addProperty("replyCommendId", c.get("replyCommendId").getAsString());
        JsonObject parent = get(c.get("replyCommendId").getAsString());
        item.addProperty("replyContent", parent == null ? "" : parent.get("message").getAsString());
        item.addProperty("pickNum", Integer.toString(c.getAsJsonArray("likedBy").size()));
        item.addProperty("isPick", me != null && has(c.getAsJsonArray("likedBy"), me) ? "1" : "0");
        item.addProperty("commentType", "1");
        about.accept(item, c.get(key).getAsString());
        if (withReplies) {
            JsonArray sons = new JsonArray();
            for (JsonObject r : replies(c.get("commendId").getAsString(), pool)) {
                sons.add(item(call, r, me, pool, false));
            }
            item.add("sonList", sons);
        }
        return item;
    }

    /** GetNewArticleCommendListResponse of the picked comments, each with its replies among pool. */
    JsonObject page(Call call, String me, List<JsonObject> picked, List<JsonObject> pool) {
        JsonArray list = new JsonArray();
        for (JsonObject c : picked) {
            list.add(item(call, c, me, pool, true));
        }
        return page(list, picked);
    }

    /** GetNewArticleCommendListResponse around list; lastCommendId / lastCommendTime: the last of picked. */
    static JsonObject page(JsonArray list, List<JsonObject> picked) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject last = picked.isEmpty() ? null : picked.get(picked.size() - 1);
        data.addProperty("lastCommendId", last == null ? "" : last.get("commendId").getAsString());
        data.addProperty("lastCommendTime", last == null ? "" : last.get("time").getAsString());
        return data;
    }

    /** sendChatMessage: me's comment on itemId, or its reply to replyCommendId; ArticleCommentResponse of it. */
    Reply send(Call call, String me, Supplier<String> newId) {
        if (me == null) {
            return sessionInvalid();
        }
        String message = call.str("message").trim();
        if (message.isEmpty()) {
            return refuse("Write something first");
        }
        String reply = call.str("replyCommendId");
        if (reply.isEmpty()) {
            reply = "0";
        }
        if (!"0".equals(reply) && get(reply) == null) {
            return refuse("That comment is gone");
        }
        JsonObject c = new JsonObject();
        c.addProperty("commendId", newId.get());
        c.addProperty(key, call.str("itemId"));
        c.addProperty("itemType", call.str("itemType"));
        c.addProperty("userId", me);
        c.addProperty("message", message);
        c.addProperty("replyCommendId", reply);
        c.addProperty("time", System.currentTimeMillis());
        c.add("likedBy", new JsonArray());
        all.add(c);
        return Reply.ok(item(call, c, me, all, true));
    }

    /** deleteMessage: deletes one of me's own comments (messageId; its replies go with it). */
    Reply delete(Call call, String me) {
        if (me == null) {
            return sessionInvalid();
        }
        JsonObject c = get(call.str("messageId"));
        if (c == null || !c.get("userId").getAsString().equals(me)) {
            return refuse("You can only delete your own comments");
        }
        String id = c.get("commendId").getAsString();
        all.removeIf(x -> x == c || x.get("replyCommendId").getAsString().equals(id));
        return Reply.ok(null);
    }
}
