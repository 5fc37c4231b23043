// Part of the backend stand-in (stands in for the app's own server): the tasks area (task center, daily sign-in,
// new-user / limited / daily tasks, gift boxes, try-play tasks, offer tasks, reward videos, bubbles, invite code).
package com.sky.sea.backend;

import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The task data comes from the "tasks" section of seed.json; what each user did (sign-ins, boxes
 * received, popups closed, videos watched, offer tasks started, bubbles) and the coins earned are
 * kept here per user id. The word-card game and the lucky draw are in {@link RewardsHandler}.
 */
final class TasksHandler {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;
    final JsonObject seed;
    private final RewardsHandler rewards;
    private final Map<String, UserTasks> users = new HashMap<>();

    /** What one user did. */
    static final class UserTasks {
        final LocalDateTime created = LocalDateTime.now();
        final Set<String> signDays = new HashSet<>();
        long balance;
        long total;
        final Map<String, Long> earnedByDay = new HashMap<>();
        /** Every coin movement: {time, reason, gold}. */
        final JsonArray ledger = new JsonArray();
        final Set<String> boxesReceived = new HashSet<>();
        final Set<String> popupsClosed = new HashSet<>();
        /** Counted actions per day, "2024-01-31/video" to count. */
        final Map<String, Integer> counts = new HashMap<>();
        long lastVideoMillis;
        /** Offer task id to status: 1 in progress, 2 done. */
        final Map<String, Integer> offers = new HashMap<>();
        JsonArray bubbles;
    }

    TasksHandler(Store store) {
        this.store = store;
        this.seed = store.tasks;
        this.rewards = new RewardsHandler(store, this);
    }

    /**
     * Registers the tasks and rewards methods; returns the handler of the H5 pages, used as
     * {@code server.createContext(H5Pages.PATH, new TasksHandler(store).register(routes))}.
     */
    com.sun.net.httpserver.HttpHandler register(Map<String, Backend.Action> routes) {
        routes.put("SignInList", this::signInList);
        routes.put("SignInSuccessfully", this::signInSuccessfully);
        routes.put("GetQRcode", this::getQRcode);
        routes.put("appToTaskCenter.QueryUserMyDailyTaskWap", this::dailyTasks);
        routes.put("appToTaskCenter.QueryUserMyNewTaskWap", this::newUserTasks);
        routes.put("appToTaskCenter.QueryXianShiTaskWap", this::limitedTasks);
        routes.put("appToTaskCenter.SaveReceiveReward", this::saveReceiveReward);
        routes.put("taskCenterBoxList", this::taskCenterBoxList);
        routes.put("queryShiWanList", this::queryShiWanList);
        routes.put("queryShiWanTopDetail", this::queryShiWanTopDetail);
        routes.put("userReceiveShiWanPaiHangBaoXiang", this::receiveShiWanRankBox);
        routes.put("findBannerList", this::findBannerList);
        routes.put("appToUserCenter.getAppPopupList", this::getAppPopupList);
        routes.put("appToUserCenter.closePopupOperate", this::closePopupOperate);
        routes.put("appToUserCenter.confirmOptin", this::confirmOptin);
        routes.put("getHomePageFloatInfo", this::getHomePageFloatInfo);
        routes.put("getUserFirstTaskInfo", this::getUserFirstTaskInfo);
        routes.put("getAppTaskState", this::getAppTaskState);
        routes.put("getIncentiveGold", this::getIncentiveGold);
        routes.put("saveIncentiveVideoReward", this::saveIncentiveVideoReward);
        routes.put("getHomePageTaskInfo", this::getHomePageTaskInfo);
        routes.put("getOwnWallTaskInfo", this::getOwnWallTaskInfo);
        routes.put("insertHandInIntegralWall", this::insertHandInIntegralWall);
        routes.put("queryBubble", this::queryBubble);
        routes.put("giveBubbleRewards", this::giveBubbleRewards);
        routes.put("pointsRatio", this::pointsRatio);
        rewards.register(routes);
        return new H5Pages(store, this);
    }

