/*
 * Stand-in back end, order part: purchase orders and their inspection, after-sales requests with
 * their return and supply orders, gift and machine transfer orders between stores.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import static stub.server.StubServer.find;
import static stub.server.StubServer.money;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

final class OrderApi {

    private static final int PAGE_SIZE = 10;
    private static final long INSPECTION_HOURS = 48;

    private OrderApi() {
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static JsonObject gift(StubServer s, String giftId) {
        return find(s.state.getAsJsonArray("gifts"), "gift_id", giftId);
    }

    static double price(StubServer s, String giftId) {
        String price = str(gift(s, giftId), "price");
        return price.isEmpty() ? 0 : Double.parseDouble(price);
    }

    static int num(JsonObject o, String key) {
        String value = str(o, key);
        return value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    static void addStock(StubServer s, String storeId, String giftId, int delta) {
        JsonObject stock = s.state.getAsJsonObject("stock").getAsJsonObject(storeId);
        int have = stock.has(giftId) ? stock.get(giftId).getAsInt() : 0;
        if (have + delta < 0) throw new StubServer.Refusal("-1", "库存不足");
        stock.addProperty(giftId, have + delta);
    }

    /** The entry of list whose key is the request's order_id, kept in the request's store. */
    static JsonObject own(StubServer s, StubServer.Req req, String list, String key) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject entry = find(s.state.getAsJsonArray(list), key, req.get("order_id"));
        if (entry == null || !storeId.equals(str(entry, "store_id"))) throw new StubServer.Refusal("-1", "订单不存在");
        return entry;
    }

    /** A transfer order the request's store sends (side "out") or receives ("in"). */
    static JsonObject transfer(StubServer s, StubServer.Req req, String list, String side) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject order = find(s.state.getAsJsonArray(list), "order_id", req.get("order_id"));
        if (order == null || side != null && !storeId.equals(str(order, "store_id_" + side))
                || side == null && !storeId.equals(str(order, "store_id_in")) && !storeId.equals(str(order, "store_id_out"))) {
            throw new StubServer.Refusal("-1", "调拨单不存在");
        }
        return order;
    }

    static void requireStatus(JsonObject order, String status) {
        if (!status.equals(str(order, "status"))) throw new StubServer.Refusal("-1", "订单状态已变更，请刷新");
    }

    static JsonObject receiveInfo(StubServer s, String storeId) {
        JsonObject store = find(s.state.getAsJsonArray("stores"), "store_id", storeId);
        JsonObject info = new JsonObject();
        for (String uid : store.getAsJsonObject("staff").keySet()) {
            if ("owner".equals(str(store.getAsJsonObject("staff"), uid))) {
                info.addProperty("linkman", str(s.account(uid), "name"));
                info.addProperty("phone", str(s.account(uid), "phone"));
            }
        }
        info.addProperty("address", str(store, "store_name"));
        return info;
    }

    static JsonObject page(JsonArray rows, StubServer.Req req) {
        int page = req.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(req.get("p"))) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) list.add(rows.get(i));
        if (list.size() == 0) return reply("-401", page == 1 ? "暂无订单" : "没有更多了");
        JsonObject data = new JsonObject();
        data.addProperty("cur_page", String.valueOf(page));
        data.add("list", list);
        return ok(data);
    }

    static void register(StubServer s) {
        registerPurchase(s);
        registerAfterSales(s);
        registerTransfers(s);
    }

    // purchase order status: 1 awaiting shipment, 2 awaiting receipt, 5 awaiting inspection, 8 done
    private static void registerPurchase(StubServer s) {
        s.route("order/get_purchase_order", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("purchase_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!storeId.equals(str(order, "store_id"))
                        || !req.get("status").isEmpty() && !req.get("status").equals(str(order, "status"))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"order_id", "oid", "status", "end_time"}) row.add(key, order.get(key));
                int count = 0;
                double money = 0;
                for (JsonElement i : order.getAsJsonArray("items")) {
                    count += num(i.getAsJsonObject(), "purchase_num");
                    money += num(i.getAsJsonObject(), "purchase_num") * price(s, str(i.getAsJsonObject(), "gift_id"));
                }
                row.addProperty("current_time", now());
                row.addProperty("thumb", "");
                row.addProperty("name", str(gift(s, str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "gift_id")), "gift_name"));
                row.addProperty("purchase_num", String.valueOf(count));
                row.addProperty("pay_money", money(money));
                rows.add(row);
            }
            return page(rows, req);
        });

        s.route("order/confirm_order", req -> {
            JsonObject order = own(s, req, "purchase_orders", "order_id");
            requireStatus(order, "2");
            order.addProperty("status", "5");
            order.addProperty("end_time", String.valueOf(Long.parseLong(now()) + INSPECTION_HOURS * 3600));
            return reply("0", "收货成功");
        });

        s.route("order/get_order_details", req -> {
            JsonObject order = own(s, req, "purchase_orders", "order_id");
            JsonObject head = new JsonObject();
            for (String key : new String[]{"order_id", "oid", "creat_time", "status", "logistics_company", "log_order",
                    "delivery_time", "remark"}) {
                head.add(key, order.get(key));
            }
            JsonArray list = new JsonArray();
            int total = 0, stored = 0;
            double money = 0, storedMoney = 0;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject gift = gift(s, str(item, "gift_id"));
                JsonObject row = new JsonObject();
                row.addProperty("img", "");
                row.addProperty("thumb", "");
                row.addProperty("name", str(gift, "gift_name"));
                row.addProperty("gift_no", str(item, "gift_id"));
                row.addProperty("scfy_gift_no", "");
                row.addProperty("store_pay_money", str(gift, "price"));
                row.addProperty("machine_type", "");
                row.addProperty("purchase_num", str(item, "purchase_num"));
                row.addProperty("storage_num", str(item, "storage_num"));
                row.addProperty("inspection_id", str(item, "inspection_id"));
                row.addProperty("inspection_status", str(item, "inspection_status").isEmpty() ? "0" : str(item, "inspection_status"));
                list.add(row);
                total += num(item, "purchase_num");
                stored += num(item, "storage_num");
                money += num(item, "purchase_num") * price(s, str(item, "gift_id"));
                storedMoney += num(item, "storage_num") * price(s, str(item, "gift_id"));
            }
            head.addProperty("diff_num", "8".equals(str(order, "status")) ? String.valueOf(total - stored) : "0");
            head.addProperty("inspection_id", str(order, "inspection_id"));
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(total));
            data.addProperty("total_storage_num", String.valueOf(stored));
            data.addProperty("total_money", money(money));
            data.addProperty("total_storage_money", money(storedMoney));
            data.add("list", list);
            JsonObject answer = ok(data);
            answer.add("order", head);
            return answer;
        });

        // inspection: each item is confirmed (is_check 1) with its arrived count, then stored (2)
        s.route("after_service/get_check_info", req -> {
            JsonObject order = own(s, req, "purchase_orders", "oid");
            requireStatus(order, "5");
            JsonArray list = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("gift_id", str(item, "gift_id"));
                row.addProperty("name", str(gift(s, str(item, "gift_id")), "gift_name"));
                row.addProperty("img", "");
                row.addProperty("thumb", "");
                row.addProperty("store_pay_money", str(gift(s, str(item, "gift_id")), "price"));
                row.addProperty("purchase_num", str(item, "purchase_num"));
                row.addProperty("arrive_num", item.has("arrive_num") ? str(item, "arrive_num") : str(item, "purchase_num"));
                row.addProperty("is_check", item.has("is_check") ? str(item, "is_check") : "0");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });

        s.route("after_service/confirm_check", req -> {
            JsonObject order = own(s, req, "purchase_orders", "oid");
            requireStatus(order, "5");
            JsonObject item = find(order.getAsJsonArray("items"), "gift_id", req.get("gift_id"));
            if (item == null) throw new StubServer.Refusal("-1", "礼品不在订单中");
            if (!req.get("num").matches("\\d+")) throw new StubServer.Refusal("-1", "请填写到货数量");
            item.addProperty("arrive_num", req.get("num"));
            item.addProperty("is_check", "1");
            return reply("0", "验收成功");
        });

        // stores the confirmed items' counts; a shortfall opens a quantity after-sales request
        s.route("order/check_order", req -> {
            JsonObject order = own(s, req, "purchase_orders", "oid");
            requireStatus(order, "5");
            int checked = 0, diff = 0;
            for (JsonElement e : JsonParser.parseString(req.get("check_data")).getAsJsonArray()) {
                JsonObject item = find(order.getAsJsonArray("items"), "gift_id", str(e.getAsJsonObject(), "gift_id"));
                if (item == null || !"1".equals(str(item, "is_check"))) throw new StubServer.Refusal("-1", "礼品未验收");
                int arrived = num(e.getAsJsonObject(), "arrive_num");
                item.addProperty("is_check", "2");
                item.addProperty("storage_num", String.valueOf(arrived));
                item.addProperty("inspection_status", "0");
                addStock(s, str(order, "store_id"), str(item, "gift_id"), arrived);
                checked += arrived;
                diff += num(item, "purchase_num") - arrived;
            }
            boolean done = true;
            JsonArray shortfall = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                done &= "2".equals(str(item, "is_check"));
                if (num(item, "purchase_num") > num(item, "storage_num")) {
                    JsonObject gift = new JsonObject();
                    gift.add("gift_id", item.get("gift_id"));
                    gift.add("purchase_num", item.get("purchase_num"));
                    gift.add("in_num", item.get("storage_num"));
                    shortfall.add(gift);
                }
            }
            if (done) {
                order.addProperty("status", "8");
                if (shortfall.size() > 0) {
                    JsonObject after = newAfterSale(s, order, "1");
                    after.add("gifts", shortfall);
                    after.add("other", new JsonArray());
                    order.addProperty("inspection_id", str(after, "id"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("check_mun", String.valueOf(checked));
            data.addProperty("total_diff_num", String.valueOf(diff));
            return ok(data);
        });
    }

    static JsonObject newAfterSale(StubServer s, JsonObject order, String type) {
        JsonArray all = s.state.getAsJsonArray("after_sales");
        JsonObject after = new JsonObject();
        after.addProperty("id", "A" + (all.size() + 1));
        after.addProperty("order_no", "AS" + now());
        after.add("store_id", order.get("store_id"));
        after.add("oid", order.get("oid"));
        after.addProperty("type", type);
        after.addProperty("status", "1");
        after.addProperty("creat_time", now());
        after.addProperty("deal_time", "");
        after.addProperty("deal_type", "");
        after.addProperty("after_order_id", "");
        after.addProperty("after_order_type", "");
        all.add(after);
        return after;
    }

    static JsonObject giftRow(StubServer s, String giftId) {
        JsonObject gift = gift(s, giftId);
        JsonObject row = new JsonObject();
        row.addProperty("gift_id", giftId);
        row.addProperty("gift_no", giftId);
        row.addProperty("scfy_gift_no", "");
        row.addProperty("name", str(gift, "gift_name"));
        row.addProperty("img", "");
        row.addProperty("thumb", "");
        row.addProperty("machine_type", "");
        row.addProperty("store_pay_money", str(gift, "price"));
        return row;
    }

    // after-sales type 1: quantity difference (with wrongly sent gifts as "other"), 2: defective;
    // status 1 pending, 3 handled
    private static void registerAfterSales(StubServer s) {
        s.route("after_service/get_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("after_sales")) {
                JsonObject after = e.getAsJsonObject();
                if (!storeId.equals(str(after, "store_id"))
                        || !req.get("status").isEmpty() && !req.get("status").equals(str(after, "status"))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "order_no", "status", "type"}) row.add(key, after.get(key));
                String giftId = after.has("gift_id") ? str(after, "gift_id")
                        : str(after.getAsJsonArray("gifts").get(0).getAsJsonObject(), "gift_id");
                row.addProperty("img", "");
                row.addProperty("name", str(gift(s, giftId), "gift_name"));
                rows.add(row);
            }
            return page(rows, req);
        });

        s.route("after_service/inspection_detail", req -> {
            JsonObject after = own(s, req, "after_sales", "id");
            JsonObject purchase = find(s.state.getAsJsonArray("purchase_orders"), "oid", str(after, "oid"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"creat_time", "deal_time", "id", "order_no", "status", "type"}) info.add(key, after.get(key));
            info.addProperty("status_txt", "1".equals(str(after, "status")) ? "待处理" : "已处理");
            info.addProperty("purchase_order_id", str(after, "oid"));
            info.addProperty("order_id", str(purchase, "order_id"));
            info.addProperty("inspection_id", str(after, "id"));
            JsonObject data = new JsonObject();
            data.add("order_info", info);
            if ("2".equals(str(after, "type"))) {
                JsonObject list = giftRow(s, str(after, "gift_id"));
                list.add("defective_num", after.get("num"));
                for (String key : new String[]{"remark", "img_url", "after_order_id", "after_order_type", "deal_type"}) {
                    list.add(key, after.get(key));
                }
                data.add("list", list);
            } else if (!"3".equals(str(after, "status"))) {
                JsonArray gifts = new JsonArray();
                for (JsonElement e : after.getAsJsonArray("gifts")) {
                    JsonObject row = giftRow(s, str(e.getAsJsonObject(), "gift_id"));
                    row.add("in_num", e.getAsJsonObject().get("in_num"));
                    row.addProperty("different_num", String.valueOf(num(e.getAsJsonObject(), "in_num") - num(e.getAsJsonObject(), "purchase_num")));
                    row.addProperty("purchase_order_sn", str(purchase, "order_id"));
                    row.addProperty("deal_type", "");
                    row.addProperty("wrong_type", "1");
                    gifts.add(row);
                }
                JsonObject list = new JsonObject();
                list.add("gifts", gifts);
                list.add("other", after.get("other"));
                data.add("list", list);
            } else {
                JsonArray items = new JsonArray();
                StringBuilder names = new StringBuilder();
                for (JsonElement e : after.getAsJsonArray("gifts")) {
                    JsonObject row = giftRow(s, str(e.getAsJsonObject(), "gift_id"));
                    row.addProperty("different_num", String.valueOf(num(e.getAsJsonObject(), "in_num") - num(e.getAsJsonObject(), "purchase_num")));
                    row.addProperty("wrong_type", "1");
                    items.add(row);
                    names.append(names.length() > 0 ? "、" : "").append(str(row, "name"));
                }
                JsonObject group = new JsonObject();
                group.addProperty("title", "数量差异");
                group.addProperty("gift_names", names.toString());
                for (String key : new String[]{"deal_type", "after_order_id", "after_order_type"}) group.add(key, after.get(key));
                group.add("items", items);
                JsonArray list = new JsonArray();
                list.add(group);
                data.add("list", list);
            }
            return ok(data);
        });

        // a defective gift of a finished purchase order; num may not exceed what was stored
        s.route("after_service/apply_inspection", req -> {
            JsonObject order = own(s, req, "purchase_orders", "oid");
            JsonObject item = find(order.getAsJsonArray("items"), "gift_id", req.get("gift_id"));
            if (item == null || !"8".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "该礼品不可申请售后");
            if (!"0".equals(str(item, "inspection_status"))) throw new StubServer.Refusal("-1", "该礼品已申请售后");
            if (!req.get("num").matches("\\d+") || Integer.parseInt(req.get("num")) < 1
                    || Integer.parseInt(req.get("num")) > num(item, "storage_num")) {
                throw new StubServer.Refusal("-1", "售后数量有误");
            }
            if (!"2".equals(req.get("type"))) throw new StubServer.Refusal("-1", "请选择售后原因");
            if (req.get("img_url").isEmpty()) throw new StubServer.Refusal("-1", "请上传图片");
            JsonObject after = newAfterSale(s, order, "2");
            after.addProperty("gift_id", req.get("gift_id"));
            after.addProperty("num", req.get("num"));
            after.addProperty("remark", req.get("remark"));
            JsonArray images = new JsonArray();
            for (String name : req.get("img_url").split(",")) images.add(name);
            after.add("img_url", images);
            item.addProperty("inspection_id", str(after, "id"));
            item.addProperty("inspection_status", "1");
            JsonObject data = new JsonObject();
            data.addProperty("after_order_id", str(after, "id"));
            return ok(data);
        });

        // wrongly sent gifts join the order's quantity request as "other" entries
        s.route("after_service/submit_other_gift", req -> {
            JsonObject order = own(s, req, "purchase_orders", "oid");
            JsonArray others = new JsonArray();
            for (JsonElement e : JsonParser.parseString(req.get("check_data")).getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                if (num(sent, "submit_num") < 1 || str(sent, "img_url").isEmpty()) {
                    throw new StubServer.Refusal("-1", "请填写数量并上传图片");
                }
                JsonObject other = new JsonObject();
                other.addProperty("deal_type", "");
                other.add("remark", sent.get("remark"));
                other.add("submit_num", sent.get("submit_num"));
                JsonArray images = new JsonArray();
                for (String name : str(sent, "img_url").split(",")) images.add(name);
                other.add("img_url", images);
                others.add(other);
            }
            if (others.size() == 0) throw new StubServer.Refusal("-1", "请添加错发礼品");
            JsonObject after = find(s.state.getAsJsonArray("after_sales"), "id", str(order, "inspection_id"));
            if (after == null || !"1".equals(str(after, "type")) || !"1".equals(str(after, "status"))) {
                after = newAfterSale(s, order, "1");
                after.add("gifts", new JsonArray());
                after.add("other", new JsonArray());
                order.addProperty("inspection_id", str(after, "id"));
            }
            after.getAsJsonArray("other").addAll(others);
            return reply("0", "提交成功");
        });

        s.route("after_service/return_order_detail", req -> serviceOrder(s, req, "return"));
        s.route("after_service/supply_order_detail", req -> serviceOrder(s, req, "supply"));

        s.route("after_service/return_confirm_delivery", req -> {
            JsonObject order = serviceOrderOf(s, req, "return_order_id", "return");
            requireStatus(order, "1");
            if (req.get("logistics_company").isEmpty() || req.get("logistics_order_no").isEmpty()) {
                throw new StubServer.Refusal("-1", "请输入物流信息");
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                addStock(s, str(order, "store_id"), str(e.getAsJsonObject(), "gift_id"), -num(e.getAsJsonObject(), "num"));
            }
            order.addProperty("status", "2");
            order.addProperty("logistics_company", req.get("logistics_company"));
            order.addProperty("logistics_order_no", req.get("logistics_order_no"));
            order.addProperty("delivery_remark", req.get("delivery_remark"));
            order.addProperty("delivery_time", now());
            return reply("0", "操作成功");
        });

        s.route("after_service/supply_order_confirm", req -> {
            JsonObject order = serviceOrderOf(s, req, "supply_order_id", "supply");
            requireStatus(order, "2");
            for (JsonElement e : order.getAsJsonArray("items")) {
                addStock(s, str(order, "store_id"), str(e.getAsJsonObject(), "gift_id"), num(e.getAsJsonObject(), "num"));
            }
            order.addProperty("status", "3");
            return reply("0", "操作成功");
        });
    }

    static JsonObject serviceOrderOf(StubServer s, StubServer.Req req, String idParam, String kind) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject order = find(s.state.getAsJsonArray("service_orders"), "return_order_id", req.get(idParam));
        if (order == null || !kind.equals(str(order, "kind")) || !storeId.equals(str(order, "store_id"))) {
            throw new StubServer.Refusal("-1", "订单不存在");
        }
        return order;
    }

    // return order status: 1 to ship, 2 shipped, 3 received; supply order: 2 shipped to the store, 3 received
    static JsonObject serviceOrder(StubServer s, StubServer.Req req, String kind) {
        JsonObject order = serviceOrderOf(s, req, "order_id", kind);
        String status = str(order, "status");
        String text = "return".equals(kind) ? ("1".equals(status) ? "待寄出" : "2".equals(status) ? "已寄出" : "已完成")
                : ("2".equals(status) ? "待收货" : "已完成");
        JsonObject info = new JsonObject();
        for (String key : new String[]{"order_sn", "create_time", "status", "return_order_id"}) info.add(key, order.get(key));
        info.addProperty("status_text", text);
        info.addProperty("status_txt", text);
        JsonArray items = new JsonArray();
        int count = 0;
        double money = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject row = giftRow(s, str(e.getAsJsonObject(), "gift_id"));
            row.add("num", e.getAsJsonObject().get("num"));
            row.add("return_gift_num", e.getAsJsonObject().get("num"));
            row.add("img_url", new JsonArray());
            row.addProperty("remark", "");
            items.add(row);
            count += num(e.getAsJsonObject(), "num");
            money += num(e.getAsJsonObject(), "num") * price(s, str(row, "gift_id"));
        }
        info.addProperty("return_gift_num", String.valueOf(count));
        info.addProperty("total_num", String.valueOf(count));
        info.addProperty("return_order_money", money(money));
        info.addProperty("total_money", money(money));
        JsonObject delivery = new JsonObject();
        for (String key : new String[]{"logistics_company", "logistics_order_no", "delivery_time"}) delivery.add(key, order.get(key));
        JsonObject data = new JsonObject();
        data.add("order_info", info);
        data.add("delivery_info", delivery);
        data.add("receive_info", receiveInfo(s, str(order, "store_id")));
        data.add("items", items);
        return ok(data);
    }

    // gift transfer status: 1 to ship, 2 closed, 3 shipped, 4 received; machine transfer: 1 to ship,
    // 2 shipped, 3 received, 4 closed. type 1 lists the store's outgoing orders, 2 its incoming ones.
    private static void registerTransfers(StubServer s) {
        s.route("order/transfer_auth", req -> {
            JsonObject role = HomeApi.role(s, s.requireSession(req), req.get("store_id"));
            boolean allowed = role != null && "1".equals(str(role.getAsJsonObject("mine"), "transfer"));
            JsonObject data = new JsonObject();
            data.addProperty("gift_transfer", allowed);
            data.addProperty("machine_transfer", allowed);
            return ok(data);
        });

        s.route("order/get_transfer_order", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            String side = "1".equals(req.get("type")) ? "out" : "in";
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("gift_transfers")) {
                JsonObject order = e.getAsJsonObject();
                if (!storeId.equals(str(order, "store_id_" + side))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"order_id", "order_no", "status", "create_time", "store_id_in", "store_id_out"}) {
                    row.add(key, order.get(key));
                }
                String first = str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "gift_id");
                row.addProperty("gift_id", first);
                row.addProperty("gift_img", "");
                row.addProperty("gift_name", str(gift(s, first), "gift_name"));
                row.add("logistics_company", order.get("company"));
                row.add("logistics_order_no", order.get("company_order_no"));
                int count = 0;
                double money = 0;
                for (JsonElement i : order.getAsJsonArray("items")) {
                    count += num(i.getAsJsonObject(), "num");
                    money += num(i.getAsJsonObject(), "num") * price(s, str(i.getAsJsonObject(), "gift_id"));
                }
                row.addProperty("totle_order_num", String.valueOf(count));
                row.addProperty("totle_money_cost", money(money));
                rows.add(row);
            }
            if (rows.size() == 0) return reply("-401", "暂无调拨信息");
            return ok(rows);
        });

        s.route("order/get_transfer_order_details", req -> {
            JsonObject order = transfer(s, req, "gift_transfers", null);
            JsonArray list = new JsonArray();
            int count = 0;
            double money = 0;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject gift = gift(s, str(item, "gift_id"));
                JsonObject row = new JsonObject();
                row.addProperty("detail_id", str(item, "gift_id"));
                row.addProperty("gift_id", str(item, "gift_id"));
                row.addProperty("gift_no", str(item, "gift_id"));
                row.addProperty("scfy_gift_no", "");
                row.addProperty("gift_name", str(gift, "gift_name"));
                row.addProperty("gift_img", "");
                row.addProperty("machine_type", "");
                row.addProperty("order_num", str(item, "num"));
                row.addProperty("money_cost", str(gift, "price"));
                list.add(row);
                count += num(item, "num");
                money += num(item, "num") * price(s, str(item, "gift_id"));
            }
            JsonObject details = new JsonObject();
            details.addProperty("total_num", String.valueOf(count));
            details.addProperty("totle_money_cost", money(money));
            details.add("list", list);
            JsonObject logistics = new JsonObject();
            for (String key : new String[]{"company", "company_order_no", "deliver_time", "delivery_remark"}) logistics.add(key, order.get(key));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"order_no", "order_id", "status", "create_time"}) info.add(key, order.get(key));
            JsonObject data = new JsonObject();
            data.add("details", details);
            data.add("logistics", logistics);
            data.add("order_info", info);
            data.add("receive_info", receiveInfo(s, str(order, "store_id_in")));
            data.add("feedback", order.has("feedback") ? order.get("feedback") : JsonNull.INSTANCE);
            return ok(data);
        });

        s.route("order/send_out", req -> {
            JsonObject order = transfer(s, req, "gift_transfers", "out");
            requireStatus(order, "1");
            if (req.get("company").isEmpty() || req.get("company_order_no").isEmpty()) {
                throw new StubServer.Refusal("-1", "请输入物流信息");
            }
            for (JsonElement e : order.getAsJsonArray("items")) {
                addStock(s, str(order, "store_id_out"), str(e.getAsJsonObject(), "gift_id"), -num(e.getAsJsonObject(), "num"));
            }
            shipped(order, req, "deliver_time");
            return reply("0", "出库成功");
        });

        s.route("order/confirm_transfer_order", req -> {
            JsonObject order = transfer(s, req, "gift_transfers", "in");
            requireStatus(order, "3");
            for (JsonElement e : order.getAsJsonArray("items")) {
                addStock(s, str(order, "store_id_in"), str(e.getAsJsonObject(), "gift_id"), num(e.getAsJsonObject(), "num"));
            }
            order.addProperty("status", "4");
            return reply("0", "收货成功");
        });

        s.route("order/feedback_transfer_orders", req -> {
            JsonObject order = transfer(s, req, "gift_transfers", null);
            if (req.get("problem").isEmpty()) throw new StubServer.Refusal("-1", "请描述问题");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("problem", req.get("problem"));
            feedback.addProperty("feedback_time", now());
            order.add("feedback", feedback);
            return reply("0", "反馈成功");
        });

        s.route("store_app/get_machine_transfer_order", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            String side = "1".equals(req.get("type")) ? "out" : "in";
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("machine_transfers")) {
                JsonObject order = e.getAsJsonObject();
                if (!storeId.equals(str(order, "store_id_" + side))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"order_id", "order_no", "status"}) row.add(key, order.get(key));
                row.addProperty("status_text", machineStatus(order));
                row.add("transfer_time", order.get("create_time"));
                JsonArray detail = machineRows(s, order);
                row.add("detail", detail);
                row.addProperty("total_num", String.valueOf(detail.size()));
                row.addProperty("total_price", machineTotal(order));
                rows.add(row);
            }
            if (rows.size() == 0) return reply("-401", "暂无调拨信息");
            return ok(rows);
        });

        s.route("store_app/get_machine_transfer_order_detail", req -> {
            JsonObject order = transfer(s, req, "machine_transfers", null);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"order_no", "status", "create_time"}) data.add(key, order.get(key));
            data.addProperty("status_text", machineStatus(order));
            data.addProperty("close_status", "4".equals(str(order, "status")) ? "1" : "0");
            JsonObject logistics = new JsonObject();
            for (String key : new String[]{"company", "company_order_no", "delivery_remark", "delivery_time", "recieve_time"}) {
                logistics.add(key, order.get(key));
            }
            data.add("logistics", logistics);
            data.add("receive_info", receiveInfo(s, str(order, "store_id_in")));
            JsonArray details = machineRows(s, order);
            data.add("details", details);
            data.addProperty("total_num", String.valueOf(details.size()));
            data.addProperty("total_money", machineTotal(order));
            return ok(data);
        });

        s.route("store_app/confirm_machine_out", req -> {
            JsonObject order = transfer(s, req, "machine_transfers", "out");
            requireStatus(order, "1");
            if (req.get("company").isEmpty() || req.get("company_order_no").isEmpty()) {
                throw new StubServer.Refusal("-1", "请输入物流信息");
            }
            shipped(order, req, "delivery_time");
            order.addProperty("status", "2");
            return reply("0", "出库成功");
        });

        // received machines move to the receiving store, outside its areas until placed
        s.route("store_app/confirm_machine_in", req -> {
            JsonObject order = transfer(s, req, "machine_transfers", "in");
            requireStatus(order, "2");
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject machine = find(s.state.getAsJsonArray("machines"), "machine_id", str(e.getAsJsonObject(), "machine_id"));
                machine.add("store_id", order.get("store_id_in"));
                machine.addProperty("area_id", "");
            }
            order.addProperty("status", "3");
            order.addProperty("recieve_time", now());
            return reply("0", "收货成功");
        });
    }

    static void shipped(JsonObject order, StubServer.Req req, String timeKey) {
        order.addProperty("status", "3");
        order.addProperty("company", req.get("company"));
        order.addProperty("company_order_no", req.get("company_order_no"));
        order.addProperty("delivery_remark", req.get("delivery_remark"));
        order.addProperty(timeKey, now());
    }

    static String machineStatus(JsonObject order) {
        switch (str(order, "status")) {
            case "1":
                return "待出库";
            case "2":
                return "已出库";
            case "4":
                return "已关闭";
            default:
                return "已完成";
        }
    }

    static String machineTotal(JsonObject order) {
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("items")) total += Double.parseDouble(str(e.getAsJsonObject(), "price"));
        return money(total);
    }

    static JsonArray machineRows(StubServer s, JsonObject order) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject machine = find(s.state.getAsJsonArray("machines"), "machine_id", str(e.getAsJsonObject(), "machine_id"));
            JsonObject area = find(s.state.getAsJsonArray("areas"), "area_id", str(machine, "area_id"));
            String type = str(machine, "type");
            JsonObject row = new JsonObject();
            row.add("detail_id", machine.get("machine_id"));
            row.add("machine_id", machine.get("machine_id"));
            row.add("machine_no", machine.get("machine_no"));
            row.addProperty("area_name", str(area, "area_name"));
            row.addProperty("type_id", type);
            row.addProperty("type_name", "gift".equals(type) ? "娃娃机" : "shears".equals(type) ? "剪刀机" : "彩票机");
            row.addProperty("type_img", "");
            row.addProperty("order_num", "1");
            row.add("price", e.getAsJsonObject().get("price"));
            rows.add(row);
        }
        return rows;
    }
}
