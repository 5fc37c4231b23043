// Part of the backend stand-in (stands in for the app's own server): the app config area.
package com.sky.sea.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ConfigHandler {
    private final Store store;

    ConfigHandler(Store store) {
        this.store = store;
    }

    void register(Map<String, Backend.Action> routes) {
        routes.put("CheckVesionAppso", this::checkVesionAppso);
        routes.put("GetConfignformation", this::getConfignformation);
        routes.put("GetWapPageMenu", this::getWapPageMenu);
    }

    /** CheckVesionAppsoResponse{appso}: the flag the store holds for the caller's app version. */
    Reply checkVesionAppso(Call call) {
        synchronized (store) {
            String appv = call.str("appv");
            JsonElement flag = store.appso.has(appv) ? store.appso.get(appv) : store.appso.get("default");
            return Reply.ok("appso", flag.getAsString());
        }
    }

    /** List<GetConfignformationResponse>: the rows of the config class asked for (configclassid). */
    Reply getConfignformation(Call call) {
        synchronized (store) {
            JsonArray rows = store.config.getAsJsonArray(call.str("configclassid"));
            return Reply.ok(rows == null ? new JsonArray() : rows.deepCopy());
        }
    }

    /** List<GetMyPageMenuItemBean> (flat; callers also read it as List<GetMyPageMenuResponse>), links on this server. */
    Reply getWapPageMenu(Call call) {
        synchronized (store) {
            JsonArray items = new JsonArray();
            for (JsonElement e : store.menus) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("linkurl", call.link(item.get("linkurl").getAsString()));
                item.addProperty("menuicon", call.link(item.get("menuicon").getAsString()));
                items.add(item);
            }
            return Reply.ok(items);
        }
    }
}