    // ---- shared with RewardsHandler --------------------------------------------------------------------------

    /** The user's record; the caller holds the store's lock. */
    UserTasks user(String uid) {
        return users.computeIfAbsent(uid, k -> new UserTasks());
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /**
     * Adds coins to the user's balance and ledger (a negative amount takes them). For a user of the
     * account area the balance is its UserInfo balancegold / todaygold / totalgold, which GetMyInfo reports.
     */
    void addGold(String uid, long gold, String reason) {
        UserTasks u = user(uid);
        JsonObject account = store.accounts.users.get(uid);
        if (account != null) {
            u.balance = Long.parseLong(account.get("balancegold").getAsString());
            u.total = Long.parseLong(account.get("totalgold").getAsString());
        }
        u.balance += gold;
        if (gold > 0) {
            u.total += gold;
            u.earnedByDay.merge(today(), gold, Long::sum);
        }
        if (account != null) {
            account.addProperty("balancegold", Long.toString(u.balance));
            account.addProperty("totalgold", Long.toString(u.total));
            account.addProperty("todaygold", Long.toString(todayGold(uid)));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("time", LocalDateTime.now().format(MINUTE));
        entry.addProperty("reason", reason);
        entry.addProperty("gold", gold);
        u.ledger.add(entry);
    }

    long balance(String uid) {
        JsonObject account = store.accounts.users.get(uid);
        return account != null ? Long.parseLong(account.get("balancegold").getAsString()) : user(uid).balance;
    }

    /** The coins the user earned today. */
    long todayGold(String uid) {
        return user(uid).earnedByDay.getOrDefault(today(), 0L);
    }

    /** The coin ledger, newest first, for the income page. */
    JsonArray ledger(String uid) {
        JsonArray out = new JsonArray();
        JsonArray l = user(uid).ledger;
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(l.get(i));
        }
        return out;
    }

    /** Counts one action of today (video, lucky, invite) for the daily tasks. */
    void count(String uid, String action) {
        user(uid).counts.merge(today() + "/" + action, 1, Integer::sum);
    }

    private int counted(String uid, String action) {
        if ("signin".equals(action)) {
            return user(uid).signDays.contains(today()) ? 1 : 0;
        }
        return user(uid).counts.getOrDefault(today() + "/" + action, 0);
    }

    /** The user's nickname in the account area, "User<id>" for an unknown id. */
    String nickname(String uid) {
        JsonObject account = store.accounts.users.get(uid);
        return account != null ? account.get("nickname").getAsString() : "User" + uid;
    }

    /** The user's invite code (GetQRcode ggc, the code a friend gives cards to). */
    static String inviteCode(String uid) {
        return "C" + uid;
    }

    /** The user id an invite code belongs to, null when the code is not one. */
    static String userOfInviteCode(String code) {
        return code != null && code.matches("C\\d+") ? code.substring(1) : null;
    }

    // ---- sign-in ---------------------------------------------------------------------------------------------

    /** The streak of consecutive sign-in days ending today or yesterday. */
    private int streak(UserTasks u) {
        LocalDate day = LocalDate.now();
        if (!u.signDays.contains(day.format(DAY))) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (u.signDays.contains(day.format(DAY))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private String signGold(int dayIndex) {
        JsonArray golds = seed.getAsJsonArray("signInGold");
        return golds.get(dayIndex % golds.size()).getAsString();
    }

    /** SignInListResponse: the seven-day rewards, the streak, whether today is done and the balance. */
    Reply signInList(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            UserTasks u = user(uid);
            boolean signedToday = u.signDays.contains(today());
            int streak = streak(u);
            int days = seed.getAsJsonArray("signInGold").size();
            // The streak shown runs 1..7 and starts again after the seventh day.
            int shown = streak == 0 ? 0 : ((streak - 1) % days) + 1;
            if (!signedToday && shown == days) shown = 0;
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement g : seed.getAsJsonArray("signInGold")) list.add(g.getAsString());
            data.add("signInList", list);
            data.add("signIn", seed.getAsJsonArray("signInCardDays").deepCopy());
            data.addProperty("continuousCumulateDays", shown);
            data.addProperty("signInToday", signedToday ? 1 : 0);
            String todayGold = signedToday ? signGold(shown - 1) : signGold(shown);
            data.addProperty("goldToday", todayGold);
            data.addProperty("tomorrowReward", signGold(signedToday ? shown : shown + 1));
            data.addProperty("signGoldStr", "+" + todayGold);
            data.addProperty("signExplain", seed.get("signExplain").getAsString());
            data.addProperty("balanceGold", Long.toString(balance(uid)));
            data.addProperty("tips", 0);
            return Reply.ok(data);
        }
    }

    /** SignInSuccessfullyResponse: signs today in, pays the day's coins and, on a card day, a word card. */
    Reply signInSuccessfully(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            UserTasks u = user(uid);
            if (u.signDays.contains(today())) {
                return Reply.fail(Reply.FAIL, "1|You have already checked in today");
            }
            int days = seed.getAsJsonArray("signInGold").size();
            int dayNumber = (streak(u) % days) + 1;
            u.signDays.add(today());
            String gold = signGold(dayNumber - 1);
            addGold(uid, Long.parseLong(gold), "Daily check-in, day " + dayNumber);
            JsonObject data = new JsonObject();
            data.addProperty("signGold", gold);
            data.addProperty("signExplain", seed.get("signExplain").getAsString());
            data.addProperty("taskState", "1");
            data.addProperty("readGold", "");
            data.addProperty("friendGold", "");
            data.addProperty("offerTitle", "");
            data.addProperty("offerContent", "");
            data.add("articleList", new JsonArray());
            for (JsonElement d : seed.getAsJsonArray("signInCardDays")) {
                if (d.getAsString().equals(Integer.toString(dayNumber))) {
                    String word = rewards.giveSignInCard(uid);
                    JsonObject card = new JsonObject();
                    card.addProperty("cardName", word);
                    card.addProperty("cardDate", today());
                    card.addProperty("cardTitle", "Check-in card");
                    data.add("cardMap", card);
                }
            }
            return Reply.ok(data);
        }
    }

