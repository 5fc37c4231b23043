// Part of the backend stand-in (stands in for the app's own server): the H5 pages the app's WebViews load.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * GET {@link #PATH} + menu code: a small HTML page for each GetWapPageMenu link. The app opens them
 * with userid, token, lang ... appended to the query and registers its JS bridge as
 * window.taskCentre; the pages call it the way the app's TaskContreJavascriptInterfaceSuperclass
 * expects (copyCode, shareChannel, getCard, jumpView, showRewardDialog, changCalenderState,
 * open...Offerwall, close). The lucky wheel posts its draw (Method luckyDraw) to this server as
 * plain JSON. A page of another menu code (or a Mine page menu's, or notice/<id>: the notice) shows its
 * title and a close button.
 */
final class H5Pages implements HttpHandler {
    static final String PATH = "/h5/";

    private final Store store;
    private final TasksHandler tasks;

    H5Pages(Store store, TasksHandler tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String code = ex.getRequestURI().getPath().substring(PATH.length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body;
            synchronized (store) {
                body = page(code, q);
            }
            if (body == null) {
                send(ex, 404, "<html><body><h3>Page not found</h3></body></html>");
            } else {
                send(ex, 200, body);
            }
        } finally {
            ex.close();
        }
    }

    /** The title of a GetWapPageMenu or Mine page menu code, or of "notice/" + a notice's id; null if none. */
    private String menuName(String code) {
        JsonArray all = new JsonArray();
        all.addAll(store.menus);
        for (String page : store.mine.pageMenus.keySet()) all.addAll(store.mine.pageMenus.getAsJsonArray(page));
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("menucode").getAsString().equals(code)) return m.get("menuname").getAsString();
        }
        JsonObject n = notice(code);
        return n == null ? null : n.get("title").getAsString();
    }

    private JsonObject notice(String code) {
        for (JsonElement e : store.mine.notices) {
            if (code.equals("notice/" + e.getAsJsonObject().get("articleid").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The page's HTML, null for an unknown code. */
    private String page(String code, Map<String, String> q) {
        String title = menuName(code);
        if (title == null) return null;
        String uid = q.getOrDefault("userid", "");
        boolean in = !uid.isEmpty();
        StringBuilder b = new StringBuilder();
        JsonObject notice = notice(code);
        if (notice != null) b.append(notice.get("summary").getAsString());
        switch (code) {
            case "app_h5_getsharemoney":
            case "app_h5_invitefriend": {
                if (!in) {
                    b.append("<p>Log in to get your invite code.</p>").append(button("Log in", "taskCentre.loginApp()"));
                    break;
                }
                String inviteCode = TasksHandler.inviteCode(uid);
                b.append("<p>Your invite code</p><h2 id='code'>").append(inviteCode).append("</h2>")
                        .append("<p>Friends who sign up with your code earn you coins, and you can give each other word cards.</p>")
                        .append(button("Copy code", "taskCentre.copyCode('" + inviteCode + "')"))
                        .append(button("Invite friends", "taskCentre.shareChannel('all','','','-1')"))
                        .append(button("Ask friends for cards", "taskCentre.getCard('')"))
                        .append(button("Go to tasks", "taskCentre.jumpView('11')"));
                break;
            }
            case "app_h5_lucky_wheel":
                b.append("<p>Spin once a day for coins or a word card.</p>")
                        .append("<p id='result'></p>")
                        .append(in ? button("Spin", "spin()") : button("Log in to spin", "taskCentre.loginApp()"))
                        .append(button("My prizes", "taskCentre.jumpView('12')"))
                        .append(button("My word cards", "taskCentre.jumpWay('10','')"))
                        .append(button("Remind me at draw time", "taskCentre.changCalenderState('1')"))
                        .append("<script>\n")
                        .append("function calendarOpenState(s){document.getElementById('result').innerText=s==1?'Reminders are on':'Reminders are off';}\n")
                        .append("function receiveDoubleCard(){}\n")
                        .append("function spin(){fetch('/app-http/api',{method:'POST',body:JSON.stringify({Method:'luckyDraw',userid:'")
                        .append(js(uid)).append("'})}).then(function(r){return r.json();}).then(function(r){\n")
                        .append(" if(r.code!=1000){document.getElementById('result').innerText=r.msg.split('|').pop();return;}\n")
                        .append(" var d=r.data;document.getElementById('result').innerText='You won: '+d.description;\n")
                        .append(" if(!d.card){taskCentre.showRewardDialog(JSON.stringify({from:'lotteryPoint',getGold:d.getGold,usedDouble:0,prizeId:d.prizeId}));}\n")
                        .append("});}\n</script>");
                break;
            case "app_h5_shourumingxi":
                if (!in) {
                    b.append(button("Log in", "taskCentre.loginApp()"));
                    break;
                }
                b.append("<h2>").append(tasks.balance(uid)).append(" coins</h2>")
                        .append("<p>Earned today: ").append(tasks.todayGold(uid)).append("</p><table>");
                for (JsonElement e : tasks.ledger(uid)) {
                    JsonObject l = e.getAsJsonObject();
                    b.append("<tr><td>").append(html(l.get("time").getAsString())).append("</td><td>")
                            .append(html(l.get("reason").getAsString())).append("</td><td>")
                            .append(l.get("gold").getAsLong() > 0 ? "+" : "").append(l.get("gold").getAsLong()).append("</td></tr>");
                }
                b.append("</table>").append(button("Earn more", "taskCentre.jumpView('11')"));
                break;
            case "app_h5_woyaoduihuan": {
                JsonObject ratio = tasks.seed.getAsJsonObject("ratio");
                long gold = in ? tasks.balance(uid) : 0;
                b.append("<h2>").append(gold).append(" coins</h2><p>")
                        .append(ratio.get("goldPerUnit").getAsLong()).append(" coins = ").append(html(ratio.get("monetaryUnit").getAsString()))
                        .append("1. Redeeming opens once you have ").append(ratio.get("goldPerUnit").getAsLong()).append(" coins.</p>")
                        .append(button("Income details", "taskCentre.jumpView('2')"));
                break;
            }
            case "app_h5_activity_center":
                for (JsonElement e : tasks.seed.getAsJsonArray("limited")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("taskid").getAsString().equals(q.get("taskid"))) {
                        b.append("<h4>").append(html(t.get("tasktitle").getAsString())).append("</h4><p>").append(t.get("taskinro").getAsString())
                                .append("</p>").append(button("Go to articles", "taskCentre.jumpView('1')"));
                    }
                }
                b.append(button("Lucky wheel", "taskCentre.jumpView('7')"))
                        .append(button("Task center", "taskCentre.jumpView('11')"))
                        .append(button("Word cards", "taskCentre.jumpWay('10','')"))
                        .append(button("Offer walls", "taskCentre.openWebview(location.origin+'/h5/offerwall_middle_page?userid=" + js(uid) + "&')"));
                break;
            case "offerwall_middle_page":
                b.append("<p>Finish offers from our partners for coins.</p>")
                        .append(button("Fyber offers", "taskCentre.openFyberOfferwall('" + js(uid) + "')"))
                        .append(button("Tapjoy offers", "taskCentre.openTapjoyOfferwall('" + js(uid) + "')"))
                        .append(button("adjoe offers", "taskCentre.openAdjoeOfferwall('" + js(uid) + "')"))
                        .append("<p id='state'></p><script>function onOfferWallStateChange(s){document.getElementById('state').innerText=s==1?'Offers are ready':'No offers right now';}</script>");
                break;
            case "shiwan_top_list": {
                b.append("<ol>");
                for (JsonElement e : tasks.seed.getAsJsonObject("shiwanTop").getAsJsonArray("topItems")) {
                    JsonObject i = e.getAsJsonObject();
                    b.append("<li>").append(html(i.get("nickName").getAsString())).append(" - ").append(i.get("totalGold").getAsString()).append(" coins</li>");
                }
                b.append("</ol>");
                break;
            }
            default:
                b.append("<p>").append(html(title)).append("</p>");
                break;
        }
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + html(title) + "</title><style>body{font-family:sans-serif;padding:12px}"
                + "button{display:block;width:100%;margin:8px 0;padding:12px;font-size:16px}</style></head><body>"
                + "<h3>" + html(title) + "</h3>" + b + button("Close", "taskCentre.close()") + "</body></html>";
    }

    private static String button(String text, String onclick) {
        return "<button onclick=\"" + onclick.replace("\"", "&quot;") + "\">" + html(text) + "</button>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Text inside a single-quoted JS string. */
    private static String js(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && !kv[0].isEmpty()) {
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
