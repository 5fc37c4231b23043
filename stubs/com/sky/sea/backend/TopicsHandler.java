// Part of the backend stand-in (stands in for the app's own server): the topics area.
package com.sky.sea.backend;

import static com.sky.sea.backend.Lists.*;
import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Topics with their votes (several options, or a two-sided PK with appraisals), the users' posts
 * (opinions) under topics, the comments on posts and articles (itemId = the post's or article's id),
 * likes, followed topics, the chat rooms and unread marks of the user's comments, the discover
 * tab's reading reward and the browse history of topics and posts. Seeded from the "topics" section
 * of seed.json; every write stays in memory. Writes act for the logged-in user: the call must carry
 * the user's id and be signed with the token of the user's session, else it is answered 9999.
 */
final class TopicsHandler {
    /** The article id the discover tab's reading reward is claimed under (topics claim under "-" + topicId). */
    private static final String FIND_PAGE = "2147483647";

    private final Store store;
    /** The articles area, for the articles seeded into a topic. */
    private final ArticlesHandler articles;
    private final ReadReward readReward;
    private final JsonObject people;
    private final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** Posts (type "30") by articleId; "likedBy" holds the ids of the users who like it. */
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    /** Comments on posts and articles (key itemId). */
    private final Comments comments;
    /** PK appraisals: commendId, voteId, optionId, userId, comment, time, likedBy. */
    private final List<JsonObject> appraises = new ArrayList<>();
    /** Likes of articles that are not posts: articleId to user ids. */
    private final Map<String, JsonArray> articleLikes = new HashMap<>();
    /** userId to the topics it follows. */
    private final Map<String, Set<String>> attention = new HashMap<>();
    /** userId to the time it last marked its comments and replies read (dealMessageRedDot). */
    private final Map<String, Long> readUpTo = new HashMap<>();
    /** userId to the topics (ids) and posts (articleIds) it viewed, last viewed last. */
    private final Map<String, LinkedHashSet<String>> viewedTopics = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> viewedPosts = new HashMap<>();
    /** userId + "/t" + topicId or "/p" + articleId to when it was last viewed (System.nanoTime). */
    private final Map<String, Long> viewTimes = new HashMap<>();
    private long nextId = 9001;