    /** GetQRcodeResponse: the user's invite code and the invite page. */
    Reply getQRcode(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        JsonObject account;
        synchronized (store) {
            account = store.accounts.users.get(uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("nickname", nickname(uid));
        data.addProperty("photo", account != null ? account.get("photo").getAsString() : "");
        data.addProperty("ggc", inviteCode(uid));
        data.addProperty("qrurl", call.link("/img/qr_" + inviteCode(uid) + ".png?w=240&h=240"));
        data.addProperty("bkurl", call.link("/img/invite_bg.png?w=720&h=1280"));
        return Reply.ok(data);
    }

    // ---- task lists ------------------------------------------------------------------------------------------

    /** QueryUserMyDailyTaskWapResponse{list}: today's tasks with the progress counted from what the user did. */
    Reply dailyTasks(Call call) {
        String uid = call.userId();
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("daily")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                String counts = t.remove("counts").getAsString();
                int plan = t.get("plannum").getAsInt();
                t.addProperty("completenum", Integer.toString(Math.min(plan, counted(uid, counts))));
                t.addProperty("url", call.link(t.get("url").getAsString()));
                t.addProperty("userid", uid);
                t.addProperty("countdowntime", 0L);
                t.addProperty("canClick", true);
                t.addProperty("isOpen", false);
                list.add(t);
            }
            return Reply.ok("list", list);
        }
    }

