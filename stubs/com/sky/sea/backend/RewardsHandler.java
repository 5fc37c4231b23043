// Part of the backend stand-in (stands in for the app's own server): the rewards area (word-card game, lucky draw).
package com.sky.sea.backend;

import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The card game of seed tasks.cards: a user collects one card of each word and composes them into
 * the prize word. Cards arrive unopened (sign-in on card days, a lucky-draw prize, a friend's gift,
 * the starter cards), are flipped open, can be given to a friend by invite code, and are used up
 * by composing. The lucky draw of seed tasks.lucky records each prize per user.
 * Registered by {@link TasksHandler}, which keeps the coins.
 */
final class RewardsHandler {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;
    private final TasksHandler tasks;
    private final JsonObject cards;
    private final JsonObject lucky;
    private final Random random = new Random();
    private long nextCardId = 1;
    /** userid to the user's cards (WordCard fields plus "owner"), in the order received. */
    private final Map<String, List<JsonObject>> userCards = new HashMap<>();
    /** Every gift: {from, to, card (a copy), time}. */
    private final List<JsonObject> gifts = new ArrayList<>();
    /** userid to the composed prize words (WordCard of type 1). */
    private final Map<String, List<JsonObject>> composed = new HashMap<>();
    /** userid to lucky-draw records (LuckRecord), newest last. */
    private final Map<String, List<JsonObject>> luckRecords = new HashMap<>();

    RewardsHandler(Store store, TasksHandler tasks) {
        this.store = store;
        this.tasks = tasks;
        this.cards = tasks.seed.getAsJsonObject("cards");
        this.lucky = tasks.seed.getAsJsonObject("lucky");
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("queryHeChengTaskDetail", this::queryHeChengTaskDetail);
        routes.put("countAllTaskCard", this::countAllTaskCard);
        routes.put("queryTaskCardList", this::queryTaskCardList);
        routes.put("queryTaskCardNum", this::queryTaskCardNum);
        routes.put("cardOverTurn", this::cardOverTurn);
        routes.put("synthesisCard", this::synthesisCard);
        routes.put("getLackCardNameList", this::getLackCardNameList);
        routes.put("getTaskCardContent", this::getTaskCardContent);
        routes.put("changeTaskCardUser", this::changeTaskCardUser);
        routes.put("descriptionEvent", this::descriptionEvent);
        routes.put("queryTaskCardRecordGive", call -> cardRecords(call, true));
        routes.put("queryTaskCardRecordReceived", call -> cardRecords(call, false));
        routes.put("luckyDraw", this::luckyDraw);
        routes.put("luckyAdRewardAmount", this::luckyAdRewardAmount);
        routes.put("getLuckyturntableList", this::getLuckyturntableList);
        routes.put("getLuckyActivityCalender", this::getLuckyActivityCalender);
    }

    private String taskId() {
        return cards.get("taskId").getAsString();
    }

    private List<String> words() {
        List<String> w = new ArrayList<>();
        for (JsonElement e : cards.getAsJsonArray("words")) w.add(e.getAsString());
        return w;
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    /** The user's cards; a new player starts with the seed's starter cards (unopened). */
    private List<JsonObject> cardsOf(String uid) {
        List<JsonObject> list = userCards.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            userCards.put(uid, list);
            for (JsonElement e : cards.getAsJsonArray("starter")) {
                list.add(newCard(e.getAsString(), "task", "", ""));
            }
        }
        return list;
    }

    private JsonObject newCard(String word, String mode, String fromUid, String fromName) {
        JsonObject c = new JsonObject();
        long id = nextCardId++;
        c.addProperty("taskCardId", Long.toString(id));
        c.addProperty("itemId", id);
        c.addProperty("taskId", taskId());
        c.addProperty("cardName", word);
        c.addProperty("cardCode", String.format("No.%06d", id));
        c.addProperty("itemImage", "");
        c.addProperty("cardStatus", 0);
        c.addProperty("cardMode", mode);
        c.addProperty("giftUserId", fromUid);
        c.addProperty("giftUserName", fromName);
        c.addProperty("giftTime", now());
        c.addProperty("giftStatus", 0);
        return c;
    }

