// Part of the backend stand-in (stands in for the app's own server): the Mine tab area (menus,
// task icon, version and upgrade, notices, messages, interest labels).
package com.sky.sea.backend;

import static com.sky.sea.backend.Reply.refuse;
import static com.sky.sea.backend.Reply.sessionInvalid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers from {@link Mine}. Calls that read or change one user's data (messages, marking a notice
 * read, saving labels) must come from the logged-in user, signed with the token
 * of its session, else they are answered 9999; the rest answer anyone (a notice then shows unread).
 * Registered with {@code server.createContext(MineHandler.APK_PATH, new MineHandler(store).register(routes))}:
 * the returned handler serves the app update file UpdateService downloads.
 */
final class MineHandler {
    /** Where the update file is served: APK_PATH + any name. */
    static final String APK_PATH = "/apk/";
    private static final int SYSTEM_UPGRADE = 9998;

    private final Store store;
    private final Mine mine;

    MineHandler(Store store) {
        this.store = store;
        this.mine = store.mine;
    }

    HttpHandler register(Map<String, Backend.Action> routes) {
        routes.put("GetMyPageMenu", this::getMyPageMenu);
        routes.put("getUserIsRewardWaitReceive", this::getUserIsRewardWaitReceive);
        routes.put("CheckVersion", this::checkVersion);
        routes.put("NoticePageList", this::noticePageList);
        routes.put("ArticleNoticleIsRead", this::articleNoticleIsRead);
        routes.put("MessageList", this::messageList);
        routes.put("UpdateMessageInfo", this::updateMessageInfo);
        routes.put("EmptyMessageInfo", this::emptyMessageInfo);
        routes.put("getMyInterestLabel", this::getMyInterestLabel);
        routes.put("saveMyInterestLabel", this::saveMyInterestLabel);
        return this::apk;
    }