    /** The new-user tasks with their states: 2 done, 3 the one to do now, 4 not started yet, 1 expired (the new-user days are over). */
    private JsonArray newUserItems(String uid, String taskIdField, String titleField, String introField, String goldField) {
        JsonArray items = new JsonArray();
        boolean nextMarked = false;
        for (JsonElement e : seed.getAsJsonArray("newUser")) {
            JsonObject src = e.getAsJsonObject();
            boolean done = newUserTaskDone(uid, src.get("taskid").getAsString());
            JsonObject t = new JsonObject();
            t.addProperty(taskIdField, src.get("taskid").getAsString());
            t.addProperty(titleField, src.get("tasktitle").getAsString());
            t.addProperty(introField, src.get("taskinro").getAsString());
            t.addProperty(goldField, src.get("gold").getAsString());
            t.addProperty("jumpType", src.get("jumpType").getAsString());
            boolean expired = remainSecondsOfNewUserTasks(user(uid)) == 0;
            int state = done ? 2 : expired ? 1 : (nextMarked ? 4 : 3);
            if (!done) nextMarked = true;
            t.addProperty("taskState", state);
            items.add(t);
        }
        return items;
    }

    /** n1: the account has a photo or its own nickname; n2: a card given to a friend; n3 (reading) is not tracked by this server. */
    private boolean newUserTaskDone(String uid, String taskId) {
        if ("n1".equals(taskId)) {
            JsonObject account = store.accounts.users.get(uid);
            return account != null && (!account.get("photo").getAsString().isEmpty()
                    || !account.get("nickname").getAsString().equals("User" + uid));
        }
        if ("n2".equals(taskId)) {
            return rewards.gaveAnyCard(uid);
        }
        return false;
    }

    private long remainSecondsOfNewUserTasks(UserTasks u) {
        LocalDateTime end = u.created.plusDays(seed.get("newUserDays").getAsLong());
        return Math.max(0, java.time.Duration.between(LocalDateTime.now(), end).getSeconds());
    }

    /** QueryUserMyNewTaskWapResponse: the new-user tasks of the first days after the account's first task call. */
    Reply newUserTasks(Call call) {
        String uid = call.userId();
        synchronized (store) {
            UserTasks u = user(uid);
            JsonArray items = newUserItems(uid, "taskid", "tasktitle", "taskinro", "gold");
            long total = 0;
            int done = 0;
            for (JsonElement e : items) {
                JsonObject t = e.getAsJsonObject();
                JsonObject src = findById(seed.getAsJsonArray("newUser"), "taskid", t.get("taskid").getAsString());
                t.addProperty("plannum", src.get("plannum").getAsString());
                t.addProperty("completenum", t.get("taskState").getAsInt() == 2 ? src.get("plannum").getAsString() : "0");
                t.addProperty("type", src.get("type").getAsString());
                t.addProperty("tag", src.get("tag").getAsString());
                t.addProperty("userid", uid);
                t.addProperty("remainSecond", (int) remainSecondsOfNewUserTasks(u));
                t.addProperty("isOpen", false);
                total += t.get("gold").getAsLong();
                if (t.get("taskState").getAsInt() == 2) done++;
            }
            JsonObject data = new JsonObject();
            data.add("itemList", items);
            data.addProperty("totalGold", Long.toString(total));
            data.addProperty("processNum", done + "/" + items.size());
            data.addProperty("beginTimeLocal", u.created.format(MINUTE));
            data.addProperty("endTimeLocal", u.created.plusDays(seed.get("newUserDays").getAsLong()).format(MINUTE));
            return Reply.ok(data);
        }
    }

    /** QueryXianShiTaskWapResponse: the limited-time tasks, each running for its hours from the server's start. */
    Reply limitedTasks(Call call) {
        String uid = call.userId();
        synchronized (store) {
            JsonArray items = new JsonArray();
            long total = 0;
            LocalDateTime begin = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);
            for (JsonElement e : seed.getAsJsonArray("limited")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                long hours = t.remove("hours").getAsLong();
                t.addProperty("beginTimeLocal", begin.format(MINUTE));
                t.addProperty("endTimeLocal", begin.plusHours(hours).format(MINUTE));
                t.addProperty("completenum", "0");
                t.addProperty("linkurl", call.link(t.get("linkurl").getAsString()));
                t.addProperty("userid", uid);
                t.addProperty("isOpen", false);
                total += t.get("gold").getAsLong();
                items.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("itemList", items);
            data.addProperty("totalGold", Long.toString(total));
            return Reply.ok(data);
        }
    }

