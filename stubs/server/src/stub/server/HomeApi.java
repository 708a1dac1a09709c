/*
 * Stand-in back end, main screen part: the user's stores, a store's dashboard and config, the
 * user's profile and permissions, message categories, the search, the on-site operation grid and
 * its H5 pages.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static stub.server.StubServer.ok;
import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

final class HomeApi {

    private static final int PAGE_SIZE = 10;
    private static final int RECENT_STORES = 6;

    private HomeApi() {
    }

    /** The role uid holds in the store, or null. */
    static JsonObject role(StubServer s, String uid, String storeId) {
        JsonObject store = StubServer.find(s.state.getAsJsonArray("stores"), "store_id", storeId);
        String role = store == null ? "" : str(store.getAsJsonObject("staff"), uid);
        return role.isEmpty() ? null : s.state.getAsJsonObject("roles").getAsJsonObject(role);
    }

    /** The store of the request's store_id, when its user works there. */
    static JsonObject store(StubServer s, String uid, StubServer.Req req) {
        if (role(s, uid, req.get("store_id")) == null) throw new StubServer.Refusal("-1", "无该门店权限");
        return StubServer.find(s.state.getAsJsonArray("stores"), "store_id", req.get("store_id"));
    }

    static JsonObject storeData(JsonObject store) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"store_id", "store_name", "status", "brand_id"}) {
            data.add(key, store.get(key));
        }
        return data;
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        // prev_store_id is the store last opened; store_cache the recently opened ones
        s.route("authority/get_auths_store_list", req -> {
            String uid = s.requireSession(req);
            JsonObject account = s.account(uid);
            JsonArray list = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("stores")) {
                if (e.getAsJsonObject().getAsJsonObject("staff").has(uid)) list.add(storeData(e.getAsJsonObject()));
            }
            JsonArray cache = new JsonArray();
            for (JsonElement id : account.getAsJsonArray("recent_store_ids")) {
                JsonObject store = StubServer.find(list, "store_id", id.getAsString());
                if (store != null) cache.add(store);
            }
            JsonObject data = new JsonObject();
            String prev = str(account, "prev_store_id");
            data.addProperty("prev_store_id", StubServer.find(list, "store_id", prev) != null ? prev : "");
            data.add("store_cache", cache);
            data.add("store_list", list);
            return ok(data);
        });

        // opening a store's dashboard makes it the user's previous and most recent store
        s.route("authority/get_auths_store_index_data", req -> {
            String uid = s.requireSession(req);
            JsonObject store = store(s, uid, req);
            String storeId = str(store, "store_id");
            JsonObject account = s.account(uid);
            account.addProperty("prev_store_id", storeId);
            JsonArray recent = new JsonArray();
            recent.add(storeId);
            for (JsonElement id : account.getAsJsonArray("recent_store_ids")) {
                if (!id.getAsString().equals(storeId) && recent.size() < RECENT_STORES) recent.add(id);
            }
            account.add("recent_store_ids", recent);

            JsonObject message = new JsonObject();
            for (JsonElement e : state.getAsJsonArray("message_categories")) {
                JsonObject category = e.getAsJsonObject();
                if (str(category, "home_slot").isEmpty()) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"category_id", "name", "icon", "send_type"}) {
                    item.add(key, category.get(key));
                }
                item.addProperty("num", String.valueOf(unread(s, storeId, str(category, "category_id"))));
                message.add(str(category, "home_slot"), item);
            }
            JsonObject data = new JsonObject();
            data.add("index_menu", role(s, uid, storeId).get("menu"));
            data.add("message", message);
            data.addProperty("newuser_guide_url", "views/newuser_guide");
            return ok(data);
        });

        s.route("common/get_config", req -> {
            JsonObject store = store(s, s.requireSession(req), req);
            JsonObject data = new JsonObject();
            data.add("is_liquidation", store.get("is_liquidation"));
            data.add("is_smart_lock", store.get("is_smart_lock"));
            data.addProperty("pay_url", req.baseUrl + str(store, "pay_path"));
            return ok(data);
        });

        s.route("employee/get_employee", req -> {
            JsonObject account = s.account(s.requireSession(req));
            JsonObject user = new JsonObject();
            for (String key : new String[]{"portrait", "name", "sex", "phone", "email", "province_id", "city_id",
                    "county_id", "address"}) {
                user.add(key, account.get(key));
            }
            JsonObject data = new JsonObject();
            data.add("user", user);
            data.add("province", state.get("provinces"));
            return ok(data);
        });

        // the blocks of the Mine tab the user's role in the current store allows
        s.route("authority/get_mine", req -> {
            String uid = s.requireSession(req);
            JsonObject role = role(s, uid, req.get("store_id"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"wallet", "store", "replenish", "transfer"}) {
                data.addProperty(key, role == null ? "0" : str(role.getAsJsonObject("mine"), key));
            }
            if ("1".equals(str(data, "replenish"))) {
                data.add("replenish_data", StubServer.find(state.getAsJsonArray("stores"), "store_id",
                        req.get("store_id")).get("replenish"));
            }
            data.addProperty("setted_pwd", !str(s.account(uid), "pay_pwd").isEmpty());
            return ok(data);
        });

        // one row per category with its unread count and latest message, p pages of PAGE_SIZE
        s.route("employee/get_msg_category", req -> {
            String uid = s.requireSession(req);
            String storeId = req.get("store_id");
            int page = req.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(req.get("p"))) : 1;
            JsonArray rows = new JsonArray();
            int unreadAll = 0;
            boolean any = false;
            if (role(s, uid, storeId) != null) {
                for (JsonElement e : state.getAsJsonArray("message_categories")) {
                    JsonObject category = e.getAsJsonObject();
                    JsonObject latest = null;
                    for (JsonElement m : state.getAsJsonArray("messages")) {
                        JsonObject msg = m.getAsJsonObject();
                        if (storeId.equals(str(msg, "store_id")) && str(category, "category_id").equals(str(msg, "category_id"))
                                && (latest == null || str(msg, "send_time").compareTo(str(latest, "send_time")) > 0)) {
                            latest = msg;
                        }
                    }
                    int unread = unread(s, storeId, str(category, "category_id"));
                    unreadAll += unread;
                    any |= latest != null;
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"category_id", "name", "icon", "send_type"}) {
                        row.add(key, category.get(key));
                    }
                    row.addProperty("num", String.valueOf(unread));
                    row.addProperty("last_msg", str(latest, "content"));
                    row.addProperty("send_time", NoticeUserApi.seconds(str(latest, "send_time")));
                    rows.add(row);
                }
            }
            if (!any) return reply("-401", "暂无消息");
            JsonArray pageRows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
                pageRows.add(rows.get(i));
            }
            JsonObject answer = ok(pageRows);
            answer.addProperty("unread_num", String.valueOf(unreadAll));
            return answer;
        });

        // functions and articles whose title holds the word
        s.route("authority/search_article", req -> {
            s.requireSession(req);
            String word = req.get("word");
            if (word.isEmpty()) return reply("-1", "请输入搜索内容");
            JsonObject search = state.getAsJsonObject("home_search");
            JsonObject data = new JsonObject();
            data.add("auth_data", matching(search.getAsJsonArray("auths"), "title", word));
            data.add("article_data", matching(search.getAsJsonArray("articles"), "name", word));
            return ok(data);
        });

        // the sections of the grid that the user's role in the store may see; the cash tile (742) carries the
        // status of the store's open cash order, "4" when none is open
        s.route("store_operate/scene_manage", req -> {
            String uid = s.requireSession(req);
            JsonObject store = store(s, uid, req);
            String role = str(store.getAsJsonObject("staff"), uid);
            JsonObject open = CashApi.openOrder(s, str(store, "store_id"));
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("scene_manage").entrySet()) {
                JsonObject section = e.getValue().getAsJsonObject().deepCopy();
                JsonArray roles = (JsonArray) section.remove("roles");
                section.addProperty("show", roles == null || roles.contains(new JsonPrimitive(role)));
                for (JsonElement tile : section.getAsJsonArray("data")) {
                    if ("742".equals(str(tile.getAsJsonObject(), "auth_id"))) {
                        tile.getAsJsonObject().addProperty("status", open == null ? "4" : str(open, "status"));
                    }
                }
                data.add(e.getKey(), section);
            }
            return ok(data);
        });
    }

    static JsonArray matching(JsonArray list, String key, String word) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).contains(word)) found.add(e);
        }
        return found;
    }

    static int unread(StubServer s, String storeId, String categoryId) {
        int n = 0;
        for (JsonElement m : s.state.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject();
            if (storeId.equals(str(msg, "store_id")) && categoryId.equals(str(msg, "category_id"))
                    && !msg.get("read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }
}