    /** The card as the app reads it (WordCard): cardType 0 unopened, 2 opened. */
    private static JsonObject view(JsonObject card) {
        JsonObject v = card.deepCopy();
        v.addProperty("cardType", card.get("cardStatus").getAsInt() == 0 ? 0 : 2);
        v.addProperty("itemType", v.get("cardType").getAsInt());
        return v;
    }

    /** Gives the user an unopened card of a random word (sign-in card days, lucky draw); returns the word. */
    String giveSignInCard(String uid) {
        List<String> w = words();
        String word = w.get(random.nextInt(w.size()));
        cardsOf(uid).add(newCard(word, "task", "", ""));
        return word;
    }

    /** Whether the user has given a card to a friend. */
    boolean gaveAnyCard(String uid) {
        for (JsonObject g : gifts) {
            if (g.get("from").getAsString().equals(uid)) return true;
        }
        return false;
    }

    private JsonObject findCard(String uid, String taskCardId) {
        for (JsonObject c : cardsOf(uid)) {
            if (c.get("taskCardId").getAsString().equals(taskCardId)) return c;
        }
        return null;
    }

    private int countOpened(String uid, String word) {
        int n = 0;
        for (JsonObject c : cardsOf(uid)) {
            if (c.get("cardStatus").getAsInt() == 1 && c.get("cardName").getAsString().equals(word)) n++;
        }
        return n;
    }

    // ---- the card game ---------------------------------------------------------------------------------------

    /** QueryHeChengTaskDetailResp: the running card task. */
    Reply queryHeChengTaskDetail(Call call) {
        synchronized (store) {
            LocalDate begin = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(store.loadedAt), java.time.ZoneId.systemDefault());
            LocalDate end = begin.plusDays(cards.get("days").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("taskId", taskId());
            d.addProperty("taskTitle", cards.get("taskTitle").getAsString());
            d.addProperty("concatCardName", String.join("#", words()));
            d.addProperty("rewardType", "rewardPoints"); // WordCollectTaskActivity shows rewardPointsStr for this type
            d.addProperty("rewardCashStr", "");
            d.addProperty("rewardPointsStr", cards.get("rewardGold").getAsString()); // the app appends its word for coins
            d.addProperty("rewardOther", "");
            d.addProperty("monetaryUnit", tasks.seed.getAsJsonObject("ratio").get("monetaryUnit").getAsString());
            d.addProperty("beginTimeLocal", begin.toString());
            d.addProperty("endTimeLocal", end.toString());
            d.addProperty("isShowRankingList", false);
            int total = 0;
            for (List<JsonObject> l : composed.values()) total += l.size();
            d.addProperty("totalHeChengCount", Integer.toString(total));
            d.addProperty("countDownTime", Math.max(0, java.time.Duration.between(LocalDateTime.now(), end.atStartOfDay()).toMillis()));
            return Reply.ok(d);
        }
    }