    private static JsonObject findById(JsonArray array, String field, String id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private boolean dailyTaskDone(String uid, String taskId) {
        JsonObject t = findById(seed.getAsJsonArray("daily"), "taskid", taskId);
        return t != null && counted(uid, t.get("counts").getAsString()) >= t.get("plannum").getAsInt();
    }

    // ---- gift boxes ------------------------------------------------------------------------------------------

    /** TaskCenterBoxListResponse{boxList}: today's boxes; isOpen once received. */
    Reply taskCenterBoxList(Call call) {
        String uid = call.userId();
        synchronized (store) {
            UserTasks u = user(uid);
            JsonArray boxes = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("isOpen", u.boxesReceived.contains(today() + "/" + b.get("rewardId").getAsString()));
                b.addProperty("rewardGoldStr", "+" + b.get("rewardGold").getAsString());
                b.addProperty("rewardAmount", b.get("rewardGold").getAsString());
                b.addProperty("taskIssueId", "");
                b.addProperty("localBeginTime", today() + " 00:00");
                b.addProperty("localEndTime", today() + " 23:59");
                JsonObject task = findById(seed.getAsJsonArray("daily"), "taskid", b.get("taskId").getAsString());
                if (task != null) {
                    b.addProperty("rewardContent", "Finish \"" + task.get("tasktitle").getAsString() + "\" to open");
                }
                boxes.add(b);
            }
            return Reply.ok("boxList", boxes);
        }
    }

