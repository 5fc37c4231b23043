// Part of the backend stand-in (stands in for the app's own server): the novels area (novel city,
// search, detail, reader chapters, bookshelf, reviews, reading history and reading time).
package com.sky.sea.backend;

import static com.sky.sea.backend.Lists.time;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The books and their chapters come from the seed's "novels" section. What users do is kept in
 * store.novels.state, so a test can read it: shelf, history (last chapter per novel), bought
 * (chapters unlocked), searches, searchHits, comments, follows, shields, reads (addEffectiveReading
 * records) and clock (reading seconds per user and day). Calls that act for a user need that
 * user's signed session (9999 otherwise); reading and browsing work logged out too.
 */
final class NovelsHandler {
    /** The key and IV literal app.reader.StringCodec decodes chapter paragraphs with (AES/CBC, Base64). */
    private static final byte[] PARAGRAPH_KEY = "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8);
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    private final JsonObject seed;
    private final JsonObject state = new JsonObject();
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<Long, JsonObject> chapters = new LinkedHashMap<>();
    private long nextCommentId = 1;

    NovelsHandler(Store store) {
        this.store = store;
        this.seed = store.novels;
        for (String key : new String[]{"shelf", "history", "bought", "searches", "searchHits", "follows", "shields", "clock"}) {
            state.add(key, new JsonObject());
        }
        state.add("comments", new JsonArray());
        state.add("reads", new JsonArray());
        seed.add("state", state);
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            books.put(book.get("novelId").getAsLong(), book);
            for (JsonElement c : book.getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                chapter.addProperty("novelId", book.get("novelId").getAsLong());
                chapters.put(chapter.get("novelChapterId").getAsLong(), chapter);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            addComment(c.get("novelId").getAsLong(), c.get("userid").getAsString(), c.get("nickname").getAsString(),
                    c.get("score").getAsInt(), c.get("message").getAsString(),
                    store.loadedAt - c.get("minutesAgo").getAsLong() * 60_000L);
        }
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("novelRecommendList", this::novelRecommendList);
        routes.put("novelRankingMemberV2", this::novelRankingMemberV2);
        routes.put("novelRankingList", this::novelRankingList);
        routes.put("getLastTimeReadFlag", this::getLastTimeReadFlag);
        routes.put("queryReadReward", this::queryReadReward);
        routes.put("querySearch", this::querySearch);
        routes.put("queryHistory", this::queryHistory);
        routes.put("delHistory", this::delHistory);
        routes.put("queryDefaultNovel", this::queryDefaultNovel);
        routes.put("topSearchedNovels", this::topSearchedNovels);
        routes.put("getNovelDetailInfo", this::getNovelDetailInfo);
        routes.put("addToMyCollect", call -> collect(call, true));
        routes.put("removeMyCollect", call -> collect(call, false));
        routes.put("getMyCollectNovelList", this::getMyCollectNovelList);
        routes.put("doReading", this::doReading);
        routes.put("readCurrentChapter", this::readCurrentChapter);
        routes.put("adVideoCallback", this::adVideoCallback);
        routes.put("addEffectiveReading", this::addEffectiveReading);
        routes.put("recommendedListBottom", this::recommendedListBottom);
        routes.put("getNovelShareUrl", this::getNovelShareUrl);
        routes.put("getNovelCommendListAvg", this::getNovelCommendListAvg);
        routes.put("queryNovelTagDetails", this::queryNovelTagDetails);
        routes.put("saveNovelCommend", this::saveNovelCommend);
        routes.put("getMyReadHistory", this::getMyReadHistory);
        routes.put("deleteNovelReadRecord", this::deleteNovelReadRecord);
        routes.put("shield", this::shield);
        routes.put("shieldParagraph", this::shield);
        // Shared with the comments of other areas: a handler registered before this one keeps the
        // calls that are not about novel comments and authors.
        shared(routes, "updateCommendZan", this::updateCommendZan);
        shared(routes, "deleteMessage", this::deleteMessage);
        shared(routes, "collectionMedia", this::collectionMedia);
    }

    private interface Partial {
        /** The answer, or null when the call is not about this area's items. */
        Reply handle(Call call) throws Exception;
    }

    private static void shared(Map<String, Backend.Action> routes, String name, Partial mine) {
        Backend.Action other = routes.get(name);
        routes.put(name, call -> {
            Reply reply = mine.handle(call);
            if (reply != null) {
                return reply;
            }
            return other != null ? other.handle(call) : Reply.fail(Reply.FAIL, "0|Unknown item");
        });
    }

    // ---- novel city ----

