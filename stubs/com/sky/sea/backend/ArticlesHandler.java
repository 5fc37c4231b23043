// Part of the backend stand-in (stands in for the app's own server): the articles area.
package com.sky.sea.backend;

import static com.sky.sea.backend.Lists.*;
import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Article types (the home tab's columns), articles with their likes, reads and comments, the
 * users' favorites, reading history and dislikes, shielded comments and publishers, the
 * recommendations of articles to friends, the reading reward of an article, the user's own
 * published articles and the share links. Seeded from the "articles" section of seed.json; every
 * write stays in memory. Writes act for the logged-in user: the call must carry the user's id and
 * be signed with the token of the user's session, else it is answered 9999.
 * GET {@link #PAGE_PATH} + articleId serves the article text the detail screen's WebView loads.
 */
final class ArticlesHandler {
    static final String PAGE_PATH = "/article/";
    /** saveRecommendArticle's answer when the user has no friend to recommend to. */
    private static final int NO_FRIEND = 2003;
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> o.get("time").getAsLong()).reversed();

    private final Store store;
    private final JsonArray types;
    private final ReadReward readReward;
    private final JsonObject people;
    private final JsonArray homeTasks;
    /** Articles by articleId: seeded ones and the users' own (with "mine" set); "deleted" marks removed ones. */
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    /** Comments on articles (key articleId). */
    private final Comments comments;
    /** Recommendations of articles to friends: recommendId, articleId, userId, time. */
    private final List<JsonObject> recommends = new ArrayList<>();
    /** userId to its friends (both ways). */
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** userId to its favorite / viewed / disliked articles, last added last. */
    private final Map<String, LinkedHashSet<String>> favorites = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> viewed = new HashMap<>();
    private final Map<String, Set<String>> disliked = new HashMap<>();
    /** One record per SaveShareInfo call: userid, articleid, shareorigin, time. */
    final JsonArray shares = new JsonArray();
    private long nextId = 64001;

    ArticlesHandler(Store store) {
        this.store = store;
        JsonObject seed = store.articles.deepCopy();
        types = seed.getAsJsonArray("types");
        readReward = new ReadReward(store, seed.getAsJsonObject("readReward"));
        people = seed.getAsJsonObject("people");
        homeTasks = seed.getAsJsonArray("homeTasks");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("time", now - a.remove("minutesAgo").getAsLong() * 60_000L);
            articles.put(a.get("articleId").getAsString(), a);
        }
        comments = new Comments(store, "articleId", people, seed.getAsJsonArray("comments"), (item, id) -> {
            item.addProperty("articleTitle", articles.containsKey(id) ? articles.get(id).get("title").getAsString() : "");
            item.addProperty("topicId", "0");
        });
        for (JsonElement e : seed.getAsJsonArray("recommends")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("time", now - r.remove("minutesAgo").getAsLong() * 60_000L);
            recommends.add(r);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("friends").entrySet()) {
            for (JsonElement f : e.getValue().getAsJsonArray()) {
                friends.computeIfAbsent(e.getKey(), k -> new LinkedHashSet<>()).add(f.getAsString());
                friends.computeIfAbsent(f.getAsString(), k -> new LinkedHashSet<>()).add(e.getKey());
            }
        }
    }

    /** Registers the methods; the returned handler serves the article pages under PAGE_PATH. */
    HttpHandler register(Map<String, Backend.Action> routes) {
        routes.put("GetAticleShareInfo", this::getAticleShareInfo);
        routes.put("GetArticleShareUrl", this::getArticleShareUrl);
        routes.put("SaveShareInfo", this::saveShareInfo);
        routes.put("ArticleTypeList", this::articleTypeList);
        routes.put("ArticleList", this::articleList);
        routes.put("ArticleListHot", this::articleListHot);
        routes.put("getTrendArticleList", this::getTrendArticleList);
        routes.put("recommendNewsList", this::recommendNewsList);
        routes.put("getHomePageTaskList", this::getHomePageTaskList);
        routes.put("ArticlePageDetail", this::articlePageDetail);
        routes.put("ArticleDetailRecommendList", this::articleDetailRecommendList);
        routes.put("updateArticleZan", this::updateArticleZan);
        routes.put("saveArticleBrowsing", this::saveArticleBrowsing);
        routes.put("ArticleValidReadReward", readReward::claim);
        routes.put("UserArticleFavoritesDeal", this::userArticleFavoritesDeal);
        routes.put("UserArticleFavoritesDealItem", this::userArticleFavoritesDealItem);
        routes.put("GetFavoritesList", this::getFavoritesList);
        routes.put("GetUserArticleBrowesRecord", this::getUserArticleBrowesRecord);
        routes.put("EmptyArticleBrowesRecord", this::emptyArticleBrowesRecord);
        routes.put("getArticleHotCommendFromDetail", this::getArticleHotCommend);
        routes.put("getArticleHotCommend", this::getArticleHotCommend);
        routes.put("getNewArticleCommendList", this::getNewArticleCommendList);
        routes.put("getMyArticleCommendList", this::getMyArticleCommendList);
        routes.put("sendChatMessage", this::sendChatMessage);
        routes.put("updateCommendZan", this::updateCommendZan);
        routes.put("deleteMessage", this::deleteMessage);
        routes.put("userDislikeItem", this::userDislikeItem);
        routes.put("contentShield", this::contentShield);
        routes.put("saveRecommendArticle", this::saveRecommendArticle);
        routes.put("cancelMyRecommendArticle", this::cancelMyRecommendArticle);
        routes.put("getMyRecommendArticleList", this::getMyRecommendArticleList);
        routes.put("getFriendRecommendArticleList", this::getFriendRecommendArticleList);
        routes.put("queryMyArticle", this::queryMyArticle);
        routes.put("deleteArticleList", this::deleteArticleList);
        routes.put("appUserUploadNewArticle", this::appUserUploadNewArticle);
        routes.put("appUserUploadImg", this::appUserUploadImg);
        return this::servePage;
    }

    // ---- users ----

    /** Nickname, photo and sex of an account user or a seeded author. */
    private JsonObject person(Call call, String userId) {
        return store.accounts.person(call, userId, people);
    }

    private String newId() {
        return Long.toString(nextId++);
    }

    // ---- articles ----

    private JsonObject article(String id) {
        JsonObject a = articles.get(id);
        return a == null || a.has("deleted") ? null : a;
    }

    /** The articles everybody sees (seeded ones), minus those the user disliked, newest first. */
    private List<JsonObject> feed(String catalogid, String me) {
        Set<String> away = me == null ? Set.of() : disliked.getOrDefault(me, Set.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (!a.has("deleted") && !a.has("mine") && !away.contains(a.get("articleId").getAsString())
                    && (catalogid == null || a.get("catalogid").getAsString().equals(catalogid))) {
                out.add(a);
            }
        }
        out.sort(NEWEST);
        return out;
    }

    private long hotValue(JsonObject a) {
        return a.get("hits").getAsLong() + a.getAsJsonArray("likedBy").size() * 50L + comments.count(a.get("articleId").getAsString()) * 100L;
    }

    private static String summary(JsonObject a) {
        String first = a.getAsJsonArray("content").size() == 0 ? "" : clean(a.getAsJsonArray("content").get(0).getAsString()).replaceAll("<[^>]*>", "");
        return first.length() > 80 ? first.substring(0, 80) + "..." : first;
    }

    private static String imagesNumber(JsonObject a) {
        int n = a.getAsJsonArray("images").size();
        return a.has("big") && n > 0 ? "4" : n >= 3 ? "3" : n > 0 ? "1" : "0";
    }

    /** An article as a feed row (ArticleNewPageListResponse, itemDateType "1"). */
    private JsonObject row(Call call, JsonObject a) {
        String id = a.get("articleId").getAsString();
        JsonObject author = person(call, a.get("authonId").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("itemDateType", "1");
        r.addProperty("articleid", id);
        r.addProperty("articleId", id);
        r.addProperty("title", a.get("title").getAsString());
        r.addProperty("summary", summary(a));
        r.addProperty("authonId", a.get("authonId").getAsString());
        r.addProperty("authonname", author.get("nickname").getAsString());
        r.addProperty("authonName", author.get("nickname").getAsString());
        r.addProperty("authonPhoto", author.get("photo").getAsString());
        r.addProperty("sex", author.get("sex").getAsString());
        r.addProperty("createtime", time(a.get("time").getAsLong()));
        r.addProperty("createTime", time(a.get("time").getAsLong()));
        r.addProperty("hits", a.get("hits").getAsString());
        r.addProperty("readNum", a.get("hits").getAsString());
        r.addProperty("hotValue", Long.toString(hotValue(a)));
        r.addProperty("zanNum", Integer.toString(a.getAsJsonArray("likedBy").size()));
        r.addProperty("commentNum", comments.count(id));
        JsonArray images = new JsonArray();
        for (JsonElement img : a.getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("image", call.link(img.getAsString()));
            images.add(i);
        }
        r.add("imageitem", images);
        r.addProperty("imagesnumber", imagesNumber(a));
        r.addProperty("jumpType", "1");
        r.addProperty("platform", "android");
        r.addProperty("shareState", 1);
        r.addProperty("allowshare", 1);
        r.addProperty("rewardState", 0);
        r.addProperty("clickgold", "0");
        r.addProperty("clickgoldStr", "");
        r.addProperty("recommendFlag", "0");
        return r;
    }

    private JsonArray rows(Call call, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            out.add(row(call, a));
        }
        return out;
    }

    /** ArticleListResponse around a page of rows. */
    private JsonObject listResponse(Call call, JsonArray rows, long timestamp) {
        JsonObject data = new JsonObject();
        data.add("articleList", rows);
        data.add("topArticleList", new JsonArray());
        data.addProperty("complainUrl", call.link(H5Pages.PATH + "app_h5_article_report_page?"));
        data.addProperty("hash", "");
        data.addProperty("recommended", rows.size());
        data.addProperty("timestamp", timestamp);
        return data;
    }

    /** List<ArticleTypeListResponse>: the home tab's columns. */
    Reply articleTypeList(Call call) {
        synchronized (store) {
            return Reply.ok(types.deepCopy());
        }
    }

    private boolean recommendColumn(String catalogid) {
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("catalogid").getAsString().equals(catalogid)) {
                return "1".equals(t.get("recommend").getAsString());
            }
        }
        return false;
    }

    /**
     * ArticleListResponse of a column. The recommending column holds every article; its refresh
     * (pageindex 0) after the first one brings only the articles newer than the timestamp it was
     * last given. Other columns page by pageindex (0 = 1).
     */
    Reply articleList(Call call) {
        synchronized (store) {
            String catalogid = call.str("catalogid");
            boolean recommending = recommendColumn(catalogid);
            List<JsonObject> all = feed(recommending ? null : catalogid, store.accounts.caller(call));
            long newest = all.isEmpty() ? 0 : all.get(0).get("time").getAsLong();
            long since = call.num("timestamp", 0);
            List<JsonObject> picked;
            if (recommending && call.num("pageindex", 0) == 0 && since > 0) {
                picked = new ArrayList<>();
                for (JsonObject a : all) {
                    if (a.get("time").getAsLong() > since) {
                        picked.add(a);
                    }
                }
                newest = Math.max(newest, since);
            } else {
                picked = paged(all, call, "pageindex", "pagesize");
            }
            return Reply.ok(listResponse(call, rows(call, picked), newest));
        }
    }

    /** ArticleListResponse: the hottest articles, by page. */
    Reply articleListHot(Call call) {
        synchronized (store) {
            List<JsonObject> all = feed(null, store.accounts.caller(call));
            all.sort(Comparator.comparingLong(this::hotValue).reversed());
            return Reply.ok(listResponse(call, rows(call, paged(all, call, "pageindex", "pagesize")), System.currentTimeMillis()));
        }
    }

    /** List<GetTrendArticleListResponse>: the ten hottest articles with the photos of the user's friends who recommended them. */
    Reply getTrendArticleList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            List<JsonObject> all = feed(null, me);
            all.sort(Comparator.comparingLong(this::hotValue).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject a : slice(all, 0, 10)) {
                String id = a.get("articleId").getAsString();
                JsonObject t = new JsonObject();
                t.addProperty("articleId", id);
                t.addProperty("title", a.get("title").getAsString());
                t.addProperty("authorName", person(call, a.get("authonId").getAsString()).get("nickname").getAsString());
                t.addProperty("photo", a.getAsJsonArray("images").size() == 0 ? "" : call.link(a.getAsJsonArray("images").get(0).getAsString()));
                t.addProperty("zanNum", Integer.toString(a.getAsJsonArray("likedBy").size()));
                t.addProperty("commentNum", Integer.toString(comments.count(id)));
                t.addProperty("hotValue", Long.toString(hotValue(a)));
                t.addProperty("jumpType", "1");
                t.addProperty("isThemeArticle", "0");
                t.addProperty("clickgoldStr", "");
                t.addProperty("rewardState", 0);
                t.addProperty("shareState", 1);
                JsonArray photos = new JsonArray();
                for (JsonObject r : recommendsOf(id)) {
                    if (me != null && friendsOf(me).contains(r.get("userId").getAsString())) {
                        photos.add(person(call, r.get("userId").getAsString()).get("photo").getAsString());
                    }
                }
                t.add("webFriendPhoto", photos);
                out.add(t);
            }
            return Reply.ok(out);
        }
    }

    /** List<RecommendNewsListResponse>: the most liked comment of each commented article, most liked first (the feed's hot list). */
    Reply recommendNewsList(Call call) {
        synchronized (store) {
            Map<String, JsonObject> best = new LinkedHashMap<>();
            for (JsonObject c : visibleComments(call)) {
                String id = c.get("articleId").getAsString();
                if (article(id) != null && "0".equals(c.get("replyCommendId").getAsString())
                        && (!best.containsKey(id) || likes(c) > likes(best.get(id)))) {
                    best.put(id, c);
                }
            }
            List<JsonObject> picked = new ArrayList<>(best.values());
            picked.sort(Comparator.comparingInt(this::likes).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject c : slice(picked, 0, 5)) {
                JsonObject a = article(c.get("articleId").getAsString());
                JsonObject author = person(call, c.get("userId").getAsString());
                JsonObject h = new JsonObject();
                h.addProperty("articleId", a.get("articleId").getAsString());
                h.addProperty("title", a.get("title").getAsString());
                h.addProperty("articleTitle", a.get("title").getAsString());
                h.addProperty("nickName", author.get("nickname").getAsString());
                h.addProperty("photo", author.get("photo").getAsString());
                h.addProperty("commentContent", c.get("message").getAsString());
                h.addProperty("jumpType", "1");
                h.addProperty("isThemeArticle", "0");
                out.add(h);
            }
            return Reply.ok(out);
        }
    }

    /** GetHomePageTaskListResponse: the task strip above the first column's feed; each task opens its H5 page. */
    Reply getHomePageTaskList(Call call) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            int weight = homeTasks.size();
            for (JsonElement e : homeTasks) {
                JsonObject t = e.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("taskId", t.get("taskId").getAsString());
                m.addProperty("taskName", t.get("taskName").getAsString());
                m.addProperty("taskImage", call.link(t.get("taskImage").getAsString()));
                m.addProperty("taskTag", t.get("taskTag").getAsString());
                m.addProperty("weight", weight--);
                m.addProperty("isIntegralWall", 0);
                m.addProperty("jumpMode", t.get("jumpMode").getAsString());
                m.addProperty("downloadUrl", call.link(t.get("page").getAsString()));
                m.addProperty("extra", "");
                m.addProperty("taskPackageName", "");
                m.addProperty("taskStatus", 0);
                list.add(m);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isShowTaskModule", list.size() > 0 ? 1 : 0);
            data.add("taskInfoList", list);
            return Reply.ok(data);
        }
    }

    // ---- the detail screen ----

    private JsonObject myRecommend(String me, String articleId) {
        for (JsonObject r : recommends) {
            if (r.get("userId").getAsString().equals(me) && r.get("articleId").getAsString().equals(articleId)) {
                return r;
            }
        }
        return null;
    }

    /** ArticlePageDetailResponse: the article's page address and the user's state on it; counts a read. */
    Reply articlePageDetail(Call call) {
        synchronized (store) {
            String id = call.str("articleid");
            JsonObject a = article(id);
            if (a == null) {
                return refuse("This article has been removed");
            }
            String me = store.accounts.caller(call);
            a.addProperty("hits", a.get("hits").getAsLong() + 1);
            JsonObject author = person(call, a.get("authonId").getAsString());
            JsonObject recommend = me == null ? null : myRecommend(me, id);
            int total = readReward.settings.get("readTotalNum").getAsInt();
            JsonObject d = new JsonObject();
            d.addProperty("title", a.get("title").getAsString());
            d.addProperty("summary", summary(a));
            d.addProperty("author", author.get("nickname").getAsString());
            d.addProperty("authonName", author.get("nickname").getAsString());
            d.addProperty("authonPhoto", author.get("photo").getAsString());
            d.addProperty("authonId", a.get("authonId").getAsString());
            d.addProperty("isCollectionAuthon", "0");
            d.addProperty("publishtime", time(a.get("time").getAsLong()));
            d.addProperty("showurl", call.link(PAGE_PATH + id + "?from=app"));
            d.addProperty("jumpToOriginLink", 0);
            d.addProperty("appArticleEnable", "1");
            d.addProperty("isThemeArticle", "0");
            d.addProperty("injectJs", "");
            d.addProperty("zanNum", Integer.toString(a.getAsJsonArray("likedBy").size()));
            d.addProperty("isZan", me != null && has(a.getAsJsonArray("likedBy"), me) ? "1" : "0");
            d.addProperty("isfavorites", me != null && favorites.getOrDefault(me, new LinkedHashSet<>()).contains(id) ? "1" : "0");
            d.addProperty("isrecommend", recommend == null ? 0 : 1);
            d.addProperty("recommendid", recommend == null ? "0" : recommend.get("recommendId").getAsString());
            d.addProperty("systemtime", System.currentTimeMillis());
            d.addProperty("lastrecommendtime", recommend == null ? 0 : recommend.get("time").getAsLong());
            d.addProperty("recommendlimittime", 0);
            d.addProperty("commendNum", Integer.toString(comments.count(id)));
            d.addProperty("commentnumber", comments.count(id));
            d.addProperty("commentCircleState", "0");
            d.addProperty("commentForbidden", "0");
            d.addProperty("commentForbiddenTime", 0);
            d.addProperty("complainurl", call.link(H5Pages.PATH + "app_h5_article_report_page"));
            d.addProperty("shareState", 1);
            d.addProperty("rewardState", 0);
            d.addProperty("clickgold", "0");
            d.addProperty("clickgoldStr", "");
            d.addProperty("rewardgold", readReward.settings.get("rewardgold").getAsString());
            d.addProperty("readRewardgold", readReward.settings.get("readRewardgold").getAsInt());
            d.addProperty("readTotalNum", total);
            d.addProperty("readRemainNum", me == null ? total : Math.max(0, total - readReward.claimedToday(me)));
            d.addProperty("readIsShow", readReward.settings.get("readIsShow").getAsInt());
            for (String k : new String[]{"turnprogress", "timesthresold", "slidethresold", "secondthresold"}) {
                d.addProperty(k, readReward.settings.get(k).getAsString());
            }
            d.addProperty("guidesharingtext", "");
            d.addProperty("guidesharingtime", "");
            d.addProperty("guideruleguize", "");
            d.addProperty("sharinginterfacehtml", "");
            d.addProperty("lv", 0);
            d.add("item", new JsonArray());
            return Reply.ok(d);
        }
    }

    /** ArticleListResponse: other articles of the same column, then the rest, five at most. */
    Reply articleDetailRecommendList(Call call) {
        synchronized (store) {
            String id = call.str("articleid");
            JsonObject a = article(id);
            List<JsonObject> all = feed(null, store.accounts.caller(call));
            all.removeIf(x -> x.get("articleId").getAsString().equals(id));
            if (a != null) {
                String column = a.get("catalogid").getAsString();
                all.sort(Comparator.comparingInt((JsonObject x) -> x.get("catalogid").getAsString().equals(column) ? 0 : 1));
            }
            return Reply.ok(listResponse(call, rows(call, slice(all, 0, 5)), System.currentTimeMillis()));
        }
    }

    /** The articles of a topic (seeded with its topicId), newest first, as TopicHotDiscussListResponse and ArticleNewPageListResponse rows. */
    List<JsonObject> ofTopic(Call call, String topicId) {
        String me = store.accounts.caller(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : feed(null, me)) {
            if (a.has("topicId") && a.get("topicId").getAsString().equals(topicId)) {
                JsonObject r = row(call, a);
                r.addProperty("type", "1");
                r.add("imageItem", r.get("imageitem"));
                r.addProperty("isZan", me != null && has(a.getAsJsonArray("likedBy"), me) ? "1" : "0");
                out.add(r);
            }
        }
        return out;
    }

    /** Likes (option "1") or unlikes an article. */
    Reply updateArticleZan(Call call) {
        synchronized (store) {
            return like(call, store.accounts.caller(call), article(call.str("articleId")), "This article has been removed");
        }
    }

    /** Puts the article on top of the user's reading history. */
    Reply saveArticleBrowsing(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            String id = call.str("articleId");
            if (me != null && article(id) != null) {
                LinkedHashSet<String> ids = viewed.computeIfAbsent(me, k -> new LinkedHashSet<>());
                ids.remove(id);
                ids.add(id);
            }
            return Reply.ok(null);
        }
    }

    // ---- favorites and history ----

    /** Adds (flag "1") or removes (flag "0") the article from the user's favorites. */
    Reply userArticleFavoritesDeal(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String id = call.str("articleid");
            LinkedHashSet<String> ids = favorites.computeIfAbsent(me, k -> new LinkedHashSet<>());
            if ("1".equals(call.str("flag"))) {
                if (article(id) == null) {
                    return refuse("This article has been removed");
                }
                ids.remove(id);
                ids.add(id);
            } else {
                ids.remove(id);
            }
            return Reply.ok(null);
        }
    }

    /** Removes the listed articles (articleiditem) from the user's favorites. */
    Reply userArticleFavoritesDealItem(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            favorites.computeIfAbsent(me, k -> new LinkedHashSet<>()).removeAll(strings(call, "articleiditem"));
            return Reply.ok(null);
        }
    }

    /** The user's articles of ids that still exist, last added first, by page (pagesize / pageindex). */
    private Reply lastFirst(Call call, Map<String, LinkedHashSet<String>> lists) {
        String me = store.accounts.caller(call);
        if (me == null) {
            return sessionInvalid();
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : lists.getOrDefault(me, new LinkedHashSet<>())) {
            if (article(id) != null) {
                list.add(0, article(id));
            }
        }
        return Reply.ok(rows(call, paged(list, call, "pageindex", "pagesize")));
    }

    /** List<ArticleNewPageListResponse>: the user's favorites. */
    Reply getFavoritesList(Call call) {
        synchronized (store) {
            return lastFirst(call, favorites);
        }
    }

    /** List<ArticleNewPageListResponse>: the articles the user read, last read first. */
    Reply getUserArticleBrowesRecord(Call call) {
        synchronized (store) {
            return lastFirst(call, viewed);
        }
    }

    Reply emptyArticleBrowesRecord(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            viewed.remove(me);
            return Reply.ok(null);
        }
    }

    // ---- comments ----

    private int likes(JsonObject c) {
        return c.getAsJsonArray("likedBy").size();
    }

    /** The shields of the caller (by user id, else by device code). */
    private Set<String> shieldsOf(Call call) {
        String me = store.accounts.caller(call);
        String key = me != null ? me : call.str("deviceCode");
        return store.shields.getOrDefault(key, Set.of());
    }

    /** The comments the caller has not shielded (the comment itself or its writer). */
    private List<JsonObject> visibleComments(Call call) {
        Set<String> away = shieldsOf(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.all) {
            if (!away.contains("content/comment/" + c.get("commendId").getAsString())
                    && !away.contains("publisher/comment/" + c.get("userId").getAsString())) {
                out.add(c);
            }
        }
        return out;
    }

    /** GetNewArticleCommendListResponse of the picked comments (with their replies). */
    private JsonObject commentPage(Call call, List<JsonObject> picked, List<JsonObject> visible) {
        JsonObject data = comments.page(call, store.accounts.caller(call), picked, visible);
        data.addProperty("isShowRedHotCommcnd", "0");
        data.addProperty("isShowRedHotReplyCommcnd", "0");
        return data;
    }

    /** GetNewArticleCommendListResponse: the article's three most liked comments. */
    Reply getArticleHotCommend(Call call) {
        synchronized (store) {
            List<JsonObject> visible = visibleComments(call);
            List<JsonObject> top = comments.top(call.str("articleId"), visible);
            top.sort(Comparator.comparingInt(this::likes).reversed().thenComparing(NEWEST));
            return Reply.ok(commentPage(call, slice(top, 0, 3), visible));
        }
    }

    /** GetNewArticleCommendListResponse: the article's comments, newest first, by page. */
    Reply getNewArticleCommendList(Call call) {
        synchronized (store) {
            List<JsonObject> visible = visibleComments(call);
            List<JsonObject> top = comments.top(call.str("articleId"), visible);
            top.sort(NEWEST);
            return Reply.ok(commentPage(call, paged(top, call, "pageIndex", "pageSize"), visible));
        }
    }

    /** GetNewArticleCommendListResponse: the thread of one comment (the comment a reply answers, with its replies). */
    Reply getMyArticleCommendList(Call call) {
        synchronized (store) {
            JsonObject c = comments.get(call.str("commendId"));
            if (c == null) {
                return refuse("That comment is gone");
            }
            JsonObject parent = comments.get(c.get("replyCommendId").getAsString());
            List<JsonObject> picked = new ArrayList<>();
            picked.add(parent != null ? parent : c);
            return Reply.ok(commentPage(call, picked, visibleComments(call)));
        }
    }

    /** Adds the user's comment on the article itemId, or its reply to replyCommendId; ArticleCommentResponse of it. */
    Reply sendChatMessage(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me != null && article(call.str("itemId")) == null) {
                return refuse("This article has been removed");
            }
            return comments.send(call, me, this::newId);
        }
    }

    /** Likes (option "1") or unlikes a comment. */
    Reply updateCommendZan(Call call) {
        synchronized (store) {
            return like(call, store.accounts.caller(call), comments.get(call.str("commendId")), "That comment is gone");
        }
    }

    /** Deletes one of the user's own comments (its replies go with it). */
    Reply deleteMessage(Call call) {
        synchronized (store) {
            return comments.delete(call, store.accounts.caller(call));
        }
    }

    // ---- dislikes and shields ----

    /** The user no longer sees the article (itemType "1") in the feeds. */
    Reply userDislikeItem(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            if ("1".equals(call.str("itemType"))) {
                disliked.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(call.str("itemId"));
            }
            return Reply.ok(null);
        }
    }

    /** Keeps a shield (shieldType content / publisher, shieldPosition comment / post ..., shieldItem the id) for the user or, logged out, the device. */
    Reply contentShield(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            String key = me != null ? me : call.str("deviceCode");
            if (key.isEmpty() || call.str("shieldItem").isEmpty()) {
                return refuse("Nothing to shield");
            }
            store.shields.computeIfAbsent(key, k -> new LinkedHashSet<>())
                    .add(call.str("shieldType") + "/" + call.str("shieldPosition") + "/" + call.str("shieldItem"));
            return Reply.ok(null);
        }
    }

    // ---- recommendations to friends ----

    private Set<String> friendsOf(String me) {
        return friends.getOrDefault(me, Set.of());
    }

    private List<JsonObject> recommendsOf(String articleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recommends) {
            if (r.get("articleId").getAsString().equals(articleId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** SaveRecommendArticleResponse; answered 2003 while the user has no friend to recommend to. */
    Reply saveRecommendArticle(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String id = call.str("articleId");
            if (article(id) == null) {
                return refuse("This article has been removed");
            }
            if (friendsOf(me).isEmpty()) {
                return Reply.fail(NO_FRIEND, "0|No friends yet");
            }
            JsonObject r = myRecommend(me, id);
            if (r == null) {
                r = new JsonObject();
                r.addProperty("recommendId", newId());
                r.addProperty("articleId", id);
                r.addProperty("userId", me);
                r.addProperty("time", System.currentTimeMillis());
                recommends.add(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("recommendId", r.get("recommendId").getAsString());
            data.addProperty("rewardGold", "0");
            return Reply.ok(data);
        }
    }

    /** CancelMyRecommendArticleResponse: withdraws one of the user's recommendations. */
    Reply cancelMyRecommendArticle(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String id = call.str("recommendId");
            boolean removed = recommends.removeIf(r -> r.get("recommendId").getAsString().equals(id) && r.get("userId").getAsString().equals(me));
            if (!removed) {
                return refuse("This recommendation is gone");
            }
            JsonObject data = new JsonObject();
            data.addProperty("systemtime", System.currentTimeMillis());
            data.addProperty("lastrecommendtime", 0);
            data.addProperty("recommendlimittime", 0);
            return Reply.ok(data);
        }
    }

    private String firstImage(Call call, JsonObject a) {
        return a.getAsJsonArray("images").size() == 0 ? "" : call.link(a.getAsJsonArray("images").get(0).getAsString());
    }

    /** GetMyRecommendArticleListResponse: the user's recommendations, newest first, by page. */
    Reply getMyRecommendArticleList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : recommends) {
                if (r.get("userId").getAsString().equals(me) && article(r.get("articleId").getAsString()) != null) {
                    mine.add(r);
                }
            }
            mine.sort(NEWEST);
            JsonArray list = new JsonArray();
            for (JsonObject r : paged(mine, call, "pageIndex", "pageSize")) {
                JsonObject a = article(r.get("articleId").getAsString());
                JsonObject i = new JsonObject();
                i.addProperty("articleId", a.get("articleId").getAsString());
                i.addProperty("articleTitle", a.get("title").getAsString());
                i.addProperty("articlePhoto", firstImage(call, a));
                i.addProperty("recommendFlag", "1");
                i.addProperty("isRecommend", 1);
                i.addProperty("recommendId", r.get("recommendId").getAsString());
                i.addProperty("nickNames", "");
                list.add(i);
            }
            return Reply.ok("list", list);
        }
    }

    /**
     * GetFriendRecommendArticleListResponse: the articles the user's friends recommended, last
     * recommended first, each with those friends' names and the user's own recommendation.
     */
    Reply getFriendRecommendArticleList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            Set<String> mates = friendsOf(me);
            Map<String, List<String>> byArticle = new LinkedHashMap<>();
            List<JsonObject> byFriends = new ArrayList<>();
            for (JsonObject r : recommends) {
                if (mates.contains(r.get("userId").getAsString()) && article(r.get("articleId").getAsString()) != null) {
                    byFriends.add(r);
                }
            }
            byFriends.sort(NEWEST);
            for (JsonObject r : byFriends) {
                byArticle.computeIfAbsent(r.get("articleId").getAsString(), k -> new ArrayList<>())
                        .add(person(call, r.get("userId").getAsString()).get("nickname").getAsString());
            }
            List<String> ids = new ArrayList<>(byArticle.keySet());
            JsonArray list = new JsonArray();
            for (String id : paged(ids, call, "pageIndex", "pageSize")) {
                JsonObject a = article(id);
                JsonObject own = myRecommend(me, id);
                JsonObject i = new JsonObject();
                i.addProperty("articleId", id);
                i.addProperty("articleTitle", a.get("title").getAsString());
                i.addProperty("author", person(call, a.get("authonId").getAsString()).get("nickname").getAsString());
                i.addProperty("nickNames", String.join(", ", byArticle.get(id)));
                i.addProperty("articlePhoto", firstImage(call, a));
                i.addProperty("recommendFlag", "1");
                i.addProperty("isRecommend", own == null ? 0 : 1);
                i.addProperty("recommendId", own == null ? "0" : own.get("recommendId").getAsString());
                list.add(i);
            }
            JsonObject data = new JsonObject();
            data.addProperty("isFriend", mates.isEmpty() ? 0 : 1);
            data.addProperty("pageFlag", call.str("pageFlag"));
            data.add("list", list);
            return Reply.ok(data);
        }
    }

    // ---- the user's own articles ----

    /** ArticleListResponse: the user's own articles, newest first, by page. */
    Reply queryMyArticle(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : articles.values()) {
                if (!a.has("deleted") && a.has("mine") && a.get("authonId").getAsString().equals(me)) {
                    mine.add(a);
                }
            }
            mine.sort(NEWEST);
            return Reply.ok(listResponse(call, rows(call, paged(mine, call, "pageindex", "pagesize")), System.currentTimeMillis()));
        }
    }

    /** Deletes the listed articles (articleidList) of the user's own. */
    Reply deleteArticleList(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<String> ids = strings(call, "articleidList");
            for (String id : ids) {
                JsonObject a = article(id);
                if (a == null || !a.has("mine") || !a.get("authonId").getAsString().equals(me)) {
                    return refuse("You can only delete your own articles");
                }
            }
            for (String id : ids) {
                articles.get(id).addProperty("deleted", true);
            }
            return Reply.ok(null);
        }
    }

    /** The link of a "data:image/...;base64," picture kept with the account area's uploads, or null when it isn't one. */
    private String upload(Call call, String dataUri) {
        return call.link(store.accounts.upload("article", dataUri));
    }

    /** AppUserUploadImgResponse: the address of the first picture sent (imgurlitem), for the editor to insert. */
    Reply appUserUploadImg(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            List<String> pictures = strings(call, "imgurlitem");
            String url = pictures.isEmpty() ? null : upload(call, pictures.get(0));
            if (url == null) {
                return refuse("The picture could not be read");
            }
            return Reply.ok("imgUrl", url);
        }
    }

    /** Publishes the user's article (title, HTML content, one or three pictures in imgurlitem). */
    Reply appUserUploadNewArticle(Call call) {
        synchronized (store) {
            String me = store.accounts.caller(call);
            if (me == null) {
                return sessionInvalid();
            }
            String title = call.str("title").trim();
            String content = call.str("content").trim();
            if (title.isEmpty() || content.isEmpty()) {
                return refuse("Give the article a title and a text");
            }
            JsonArray images = new JsonArray();
            for (String picture : strings(call, "imgurlitem")) {
                String url = upload(call, picture);
                if (url == null) {
                    return refuse("A picture could not be read");
                }
                images.add(url);
            }
            JsonObject a = new JsonObject();
            String id = newId();
            a.addProperty("articleId", id);
            a.addProperty("catalogid", "0");
            a.addProperty("authonId", me);
            a.addProperty("time", System.currentTimeMillis());
            a.addProperty("hits", 0);
            a.add("images", images);
            a.addProperty("title", title);
            JsonArray text = new JsonArray();
            text.add(content);
            a.add("content", text);
            a.addProperty("html", true);
            a.add("likedBy", new JsonArray());
            a.addProperty("mine", true);
            a.addProperty("isPublish", call.str("isPublish"));
            articles.put(id, a);
            return Reply.ok(null);
        }
    }

    // ---- sharing ----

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

    /** GetArticleShareUrlResponse: what to share for the article (articleid "-1": the app itself, an invitation). */
    Reply getArticleShareUrl(Call call) {
        synchronized (store) {
            String id = call.str("articleid");
            JsonObject data = new JsonObject();
            if ("-1".equals(id)) {
                data.addProperty("title", "Read and earn with me");
                data.addProperty("summary", "Join me: read articles and novels and collect gold every day.");
                data.addProperty("image", "");
                data.addProperty("shareurl", call.link(H5Pages.PATH + "app_h5_invitefriend"));
            } else {
                JsonObject a = article(id);
                if (a == null) {
                    return refuse("This article has been removed");
                }
                data.addProperty("title", a.get("title").getAsString());
                data.addProperty("summary", summary(a));
                data.addProperty("image", firstImage(call, a));
                data.addProperty("shareurl", call.link(PAGE_PATH + id + "?from=share"));
            }
            data.addProperty("articleid", id);
            data.addProperty("comment", "");
            data.addProperty("imagetext", "");
            data.addProperty("type", call.str("source"));
            data.addProperty("longiamge", "");
            data.addProperty("appH5ApplyForSharing", "");
            data.addProperty("shareStatus", "2");
            return Reply.ok(data);
        }
    }

    /** Records a share (userid, articleid, shareorigin = the channel). */
    Reply saveShareInfo(Call call) {
        synchronized (store) {
            JsonObject s = new JsonObject();
            s.addProperty("userid", call.userId());
            s.addProperty("articleid", call.str("articleid"));
            s.addProperty("shareorigin", call.str("shareorigin"));
            s.addProperty("time", System.currentTimeMillis());
            shares.add(s);
            return Reply.ok(null);
        }
    }

    // ---- the article page ----

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The users' own HTML without scripts, frames, event handlers or javascript: links. */
    private static String clean(String html) {
        return html.replaceAll("(?is)<(script|style|iframe|object|embed)[^>]*>.*?</\\1\\s*>", "")
                .replaceAll("(?is)<(script|style|iframe|object|embed)[^>]*>", "")
                .replaceAll("(?i)\\son\\w+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", "")
                .replaceAll("(?i)javascript:", "");
    }

    /** GET PAGE_PATH + articleId (?fontType=1..4 as the app appends): the article's text. */
    private void servePage(HttpExchange ex) throws IOException {
        try {
            String id = ex.getRequestURI().getPath().substring(PAGE_PATH.length());
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            int font = 2;
            for (String pair : query.split("&")) {
                if (pair.startsWith("fontType=")) {
                    try {
                        font = Math.max(1, Math.min(4, Integer.parseInt(pair.substring("fontType=".length()))));
                    } catch (NumberFormatException ignored) {
                        // keeps the default size
                    }
                }
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            StringBuilder html = new StringBuilder();
            int status = 200;
            synchronized (store) {
                JsonObject a = article(id);
                if (a == null) {
                    status = 404;
                    html.append("<html><body><h3>This article has been removed</h3></body></html>");
                } else {
                    String author = a.has("mine") && store.accounts.users.containsKey(a.get("authonId").getAsString())
                            ? store.accounts.users.get(a.get("authonId").getAsString()).get("nickname").getAsString()
                            : people.has(a.get("authonId").getAsString()) ? people.getAsJsonObject(a.get("authonId").getAsString()).get("nickname").getAsString() : "";
                    html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                            .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                            .append("<title>").append(escape(a.get("title").getAsString())).append("</title>")
                            .append("<style>body{font-family:sans-serif;margin:16px;font-size:").append(12 + font * 2)
                            .append("px;line-height:1.6;color:#222}img{max-width:100%}.meta{color:#888;font-size:12px}</style></head><body>")
                            .append("<h2>").append(escape(a.get("title").getAsString())).append("</h2>")
                            .append("<p class=\"meta\">").append(escape(author)).append(" · ").append(time(a.get("time").getAsLong())).append("</p>");
                    JsonArray images = a.getAsJsonArray("images");
                    if (images.size() > 0) {
                        String src = images.get(0).getAsString();
                        html.append("<p><img src=\"").append(escape(src.startsWith("/") ? base + src : src)).append("\"></p>");
                    }
                    for (JsonElement p : a.getAsJsonArray("content")) {
                        html.append(a.has("html") ? clean(p.getAsString()) : "<p>" + escape(p.getAsString()) + "</p>");
                    }
                    html.append("</body></html>");
                }
            }
            byte[] bytes = html.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }
}