    /** appToTaskCenter/SaveReceiveReward: opens a box once its daily task is done. */
    Reply saveReceiveReward(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonObject box = findById(seed.getAsJsonArray("boxes"), "rewardId", call.str("rewardId"));
            if (box == null) {
                return Reply.fail(Reply.FAIL, "1|This reward does not exist");
            }
            UserTasks u = user(uid);
            String key = today() + "/" + box.get("rewardId").getAsString();
            if (u.boxesReceived.contains(key)) {
                return Reply.fail(Reply.FAIL, "1|You have already received this reward");
            }
            if (!dailyTaskDone(uid, box.get("taskId").getAsString())) {
                return Reply.fail(Reply.FAIL, "1|Finish the task first");
            }
            u.boxesReceived.add(key);
            addGold(uid, box.get("rewardGold").getAsLong(), box.get("rewardContent").getAsString());
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    // ---- try-play (ShiWan) -----------------------------------------------------------------------------------

    /** QueryShiWanListResponse{taskList}. */
    Reply queryShiWanList(Call call) {
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("shiwan")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("photo", call.link(t.get("photo").getAsString()));
                t.addProperty("url", call.link(t.get("url").getAsString()));
                list.add(t);
            }
            return Reply.ok("taskList", list);
        }
    }

    /** QueryShiWanTopDetailResponse: this week's try-play ranking, its prizes and the time left. */
    Reply queryShiWanTopDetail(Call call) {
        synchronized (store) {
            JsonObject top = seed.getAsJsonObject("shiwanTop").deepCopy();
            long days = top.remove("days").getAsLong();
            LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
            LocalDateTime end = monday.plusDays(days).atStartOfDay();
            top.addProperty("beginTimeLocal", monday.format(DAY));
            top.addProperty("endTimeLocal", end.minusMinutes(1).format(MINUTE));
            top.addProperty("systemTime", System.currentTimeMillis());
            top.addProperty("countDownTime", Math.max(0, java.time.Duration.between(LocalDateTime.now(), end).toMillis()));
            top.addProperty("linkUrl", call.link("/h5/shiwan_top_list?"));
            for (JsonElement e : top.getAsJsonArray("topItems")) {
                JsonObject i = e.getAsJsonObject();
                i.addProperty("photo", call.link(i.get("photo").getAsString()));
            }
            return Reply.ok(top);
        }
    }

    /** userReceiveShiWanPaiHangBaoXiang: a rank box exists only for a user in this week's top list. */
    Reply receiveShiWanRankBox(Call call) {
        String uid = call.userId();
        synchronized (store) {
            for (JsonElement e : seed.getAsJsonObject("shiwanTop").getAsJsonArray("topItems")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(uid)) {
                    return Reply.fail(Reply.FAIL, "1|The ranking prizes are given after the week ends");
                }
            }
            return Reply.fail(Reply.FAIL, "1|You are not in this week's ranking");
        }
    }

    // ---- banners, popups, opt-in -----------------------------------------------------------------------------

    /** FindBannerListResponse{bannerItem}: the banners of the position asked for (showPosition). */
    Reply findBannerList(Call call) {
        synchronized (store) {
            JsonArray items = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("showPosition").getAsString().equals(call.str("showPosition"))) {
                    JsonObject item = b.deepCopy();
                    item.remove("showPosition");
                    item.addProperty("imageUrl", call.link(item.get("imageUrl").getAsString()));
                    items.add(item);
                }
            }
            return Reply.ok("bannerItem", items);
        }
    }

    /** List<AppPopupResponse>: the popups the user has not closed. */
    Reply getAppPopupList(Call call) {
        String uid = call.userId();
        synchronized (store) {
            UserTasks u = user(uid);
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("popups")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (u.popupsClosed.contains(p.get("popid").getAsString())) continue;
                p.addProperty("popcontent", call.link(p.get("popcontent").getAsString()));
                p.addProperty("begintime", Long.toString(store.loadedAt - 60_000L));
                p.addProperty("endtime", Long.toString(now + 86_400_000L));
                list.add(p);
            }
            return Reply.ok(list);
        }
    }

    /** appToUserCenter/closePopupOperate: the popup is not listed again for this user. */
    Reply closePopupOperate(Call call) {
        synchronized (store) {
            user(call.userId()).popupsClosed.add(call.str("popid"));
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    /** ConfirmOptinListResponse: where a rank-prize winner confirms how to be paid. */
    Reply confirmOptin(Call call) {
        JsonObject data = seed.getAsJsonObject("optin").deepCopy();
        data.addProperty("linkUrl", call.link(data.get("linkUrl").getAsString()));
        return Reply.ok(data);
    }

    // ---- guides on the home tab ------------------------------------------------------------------------------

    /** GetUserFirstTaskInfoResponse: the first tasks of a new user with their states. */
    Reply getUserFirstTaskInfo(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            UserTasks u = user(uid);
            JsonArray items = newUserItems(uid, "taskId", "taskTitle", "taskIntro", "rewardGold");
            long total = 0;
            for (JsonElement e : items) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("taskState", Integer.toString(t.get("taskState").getAsInt()));
                t.addProperty("remainSecond", (int) remainSecondsOfNewUserTasks(u));
                total += t.get("rewardGold").getAsLong();
            }
            JsonObject data = new JsonObject();
            data.add("taskInfo", items);
            data.addProperty("rewardTotalGold", Long.toString(total));
            JsonObject ratio = seed.getAsJsonObject("ratio");
            data.addProperty("totalAmount", String.format(java.util.Locale.ROOT, "%.2f", total / ratio.get("goldPerUnit").getAsDouble()));
            data.addProperty("amountUnit", ratio.get("monetaryUnit").getAsString());
            return Reply.ok(data);
        }
    }

    /** GetHomePageFloatInfoResponse: the home tab's floating guide to the new-user task to do now; none when there is none. */
    Reply getHomePageFloatInfo(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return Reply.ok(null);
        synchronized (store) {
            for (JsonElement e : newUserItems(uid, "taskId", "taskTitle", "taskIntro", "rewardGold")) {
                if (e.getAsJsonObject().get("taskState").getAsInt() == 3) return Reply.ok(e);
            }
            return Reply.ok(null);
        }
    }

    // ---- reward videos ---------------------------------------------------------------------------------------

    /** GetAppTaskStateResponse: the reward-video button of the tab (coins per video, seconds until the next one). */
    Reply getAppTaskState(Call call) {
        String uid = call.userId();
        synchronized (store) {
            JsonObject inc = seed.getAsJsonObject("incentive");
            UserTasks u = user(uid);
            long wait = u.lastVideoMillis == 0 ? 0
                    : Math.max(0, inc.get("intervalSeconds").getAsLong() * 1000 - (System.currentTimeMillis() - u.lastVideoMillis)) / 1000;
            JsonObject data = new JsonObject();
            data.addProperty("adcolonyFlag", "1");
            data.addProperty("adcolonyGold", inc.get("videoGold").getAsString());
            data.addProperty("ttl", Long.toString(wait));
            data.addProperty("ttlSecond", wait);
            data.addProperty("isViewTime", wait > 0 ? "1" : "0");
            boolean anyBox = false;
            for (JsonElement e : seed.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                if (!u.boxesReceived.contains(today() + "/" + b.get("rewardId").getAsString())
                        && dailyTaskDone(uid, b.get("taskId").getAsString())) anyBox = true;
            }
            data.addProperty("taskRedPointState", anyBox || !u.signDays.contains(today()) ? "1" : "0");
            data.addProperty("taskState", u.signDays.contains(today()) ? "1" : "0");
            return Reply.ok(data);
        }
    }

    /** GetIncentiveGoldResp{incentiveGolds}: the coin amounts of a chain of reward videos, comma separated. */
    Reply getIncentiveGold(Call call) {
        return Reply.ok("incentiveGolds", seed.getAsJsonObject("incentive").get("golds").getAsString());
    }

    /** saveIncentiveVideoReward: a watched reward video pays rewardAmount (or goldValue) coins once per interval. */
    Reply saveIncentiveVideoReward(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            UserTasks u = user(uid);
            long gold = call.num("goldValue", -1);
            if (gold < 0) gold = call.num("rewardAmount", 0);
            if (gold <= 0) gold = seed.getAsJsonObject("incentive").get("videoGold").getAsLong();
            u.lastVideoMillis = System.currentTimeMillis();
            count(uid, "video");
            addGold(uid, gold, "Reward video (" + call.str("adPosition") + ")");
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    // ---- offer tasks -----------------------------------------------------------------------------------------

    private int offerStatus(String uid, String taskId) {
        return user(uid).offers.getOrDefault(taskId, 0);
    }

    /** GetHomePageTaskInfoResponse: one offer task's details. */
    Reply getHomePageTaskInfo(Call call) {
        synchronized (store) {
            JsonObject o = findById(seed.getAsJsonArray("offers"), "taskId", call.str("taskId"));
            if (o == null) return Reply.fail(Reply.FAIL, "1|This task has ended");
            JsonObject data = new JsonObject();
            data.addProperty("taskDetails", o.get("taskDetails").getAsString());
            data.addProperty("taskImage", call.link(o.get("taskImage").getAsString()));
            data.addProperty("downloadUrl", o.get("downloadUrl").getAsString());
            data.addProperty("rewardGold", o.get("rewardGold").getAsString());
            data.addProperty("taskPackageName", o.get("taskPackageName").getAsString());
            return Reply.ok(data);
        }
    }

    /** List<GetOwnWallTaskInfoResponse>: the offer tasks in a status (0 open, 1 in progress, 2 done), a page at a time. */
    Reply getOwnWallTaskInfo(Call call) {
        String uid = call.userId();
        synchronized (store) {
            int status = (int) call.num("status", 0);
            int pageStart = (int) Math.max(1, call.num("pageStart", 1));
            int pageSize = (int) Math.max(1, call.num("pageSize", 20));
            JsonArray all = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("offers")) {
                JsonObject o = e.getAsJsonObject();
                int s = offerStatus(uid, o.get("taskId").getAsString());
                // The open tab also lists started tasks (status 1), as the app expects.
                if (s == status || (status == 0 && s == 1)) {
                    JsonObject t = new JsonObject();
                    for (String f : new String[]{"taskId", "taskTitle", "taskPackageName", "rewardGold", "tag"}) {
                        t.addProperty(f, o.get(f).getAsString());
                    }
                    t.addProperty("taskImage", call.link(o.get("taskImage").getAsString()));
                    t.addProperty("status", s);
                    all.add(t);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageStart - 1) * pageSize; i < Math.min(all.size(), pageStart * pageSize); i++) {
                JsonObject t = all.get(i).getAsJsonObject();
                t.addProperty("pageIndicator", Integer.toString(pageStart));
                page.add(t);
            }
            return Reply.ok(page);
        }
    }

    /** insertHandInIntegralWall: the user started an offer task (it moves to in progress). */
    Reply insertHandInIntegralWall(Call call) {
        String uid = call.userId();
        synchronized (store) {
            String taskId = call.str("taskId");
            if (findById(seed.getAsJsonArray("offers"), "taskId", taskId) != null && offerStatus(uid, taskId) == 0) {
                user(uid).offers.put(taskId, 1);
            }
            return Reply.ok(new JsonPrimitive(""));
        }
    }

    // ---- bubbles and the coin ratio --------------------------------------------------------------------------

    private JsonArray bubbles(String uid) {
        UserTasks u = user(uid);
        if (u.bubbles == null) {
            u.bubbles = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("bubbles")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("bubbleUuid", UUID.randomUUID().toString());
                u.bubbles.add(b);
            }
        }
        return u.bubbles;
    }

    /** QueryBubbleResp: the user's bubbles not collected yet. */
    Reply queryBubble(Call call) {
        synchronized (store) {
            JsonArray list = bubbles(call.userId()).deepCopy();
            JsonObject data = new JsonObject();
            data.add("bubbleList", list);
            data.addProperty("bubbleCount", seed.getAsJsonArray("bubbles").size());
            return Reply.ok(data);
        }
    }

    /** giveBubbleRewards: collects one bubble (its coins; twice with a watched video). */
    Reply giveBubbleRewards(Call call) {
        String uid = call.userId();
        if (uid.isEmpty()) return sessionInvalid();
        synchronized (store) {
            JsonArray list = bubbles(uid);
            for (int i = 0; i < list.size(); i++) {
                JsonObject b = list.get(i).getAsJsonObject();
                if (b.get("bubbleUuid").getAsString().equals(call.str("bubbleUuid"))) {
                    list.remove(i);
                    long gold = b.get("rewardAmount").getAsLong() * ("Y".equals(call.str("motivationalVideo")) ? 2 : 1);
                    addGold(uid, gold, "Reward bubble");
                    return Reply.ok(new JsonPrimitive(Long.toString(gold)));
                }
            }
            return Reply.fail(Reply.FAIL, "1|This bubble has already been collected");
        }
    }

    /** PointsRatioResp: the user's coins and what they are worth. */
    Reply pointsRatio(Call call) {
        synchronized (store) {
            JsonObject ratio = seed.getAsJsonObject("ratio");
            long gold = balance(call.userId());
            JsonObject data = new JsonObject();
            data.addProperty("monetaryUnit", ratio.get("monetaryUnit").getAsString());
            data.addProperty("balanceGold", Long.toString(gold));
            data.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", gold / ratio.get("goldPerUnit").getAsDouble()));
            return Reply.ok(data);
        }
    }
}