    /** CountAllTaskCardResp{list}: the packages - unopened, composed, then one per word (opened cards). */
    Reply countAllTaskCard(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonArray list = new JsonArray();
            int unopened = 0;
            for (JsonObject c : cardsOf(uid)) if (c.get("cardStatus").getAsInt() == 0) unopened++;
            list.add(cardPackage(0, "", unopened));
            list.add(cardPackage(1, String.join("#", words()), composed.getOrDefault(uid, List.of()).size()));
            for (String w : words()) list.add(cardPackage(2, w, countOpened(uid, w)));
            return Reply.ok("list", list);
        }
    }

    private JsonObject cardPackage(int type, String name, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("cardType", type);
        p.addProperty("cardName", name);
        p.addProperty("count", count);
        p.addProperty("itemImage", "");
        p.addProperty("taskId", taskId());
        return p;
    }

    /** QueryTaskCardListResp{list, queryTime}: the cards of one package (cardType 0 / 1 / 2 with cardName), a page at a time. */
    Reply queryTaskCardList(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            int type = (int) call.num("cardType", 0);
            String name = call.str("cardName");
            List<JsonObject> all = new ArrayList<>();
            if (type == 1) {
                all.addAll(composed.getOrDefault(uid, List.of()));
            } else {
                for (JsonObject c : cardsOf(uid)) {
                    int status = c.get("cardStatus").getAsInt();
                    if ((type == 0 && status == 0) || (type == 2 && status == 1 && c.get("cardName").getAsString().equals(name))) {
                        all.add(view(c));
                    }
                }
            }
            int page = (int) Math.max(1, call.num("pageIndex", 1));
            int size = (int) Math.max(1, call.num("pageSize", 20));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("queryTime", System.currentTimeMillis());
            return Reply.ok(d);
        }
    }

    /** QueryTaskCardNumResponse: how many unopened cards wait (the home tab's card popup). */
    Reply queryTaskCardNum(Call call) {
        String uid = call.userId();
        synchronized (store) {
            int unopened = 0;
            if (!uid.isEmpty()) {
                for (JsonObject c : cardsOf(uid)) if (c.get("cardStatus").getAsInt() == 0) unopened++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("cardCount", unopened);
            d.addProperty("poprate", 1);
            return Reply.ok(d);
        }
    }

    /** cardOverTurn: flips one card open (type "single", taskCardId) or all unopened ones ("multiple"). */
    Reply cardOverTurn(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            if ("multiple".equals(call.str("type"))) {
                int n = 0;
                for (JsonObject c : cardsOf(uid)) {
                    if (c.get("cardStatus").getAsInt() == 0) {
                        c.addProperty("cardStatus", 1);
                        n++;
                    }
                }
                if (n == 0) return Reply.fail(Reply.FAIL, "1|No cards to open");
                return Reply.ok(new JsonPrimitive(""));
            }
            JsonObject card = findCard(uid, call.str("taskCardId"));
            if (card == null) return Reply.fail(Reply.FAIL, "1|This card is not yours");
            card.addProperty("cardStatus", 1);
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    /** SynthesisCardResp: composes one opened card of each word into the prize word and pays the prize; type "fail" when a word is missing. */
    Reply synthesisCard(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonObject d = new JsonObject();
            d.addProperty("concatCardName", String.join("#", words()));
            for (String w : words()) {
                if (countOpened(uid, w) == 0) {
                    d.addProperty("type", "fail");
                    d.add("userCardList", new JsonArray());
                    d.addProperty("cardCode", "");
                    return Reply.ok(d);
                }
            }
            JsonArray row = new JsonArray();
            for (String w : words()) {
                for (JsonObject c : cardsOf(uid)) {
                    if (c.get("cardStatus").getAsInt() == 1 && c.get("cardName").getAsString().equals(w)) {
                        cardsOf(uid).remove(c);
                        JsonObject small = new JsonObject();
                        small.addProperty("taskCardId", c.get("taskCardId").getAsString());
                        small.addProperty("itemImage", "");
                        small.addProperty("cardType", 1);
                        small.addProperty("cardName", w);
                        small.addProperty("novelId", "");
                        row.add(small);
                        break;
                    }
                }
            }
            JsonArray rows = new JsonArray();
            rows.add(row);
            long id = nextCardId++;
            JsonObject word = new JsonObject();
            word.addProperty("taskCardId", Long.toString(id));
            word.addProperty("itemId", id);
            word.addProperty("taskId", taskId());
            word.addProperty("cardType", 1);
            word.addProperty("itemType", 1);
            word.addProperty("cardName", String.join("#", words()));
            word.addProperty("cardCode", String.format("No.%06d", id));
            word.add("userCardList", rows.deepCopy());
            composed.computeIfAbsent(uid, k -> new ArrayList<>()).add(word);
            tasks.addGold(uid, cards.get("rewardGold").getAsLong(), "Composed " + String.join(" ", words()));
            d.addProperty("type", "success");
            d.addProperty("cardCode", word.get("cardCode").getAsString());
            d.add("userCardList", rows);
            return Reply.ok(d);
        }
    }

    private JsonArray lackingWords(String uid) {
        JsonArray lack = new JsonArray();
        for (String w : words()) {
            boolean have = false;
            for (JsonObject c : cardsOf(uid)) {
                if (c.get("cardName").getAsString().equals(w)) have = true;
            }
            if (!have) lack.add(w);
        }
        return lack;
    }

    /** GetLackCardNameListResp{lackCardNameList}: the words the user has no card of yet. */
    Reply getLackCardNameList(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            return Reply.ok("lackCardNameList", lackingWords(uid));
        }
    }

    /** GetTaskCardContentResp: the text to share when inviting a friend (type 1) or asking for a card (type 2). */
    Reply getTaskCardContent(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            int type = (int) call.num("type", 1);
            String code = TasksHandler.inviteCode(uid);
            String link = call.link("/h5/app_h5_invitefriend?code=" + code);
            String words = call.str("cardName").isEmpty() ? String.join(", ", words()) : call.str("cardName");
            JsonObject d = new JsonObject();
            d.addProperty("type", type);
            d.add("originList", cards.getAsJsonArray("origins").deepCopy());
            d.addProperty("shareContent", type == 2
                    ? "Please give me a card of " + words + "! My invite code is " + code + ". " + link
                    : "Join me and collect word cards for coins. Use my invite code " + code + ". " + link);
            d.addProperty("shareContentSelf", "My invite code: " + code);
            d.addProperty("shareUrl", link);
            d.addProperty("signIn", 1);
            d.add("methodCollection", cards.getAsJsonArray("methods").deepCopy());
            d.add("lackCardNameList", lackingWords(uid));
            return Reply.ok(d);
        }
    }

    /** changeTaskCardUser: gives an opened card to the friend whose invite code is targetGgc. */
    Reply changeTaskCardUser(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            String target = TasksHandler.userOfInviteCode(call.str("targetGgc").trim());
            if (target == null) return Reply.fail(Reply.FAIL, "1|This invite code does not exist");
            if (target.equals(uid)) return Reply.fail(Reply.FAIL, "1|You cannot give a card to yourself");
            JsonObject card = findCard(uid, call.str("taskCardId"));
            if (card == null) return Reply.fail(Reply.FAIL, "1|This card is not yours");
            if (card.get("cardStatus").getAsInt() == 0) return Reply.fail(Reply.FAIL, "1|Open the card before giving it");
            cardsOf(uid).remove(card);
            JsonObject received = newCard(card.get("cardName").getAsString(), "gift", uid, tasks.nickname(uid));
            cardsOf(target).add(received);
            JsonObject g = new JsonObject();
            g.addProperty("from", uid);
            g.addProperty("to", target);
            g.addProperty("time", System.currentTimeMillis());
            JsonObject given = view(card);
            given.addProperty("giftUserId", target);
            given.addProperty("giftUserName", tasks.nickname(target));
            given.addProperty("giftTime", now());
            given.addProperty("giftStatus", 1);
            g.add("given", given);
            g.add("received", view(received));
            gifts.add(g);
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    /** DescriptionEventResp{textContent}: the rules of the card task. */
    Reply descriptionEvent(Call call) {
        return Reply.ok("textContent", cards.get("rule").getAsString());
    }

    /** QueryTaskCardRecordReceivedResp: the cards the user gave (give) or received from friends, newest first, with both counts. */
    Reply cardRecords(Call call, boolean give) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            int sent = 0, got = 0;
            List<JsonObject> mine = new ArrayList<>();
            for (int i = gifts.size() - 1; i >= 0; i--) {
                JsonObject g = gifts.get(i);
                if (g.get("from").getAsString().equals(uid)) {
                    sent++;
                    if (give) mine.add(g.getAsJsonObject("given"));
                }
                if (g.get("to").getAsString().equals(uid)) {
                    got++;
                    if (!give) mine.add(g.getAsJsonObject("received"));
                }
            }
            int page = (int) Math.max(1, call.num("pageIndex", 1));
            int size = (int) Math.max(1, call.num("pageSize", 20));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(mine.get(i));
            JsonObject d = new JsonObject();
            d.add("cardList", list);
            d.addProperty("cardReceived", Integer.toString(got));
            d.addProperty("cardSend", Integer.toString(sent));
            d.addProperty("endTime", System.currentTimeMillis());
            return Reply.ok(d);
        }
    }

    // ---- the lucky draw --------------------------------------------------------------------------------------

    private void record(String uid, String description, String descr) {
        JsonObject r = new JsonObject();
        r.addProperty("rewardDate", LocalDate.now().toString());
        r.addProperty("timeStamp", Long.toString(System.currentTimeMillis()));
        r.addProperty("description", description);
        r.addProperty("descr", descr + ": " + description); // the row text the app shows (LuckRecordDelegate)
        r.addProperty("userId", uid);
        r.addProperty("image", "");
        luckRecords.computeIfAbsent(uid, k -> new ArrayList<>()).add(r);
    }

    /**
     * luckyDraw (sent by the lucky-wheel page, not the app): draws a prize, pays it and records it;
     * answers {prizeId, getGold, description, card}.
     */
    Reply luckyDraw(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonArray prizes = lucky.getAsJsonArray("prizes");
            JsonObject prize = prizes.get(random.nextInt(prizes.size())).getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("prizeId", prize.get("prizeId").getAsInt());
            d.addProperty("getGold", prize.get("gold").getAsLong());
            d.addProperty("description", prize.get("description").getAsString());
            if (prize.has("card") && prize.get("card").getAsBoolean()) {
                String word = giveSignInCard(uid);
                d.addProperty("card", word);
                record(uid, "Word card " + word, "Lucky wheel");
            } else {
                tasks.addGold(uid, prize.get("gold").getAsLong(), "Lucky wheel");
                record(uid, prize.get("description").getAsString(), "Lucky wheel");
            }
            tasks.count(uid, "lucky");
            return Reply.ok(d);
        }
    }

    /** LuckyAdRewardAmountResp{gold}: after a reward video the prize of prizeId is paid again (the double). */
    Reply luckyAdRewardAmount(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonObject prize = null;
            for (JsonElement e : lucky.getAsJsonArray("prizes")) {
                if (e.getAsJsonObject().get("prizeId").getAsString().equals(call.str("prizeId"))) prize = e.getAsJsonObject();
            }
            if (prize == null) return Reply.fail(Reply.FAIL, "1|This prize does not exist");
            long gold = prize.get("gold").getAsLong();
            tasks.addGold(uid, gold, "Lucky wheel, double");
            record(uid, gold + " coins (double)", "Lucky wheel");
            return Reply.ok("gold", Long.toString(gold * 2));
        }
    }

    /** GetLuckyturntableListResponse{RecordList}: the user's prizes, newest first; PageStart/PageSize page them. */
    Reply getLuckyturntableList(Call call) {
        String uid = call.userId();
        synchronized (store) {
            List<JsonObject> mine = luckRecords.getOrDefault(uid, List.of());
            int start = (int) Math.max(1, call.num("PageStart", 1));
            int size = (int) Math.max(1, call.num("PageSize", 20));
            JsonArray list = new JsonArray();
            int from = mine.size() - 1 - (start - 1) * size;
            for (int i = from; i >= 0 && i > from - size; i--) list.add(mine.get(i));
            return Reply.ok("RecordList", list);
        }
    }

    /**
     * GetLuckyActivityCalenderResponse: the draw hours from today on ("yyyy-MM-dd HH:mm:ss"; the app
     * repeats each daily for days), for the phone's calendar reminders.
     */
    Reply getLuckyActivityCalender(Call call) {
        JsonObject d = lucky.getAsJsonObject("calendar").deepCopy();
        String today = LocalDate.now().toString();
        for (JsonElement e : d.getAsJsonArray("item")) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("beginHour", today + " " + i.get("beginHour").getAsString() + ":00");
            i.addProperty("endHour", today + " " + i.get("endHour").getAsString() + ":00");
        }
        return Reply.ok(d);
    }
}