    /** rows with each named field that holds a path made a link on this server. */
    private static JsonArray linked(Call call, JsonArray rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            for (String f : fields) {
                if (row.has(f)) {
                    row.addProperty(f, call.link(row.get(f).getAsString()));
                }
            }
            out.add(row);
        }
        return out;
    }

    /** The page after the row whose idField is pagestart ("0" or unknown: the first page). */
    private static JsonArray page(JsonArray rows, String idField, String pagestart, long pagesize) {
        int from = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get(idField).getAsString().equals(pagestart)) {
                from = i + 1;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && out.size() < pagesize; i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    /** List<GetMyPageMenuItemBean> of menuPosition: "1" the Mine tab, "2" the settings screen. */
    Reply getMyPageMenu(Call call) {
        synchronized (store) {
            JsonArray items = mine.pageMenus.getAsJsonArray(call.str("menuPosition"));
            if (items == null) {
                return refuse("Unknown menu position " + call.str("menuPosition"));
            }
            return Reply.ok(linked(call, items, "linkurl", "menuicon"));
        }
    }

    /** GetUserIsRewardWaitReceiveResponse: the floating task icons of position (me, homePage). */
    Reply getUserIsRewardWaitReceive(Call call) {
        synchronized (store) {
            JsonArray items = mine.floatTasks.getAsJsonArray(call.str("position"));
            JsonObject data = new JsonObject();
            data.addProperty("isShowImg", items == null || items.size() == 0 ? "0" : "1");
            data.add("suspensionList", items == null ? new JsonArray() : linked(call, items, "imageUrl", "jumpUrl"));
            return Reply.ok(data);
        }
    }

    /**
     * 9998 while a system upgrade is on (msg "x|text", data the time). Otherwise the newest version
     * (CheckVersionResponse) when it is newer than the caller's versioncode (a version code, or a
     * version name such as 1.2.0), else no data.
     */
    Reply checkVersion(Call call) {
        synchronized (store) {
            if (mine.systemUpgrade != null) {
                return Reply.fail(SYSTEM_UPGRADE, "0|" + mine.systemUpgrade.get("msg").getAsString(),
                        mine.systemUpgrade.get("time"));
            }
            JsonObject latest = mine.latestVersion;
            String have = call.str("versioncode");
            if (latest == null || have.isEmpty()) {
                return Reply.ok(null);
            }
            boolean newer = have.contains(".")
                    ? compareVersions(latest.get("name").getAsString(), have) > 0
                    : compareVersions(latest.get("code").getAsString(), have) > 0;
            if (!newer) {
                return Reply.ok(null);
            }
            JsonObject data = latest.deepCopy();
            for (String f : new String[]{"url", "apkurl"}) {
                if (data.has(f)) {
                    data.addProperty(f, call.link(data.get(f).getAsString()));
                }
            }
            return Reply.ok(data);
        }
    }

    /** Compares dotted numbers part by part (1.10 > 1.9); a part that is not a number counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** List<NoticePageListResponse>, newest first, paged after articleid pagestart; isread per caller. */
    Reply noticePageList(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            Set<String> read = user == null ? Set.of() : Mine.of(mine.noticesRead, user);
            JsonArray rows = page(mine.notices, "articleid", call.str("pagestart"), call.num("pagesize", 20));
            for (JsonElement e : rows) {
                JsonObject n = e.getAsJsonObject();
                n.addProperty("isread", read.contains(n.get("articleid").getAsString()) ? "1" : "0");
                for (String f : new String[]{"showurl", "enterurl", "photo"}) {
                    if (n.has(f)) {
                        n.addProperty(f, call.link(n.get(f).getAsString()));
                    }
                }
            }
            return Reply.ok(rows);
        }
    }

    /** Marks notice articleid read for the caller. */
    Reply articleNoticleIsRead(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            String id = call.str("articleid");
            if (!Mine.ids(mine.notices, "articleid").contains(id)) {
                return refuse("This notice no longer exists");
            }
            Mine.of(mine.noticesRead, user).add(id);
            return Reply.ok(null);
        }
    }

    /** List<MessageListResponse> of the caller, newest first, paged after messageid pagestart. */
    Reply messageList(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            JsonArray rows = page(mine.inbox(user), "messageid", call.str("pagestart"), call.num("pagesize", 20));
            return Reply.ok(linked(call, rows, "photo", "jumpurl"));
        }
    }

    /** Marks the caller's message messageid read. */
    Reply updateMessageInfo(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            for (JsonElement e : mine.inbox(user)) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("messageid").getAsString().equals(call.str("messageid"))) {
                    m.addProperty("isread", "1");
                    return Reply.ok(null);
                }
            }
            return refuse("This message no longer exists");
        }
    }

    /** Deletes all of the caller's messages. */
    Reply emptyMessageInfo(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            mine.messages.put(user, new JsonArray());
            return Reply.ok(null);
        }
    }

    /** GetMyInterestLabelResponse{label: [{id, labelName, select}]}: select 1 for the caller's saved labels. */
    Reply getMyInterestLabel(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            Set<String> chosen = user == null ? Set.of() : Mine.of(mine.chosenLabels, user);
            JsonArray label = new JsonArray();
            for (JsonElement e : mine.labels) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                l.addProperty("select", chosen.contains(l.get("id").getAsString()) ? 1 : 0);
                label.add(l);
            }
            return Reply.ok("label", label);
        }
    }

    /** Replaces the caller's labels with labelIds ("3,7"); every id must be a known label. */
    Reply saveMyInterestLabel(Call call) {
        synchronized (store) {
            String user = store.accounts.caller(call);
            if (user == null) {
                return sessionInvalid();
            }
            Set<String> known = Mine.ids(mine.labels, "id");
            Set<String> chosen = new LinkedHashSet<>();
            for (String id : call.str("labelIds").split(",")) {
                if (!known.contains(id.trim())) {
                    return refuse("Unknown label " + id.trim());
                }
                chosen.add(id.trim());
            }
            mine.chosenLabels.put(user, chosen);
            return Reply.ok(null);
        }
    }

    /** GET APK_PATH + name: the update file of the store's latest version (a zip naming that version). */
    private void apk(HttpExchange ex) throws IOException {
        try {
            JsonObject latest;
            synchronized (store) {
                latest = mine.latestVersion;
            }
            if (latest == null) {
                byte[] msg = "No update is offered".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, msg.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(msg);
                }
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((latest.get("name").getAsString() + " (" + latest.get("code").getAsString() + ")\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                // Stored, not deflated, so the file has some size to show download progress over.
                ZipEntry filler = new ZipEntry("assets/filler.bin");
                byte[] block = new byte[64 * 1024];
                CRC32 crc = new CRC32();
                crc.update(block);
                filler.setMethod(ZipEntry.STORED);
                filler.setSize(block.length);
                filler.setCrc(crc.getValue());
                zip.putNextEntry(filler);
                zip.write(block);
                zip.closeEntry();
            }
            byte[] body = bytes.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }
}