    /** NovelRecommendListResp: one page of the list named by recommendCode (topList, goodList, guessYouLike). */
    Reply novelRecommendList(Call call) {
        synchronized (store) {
            String code = call.str("recommendCode");
            JsonArray ids = seed.getAsJsonObject("recommend").getAsJsonArray(code);
            if (ids == null) {
                return Reply.fail(Reply.FAIL, "0|Unknown list " + code);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject book = books.get(id.getAsLong());
                if (book != null && !shielded(call.userId(), book)) {
                    list.add(book);
                }
            }
            JsonObject data = new JsonObject();
            data.add("topList", new JsonArray());
            data.add("goodList", new JsonArray());
            data.add("guessLikeList", new JsonArray());
            String field = "guessYouLike".equals(code) ? "guessLikeList" : code;
            data.add(field, novelList(page(list, call), call));
            return Reply.ok(data);
        }
    }

    /** NovelRankingMemberResp: the rankings the rank page shows as tabs. */
    Reply novelRankingMemberV2(Call call) {
        return Reply.ok("rankingMember", seed.getAsJsonArray("rankings").deepCopy());
    }

    /** NovelRankingListResp: the novels ordered by the ranking (hots, score, new). */
    Reply novelRankingList(Call call) {
        synchronized (store) {
            String type = call.str("rankingType");
            Comparator<JsonObject> order;
            switch (type) {
                case "hots":
                    order = Comparator.comparingLong((JsonObject b) -> b.get("hots").getAsLong()).reversed();
                    break;
                case "score":
                    order = Comparator.comparingDouble((JsonObject b) -> averageScore(id(b))).reversed();
                    break;
                case "new":
                    order = Comparator.comparingLong((JsonObject b) -> b.get("updateDays").getAsLong());
                    break;
                default:
                    return Reply.fail(Reply.FAIL, "0|Unknown ranking " + type);
            }
            List<JsonObject> list = visibleBooks(call.userId());
            list.sort(order);
            return Reply.ok("rankingList", novelList(list, call));
        }
    }

    /** GetLastTimeReadFlagResp: the novel this user read last, or no data when there is none. */
    Reply getLastTimeReadFlag(Call call) {
        synchronized (store) {
            JsonObject last = null;
            for (Map.Entry<String, JsonElement> e : userMap("history", call.userId()).entrySet()) {
                JsonObject h = e.getValue().getAsJsonObject();
                if (last == null || h.get("time").getAsLong() > last.get("time").getAsLong()) {
                    last = h;
                }
            }
            if (last == null) {
                return Reply.ok(null);
            }
            JsonObject book = books.get(last.get("novelId").getAsLong());
            JsonObject data = new JsonObject();
            data.addProperty("collect", onShelf(call.userId(), id(book)) ? "1" : "0");
            data.addProperty("novelId", id(book));
            data.addProperty("name", book.get("name").getAsString());
            data.addProperty("chapterNo", last.get("chapterNo").getAsInt());
            data.addProperty("photo", call.link(book.get("photo").getAsString()));
            data.addProperty("novelChapterId", last.get("chapterId").getAsLong());
            return Reply.ok(data);
        }
    }