    TopicsHandler(Store store, ArticlesHandler articles) {
        this.store = store;
        this.articles = articles;
        JsonObject seed = store.topics.deepCopy();
        readReward = new ReadReward(store, seed.getAsJsonObject("readReward"));
        people = seed.getAsJsonObject("people");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            topics.put(t.get("topicId").getAsString(), t);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("time", now - p.remove("minutesAgo").getAsLong() * 60_000L);
            posts.put(p.get("articleId").getAsString(), p);
        }
        comments = new Comments(store, "itemId", people, seed.getAsJsonArray("comments"), (item, id) -> {
            JsonObject post = posts.get(id);
            item.addProperty("articleTitle", itemTitle(id));
            item.addProperty("topicId", post == null ? "0" : post.get("topicId").getAsString());
            if (post != null) {
                item.addProperty("topicTitle", topics.get(post.get("topicId").getAsString()).get("topicTitle").getAsString());
            }
        });
        for (JsonElement e : seed.getAsJsonArray("appraises")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("time", now - a.remove("minutesAgo").getAsLong() * 60_000L);
            appraises.add(a);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("attention").entrySet()) {
            Set<String> ids = new LinkedHashSet<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            attention.put(e.getKey(), ids);
        }
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("hotestPostOfArticleTopic", this::hotestPostOfArticleTopic);
        routes.put("LatestPostOfArticleTopic", this::latestPostOfArticleTopic);
        share(routes, "updateArticleZan", call -> posts.containsKey(call.str("articleId")), this::updateArticleZan);
        routes.put("getReadRewardConfig", this::getReadRewardConfig);
        share(routes, "ArticleValidReadReward", call -> FIND_PAGE.equals(call.str("articleid")) || call.str("articleid").startsWith("-"), readReward::claim);
        routes.put("getArticleTopicDetail", this::getArticleTopicDetail);
        routes.put("getTopicHotDiscussList", this::getTopicHotDiscussList);
        routes.put("getTopicArticleRecommend", this::getTopicArticleRecommend);
        routes.put("saveAttentionTopic", this::saveAttentionTopic);
        routes.put("getAttentionTopicList", this::getAttentionTopicList);
        routes.put("getHuatiVoteInfo", call -> voteInfo(call, voteOfTopic(call.str("huatiId"))));
        routes.put("getVoteDetailInfo", call -> voteInfo(call, vote(call.str("voteId"))));
        routes.put("commitHuatiVote", this::commitHuatiVote);
        routes.put("cancelHuatiVote", this::cancelHuatiVote);
        routes.put("getVoteComment", this::getVoteComment);
        routes.put("commitVoteComment", this::commitVoteComment);
        routes.put("getTopicViewPointArticleDetail", this::getTopicViewPointArticleDetail);
        routes.put("appUserUploadTopicArticle", this::appUserUploadTopicArticle);
        share(routes, "deleteArticleList", call -> call.body.has("articleidList") && call.body.get("articleidList").isJsonArray()
                && call.body.getAsJsonArray("articleidList").size() > 0 && posts.containsKey(call.body.getAsJsonArray("articleidList").get(0).getAsString()), this::deleteArticleList);
        share(routes, "getNewArticleCommendList", call -> posts.containsKey(call.str("articleId")), this::getNewArticleCommendList);
        share(routes, "sendChatMessage", call -> posts.containsKey(call.str("itemId")), this::sendChatMessage);
        share(routes, "updateCommendZan", call -> comments.get(call.str("commendId")) != null || appraise(call.str("commendId")) != null, this::updateCommendZan);
        share(routes, "deleteMessage", call -> comments.get(call.str("messageId")) != null, this::deleteMessage);
        routes.put("getArticleCommendList", this::getArticleCommendList);
        routes.put("getReplyArticleCommendList", this::getReplyArticleCommendList);
        routes.put("getMyChatRoomList", this::getMyChatRoomList);
        routes.put("dealMessageRedDot", this::dealMessageRedDot);
        routes.put("getUserArticlePointBrowseRecord", this::getUserArticlePointBrowseRecord);
        routes.put("getUserTopicBrowseRecord", this::getUserTopicBrowseRecord);
        routes.put("getUserTopicAndArticleBrowseRecord", this::getUserTopicAndArticleBrowseRecord);
        routes.put("emptyViewPointBrowseRecord", call -> emptyHistory(call, false, true));
        routes.put("emptyTopicBrowseRecord", call -> emptyHistory(call, true, false));
        routes.put("emptyTopicAndPointBrowseRecord", call -> emptyHistory(call, true, true));
        // Behaviour logs: nothing to answer.
        routes.put("topicOperateLog", call -> Reply.ok(null));
        routes.put("commentOperateLog", call -> Reply.ok(null));
        routes.put("commentImageClickLog", call -> Reply.ok(null));
    }

    /**
     * Registers a method another area may answer too (posts are articles of type "30", and comments
     * and likes work on any item): this handler takes the calls about its own posts and comments
     * (ours), an earlier registered handler of the method the others; without one, this handler
     * takes them all.
     */
    private void share(Map<String, Backend.Action> routes, String method, java.util.function.Predicate<Call> ours, Backend.Action action) {
        Backend.Action previous = routes.get(method);
        routes.put(method, call -> {
            boolean mine;
            synchronized (store) {
                mine = previous == null || ours.test(call);
            }
            return mine ? action.handle(call) : previous.handle(call);
        });
    }

    // ---- users ----

    /** Nickname, photo and sex of an account user or a seeded person. */
    private JsonObject person(Call call, String userId) {
        return store.accounts.person(call, userId, people);
    }

    private String newId() {
        return Long.toString(nextId++);
    }

    // ---- posts ----

    private List<JsonObject> livePosts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts.values()) {
            if (!p.has("deleted")) {
                out.add(p);
            }
        }
        return out;
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed();

    private Comparator<JsonObject> hottest() {
        return Comparator.comparingLong((JsonObject p) -> p.getAsJsonArray("likedBy").size() * 3L
                + comments.count(p.get("articleId").getAsString()) * 2L + p.get("readNum").getAsLong()).reversed().thenComparing(NEWEST);
    }

    /** A post as TopicHotDiscussListResponse. */
    private JsonObject postItem(Call call, JsonObject p, String userId) {
        JsonObject item = new JsonObject();
        String id = p.get("articleId").getAsString();
        JsonObject author = person(call, p.get("authonId").getAsString());
        JsonObject topic = topics.get(p.get("topicId").getAsString());
        item.addProperty("articleId", id);
        item.addProperty("type", "30");
        item.addProperty("topid", p.get("topicId").getAsString());
        item.addProperty("topicTitle", topic == null ? "" : topic.get("topicTitle").getAsString());
        item.addProperty("authonId", p.get("authonId").getAsString());
        item.addProperty("authonName", author.get("nickname").getAsString());
        item.addProperty("authonPhoto", author.get("photo").getAsString());
        item.addProperty("sex", author.get("sex").getAsString());
        item.addProperty("title", "");
        item.addProperty("summary", p.get("summary").getAsString());
        JsonArray images = new JsonArray();
        for (JsonElement img : p.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("image", call.link(img.getAsString()));
            images.add(i);
        }
        item.add("imageItem", images);
        item.addProperty("imagesNumber", Integer.toString(images.size()));
        item.addProperty("createTime", time(p.get("time").getAsLong()));
        item.addProperty("pageTime", Long.toString(p.get("time").getAsLong()));
        item.addProperty("readNum", p.get("readNum").getAsString());
        item.addProperty("commentNum", Integer.toString(comments.count(id)));
        item.addProperty("zanNum", Integer.toString(p.getAsJsonArray("likedBy").size()));
        item.addProperty("isZan", userId != null && has(p.getAsJsonArray("likedBy"), userId) ? "1" : "0");
        item.addProperty("recommendFlag", "0");
        item.addProperty("clickgoldStr", "");
        item.addProperty("photoMax", "");
        return item;
    }

    private JsonArray postItems(Call call, List<JsonObject> list) {
        String me = store.accounts.caller(call);
        JsonArray out = new JsonArray();
        for (JsonObject p : list) {
            out.add(postItem(call, p, me));
        }
        return out;
    }

    /** List<TopicHotDiscussListResponse>: all topics' posts, hottest first, by page. */
    Reply hotestPostOfArticleTopic(Call call) {
        synchronized (store) {
            List<JsonObject> all = livePosts();
            all.sort(hottest());
            return Reply.ok(postItems(call, paged(all, call, "pageIndex", "pageSize")));
        }
    }

    /**
     * List<TopicHotDiscussListResponse>: all topics' posts, newest first. actionType "1" asks for
     * the posts newer than pageTime (a refresh), "2" for those older than pageTime (more), anything
     * else for the newest page.
     */
    Reply latestPostOfArticleTopic(Call call) {
        synchronized (store) {
            List<JsonObject> all = livePosts();
            all.sort(NEWEST);
            long pageTime = call.num("pageTime", 0);
            String action = call.str("actionType");
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject p : all) {
                long t = p.get("time").getAsLong();
                if ("1".equals(action) && pageTime > 0 ? t > pageTime : "2".equals(action) && pageTime > 0 ? t < pageTime : true) {
                    picked.add(p);
                }
            }
            return Reply.ok(postItems(call, slice(picked, 0, size(call, "pageSize"))));
        }
    }

    /** Likes (option "1") or unlikes a post, or an article of the articles area. */
    Reply updateArticleZan(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            String id = call.str("articleId");
            if (me != null && !posts.containsKey(id)) {
                toggle(articleLikes.computeIfAbsent(id, k -> new JsonArray()), me, call.str("option"));
                return Reply.ok(null);
            }
            return like(call, me, posts.get(id), "");
        }
    }

    /** GetTopicViewPointArticleDetailResponse: one post (its read count goes up, the user's history keeps it). */
    Reply getTopicViewPointArticleDetail(Call call) {
        synchronized (store) {
            JsonObject p = posts.get(call.str("articleId"));
            if (p == null) {
                return refuse("This post is gone");
            }
            String me = store.accounts.caller(call);
            p.addProperty("readNum", p.get("readNum").getAsLong() + 1);
            if (me != null) {
                remember(viewedPosts, me, p.get("articleId").getAsString());
            }
            JsonObject item = postItem(call, p, me);
            JsonObject data = new JsonObject();
            data.addProperty("articleId", item.get("articleId").getAsString());
            data.addProperty("topicId", item.get("topid").getAsString());
            data.addProperty("topicTitle", item.get("topicTitle").getAsString());
            data.addProperty("summary", item.get("summary").getAsString());
            JsonArray images = new JsonArray();
            item.getAsJsonArray("imageItem").forEach(i -> images.add(i.getAsJsonObject().get("image")));
            data.add("imageItem", images);
            data.addProperty("readNum", item.get("readNum").getAsString());
            data.addProperty("zanNum", item.get("zanNum").getAsString());
            data.addProperty("isZan", item.get("isZan").getAsString());
            data.addProperty("isDelete", p.has("deleted") ? 1 : 0);
            data.addProperty("userId", item.get("authonId").getAsString());
            data.addProperty("nickName", item.get("authonName").getAsString());
            data.addProperty("userPhoto", item.get("authonPhoto").getAsString());
            data.addProperty("sex", item.get("sex").getAsString());
            data.addProperty("createTime", item.get("createTime").getAsString());
            data.addProperty("commentForbidden", "0");
            data.addProperty("commentForbiddenTime", 0);
            data.addProperty("noWTime", System.currentTimeMillis());
            data.addProperty("complainUrl", call.link(H5Pages.PATH + "app_h5_article_report_page?"));
            return Reply.ok(data);
        }
    }

    /** Posts an opinion (text and pictures as data URIs) under a topic. */
    Reply appUserUploadTopicArticle(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String topicId = call.str("topicId");
            if (!topics.containsKey(topicId)) {
                return refuse("This topic is gone");
            }
            String content = call.str("content").trim();
            JsonArray images = new JsonArray();
            JsonElement sent = call.body.get("imgUrlItem");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    String link = store.accounts.upload("post", e.getAsString());
                    if (link != null) {
                        images.add(link);
                    }
                }
            }
            if (content.isEmpty() && images.size() == 0) {
                return refuse("Write something or add a picture");
            }
            JsonObject post = new JsonObject();
            post.addProperty("articleId", newId());
            post.addProperty("topicId", topicId);
            post.addProperty("authonId", me);
            post.addProperty("summary", content);
            post.add("images", images);
            post.addProperty("time", System.currentTimeMillis());
            post.addProperty("readNum", 0);
            post.add("likedBy", new JsonArray());
            posts.put(post.get("articleId").getAsString(), post);
            return Reply.ok(null);
        }
    }

    /** Deletes the user's own posts. */
    Reply deleteArticleList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonElement ids = call.body.get("articleidList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject p = posts.get(id.getAsString());
                    if (p != null && p.get("authonId").getAsString().equals(me)) {
                        p.addProperty("deleted", true);
                    }
                }
            }
            return Reply.ok(null);
        }
    }

    // ---- topics ----

    /** How many posts the topic has plus their comments; adds the posts' authors to joined. */
    private int discussion(String topicId, Set<String> joined) {
        int n = 0;
        for (JsonObject p : livePosts()) {
            if (p.get("topicId").getAsString().equals(topicId)) {
                n += 1 + comments.count(p.get("articleId").getAsString());
                joined.add(p.get("authonId").getAsString());
            }
        }
        return n;
    }

    /** GetArticleTopicDetailResponse; without topicId, the topic of the post articleId. */
    Reply getArticleTopicDetail(Call call) {
        synchronized (store) {
            String topicId = call.str("topicId");
            if (topicId.isEmpty() && posts.containsKey(call.str("articleId"))) {
                topicId = posts.get(call.str("articleId")).get("topicId").getAsString();
            }
            JsonObject t = topics.get(topicId);
            if (t == null) {
                return refuse("This topic is gone");
            }
            String me = store.accounts.caller(call);
            t.addProperty("readNum", t.get("readNum").getAsLong() + 1);
            if (me != null) {
                remember(viewedTopics, me, topicId);
            }
            JsonObject data = readRewardState(me);
            data.addProperty("topicId", topicId);
            data.addProperty("topicTitle", t.get("topicTitle").getAsString());
            data.addProperty("topicIntro", t.get("topicIntro").getAsString());
            data.addProperty("topicImage", call.link(t.get("topicImage").getAsString()));
            data.addProperty("topicImageWidth", "720");
            data.addProperty("topicImageHeight", "360");
            data.addProperty("readNum", t.get("readNum").getAsString());
            Set<String> joined = new LinkedHashSet<>();
            int commentNum = discussion(topicId, joined);
            if (t.has("vote")) {
                joined.addAll(t.getAsJsonObject("vote").getAsJsonObject("choices").keySet());
            }
            data.addProperty("commentNum", Integer.toString(commentNum));
            data.addProperty("joinUserNum", Integer.toString(joined.size()));
            data.addProperty("isAttentiond", me != null && attention.getOrDefault(me, Set.of()).contains(topicId) ? "1" : "0");
            data.addProperty("isAllowViewpoint", "1");
            data.addProperty("topicCircleState", Integer.toString(readReward.settings.get("circleState").getAsInt()));
            for (String k : new String[]{"slidethresold", "timesthresold", "secondthresold", "turnprogress", "rewardgold"}) {
                data.addProperty(k, data.remove(k).getAsString());
            }
            return Reply.ok(data);
        }
    }

    /**
     * GetTopicHotDiscussListResponse: a topic's posts, hottest first (pageTime = how many were
     * sent before) or newest first (postType "new", pageTime = the time of the last one sent); the
     * first page ends with the topic's articles.
     */
    Reply getTopicHotDiscussList(Call call) {
        synchronized (store) {
            String topicId = call.str("topicId");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : livePosts()) {
                if (p.get("topicId").getAsString().equals(topicId)) {
                    all.add(p);
                }
            }
            int size = size(call, "pageSize");
            long pageTime = call.num("pageTime", 0);
            List<JsonObject> picked;
            String next;
            if ("new".equals(call.str("postType"))) {
                all.sort(NEWEST);
                List<JsonObject> older = new ArrayList<>();
                for (JsonObject p : all) {
                    if (pageTime <= 0 || p.get("time").getAsLong() < pageTime) {
                        older.add(p);
                    }
                }
                picked = slice(older, 0, size);
                next = picked.isEmpty() ? Long.toString(pageTime) : picked.get(picked.size() - 1).get("time").getAsString();
            } else {
                all.sort(hottest());
                picked = slice(all, (int) pageTime, size);
                next = Long.toString(pageTime + picked.size());
            }
            JsonObject data = new JsonObject();
            data.add("articleList", postItems(call, picked));
            if (pageTime <= 0) {
                articles.ofTopic(call, topicId).forEach(data.getAsJsonArray("articleList")::add);
            }
            data.addProperty("pageTime", next);
            return Reply.ok(data);
        }
    }

    /**
     * GetTopicArticleRecommendResponse: the topic an article was opened from, whether the user
     * follows it, and two of its other articles; refused (no toast) for no topic or one without articles.
     */
    Reply getTopicArticleRecommend(Call call) {
        synchronized (store) {
            String topicId = call.str("topicId");
            List<JsonObject> others = topics.containsKey(topicId) ? articles.ofTopic(call, topicId) : new ArrayList<>();
            if (others.isEmpty()) {
                return Reply.fail(Reply.FAIL, "0|This topic has no articles");
            }
            others.removeIf(a -> a.get("articleId").getAsString().equals(call.str("articleId")));
            String me = store.accounts.caller(call);
            JsonObject data = new JsonObject();
            data.addProperty("topicId", topicId);
            data.addProperty("topicTitle", topics.get(topicId).get("topicTitle").getAsString());
            data.addProperty("isAttentiond", me != null && attention.getOrDefault(me, Set.of()).contains(topicId) ? "1" : "0");
            JsonArray list = new JsonArray();
            slice(others, 0, 2).forEach(list::add);
            data.add("articleList", list);
            return Reply.ok(data);
        }
    }

    /** Follows (option "1") or unfollows a topic. */
    Reply saveAttentionTopic(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String topicId = call.str("topicId");
            if (!topics.containsKey(topicId)) {
                return refuse("This topic is gone");
            }
            Set<String> followed = attention.computeIfAbsent(me, k -> new LinkedHashSet<>());
            if ("1".equals(call.str("option"))) {
                followed.add(topicId);
            } else {
                followed.remove(topicId);
            }
            return Reply.ok(null);
        }
    }

    /** List<GetAttentionTopicListResponse>: the topics the user follows, last followed first. */
    Reply getAttentionTopicList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<String> ids = new ArrayList<>(attention.getOrDefault(me, Set.of()));
            JsonArray out = new JsonArray();
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject t = topics.get(ids.get(i));
                JsonObject item = new JsonObject();
                item.addProperty("topicId", ids.get(i));
                item.addProperty("topicTitle", t.get("topicTitle").getAsString());
                item.addProperty("topicImage", call.link(t.get("topicImage").getAsString()));
                out.add(item);
            }
            return Reply.ok(out);
        }
    }

    // ---- votes ----

    private JsonObject voteOfTopic(String topicId) {
        JsonObject t = topics.get(topicId);
        return t == null || !t.has("vote") ? null : t.getAsJsonObject("vote");
    }

    private JsonObject vote(String voteId) {
        for (JsonObject t : topics.values()) {
            if (t.has("vote") && t.getAsJsonObject("vote").get("voteId").getAsString().equals(voteId)) {
                return t.getAsJsonObject("vote");
            }
        }
        return null;
    }

    private List<JsonObject> appraisesOf(String voteId, String optionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appraises) {
            if (a.get("voteId").getAsString().equals(voteId) && a.get("optionId").getAsString().equals(optionId)) {
                out.add(a);
            }
        }
        out.sort(NEWEST);
        return out;
    }

    /** An appraisal as AppraiseListResponse.RedData. */
    private JsonObject appraiseItem(Call call, JsonObject a, String me) {
        JsonObject author = person(call, a.get("userId").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("commendId", a.get("commendId").getAsString());
        item.addProperty("comment", a.get("comment").getAsString());
        item.addProperty("dianzan", Integer.toString(a.getAsJsonArray("likedBy").size()));
        item.addProperty("dzState", me != null && has(a.getAsJsonArray("likedBy"), me) ? "Y" : "N");
        item.addProperty("state", "1");
        item.addProperty("userId", a.get("userId").getAsString());
        item.addProperty("userNickname", author.get("nickname").getAsString());
        item.addProperty("userPhoto", author.get("photo").getAsString());
        item.addProperty("sex", author.get("sex").getAsString());
        return item;
    }

    /** GetHuatiVoteInfoResponse of a vote ("" when the topic has none). */
    private Reply voteInfo(Call call, JsonObject vote) {
        synchronized (store) {
            if (vote == null) {
                return Reply.ok(null);
            }
            String me = store.accounts.caller(call);
            JsonObject choices = vote.getAsJsonObject("choices");
            String mine = me != null && choices.has(me) ? choices.get(me).getAsString() : "";
            String voteId = vote.get("voteId").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("voteId", voteId);
            data.addProperty("subjectId", vote.get("subjectId").getAsString());
            data.addProperty("voteTitle", vote.get("voteTitle").getAsString());
            data.addProperty("voteStyle", vote.get("voteStyle").getAsString());
            data.addProperty("voteTotal", choices.size());
            data.addProperty("myState", mine.isEmpty() ? "N" : "Y");
            data.addProperty("myOptionId", mine);
            data.addProperty("forbiddenState", "0");
            data.addProperty("forbiddenTime", 0);
            data.addProperty("noWTime", System.currentTimeMillis());
            JsonArray options = new JsonArray();
            for (JsonElement e : vote.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                String optionId = o.get("optionId").getAsString();
                int votes = 0;
                for (Map.Entry<String, JsonElement> c : choices.entrySet()) {
                    if (c.getValue().getAsString().equals(optionId)) {
                        votes++;
                    }
                }
                List<JsonObject> said = appraisesOf(voteId, optionId);
                said.sort(Comparator.comparingInt((JsonObject a) -> a.getAsJsonArray("likedBy").size()).reversed());
                JsonObject option = new JsonObject();
                option.addProperty("optionId", optionId);
                option.addProperty("item", o.get("item").getAsString());
                option.addProperty("votes", votes);
                option.addProperty("topComment", said.isEmpty() ? "" : said.get(0).get("comment").getAsString());
                JsonArray pageComment = new JsonArray();
                for (JsonObject a : slice(said, 0, 3)) {
                    pageComment.add(appraiseItem(call, a, me));
                }
                option.add("pageComment", pageComment);
                options.add(option);
            }
            data.add("voteOption", options);
            return Reply.ok(data);
        }
    }

    private boolean hasOption(JsonObject vote, String optionId) {
        for (JsonElement e : vote.getAsJsonArray("options")) {
            if (e.getAsJsonObject().get("optionId").getAsString().equals(optionId)) {
                return true;
            }
        }
        return false;
    }

    /** Casts the user's vote; one vote per user. */
    Reply commitHuatiVote(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonObject vote = vote(call.str("voteId"));
            if (vote == null || !hasOption(vote, call.str("optionId"))) {
                return refuse("This vote is over");
            }
            JsonObject choices = vote.getAsJsonObject("choices");
            if (choices.has(me)) {
                return refuse("You have already voted");
            }
            choices.addProperty(me, call.str("optionId"));
            return Reply.ok(null);
        }
    }

    /** Takes back the user's vote for optionId. */
    Reply cancelHuatiVote(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonObject vote = vote(call.str("voteId"));
            JsonObject choices = vote == null ? null : vote.getAsJsonObject("choices");
            if (choices == null || !choices.has(me) || !choices.get(me).getAsString().equals(call.str("optionId"))) {
                return refuse("You have not voted for this option");
            }
            choices.remove(me);
            return Reply.ok(null);
        }
    }

    /** AppraiseListResponse: a page of each side's appraisals (red: the first option, blue: the second), newest first. */
    Reply getVoteComment(Call call) {
        synchronized (store) {
            JsonObject vote = vote(call.str("voteId"));
            if (vote == null) {
                return refuse("This vote is over");
            }
            String me = store.accounts.caller(call);
            int size = size(call, "pageSize");
            int from = (page(call, "pageIndex") - 1) * size;
            JsonArray options = vote.getAsJsonArray("options");
            JsonObject data = new JsonObject();
            String[] sides = {"red", "blue"};
            for (int i = 0; i < sides.length; i++) {
                JsonArray list = new JsonArray();
                if (options.size() > i) {
                    String optionId = options.get(i).getAsJsonObject().get("optionId").getAsString();
                    for (JsonObject a : slice(appraisesOf(vote.get("voteId").getAsString(), optionId), from, size)) {
                        list.add(appraiseItem(call, a, me));
                    }
                }
                data.add(sides[i], list);
            }
            return Reply.ok(data);
        }
    }

    /** Adds the user's appraisal to the side the user voted for; RedData of it. */
    Reply commitVoteComment(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonObject vote = vote(call.str("voteId"));
            if (vote == null) {
                return refuse("This vote is over");
            }
            JsonObject choices = vote.getAsJsonObject("choices");
            if (!choices.has(me)) {
                return refuse("Vote first, then say why");
            }
            String comment = call.str("comment").trim();
            if (comment.isEmpty()) {
                return refuse("Write something first");
            }
            JsonObject a = new JsonObject();
            a.addProperty("commendId", newId());
            a.addProperty("voteId", vote.get("voteId").getAsString());
            a.addProperty("optionId", choices.get(me).getAsString());
            a.addProperty("userId", me);
            a.addProperty("comment", comment);
            a.addProperty("time", System.currentTimeMillis());
            a.add("likedBy", new JsonArray());
            appraises.add(a);
            return Reply.ok(appraiseItem(call, a, me));
        }
    }

    // ---- comments ----

    private JsonObject appraise(String commendId) {
        for (JsonObject a : appraises) {
            if (a.get("commendId").getAsString().equals(commendId)) {
                return a;
            }
        }
        return null;
    }

    /** The title a comment's item shows: the post's text (first 40 characters), else "". */
    private String itemTitle(String itemId) {
        JsonObject p = posts.get(itemId);
        if (p == null) {
            return "";
        }
        String s = p.get("summary").getAsString();
        return s.length() > 40 ? s.substring(0, 40) + "..." : s;
    }

    /** GetNewArticleCommendListResponse: the comments on a post or article (not replies), newest first, with their replies. */
    Reply getNewArticleCommendList(Call call) {
        synchronized (store) {
            List<JsonObject> top = comments.top(call.str("articleId"), comments.all);
            top.sort(NEWEST);
            return Reply.ok(comments.page(call, store.accounts.caller(call), paged(top, call, "pageIndex", "pageSize"), comments.all));
        }
    }

    /** Adds the user's comment on itemId, or its reply to replyCommendId; ArticleCommentResponse of it. */
    Reply sendChatMessage(Call call) {
        synchronized (store) {
            return comments.send(call, store.accounts.caller(call), this::newId);
        }
    }

    /** Likes (option "1") or unlikes a comment or a PK appraisal. */
    Reply updateCommendZan(Call call) {
        synchronized (store) {
            String id = call.str("commendId");
            return like(call, store.accounts.caller(call), comments.get(id) != null ? comments.get(id) : appraise(id), "That comment is gone");
        }
    }

    /** Deletes one of the user's own comments (its replies go with it). */
    Reply deleteMessage(Call call) {
        synchronized (store) {
            return comments.delete(call, store.accounts.caller(call));
        }
    }

    private long readUpTo(String me) {
        return readUpTo.getOrDefault(me, 0L);
    }

    /** Replies by other users to comments of me. */
    private List<JsonObject> repliesToMe(String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.all) {
            JsonObject parent = comments.get(c.get("replyCommendId").getAsString());
            if (parent != null && parent.get("userId").getAsString().equals(me) && !c.get("userId").getAsString().equals(me)) {
                out.add(c);
            }
        }
        out.sort(NEWEST);
        return out;
    }

    /**
     * GetNewArticleCommendListResponse of the user's own comments (and PK appraisals, commentType
     * "3"), newest first; isRedBot "1" marks a comment with a reply the user has not read yet.
     */
    Reply getArticleCommendList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : comments.all) {
                if (c.get("userId").getAsString().equals(me)) {
                    mine.add(c);
                }
            }
            for (JsonObject a : appraises) {
                if (a.get("userId").getAsString().equals(me)) {
                    mine.add(a);
                }
            }
            mine.sort(NEWEST);
            List<JsonObject> picked = paged(mine, call, "pageIndex", "pageSize");
            JsonArray list = new JsonArray();
            for (JsonObject c : picked) {
                list.add(c.has("voteId") ? myAppraiseItem(call, c, me) : myCommentItem(call, c, me));
            }
            JsonObject data = Comments.page(list, picked);
            data.addProperty("isShowRedHotCommcnd", hasUnreadReply(me) ? "1" : "0");
            data.addProperty("isShowRedHotReplyCommcnd", hasUnreadReply(me) ? "1" : "0");
            return Reply.ok(data);
        }
    }

    private boolean hasUnreadReply(String me) {
        for (JsonObject r : repliesToMe(me)) {
            if (r.get("time").getAsLong() > readUpTo(me)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject myCommentItem(Call call, JsonObject c, String me) {
        JsonObject item = comments.item(call, c, me, comments.all, true);
        boolean unread = false;
        for (JsonObject r : Comments.replies(c.get("commendId").getAsString(), comments.all)) {
            unread |= !r.get("userId").getAsString().equals(me) && r.get("time").getAsLong() > readUpTo(me);
        }
        item.addProperty("isRedBot", unread ? "1" : "0");
        return item;
    }

    /** A PK appraisal in the user's comment list: commentType "3" with its vote and topic. */
    private JsonObject myAppraiseItem(Call call, JsonObject a, String me) {
        JsonObject author = person(call, me);
        String topicId = "";
        String title = "";
        for (JsonObject t : topics.values()) {
            if (t.has("vote") && t.getAsJsonObject("vote").get("voteId").getAsString().equals(a.get("voteId").getAsString())) {
                topicId = t.get("topicId").getAsString();
                title = t.get("topicTitle").getAsString();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("commendId", a.get("commendId").getAsString());
        item.addProperty("commentType", "3");
        item.addProperty("voteId", a.get("voteId").getAsString());
        item.addProperty("subjectId", topicId);
        item.addProperty("topicId", topicId);
        item.addProperty("topicTitle", title);
        item.addProperty("articleId", "");
        item.addProperty("articleTitle", title);
        item.addProperty("commendContent", a.get("comment").getAsString());
        item.addProperty("commendUserId", me);
        item.addProperty("commendNickName", author.get("nickname").getAsString());
        item.addProperty("commendPic", author.get("photo").getAsString());
        item.addProperty("commendTime", time(a.get("time").getAsLong()));
        item.addProperty("replyCommendId", "0");
        item.addProperty("pickNum", Integer.toString(a.getAsJsonArray("likedBy").size()));
        item.addProperty("isPick", has(a.getAsJsonArray("likedBy"), me) ? "1" : "0");
        item.addProperty("isRedBot", "0");
        item.add("sonList", new JsonArray());
        return item;
    }

    /** GetNewArticleCommendListResponse of other users' replies to the user's comments, newest first; isRedBot "1" when unread. */
    Reply getReplyArticleCommendList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> replies = repliesToMe(me);
            List<JsonObject> picked = paged(replies, call, "pageIndex", "pageSize");
            JsonArray list = new JsonArray();
            for (JsonObject r : picked) {
                JsonObject item = comments.item(call, r, me, comments.all, true);
                item.addProperty("isRedBot", r.get("time").getAsLong() > readUpTo(me) ? "1" : "0");
                list.add(item);
            }
            return Reply.ok(Comments.page(list, picked));
        }
    }

    /**
     * GetMyChatRoomListResponse: the posts and articles the user commented on, latest activity
     * first, each with its last comment and the other users' comments since the user last read.
     */
    Reply getMyChatRoomList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            Map<String, List<JsonObject>> rooms = new LinkedHashMap<>();
            for (JsonObject c : comments.all) {
                rooms.computeIfAbsent(c.get("itemId").getAsString(), k -> new ArrayList<>()).add(c);
            }
            List<List<JsonObject>> joined = new ArrayList<>();
            for (List<JsonObject> room : rooms.values()) {
                room.sort(NEWEST);
                if (room.stream().anyMatch(c -> c.get("userId").getAsString().equals(me))) {
                    joined.add(room);
                }
            }
            joined.sort(Comparator.comparingLong((List<JsonObject> r) -> r.get(0).get("time").getAsLong()).reversed());
            int pageIndex = page(call, "pageIndex");
            JsonArray list = new JsonArray();
            for (List<JsonObject> room : slice(joined, (pageIndex - 1) * PAGE, PAGE)) {
                String itemId = room.get(0).get("itemId").getAsString();
                JsonObject post = posts.get(itemId);
                int unread = 0;
                for (JsonObject c : room) {
                    if (!c.get("userId").getAsString().equals(me) && c.get("time").getAsLong() > readUpTo(me)) {
                        unread++;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("itemId", itemId);
                item.addProperty("itemType", room.get(0).has("itemType") ? room.get(0).get("itemType").getAsString() : "1");
                item.addProperty("title", itemTitle(itemId));
                item.addProperty("lastMessage", room.get(0).get("message").getAsString());
                item.addProperty("unreadNum", unread);
                item.addProperty("image", post != null && post.getAsJsonArray("images").size() > 0
                        ? call.link(post.getAsJsonArray("images").get(0).getAsString()) : "");
                item.addProperty("recommendFlag", "0");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("lastPageData", Integer.toString(pageIndex));
            return Reply.ok(data);
        }
    }

    /** Marks everything said to the user so far as read. */
    Reply dealMessageRedDot(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            readUpTo.put(me, System.currentTimeMillis());
            return Reply.ok(null);
        }
    }

    // ---- reading reward ----

    /** The reading reward settings with the user's claims left today. */
    private JsonObject readRewardState(String me) {
        JsonObject data = readReward.settings.deepCopy();
        int total = readReward.settings.get("readTotalNum").getAsInt();
        data.addProperty("readRemainNum", Math.max(0, total - readReward.claimedToday(me)));
        return data;
    }

    /** GetReadRewardConfigResponse: the reading reward circle's settings and the user's claims left today. */
    Reply getReadRewardConfig(Call call) {
        synchronized (store) {
            return Reply.ok(readRewardState(store.accounts.caller(call)));
        }
    }

    // ---- browse history ----

    private void remember(Map<String, LinkedHashSet<String>> viewed, String me, String id) {
        LinkedHashSet<String> ids = viewed.computeIfAbsent(me, k -> new LinkedHashSet<>());
        ids.remove(id);
        ids.add(id);
        viewTimes.put(me + "/" + (viewed == viewedTopics ? "t" : "p") + id, System.nanoTime());
    }

    private static List<String> lastFirst(Map<String, LinkedHashSet<String>> viewed, String me) {
        List<String> ids = new ArrayList<>(viewed.getOrDefault(me, new LinkedHashSet<>()));
        java.util.Collections.reverse(ids);
        return ids;
    }

    /** List<TopicHotDiscussListResponse>: the posts the user viewed, last viewed first. */
    Reply getUserArticlePointBrowseRecord(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> viewed = new ArrayList<>();
            for (String id : lastFirst(viewedPosts, me)) {
                if (posts.containsKey(id) && !posts.get(id).has("deleted")) {
                    viewed.add(posts.get(id));
                }
            }
            return Reply.ok(postItems(call, paged(viewed, call, "pageIndex", "pageSize")));
        }
    }

    /** Forgets the topics and / or posts the user viewed. */
    private Reply emptyHistory(Call call, boolean topicsToo, boolean postsToo) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            if (topicsToo) {
                viewedTopics.remove(me);
            }
            if (postsToo) {
                viewedPosts.remove(me);
            }
            return Reply.ok(null);
        }
    }

    /** A topic as a feed row (ArticleNewPageListResponse, itemDateType "2", show style 1: with its picture). */
    private JsonObject topicRow(Call call, String topicId) {
        JsonObject t = topics.get(topicId);
        JsonObject row = new JsonObject();
        row.addProperty("itemDateType", "2");
        row.addProperty("showStyle", "1");
        row.addProperty("topicId", topicId);
        row.addProperty("articleid", "");
        row.addProperty("topicTitle", t.get("topicTitle").getAsString());
        row.addProperty("topicIntro", t.get("topicIntro").getAsString());
        row.addProperty("topicImage", call.link(t.get("topicImage").getAsString()));
        row.addProperty("readNum", t.get("readNum").getAsString());
        Set<String> joined = new LinkedHashSet<>();
        int commentNum = discussion(topicId, joined);
        row.addProperty("commentNum", commentNum);
        row.addProperty("topicUserNum", Integer.toString(joined.size()));
        row.addProperty("nickName", "");
        row.addProperty("userPhoto", "");
        row.addProperty("topicCreateTime", "");
        return row;
    }

    /** A post as a feed row (ArticleNewPageListResponse, itemDateType "3" with the post as viewPointObject). */
    private JsonObject postRow(Call call, JsonObject post, String me) {
        JsonObject row = new JsonObject();
        row.addProperty("itemDateType", "3");
        row.addProperty("articleid", post.get("articleId").getAsString());
        row.addProperty("topicId", post.get("topicId").getAsString());
        row.add("viewPointObject", postItem(call, post, me));
        return row;
    }

    /** List<ArticleNewPageListResponse>: the topics the user viewed, last viewed first. */
    Reply getUserTopicBrowseRecord(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            JsonArray out = new JsonArray();
            for (String id : paged(lastFirst(viewedTopics, me), call, "pageindex", "pagesize")) {
                out.add(topicRow(call, id));
            }
            return Reply.ok(out);
        }
    }

    /** List<ArticleNewPageListResponse>: the topics and posts the user viewed, last viewed first. */
    Reply getUserTopicAndArticleBrowseRecord(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : lastFirst(viewedTopics, me)) {
                JsonObject row = topicRow(call, id);
                row.addProperty("seen", viewedAt(me, "t" + id));
                rows.add(row);
            }
            for (String id : lastFirst(viewedPosts, me)) {
                JsonObject p = posts.get(id);
                if (p != null && !p.has("deleted")) {
                    JsonObject row = postRow(call, p, me);
                    row.addProperty("seen", viewedAt(me, "p" + id));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.remove("seen").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            paged(rows, call, "pageIndex", "pageSize").forEach(out::add);
            return Reply.ok(out);
        }
    }

    private long viewedAt(String me, String key) {
        return viewTimes.getOrDefault(me + "/" + key, 0L);
    }
}