    /**
     * QueryReadRewardResp: today's reading time of the user (the time between their reading calls,
     * gaps longer than idleCapSeconds left out) and the reading levels it reaches.
     */
    Reply queryReadReward(Call call) {
        synchronized (store) {
            long seconds = todaySeconds(call.userId());
            int level = 0;
            int points = 0;
            int highest = 0;
            for (JsonElement e : seed.getAsJsonArray("readRewardLevels")) {
                JsonObject l = e.getAsJsonObject();
                int gold = l.get("gold").getAsInt();
                highest += gold;
                if (seconds >= l.get("minutes").getAsLong() * 60) {
                    level++;
                    points += gold;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("readLevel", level);
            data.addProperty("readSeconds", seconds % 60);
            data.addProperty("readMinute", seconds / 60);
            data.addProperty("totalSeconds", seconds);
            data.addProperty("accumulatedPoints", points);
            data.addProperty("highestReward", highest);
            data.addProperty("limitGoldPerDay", highest);
            data.addProperty("advertising", 0);
            return Reply.ok(data);
        }
    }

    // ---- search ----

    /** QuerySearchResponse: the novels whose name, author or summary contain content; the word joins the user's search history. */
    Reply querySearch(Call call) {
        synchronized (store) {
            String word = call.str("content").trim();
            if (word.isEmpty()) {
                return Reply.fail(Reply.FAIL, "1|Type something to search for");
            }
            String needle = word.toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject book : visibleBooks(call.userId())) {
                String text = (book.get("name").getAsString() + "\n" + book.get("author").getAsString() + "\n"
                        + book.get("summary").getAsString()).toLowerCase(Locale.ROOT);
                if (text.contains(needle)) {
                    found.add(book);
                    JsonObject hits = state.getAsJsonObject("searchHits");
                    String key = Long.toString(id(book));
                    hits.addProperty(key, (hits.has(key) ? hits.get(key).getAsInt() : 0) + 1);
                }
            }
            if (!call.userId().isEmpty()) {
                JsonArray history = userList("searches", call.userId());
                for (int i = history.size() - 1; i >= 0; i--) {
                    if (history.get(i).getAsString().equalsIgnoreCase(word)) {
                        history.remove(i);
                    }
                }
                JsonArray updated = new JsonArray();
                updated.add(word);
                for (JsonElement e : history) {
                    if (updated.size() < 10) {
                        updated.add(e);
                    }
                }
                state.getAsJsonObject("searches").add(call.userId(), updated);
            }
            return Reply.ok("novelList", novelList(page(found, call), call));
        }
    }

    /** QueryHistoryResponse: the user's recent search words, newest first. */
    Reply queryHistory(Call call) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : userList("searches", call.userId())) {
                JsonObject item = new JsonObject();
                item.addProperty("content", e.getAsString());
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("contentList", list);
            data.addProperty("content", list.size() > 0 ? list.get(0).getAsJsonObject().get("content").getAsString() : "");
            return Reply.ok(data);
        }
    }

    /** Clears the user's search history. */
    Reply delHistory(Call call) {
        synchronized (store) {
            state.getAsJsonObject("searches").remove(call.userId());
            return Reply.ok(new JsonPrimitive("0"));
        }
    }

    /** QueryNovelTagResponse: the search box hint, the name of the most searched novel. */
    Reply queryDefaultNovel(Call call) {
        synchronized (store) {
            List<JsonObject> top = topSearched(call.userId());
            return Reply.ok("name", top.isEmpty() ? "" : top.get(0).get("name").getAsString());
        }
    }

    /** TopSearchedNovelsResp: the novels by how often searches found them, then by readers. */
    Reply topSearchedNovels(Call call) {
        synchronized (store) {
            return Reply.ok("list", novelList(topSearched(call.userId()), call));
        }
    }

    // ---- detail, shelf, reading ----

    /** GetNovelDetailInfoResp: the novel, its chapter list and the user's shelf, history and review state. */
    Reply getNovelDetailInfo(Call call) {
        synchronized (store) {
            JsonObject book = books.get(call.num("novelId", -1));
            if (book == null) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            String uid = call.userId();
            long novelId = id(book);
            JsonArray list = new JsonArray();
            JsonObject lastChapter = null;
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                lastChapter = e.getAsJsonObject();
                list.add(chapterBean(lastChapter, uid, false));
            }
            JsonObject mine = ownComment(novelId, uid);
            JsonObject history = userMap("history", uid).getAsJsonObject(Long.toString(novelId));
            JsonObject data = new JsonObject();
            data.add("novelInfo", novelBean(book, call));
            data.addProperty("commendContent", mine == null ? "" : mine.get("message").getAsString());
            data.addProperty("commendTime", mine == null ? "" : time(mine.get("time").getAsLong()));
            data.addProperty("commendPerson", comments(novelId, uid).size());
            data.addProperty("novelScore", mine == null ? 0 : mine.get("score").getAsInt());
            data.addProperty("averageScore", String.format(Locale.ROOT, "%.1f", averageScore(novelId)));
            data.addProperty("lastChapterTitle", lastChapter.get("chapterTitle").getAsString());
            data.addProperty("lastChapterNo", lastChapter.get("chapterNo").getAsString());
            data.addProperty("historyChapterId", history == null ? "" : history.get("chapterId").getAsString());
            data.addProperty("isCommendNovel", mine == null ? 0 : 1);
            data.addProperty("vipTime", "");
            data.addProperty("isCollect", onShelf(uid, novelId) ? "1" : "0");
            data.add("chapterList", list);
            data.addProperty("shareSwitch", 0);
            data.add("labelList", book.getAsJsonArray("labels").deepCopy());
            data.addProperty("whetherToReward", 0);
            data.addProperty("novelGold", "0");
            return Reply.ok(data);
        }
    }

    /** addToMyCollect / removeMyCollect: List<String> of the novel ids now on the user's shelf. */
    Reply collect(Call call, boolean add) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            long novelId = call.num("novelId", -1);
            if (!books.containsKey(novelId)) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            JsonArray shelf = userList("shelf", call.userId());
            JsonArray updated = new JsonArray();
            if (add) {
                updated.add(novelId);
            }
            for (JsonElement e : shelf) {
                if (e.getAsLong() != novelId) {
                    updated.add(e);
                }
            }
            state.getAsJsonObject("shelf").add(call.userId(), updated);
            JsonArray ids = new JsonArray();
            for (JsonElement e : updated) {
                ids.add(e.getAsString());
            }
            return Reply.ok(ids);
        }
    }

    /** List<NovelBean>: one page of the user's shelf, the novel added last first. */
    Reply getMyCollectNovelList(Call call) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : userList("shelf", call.userId())) {
                list.add(books.get(e.getAsLong()));
            }
            return Reply.ok(novelList(page(list, call), call));
        }
    }

    /** ChapterBean: where to start reading, the given chapter, else the user's last chapter, else the first. */
    Reply doReading(Call call) {
        synchronized (store) {
            JsonObject book = books.get(call.num("novelId", -1));
            if (book == null) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            JsonObject chapter = chapters.get(call.num("novelChapterId", -1));
            if (chapter == null || chapter.get("novelId").getAsLong() != id(book)) {
                JsonObject history = userMap("history", call.userId()).getAsJsonObject(Long.toString(id(book)));
                chapter = history == null ? null : chapters.get(history.get("chapterId").getAsLong());
            }
            if (chapter == null) {
                chapter = book.getAsJsonArray("chapters").get(0).getAsJsonObject();
            }
            return Reply.ok(chapterBean(chapter, call.userId(), false));
        }
    }

    /**
     * ChapterBean with the text: the chapter's paragraphs, encoded as the reader decodes them. A
     * VIP chapter the user hasn't unlocked comes with its first paragraph only (fullContent
     * "false"), unless thisChapter is "true" and the user's coins pay its price. The chapter becomes
     * the user's reading history of the novel.
     */
    Reply readCurrentChapter(Call call) throws Exception {
        synchronized (store) {
            JsonObject chapter = chapters.get(call.num("novelChapterId", -1));
            if (chapter == null) {
                JsonObject book = books.get(call.num("novelId", -1));
                long no = call.num("chapterNo", -1);
                if (book != null) {
                    for (JsonElement e : book.getAsJsonArray("chapters")) {
                        if (e.getAsJsonObject().get("chapterNo").getAsLong() == no) {
                            chapter = e.getAsJsonObject();
                        }
                    }
                }
            }
            if (chapter == null) {
                return Reply.fail(Reply.FAIL, "1|This chapter is not available");
            }
            String uid = call.userId();
            if ("true".equals(call.str("thisChapter")) && !unlocked(uid, chapter)) {
                if (store.accounts.caller(call) == null) {
                    return sessionInvalid();
                }
                int price = chapter.get("gold").getAsInt();
                JsonObject user = store.accounts.users.get(uid);
                long balance = Long.parseLong(user.get("balancegold").getAsString());
                if (balance < price) {
                    return Reply.fail(Reply.FAIL, "1|Not enough coins to unlock this chapter");
                }
                user.addProperty("balancegold", Long.toString(balance - price));
                userList("bought", uid).add(chapter.get("novelChapterId").getAsLong());
            }
            if (!uid.isEmpty()) {
                JsonObject h = new JsonObject();
                h.addProperty("novelId", chapter.get("novelId").getAsLong());
                h.addProperty("chapterId", chapter.get("novelChapterId").getAsLong());
                h.addProperty("chapterNo", chapter.get("chapterNo").getAsInt());
                h.addProperty("time", System.currentTimeMillis());
                userMap("history", uid).add(chapter.get("novelId").getAsString(), h);
                tick(uid);
            }
            return Reply.ok(chapterBean(chapter, uid, true));
        }
    }

    /** ChapterBean: a reward video was watched for the chapter, which is unlocked for the user (and the next videoUnlockChapterNum - 1). */
    Reply adVideoCallback(Call call) throws Exception {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            JsonObject book = books.get(call.num("novelId", -1));
            if (book == null) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            long no = call.num("chapterNo", -1);
            int count = seed.get("videoUnlockChapterNum").getAsInt();
            JsonObject target = null;
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                JsonObject c = e.getAsJsonObject();
                long cno = c.get("chapterNo").getAsLong();
                if (cno >= no && cno < no + count) {
                    userList("bought", call.userId()).add(c.get("novelChapterId").getAsLong());
                }
                if (cno == no) {
                    target = c;
                }
            }
            if (target == null) {
                return Reply.fail(Reply.FAIL, "1|This chapter is not available");
            }
            return Reply.ok(chapterBean(target, call.userId(), true));
        }
    }

    /** Records that the user read pageNumber pages of a chapter; answers the user's reading seconds today. */
    Reply addEffectiveReading(Call call) {
        synchronized (store) {
            JsonObject chapter = chapters.get(call.num("chapterId", -1));
            if (chapter == null || chapter.get("novelId").getAsLong() != call.num("novelId", -2)) {
                return Reply.fail(Reply.FAIL, "0|Unknown chapter");
            }
            JsonObject read = new JsonObject();
            read.addProperty("userId", call.userId());
            read.addProperty("novelId", chapter.get("novelId").getAsLong());
            read.addProperty("chapterId", chapter.get("novelChapterId").getAsLong());
            read.addProperty("pageNumber", call.num("pageNumber", 0));
            read.addProperty("time", System.currentTimeMillis());
            state.getAsJsonArray("reads").add(read);
            if (!call.userId().isEmpty()) {
                tick(call.userId());
            }
            return Reply.ok(new JsonPrimitive(Long.toString(todaySeconds(call.userId()))));
        }
    }

    /** RecommendedListBottomResp: up to three other novels, leaving out novelId and those in novelIdList. */
    Reply recommendedListBottom(Call call) {
        synchronized (store) {
            List<String> shown = new ArrayList<>(List.of(call.str("novelIdList").split(",")));
            shown.add(call.str("novelId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject book : visibleBooks(call.userId())) {
                if (!shown.contains(Long.toString(id(book))) && list.size() < 3) {
                    list.add(book);
                }
            }
            return Reply.ok("novelList", novelList(list, call));
        }
    }

    /** GetNovelShareUrlResp: the share channels and the text with the novel's link. */
    Reply getNovelShareUrl(Call call) {
        synchronized (store) {
            JsonObject book = books.get(call.num("novelId", -1));
            if (book == null) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            String link = call.link("/h5/app_h5_user_share_info?novelId=" + id(book));
            JsonObject data = new JsonObject();
            data.add("originList", seed.getAsJsonArray("shareOrigins").deepCopy());
            data.addProperty("shareContentSelf", "I'm reading \"" + book.get("name").getAsString() + "\"");
            data.addProperty("shareContent", "\"" + book.get("name").getAsString() + "\" by "
                    + book.get("author").getAsString() + " - " + link);
            return Reply.ok(data);
        }
    }

    // ---- reviews ----

    /** MyNovelComment_New: one page of a novel's reviews (newest first) with the author and the user's own score. */
    Reply getNovelCommendListAvg(Call call) {
        synchronized (store) {
            JsonObject book = books.get(call.num("novelId", -1));
            if (book == null) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            String uid = call.userId();
            List<JsonObject> list = comments(id(book), uid);
            JsonObject mine = ownComment(id(book), uid);
            long authorId = book.get("authorId").getAsLong();
            int works = 0;
            for (JsonObject b : books.values()) {
                works += b.get("authorId").getAsLong() == authorId ? 1 : 0;
            }
            JsonArray page = new JsonArray();
            for (JsonObject c : page(list, call)) {
                page.add(commentResponse(c, uid));
            }
            JsonObject data = new JsonObject();
            data.add("commendList", page);
            data.addProperty("commendPerson", list.size());
            data.addProperty("commendTime", mine == null ? "" : time(mine.get("time").getAsLong()));
            data.addProperty("averageScore", String.format(Locale.ROOT, "%.1f", averageScore(id(book))));
            data.addProperty("novelScore", mine == null ? 0 : mine.get("score").getAsInt());
            data.addProperty("name", book.get("name").getAsString());
            data.addProperty("authonId", authorId);
            data.addProperty("authonIdPhoto", "");
            data.addProperty("penName", book.get("author").getAsString());
            data.addProperty("authonIsHomePage", 0);
            data.addProperty("authonShow", 1);
            data.addProperty("focusOn", contains(userList("follows", uid), authorId) ? 1 : 0);
            data.addProperty("workSum", works);
            data.addProperty("commentCount", list.size());
            return Reply.ok(data);
        }
    }

    /** NovelDetailCommentResponse: the three newest reviews of the novel and how many there are. */
    Reply queryNovelTagDetails(Call call) {
        synchronized (store) {
            long novelId = call.num("novelId", -1);
            if (!books.containsKey(novelId)) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            List<JsonObject> list = comments(novelId, call.userId());
            JsonArray top = new JsonArray();
            for (JsonObject c : list.subList(0, Math.min(3, list.size()))) {
                top.add(commentResponse(c, call.userId()));
            }
            JsonObject data = new JsonObject();
            data.add("commendList", top);
            data.addProperty("commentCount", list.size());
            return Reply.ok(data);
        }
    }

    /** UploadCommentResp: saves the user's review of the novel (score 1-5), replacing an earlier one. */
    Reply saveNovelCommend(Call call) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            long novelId = call.num("novelId", -1);
            long score = call.num("novelScore", 0);
            if (!books.containsKey(novelId)) {
                return Reply.fail(Reply.FAIL, "1|This novel is not available");
            }
            if (score < 1 || score > 5) {
                return Reply.fail(Reply.FAIL, "1|Give the novel 1 to 5 stars");
            }
            JsonObject old = ownComment(novelId, call.userId());
            if (old != null) {
                JsonArray all = state.getAsJsonArray("comments");
                all.remove(old);
            }
            JsonObject user = store.accounts.users.get(call.userId());
            addComment(novelId, call.userId(), user.get("nickname").getAsString(), (int) score,
                    call.str("message").trim(), System.currentTimeMillis());
            JsonObject data = new JsonObject();
            data.addProperty("commentForbidden", 0);
            data.addProperty("commentForbiddenTime", 0);
            return Reply.ok(data);
        }
    }

    /** ArticleCommentResponse: option "1" likes a novel review, "2" takes the like back; null for other comments. */
    Reply updateCommendZan(Call call) {
        synchronized (store) {
            JsonObject c = comment(call.str("commendId"));
            if (c == null) {
                return null;
            }
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            JsonArray likes = c.getAsJsonArray("likes");
            boolean liked = contains(likes, call.userId());
            if ("1".equals(call.str("option")) && !liked) {
                likes.add(call.userId());
            } else if (!"1".equals(call.str("option")) && liked) {
                likes.remove(new JsonPrimitive(call.userId()));
            }
            return Reply.ok(commentResponse(c, call.userId()));
        }
    }

    /** Deletes the user's own novel review (messageId); null for other comments. */
    Reply deleteMessage(Call call) {
        synchronized (store) {
            JsonObject c = comment(call.str("messageId"));
            if (c == null) {
                return null;
            }
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            if (!c.get("userid").getAsString().equals(call.userId())) {
                return Reply.fail(Reply.FAIL, "1|You can only delete your own review");
            }
            state.getAsJsonArray("comments").remove(c);
            return Reply.ok(new JsonPrimitive("0"));
        }
    }

    /** Follows (option 1) or unfollows (0) a novel author; null for other authors. */
    Reply collectionMedia(Call call) {
        synchronized (store) {
            long authorId = call.num("authonId", -1);
            boolean novelAuthor = false;
            for (JsonObject b : books.values()) {
                novelAuthor |= b.get("authorId").getAsLong() == authorId;
            }
            if (!novelAuthor) {
                return null;
            }
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            JsonArray follows = userList("follows", call.userId());
            JsonArray updated = new JsonArray();
            for (JsonElement e : follows) {
                if (e.getAsLong() != authorId) {
                    updated.add(e);
                }
            }
            if (call.num("option", 0) == 1) {
                updated.add(authorId);
            }
            state.getAsJsonObject("follows").add(call.userId(), updated);
            return Reply.ok(new JsonPrimitive(Integer.toString(updated.size())));
        }
    }

    /**
     * shield: hides a novel (shieldType "content") or its author ("postedBy") from the user's lists;
     * shieldParagraph: hides a review ("comment") or its writer ("commentUser").
     */
    Reply shield(Call call) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            String type = call.str("shieldType");
            boolean known = ("content".equals(type) && books.containsKey(call.num("novelId", -1)))
                    || "postedBy".equals(type) && call.num("authorId", -1) > 0
                    || "comment".equals(type) && comment(call.str("commentId")) != null
                    || "commentUser".equals(type) && !call.str("releaseUserId").isEmpty();
            if (!known) {
                return Reply.fail(Reply.FAIL, "1|Nothing to block");
            }
            JsonObject s = new JsonObject();
            s.addProperty("shieldType", type);
            s.addProperty("novelId", call.str("novelId"));
            s.addProperty("authorId", call.str("authorId"));
            s.addProperty("commentId", call.str("commentId"));
            s.addProperty("releaseUserId", call.str("releaseUserId"));
            userList("shields", call.userId()).add(s);
            return Reply.ok(new JsonPrimitive("0"));
        }
    }

    // ---- reading history ----

    /** List<NovelBean>: one page of the novels the user read, the last read first, with the chapter reached. */
    Reply getMyReadHistory(Call call) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            List<JsonObject> entries = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : userMap("history", call.userId()).entrySet()) {
                entries.add(e.getValue().getAsJsonObject());
            }
            entries.sort(Comparator.comparingLong((JsonObject h) -> h.get("time").getAsLong()).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : entries) {
                list.add(books.get(h.get("novelId").getAsLong()));
            }
            return Reply.ok(novelList(page(list, call), call));
        }
    }

    /** Clears the user's reading history. */
    Reply deleteNovelReadRecord(Call call) {
        synchronized (store) {
            if (store.accounts.caller(call) == null) {
                return sessionInvalid();
            }
            state.getAsJsonObject("history").remove(call.userId());
            return Reply.ok(new JsonPrimitive("0"));
        }
    }

    // ---- building answers ----

    private JsonArray novelList(List<JsonObject> list, Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject book : list) {
            out.add(novelBean(book, call));
        }
        return out;
    }

    /** NovelBean as the lists, the detail and the shelf read it, with the user's shelf and history state. */
    private JsonObject novelBean(JsonObject book, Call call) {
        long novelId = id(book);
        JsonArray list = book.getAsJsonArray("chapters");
        JsonObject history = userMap("history", call.userId()).getAsJsonObject(Long.toString(novelId));
        JsonObject at = history == null ? list.get(0).getAsJsonObject() : chapters.get(history.get("chapterId").getAsLong());
        JsonObject n = new JsonObject();
        n.addProperty("novelId", novelId);
        n.addProperty("name", book.get("name").getAsString());
        n.addProperty("author", book.get("author").getAsString());
        n.addProperty("authorId", book.get("authorId").getAsLong());
        n.addProperty("homePageName", book.get("author").getAsString());
        n.addProperty("authonIsHomePage", 0);
        n.addProperty("summary", book.get("summary").getAsString());
        n.addProperty("photo", call.link(book.get("photo").getAsString()));
        n.addProperty("words", book.get("words").getAsInt());
        n.addProperty("wordsStr", String.format(Locale.ROOT, "%,d words", book.get("words").getAsInt()));
        n.addProperty("status", book.get("status").getAsInt());
        n.addProperty("hits", book.get("hits").getAsInt());
        n.addProperty("hots", book.get("hots").getAsInt());
        n.addProperty("hotsNew", book.get("hots").getAsString());
        n.addProperty("language_code", "en");
        n.addProperty("total_chapter", list.size());
        n.addProperty("chapterTotalNum", list.size());
        n.addProperty("update_time", store.loadedAt - book.get("updateDays").getAsLong() * DAY);
        n.add("labelList", book.getAsJsonArray("labels").deepCopy());
        n.addProperty("vip", 0);
        n.addProperty("novelCollect", onShelf(call.userId(), novelId) ? "1" : "0");
        n.addProperty("historyChapterId", history == null ? "0" : history.get("chapterId").getAsString());
        n.addProperty("histtoryChapterNum", at.get("chapterNo").getAsInt());
        n.addProperty("chapterTitle", at.get("chapterTitle").getAsString());
        n.addProperty("chapterNo", at.get("chapterNo").getAsString());
        n.addProperty("shareSwitch", 0);
        n.addProperty("novelGold", "0");
        return n;
    }

    /** ChapterBean; withText adds the paragraphs (all of them, or the first only while a VIP chapter is locked). */
    private JsonObject chapterBean(JsonObject chapter, String uid, boolean withText) {
        JsonArray paragraphs = chapter.getAsJsonArray("paragraphs");
        int words = 0;
        for (JsonElement p : paragraphs) {
            words += p.getAsString().split("\\s+").length;
        }
        boolean open = unlocked(uid, chapter);
        JsonObject c = new JsonObject();
        c.addProperty("novelChapterId", chapter.get("novelChapterId").getAsLong());
        c.addProperty("novelId", chapter.get("novelId").getAsLong());
        c.addProperty("chapterNo", chapter.get("chapterNo").getAsInt());
        c.addProperty("chapterTitle", chapter.get("chapterTitle").getAsString());
        c.addProperty("chapterWords", words);
        c.addProperty("vip", chapter.get("vip").getAsInt());
        c.addProperty("gold", chapter.get("gold").getAsInt());
        c.addProperty("oldGold", chapter.get("gold").getAsInt());
        c.addProperty("languageCode", "en");
        c.addProperty("isCollect", onShelf(uid, chapter.get("novelId").getAsLong()) ? 1 : 0);
        c.addProperty("fullContent", withText ? (open ? "true" : "false") : "");
        if (withText) {
            JsonArray list = new JsonArray();
            int no = 0;
            for (JsonElement p : paragraphs) {
                if (!open && no > 0) {
                    break;
                }
                JsonObject paragraph = new JsonObject();
                paragraph.addProperty("paragraphId", chapter.get("novelChapterId").getAsLong() * 100 + no);
                paragraph.addProperty("chapterId", chapter.get("novelChapterId").getAsLong());
                paragraph.addProperty("paragraphNo", ++no);
                paragraph.addProperty("paragraphContent", p.getAsString());
                list.add(paragraph);
            }
            c.addProperty("paragraphContent", encodeParagraphs(list.toString()));
            JsonObject user = store.accounts.users.get(uid);
            long balance = user == null ? 0 : Long.parseLong(user.get("balancegold").getAsString());
            c.addProperty("balanceGold", balance);
            c.addProperty("balanceGoldCustom", Long.toString(balance));
            c.addProperty("unlock_ad_type", "rewarded_video");
            c.addProperty("chaptersNum", seed.get("videoUnlockChapterNum").getAsInt());
            c.addProperty("videoUnlockChapterNum", seed.get("videoUnlockChapterNum").getAsInt());
        }
        return c;
    }

    /** The paragraph list in the form app.reader.StringCodec decodes: AES/CBC/PKCS5 of the JSON, Base64. */
    private static String encodeParagraphs(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PARAGRAPH_KEY, "AES"), new IvParameterSpec(PARAGRAPH_KEY));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject commentResponse(JsonObject c, String uid) {
        JsonObject user = store.accounts.users.get(c.get("userid").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("commendId", c.get("commendId").getAsString());
        r.addProperty("articleId", c.get("novelId").getAsString());
        r.addProperty("commendContent", c.get("message").getAsString());
        r.addProperty("commendNickName", user != null ? user.get("nickname").getAsString() : c.get("nickname").getAsString());
        r.addProperty("commendPic", user != null ? user.get("photo").getAsString() : "");
        r.addProperty("commendTime", time(c.get("time").getAsLong()));
        r.addProperty("commendUserId", c.get("userid").getAsString());
        r.addProperty("novelScore", c.get("score").getAsInt());
        JsonArray likes = c.getAsJsonArray("likes");
        r.addProperty("pickNum", Integer.toString(likes.size()));
        r.addProperty("isPick", contains(likes, uid) ? "1" : "2");
        r.addProperty("sex", user != null ? user.get("sex").getAsString() : "0");
        return r;
    }

    private void addComment(long novelId, String uid, String nickname, int score, String message, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("commendId", "nc" + nextCommentId++);
        c.addProperty("novelId", novelId);
        c.addProperty("userid", uid);
        c.addProperty("nickname", nickname);
        c.addProperty("score", score);
        c.addProperty("message", message);
        c.addProperty("time", time);
        c.add("likes", new JsonArray());
        state.getAsJsonArray("comments").add(c);
    }

    /** The novel's reviews the user has not blocked, newest first. */
    private List<JsonObject> comments(long novelId, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("novelId").getAsLong() == novelId && !blockedComment(uid, c)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("time").getAsLong()).reversed());
        return list;
    }

    private JsonObject ownComment(long novelId, String uid) {
        for (JsonElement e : state.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("novelId").getAsLong() == novelId && c.get("userid").getAsString().equals(uid) && !uid.isEmpty()) {
                return c;
            }
        }
        return null;
    }

    private JsonObject comment(String commendId) {
        for (JsonElement e : state.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("commendId").getAsString().equals(commendId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private double averageScore(long novelId) {
        int n = 0;
        int sum = 0;
        for (JsonElement e : state.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("novelId").getAsLong() == novelId) {
                n++;
                sum += c.get("score").getAsInt();
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    private List<JsonObject> topSearched(String uid) {
        JsonObject hits = state.getAsJsonObject("searchHits");
        List<JsonObject> list = visibleBooks(uid);
        list.sort(Comparator.comparingLong((JsonObject b) -> hits.has(Long.toString(id(b))) ? hits.get(Long.toString(id(b))).getAsLong() : 0)
                .thenComparingLong(b -> b.get("hits").getAsLong()).reversed());
        return list;
    }

    private List<JsonObject> visibleBooks(String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject book : books.values()) {
            if (!shielded(uid, book)) {
                list.add(book);
            }
        }
        return list;
    }

    private boolean shielded(String uid, JsonObject book) {
        for (JsonElement e : userList("shields", uid)) {
            JsonObject s = e.getAsJsonObject();
            if ("content".equals(s.get("shieldType").getAsString()) && s.get("novelId").getAsString().equals(Long.toString(id(book)))
                    || "postedBy".equals(s.get("shieldType").getAsString()) && s.get("authorId").getAsString().equals(book.get("authorId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private boolean blockedComment(String uid, JsonObject c) {
        for (JsonElement e : userList("shields", uid)) {
            JsonObject s = e.getAsJsonObject();
            if ("comment".equals(s.get("shieldType").getAsString()) && s.get("commentId").getAsString().equals(c.get("commendId").getAsString())
                    || "commentUser".equals(s.get("shieldType").getAsString()) && s.get("releaseUserId").getAsString().equals(c.get("userid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private boolean unlocked(String uid, JsonObject chapter) {
        return chapter.get("vip").getAsInt() != 1 || contains(userList("bought", uid), chapter.get("novelChapterId").getAsLong());
    }

    private boolean onShelf(String uid, long novelId) {
        return contains(userList("shelf", uid), novelId);
    }

    /** The page pageIndex (from 1) of pageSize items. */
    private static List<JsonObject> page(List<JsonObject> list, Call call) {
        int size = (int) Math.max(1, call.num("pageSize", list.size() == 0 ? 1 : list.size()));
        int index = (int) Math.max(1, call.num("pageIndex", 1));
        int from = Math.min(list.size(), (index - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** Adds the time since the user's last reading call to today's reading time, unless the gap is longer than idleCapSeconds. */
    private void tick(String uid) {
        long now = System.currentTimeMillis();
        JsonObject clock = userObject("clock", uid);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(now));
        if (!today.equals(clock.has("day") ? clock.get("day").getAsString() : "")) {
            clock.addProperty("day", today);
            clock.addProperty("seconds", 0L);
        }
        if (clock.has("last")) {
            long gap = (now - clock.get("last").getAsLong()) / 1000;
            if (gap > 0 && gap <= seed.get("idleCapSeconds").getAsLong()) {
                clock.addProperty("seconds", clock.get("seconds").getAsLong() + gap);
            }
        }
        clock.addProperty("last", now);
    }

    private long todaySeconds(String uid) {
        JsonObject clock = userObject("clock", uid);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return today.equals(clock.has("day") ? clock.get("day").getAsString() : "") ? clock.get("seconds").getAsLong() : 0;
    }

    private JsonArray userList(String section, String uid) {
        JsonObject map = state.getAsJsonObject(section);
        if (!map.has(uid)) {
            map.add(uid, new JsonArray());
        }
        return map.getAsJsonArray(uid);
    }

    private JsonObject userMap(String section, String uid) {
        return userObject(section, uid);
    }

    private JsonObject userObject(String section, String uid) {
        JsonObject map = state.getAsJsonObject(section);
        if (!map.has(uid)) {
            map.add(uid, new JsonObject());
        }
        return map.getAsJsonObject(uid);
    }

    private static boolean contains(JsonArray array, Object value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private static long id(JsonObject book) {
        return book.get("novelId").getAsLong();
    }
}
