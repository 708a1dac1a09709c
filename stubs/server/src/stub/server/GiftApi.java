/*
 * Stand-in back end, gift and stock part: the gift-management dashboard, a machine's gift
 * configuration and replenishment (gift machines and scissor machines), the gift catalogue, live
 * stock with its exchange settings, stock adjustments, stock records and storage sites.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

import static stub.server.StubServer.area;
import static stub.server.StubServer.find;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

final class GiftApi {

    private static final int PAGE_SIZE = 10;
    private static final int MAX_SITES = 5;

    private GiftApi() {
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        s.route("store_operate/gift_manage", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            String storeId = str(store, "store_id");
            JsonArray advice = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("gift_advice")) {
                JsonObject machine = machine(s, storeId, str(e.getAsJsonObject(), "mid"));
                if (machine == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("mid", str(machine, "machine_id"));
                item.addProperty("area_name", str(area(s, str(machine, "area_id")), "area_name"));
                item.addProperty("no", str(machine, "machine_no"));
                item.addProperty("gift_name", str(gift(s, str(e.getAsJsonObject(), "gift_id")), "gift_name"));
                item.add("suggestion_msg", e.getAsJsonObject().get("suggestion_msg"));
                advice.add(item);
            }
            JsonObject adviseList = new JsonObject();
            adviseList.addProperty("show", advice.size() > 0);
            adviseList.addProperty("url", req.baseUrl + "views/gift_advice?store_id=" + storeId);
            adviseList.add("data", advice);
            int depot = 0, kinds = 0;
            for (Map.Entry<String, JsonElement> e : stock(s, storeId).entrySet()) {
                depot += e.getValue().getAsInt();
                kinds += e.getValue().getAsInt() > 0 ? 1 : 0;
            }
            int inMachines = 0;
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject conf = conf(s, str(e.getAsJsonObject(), "machine_id"));
                if (storeId.equals(str(e.getAsJsonObject(), "store_id")) && conf != null) {
                    inMachines += conf.get("crawled_num").getAsInt();
                }
            }
            JsonArray inventory = new JsonArray();
            inventory.add(figure(1, "仓库库存", depot));
            inventory.add(figure(2, "机台礼品", inMachines));
            inventory.add(figure(3, "在库品种", kinds));
            JsonObject inventoryData = new JsonObject();
            inventoryData.addProperty("show", true);
            inventoryData.add("data", inventory);
            boolean owner = "owner".equals(str(store.getAsJsonObject("staff"), uid));
            JsonObject manage = new JsonObject();
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("gift_manage_blocks").entrySet()) {
                JsonObject block = e.getValue().getAsJsonObject().deepCopy();
                block.addProperty("show", owner || !block.remove("owner_only").getAsBoolean());
                manage.add(e.getKey(), block);
            }
            JsonObject data = new JsonObject();
            data.add("advise_list", adviseList);
            data.add("inventory_data", inventoryData);
            data.add("manage_list", manage);
            return ok(data);
        });

        s.route("views/gift_advice", req -> {
            StringBuilder body = new StringBuilder("<h3>提升建议</h3>");
            for (JsonElement e : state.getAsJsonArray("gift_advice")) {
                JsonObject machine = machine(s, req.get("store_id"), str(e.getAsJsonObject(), "mid"));
                if (machine != null) {
                    body.append("<p>").append(str(machine, "machine_name")).append("：")
                            .append(str(e.getAsJsonObject(), "suggestion_msg")).append("</p>");
                }
            }
            return html("提升建议", body.toString());
        });

        s.route("store_app/get_store_gifts_for_conf", req -> {
            JsonObject machine = ownMachine(s, req, "mid");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            JsonObject data = new JsonObject();
            data.addProperty("enable_redeploy", "1");
            data.addProperty("stock_from", "0");
            if (conf != null) {
                JsonObject machineConf = new JsonObject();
                machineConf.add("machine_id", machine.get("machine_id"));
                machineConf.add("gift_id", conf.get("gift_id"));
                machineConf.addProperty("gift_name", str(gift(s, str(conf, "gift_id")), "gift_name"));
                machineConf.addProperty("crawled_num", str(conf, "crawled_num"));
                machineConf.addProperty("claw_sleeve_count", str(conf, "claw_sleeve_count"));
                machineConf.addProperty("stock_from", "0");
                data.add("machine_conf", machineConf);
            }
            return ok(data);
        });

        // the store's stocked gifts, filtered by name; p pages of PAGE_SIZE
        s.route("common/get_search_gift", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject conf = conf(s, req.get("machine_id"));
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> e : stock(s, storeId).entrySet()) {
                JsonObject gift = gift(s, e.getKey());
                if (gift == null || e.getValue().getAsInt() <= 0 || !str(gift, "gift_name").contains(req.get("gift_name"))) continue;
                JsonObject row = new JsonObject();
                row.add("gift_id", gift.get("gift_id"));
                row.add("gift_name", gift.get("gift_name"));
                row.addProperty("stock", e.getValue().getAsString());
                row.addProperty("max_gift_num", str(gift, "max_gift_num"));
                row.addProperty("exchange_num", str(gift, "max_gift_num"));
                row.addProperty("claw_sleeve_count", str(gift, "claw_sleeve_count"));
                row.addProperty("award_count", "1");
                row.addProperty("is_config", conf != null && e.getKey().equals(str(conf, "gift_id")) ? "1" : "0");
                row.addProperty("location_info", siteNames(s, storeId, e.getKey()));
                rows.add(row);
            }
            JsonArray page = page(rows, req);
            if (page.size() == 0) return reply("-401", "暂无可选择礼品");
            return ok(page);
        });

        // the new gift goes on the machine: its crawl count leaves the depot; img_url is the photo's object key
        s.route("machine/deploy_machine_gift", req -> {
            JsonObject machine = ownMachine(s, req, "mid");
            String giftId = req.get("gift_id");
            if (gift(s, giftId) == null) throw new StubServer.Refusal("-1", "礼品不存在");
            if (req.get("img_url").isEmpty()) throw new StubServer.Refusal("-1", "请上传礼品摆放照片");
            int num = count(req.get("crawled_num"), "礼品可抓取数有误");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            if (conf != null && giftId.equals(str(conf, "gift_id"))) throw new StubServer.Refusal("-1", "不能选择和在售礼品相同的礼品");
            String storeId = str(machine, "store_id");
            take(s, storeId, giftId, num);
            JsonObject deployed = new JsonObject();
            deployed.addProperty("gift_id", giftId);
            deployed.addProperty("crawled_num", num);
            deployed.addProperty("claw_sleeve_count", str(gift(s, giftId), "claw_sleeve_count"));
            deployed.addProperty("img_url", req.get("img_url"));
            state.getAsJsonObject("gift_machine_conf").add(str(machine, "machine_id"), deployed);
            record(s, storeId, giftId, machine, "out", "1", num);
            return reply("0", "礼品配置成功");
        });

        // the machine's gift back to the depot
        s.route("machine/get_gift_back", req -> {
            JsonObject machine = ownMachine(s, req, "mid");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            if (conf == null) throw new StubServer.Refusal("-1", "该机台没有在售礼品");
            int num = conf.get("crawled_num").getAsInt();
            String storeId = str(machine, "store_id");
            stock(s, storeId).addProperty(str(conf, "gift_id"), stockOf(s, storeId, str(conf, "gift_id")) + num);
            state.getAsJsonObject("gift_machine_conf").remove(str(machine, "machine_id"));
            record(s, storeId, str(conf, "gift_id"), machine, "in", "4", num);
            return reply("0", "礼品回仓成功，" + num + "件已回到仓库");
        });

        s.route("machine_operate/get_shears_machine_config", req -> {
            JsonObject machine = ownMachine(s, req, "machine_id");
            JsonArray holes = state.getAsJsonObject("gift_shears_holes").getAsJsonArray(str(machine, "machine_id"));
            if (holes == null) throw new StubServer.Refusal("-1", "该机台不是剪刀机");
            JsonArray rows = new JsonArray();
            for (JsonElement e : holes) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("gift_name", str(gift(s, str(row, "gift_id")), "gift_name"));
                rows.add(row);
            }
            return ok(rows);
        });

        // submit_data: the holes changed (hole_id, gift_id, award_count); their prizes leave the depot
        s.route("machine_operate/submit_shears_machine_config", req -> {
            JsonObject machine = ownMachine(s, req, "machine_id");
            JsonArray holes = state.getAsJsonObject("gift_shears_holes").getAsJsonArray(str(machine, "machine_id"));
            if (holes == null) throw new StubServer.Refusal("-1", "该机台不是剪刀机");
            JsonArray changes;
            try {
                changes = JsonParser.parseString(req.get("submit_data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new StubServer.Refusal("-1", "提交的数据有误");
            }
            if (changes.size() == 0) throw new StubServer.Refusal("-1", "没有任何操作");
            String storeId = str(machine, "store_id");
            for (JsonElement e : changes) {
                JsonObject change = e.getAsJsonObject();
                JsonObject hole = find(holes, "hole_id", str(change, "hole_id"));
                if (hole == null || gift(s, str(change, "gift_id")) == null) throw new StubServer.Refusal("-1", "货位或礼品不存在");
                int num = count(str(change, "award_count"), "礼品数量有误");
                take(s, storeId, str(change, "gift_id"), num);
                hole.addProperty("gift_id", str(change, "gift_id"));
                hole.addProperty("award_count", String.valueOf(num));
                record(s, storeId, str(change, "gift_id"), machine, "out", "1", num);
            }
            return reply("0", "配置成功");
        });

        s.route("gift_location/gift_location_info", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject gift = gift(s, req.get("gift_id"));
            if (gift == null) throw new StubServer.Refusal("-1", "礼品不存在");
            JsonObject data = new JsonObject();
            data.add("gift_id", gift.get("gift_id"));
            data.addProperty("name", "");
            String sites = siteNames(s, storeId, str(gift, "gift_id"));
            data.addProperty("location_info", sites.isEmpty() ? "未标记库位" : sites);
            return ok(data);
        });

        // the machine's gift and the count suggested to fill it to its most; -400 when the depot can't
        s.route("machine/get_machine_gift_conf", req -> {
            JsonObject machine = ownMachine(s, req, "mid");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            if (conf == null) throw new StubServer.Refusal("-1", "该机台未配置礼品，请先配置礼品");
            JsonObject gift = gift(s, str(conf, "gift_id"));
            int crawled = conf.get("crawled_num").getAsInt();
            int stock = stockOf(s, str(machine, "store_id"), str(conf, "gift_id"));
            JsonObject data = new JsonObject();
            data.add("machine_id", machine.get("machine_id"));
            data.add("gift_id", conf.get("gift_id"));
            data.add("gift_name", gift.get("gift_name"));
            data.addProperty("crawled_num", String.valueOf(crawled));
            data.add("max_gift_num", gift.get("max_gift_num"));
            data.addProperty("recommend_num", String.valueOf(Math.min(stock, Math.max(0, gift.get("max_gift_num").getAsInt() - crawled))));
            data.addProperty("stock_from", "0");
            JsonObject answer = stock > 0 ? reply("0", "成功") : reply("-400", "仓库中" + str(gift, "gift_name") + "库存不足，无法补货");
            answer.add("data", data);
            return answer;
        });

        s.route("Machine/just_machine_gift_num", req -> {
            JsonObject machine = ownMachine(s, req, "machine_id");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            if (conf == null) throw new StubServer.Refusal("-1", "该机台未配置礼品");
            conf.addProperty("crawled_num", count(req.get("justed_gift_num"), "可抓取数有误"));
            return reply("0", "校准成功");
        });

        // add_num more of the machine's gift from the depot; more than the depot holds is refused
        s.route("machine/machine_replenishment", req -> {
            JsonObject machine = ownMachine(s, req, "mid");
            JsonObject conf = conf(s, str(machine, "machine_id"));
            if (conf == null || !str(conf, "gift_id").equals(req.get("gift_id"))) throw new StubServer.Refusal("-1", "机台礼品已变更，请刷新");
            if (req.get("img_url").isEmpty()) throw new StubServer.Refusal("-1", "请上传补货照片");
            int num = count(req.get("add_num"), "补货数量有误");
            if (num == 0) throw new StubServer.Refusal("-1", "补货数量有误");
            take(s, str(machine, "store_id"), req.get("gift_id"), num);
            conf.addProperty("crawled_num", conf.get("crawled_num").getAsInt() + num);
            record(s, str(machine, "store_id"), req.get("gift_id"), machine, "out", "1", num);
            return reply("0", "补货成功");
        });

        // the app posts gid for whether a rule exists (-400: none), then shows the page
        s.route("views/gift_place_rule", req -> {
            JsonElement rule = state.getAsJsonObject("gift_place_rules").get(req.get("gid"));
            if (req.params.containsKey("sign")) return rule == null ? reply("-400", "暂无摆放规则") : reply("0", "成功");
            return html(str(gift(s, req.get("gid")), "gift_name") + "摆放规则", rule == null ? "" : "<p>" + rule.getAsString() + "</p>");
        });

        // the depot's gifts; gift_id holds the search text (a gift's name or id)
        s.route("store_app/instance_house", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            String storeId = str(store, "store_id");
            boolean owner = "owner".equals(str(store.getAsJsonObject("staff"), uid));
            int totalStock = 0, totalRest = 0;
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> e : stock(s, storeId).entrySet()) {
                JsonObject gift = gift(s, e.getKey());
                int num = e.getValue().getAsInt();
                int rest = 0;
                JsonObject placed = null;
                for (JsonElement m : state.getAsJsonArray("machines")) {
                    JsonObject conf = conf(s, str(m.getAsJsonObject(), "machine_id"));
                    if (storeId.equals(str(m.getAsJsonObject(), "store_id")) && conf != null && e.getKey().equals(str(conf, "gift_id"))) {
                        rest += conf.get("crawled_num").getAsInt();
                        placed = m.getAsJsonObject();
                    }
                }
                String search = req.get("gift_id");
                if (!search.isEmpty() && !search.equals(e.getKey()) && !str(gift, "gift_name").contains(search)) continue;
                if (!req.get("min_stock").isEmpty() && num < count(req.get("min_stock"), "库存下限有误")) continue;
                if (!req.get("max_stock").isEmpty() && num > count(req.get("max_stock"), "库存上限有误")) continue;
                if (!req.get("area_id").isEmpty() && (placed == null || !req.get("area_id").equals(str(placed, "area_id")))) continue;
                totalStock += num;
                totalRest += rest;
                JsonObject row = new JsonObject();
                row.add("gift_id", gift.get("gift_id"));
                row.add("gift_name", gift.get("gift_name"));
                row.addProperty("gift_num", String.valueOf(num));
                row.addProperty("gift_rest_num", String.valueOf(rest));
                row.addProperty("location_info", siteNames(s, storeId, e.getKey()));
                if (placed != null) {
                    row.add("machine_id", placed.get("machine_id"));
                    row.add("machine_no", placed.get("machine_no"));
                    row.addProperty("area_name", str(area(s, str(placed, "area_id")), "area_name"));
                }
                JsonObject haiwa = haiwa(s, storeId, e.getKey());
                row.add("haiwa_exchange_num", haiwa.get("exchange_num"));
                row.add("haiwa_value_num", haiwa.get("value_num"));
                row.add("haiwa_value", gift.get("face_value"));
                row.add("money_cost", gift.get("price"));
                rows.add(row);
            }
            JsonArray page = page(rows, req);
            if (page.size() == 0) return reply("-401", "暂无礼品信息");
            JsonObject data = new JsonObject();
            data.add("list", page);
            JsonObject statistics = new JsonObject();
            statistics.addProperty("total_on_stock", String.valueOf(totalStock));
            statistics.addProperty("rest_num", String.valueOf(totalRest));
            statistics.addProperty("total_stock", String.valueOf(totalStock + totalRest));
            JsonObject answer = ok(data);
            answer.add("statistics", statistics);
            answer.addProperty("invoicingIsShow", owner);
            answer.addProperty("auth_set_stock_location", true);
            answer.addProperty("auth_edit_stock_is_show", true);
            answer.addProperty("auth_set_duihuan_is_show", owner);
            answer.addProperty("auth_set_haiwa_is_show", owner);
            answer.add("exchangeMode", store.get("exchangeMode"));
            return answer;
        });

        s.route("store_app/sub_haiwa_exchange_num", req -> {
            JsonObject haiwa = ownerGift(s, req);
            haiwa.addProperty("exchange_num", count(req.get("haiwa_exchange_num"), "兑换数量有误"));
            return reply("0", "设置成功");
        });

        s.route("store_app/sub_haiwa_value_num", req -> {
            JsonObject haiwa = ownerGift(s, req);
            haiwa.addProperty("value_num", count(req.get("haiwa_value_num"), "面值有误"));
            return reply("0", "设置成功");
        });

        s.route("store_app/get_gift_house", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject gift = gift(s, req.get("gift_id"));
            if (gift == null || !stock(s, storeId).has(req.get("gift_id"))) throw new StubServer.Refusal("-1", "仓库中无该礼品");
            JsonObject machine = machine(s, storeId, req.get("machine_id"));
            JsonObject data = new JsonObject();
            data.add("gift_name", gift.get("gift_name"));
            data.addProperty("gift_img", "");
            data.addProperty("gift_num", String.valueOf(stockOf(s, storeId, req.get("gift_id"))));
            data.addProperty("machine_id", str(machine, "machine_id"));
            data.addProperty("area_id", str(machine, "area_id"));
            return ok(data);
        });

        // the depot count becomes just_num; the order keeps the counts, the reason and the photos
        s.route("store_app/submit_just_order", req -> {
            String uid = s.requireSession(req);
            String storeId = str(HomeApi.store(s, uid, req), "store_id");
            String giftId = req.get("gift_id");
            if (gift(s, giftId) == null || !stock(s, storeId).has(giftId)) throw new StubServer.Refusal("-1", "仓库中无该礼品");
            int num = count(req.get("just_num"), "调整数量有误");
            if (req.get("problem").isEmpty()) throw new StubServer.Refusal("-1", "请填写问题描述");
            int before = stockOf(s, storeId, giftId);
            if (num == before) throw new StubServer.Refusal("-1", "调整数量与库存相同，无需调整");
            JsonArray orders = state.getAsJsonArray("gift_adjusts");
            JsonObject order = new JsonObject();
            order.addProperty("just_id", String.valueOf(orders.size() + 1));
            order.addProperty("order_no", "TZ" + System.currentTimeMillis());
            order.addProperty("store_id", storeId);
            order.addProperty("gift_id", giftId);
            order.addProperty("uid", uid);
            order.addProperty("create_time", now());
            order.addProperty("stock_num", String.valueOf(before));
            order.addProperty("apply_num", String.valueOf(num));
            order.addProperty("correct_num", String.valueOf(num - before));
            order.addProperty("explain", req.get("problem"));
            order.addProperty("imgs", req.get("imgs"));
            orders.add(order);
            stock(s, storeId).addProperty(giftId, num);
            record(s, storeId, giftId, null, num > before ? "in" : "out", "5", Math.abs(num - before))
                    .addProperty("order_id", str(order, "just_id"));
            return reply("0", "调整成功");
        });

        s.route("store_app/gift_adjust_record", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("gift_adjusts")) {
                JsonObject order = e.getAsJsonObject();
                if (storeId.equals(str(order, "store_id")) && req.get("gift_id").equals(str(order, "gift_id"))) rows.add(adjustRow(s, order));
            }
            if (rows.size() == 0) return reply("-401", "暂无调整记录");
            return ok(rows);
        });

        s.route("store_app/get_just_order_details", req -> {
            JsonObject order = adjust(s, req);
            JsonArray rows = new JsonArray();
            rows.add(adjustRow(s, order));
            return ok(rows);
        });

        s.route("store_app/get_just_order", req -> {
            JsonObject order = adjust(s, req);
            String[] imgs = str(order, "imgs").split(",");
            JsonObject data = new JsonObject();
            data.add("order_no", order.get("order_no"));
            data.add("create_time", order.get("create_time"));
            data.addProperty("status", "3");
            data.addProperty("total_num", str(order, "correct_num"));
            data.addProperty("undertake_num", str(order, "correct_num"));
            data.add("illustration", order.get("explain"));
            for (int i = 0; i < 3; i++) {
                data.addProperty("illu_img" + (i + 1), i < imgs.length ? imgs[i] : "");
            }
            return ok(data);
        });

        s.route("store_app/get_inhouse_details", req -> records(s, req, "in"));

        // per gift: the count at the period's start, what came in and went out in it, and now
        s.route("store_app/store_invoicing", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            int[] totals = new int[4];
            for (Map.Entry<String, JsonElement> e : stock(s, storeId).entrySet()) {
                if (!req.get("gift_id").isEmpty() && !req.get("gift_id").equals(e.getKey())) continue;
                int in = 0, out = 0;
                for (JsonElement r : state.getAsJsonArray("gift_records")) {
                    JsonObject rec = r.getAsJsonObject();
                    if (!storeId.equals(str(rec, "store_id")) || !e.getKey().equals(str(rec, "gift_id"))
                            || !inPeriod(str(rec, "create_time"), req.get("period"))) continue;
                    if ("in".equals(str(rec, "dir"))) in += rec.get("change_stock").getAsInt();
                    else out += rec.get("change_stock").getAsInt();
                }
                int[] row = {e.getValue().getAsInt() - in + out, in, out, e.getValue().getAsInt()};
                JsonObject item = new JsonObject();
                item.addProperty("name", str(gift(s, e.getKey()), "gift_name"));
                String[] keys = {"begin_num", "in_num", "out_num", "result_num"};
                for (int i = 0; i < 4; i++) {
                    item.addProperty(keys[i], String.valueOf(row[i]));
                    totals[i] += row[i];
                }
                rows.add(item);
            }
            JsonArray page = page(rows, req);
            if (page.size() == 0) return reply("-401", "暂无数据");
            JsonObject statistics = new JsonObject();
            String[] keys = {"begin_num", "in_num", "out_num", "result_num"};
            for (int i = 0; i < 4; i++) statistics.addProperty(keys[i], String.valueOf(totals[i]));
            JsonObject data = new JsonObject();
            data.add("list", page);
            data.add("statistics", statistics);
            return ok(data);
        });

        s.route("gift_location/get_location_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray marked = marks(s, storeId, req.get("gift_id"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("gift_sites")) {
                JsonObject site = e.getAsJsonObject();
                if (!storeId.equals(str(site, "store_id"))) continue;
                JsonObject row = new JsonObject();
                row.add("site_id", site.get("site_id"));
                row.add("name", site.get("name"));
                row.addProperty("is_select", marked.contains(site.get("site_id")) ? "1" : "0");
                row.addProperty("order_select", "0");
                rows.add(row);
            }
            if (rows.size() == 0) return reply("-401", "门店暂无库位");
            return ok(rows);
        });

        s.route("gift_location/mark_gift_site", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            if (gift(s, req.get("gift_id")) == null) throw new StubServer.Refusal("-1", "礼品不存在");
            JsonObject byGift = state.getAsJsonObject("gift_site_marks").getAsJsonObject(storeId);
            if (byGift == null) state.getAsJsonObject("gift_site_marks").add(storeId, byGift = new JsonObject());
            byGift.add(req.get("gift_id"), sites(s, storeId, req.get("location_info")));
            return reply("0", "标记成功");
        });

        // a purchase order's gift marked for that order (order_id is the order's oid)
        s.route("gift_location/mark_order_site", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            if (!orderGifts(s, storeId, req.get("order_id")).contains(req.get("gift_id"))) throw new StubServer.Refusal("-1", "订单中无该礼品");
            JsonObject byGift = state.getAsJsonObject("gift_order_sites").getAsJsonObject(req.get("order_id"));
            if (byGift == null) state.getAsJsonObject("gift_order_sites").add(req.get("order_id"), byGift = new JsonObject());
            byGift.add(req.get("gift_id"), sites(s, storeId, req.get("location_info")));
            return reply("0", "标记成功");
        });

        // each gift of the order with the sites marked for it, else the gift's own sites
        s.route("gift_location/order_location_info", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject byGift = state.getAsJsonObject("gift_order_sites").getAsJsonObject(req.get("order_id"));
            JsonArray rows = new JsonArray();
            for (String giftId : orderGifts(s, storeId, req.get("order_id"))) {
                StringBuilder names = new StringBuilder();
                for (JsonElement id : byGift != null && byGift.has(giftId) ? byGift.getAsJsonArray(giftId) : marks(s, storeId, giftId)) {
                    names.append(names.length() > 0 ? "、" : "").append(str(find(state.getAsJsonArray("gift_sites"), "site_id", id.getAsString()), "name"));
                }
                JsonObject row = new JsonObject();
                row.addProperty("gift_id", giftId);
                row.addProperty("gift_name", str(gift(s, giftId), "gift_name"));
                row.addProperty("location_record", names.toString());
                rows.add(row);
            }
            return ok(rows);
        });

        // the old screens nothing opens: gift search by name or number, an area's machines, a gift by its number
        // these screens sign without store_id: the user's last opened store counts
        s.route("gift/search_gifts", req -> {
            String storeId = str(s.account(s.requireSession(req)), "prev_store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("gifts")) {
                JsonObject gift = e.getAsJsonObject();
                if (!str(gift, "gift_name").contains(req.get("no")) && !str(gift, "no").equals(req.get("no"))) continue;
                JsonObject row = new JsonObject();
                row.add("gid", gift.get("gift_id"));
                row.add("name", gift.get("gift_name"));
                row.add("no", gift.get("no"));
                row.addProperty("gift_num", String.valueOf(stockOf(s, storeId, str(gift, "gift_id"))));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(rows.size()));
            data.addProperty("cur_page", req.get("p"));
            data.add("list", page(rows, req));
            return ok(data);
        });

        s.route("machine/machine_list", req -> {
            JsonObject area = area(s, req.get("aid"));
            if (area == null || HomeApi.role(s, s.requireSession(req), str(area, "store_id")) == null) return reply("-1", "区域不存在");
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject m = e.getAsJsonObject();
                if (!req.get("aid").equals(str(m, "area_id"))) continue;
                JsonObject row = new JsonObject();
                row.add("mid", m.get("machine_id"));
                row.add("no", m.get("machine_no"));
                rows.add(row);
            }
            if (rows.size() == 0) return reply("-1", "该区域暂无机台");
            return ok(rows);
        });

        s.route("machine/gift_info", req -> {
            s.requireSession(req);
            JsonObject gift = find(state.getAsJsonArray("gifts"), "no", req.get("no"));
            if (gift == null) return reply("-1", "礼品编号不存在");
            JsonObject data = new JsonObject();
            data.add("gid", gift.get("gift_id"));
            data.add("name", gift.get("gift_name"));
            data.add("oldno", gift.get("no"));
            data.add("newno", gift.get("no"));
            return ok(data);
        });

        // a daily report's sundry cost: record_id "0" adds one, else that one is changed
        s.route("daily/sundry", req -> {
            String uid = s.requireSession(req);
            JsonArray records = state.getAsJsonArray("daily_sundries");
            double money;
            try {
                money = Double.parseDouble(req.get("money"));
            } catch (NumberFormatException e) {
                return reply("-1", "金额有误");
            }
            if (money <= 0) return reply("-1", "金额有误");
            JsonObject record = "0".equals(req.get("record_id")) ? null : find(records, "record_id", req.get("record_id"));
            if (record == null) {
                if (!"0".equals(req.get("record_id"))) return reply("-1", "记录不存在");
                records.add(record = new JsonObject());
                record.addProperty("record_id", String.valueOf(records.size()));
            }
            for (String key : new String[]{"sid", "sundry_id", "payment_way", "remark"}) {
                record.addProperty(key, req.get(key));
            }
            record.addProperty("money", money);
            record.addProperty("uid", uid);
            return reply("0", "提交成功");
        });
    }

    static String machineType(JsonObject machine) {
        switch (str(machine, "type")) {
            case "shears":
                return "54";
            case "ticket":
                return "2";
            default:
                return "1";
        }
    }

    static JsonObject gift(StubServer s, String giftId) {
        return find(s.state.getAsJsonArray("gifts"), "gift_id", giftId);
    }

    static JsonObject machine(StubServer s, String storeId, String machineId) {
        JsonObject machine = find(s.state.getAsJsonArray("machines"), "machine_id", machineId);
        return machine != null && storeId.equals(str(machine, "store_id")) ? machine : null;
    }

    /** The machine named by the request's field, in a store its user works in. */
    static JsonObject ownMachine(StubServer s, StubServer.Req req, String field) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject machine = machine(s, storeId, req.get(field));
        if (machine == null) throw new StubServer.Refusal("-1", "门店内无该机台");
        return machine;
    }

    static JsonObject conf(StubServer s, String machineId) {
        JsonElement conf = s.state.getAsJsonObject("gift_machine_conf").get(machineId);
        return conf == null ? null : conf.getAsJsonObject();
    }

    static JsonObject stock(StubServer s, String storeId) {
        JsonObject stock = s.state.getAsJsonObject("stock").getAsJsonObject(storeId);
        if (stock == null) s.state.getAsJsonObject("stock").add(storeId, stock = new JsonObject());
        return stock;
    }

    static int stockOf(StubServer s, String storeId, String giftId) {
        JsonElement n = stock(s, storeId).get(giftId);
        return n == null ? 0 : n.getAsInt();
    }

    /** Takes num of a gift from the depot, or refuses with what is left. */
    static void take(StubServer s, String storeId, String giftId, int num) {
        int left = stockOf(s, storeId, giftId);
        if (num > left) {
            throw new StubServer.Refusal("-1", str(gift(s, giftId), "gift_name") + "库存不足，仓库仅剩" + left + "件");
        }
        stock(s, storeId).addProperty(giftId, left - num);
    }

    static int count(String text, String msg) {
        if (!text.matches("\\d{1,6}")) throw new StubServer.Refusal("-1", msg);
        return Integer.parseInt(text);
    }

    static JsonObject figure(int id, String title, int value) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("color", "#4278f6");
        item.addProperty("value", String.valueOf(value));
        return item;
    }

    static JsonObject haiwa(StubServer s, String storeId, String giftId) {
        JsonObject byStore = s.state.getAsJsonObject("gift_exchange").getAsJsonObject(storeId);
        if (byStore == null) s.state.getAsJsonObject("gift_exchange").add(storeId, byStore = new JsonObject());
        JsonObject haiwa = byStore.getAsJsonObject(giftId);
        if (haiwa == null) {
            byStore.add(giftId, haiwa = new JsonObject());
            haiwa.addProperty("exchange_num", 0);
            haiwa.addProperty("value_num", 0);
        }
        return haiwa;
    }

    /** The exchange settings of a depot gift; only the store's owner sets them. */
    static JsonObject ownerGift(StubServer s, StubServer.Req req) {
        String uid = s.requireSession(req);
        JsonObject store = HomeApi.store(s, uid, req);
        if (!"owner".equals(str(store.getAsJsonObject("staff"), uid))) throw new StubServer.Refusal("-1", "无该操作权限");
        if (!stock(s, str(store, "store_id")).has(req.get("gift_id"))) throw new StubServer.Refusal("-1", "仓库中无该礼品");
        return haiwa(s, str(store, "store_id"), req.get("gift_id"));
    }

    static JsonArray marks(StubServer s, String storeId, String giftId) {
        JsonObject byGift = s.state.getAsJsonObject("gift_site_marks").getAsJsonObject(storeId);
        JsonArray marked = byGift == null ? null : byGift.getAsJsonArray(giftId);
        return marked == null ? new JsonArray() : marked;
    }

    static String siteNames(StubServer s, String storeId, String giftId) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : marks(s, storeId, giftId)) {
            names.append(names.length() > 0 ? "、" : "").append(str(find(s.state.getAsJsonArray("gift_sites"), "site_id", id.getAsString()), "name"));
        }
        return names.toString();
    }

    /** Comma-separated site ids of the store, one to MAX_SITES of them. */
    static JsonArray sites(StubServer s, String storeId, String ids) {
        JsonArray sites = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject site = find(s.state.getAsJsonArray("gift_sites"), "site_id", id.trim());
            if (site == null || !storeId.equals(str(site, "store_id"))) throw new StubServer.Refusal("-1", "库位不存在");
            sites.add(id.trim());
        }
        if (sites.size() > MAX_SITES) throw new StubServer.Refusal("-1", "礼品最多只能标记" + MAX_SITES + "个库位");
        return sites;
    }

    /** The gift ids of the store's purchase order with this oid, or refused. */
    static java.util.List<String> orderGifts(StubServer s, String storeId, String oid) {
        JsonObject order = find(s.state.getAsJsonArray("purchase_orders"), "oid", oid);
        if (order == null || !storeId.equals(str(order, "store_id"))) throw new StubServer.Refusal("-1", "订单不存在");
        java.util.List<String> gifts = new java.util.ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) gifts.add(str(e.getAsJsonObject(), "gift_id"));
        return gifts;
    }

    static JsonObject adjust(StubServer s, StubServer.Req req) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject order = find(s.state.getAsJsonArray("gift_adjusts"), "just_id", req.get("just_id"));
        if (order == null || !storeId.equals(str(order, "store_id"))) throw new StubServer.Refusal("-1", "调整单不存在");
        return order;
    }

    static JsonObject adjustRow(StubServer s, JsonObject order) {
        JsonObject account = s.account(str(order, "uid"));
        JsonObject row = new JsonObject();
        for (String key : new String[]{"create_time", "stock_num", "correct_num", "apply_num", "explain"}) {
            row.add(key, order.get(key));
        }
        row.addProperty("username", str(account, "name"));
        row.addProperty("mobile", str(account, "phone"));
        String[] imgs = str(order, "imgs").split(",");
        for (int i = 0; i < 3; i++) {
            row.addProperty("img" + (i + 1), i < imgs.length ? imgs[i] : "");
        }
        return row;
    }

    /** Writes a stock movement: dir "in" or "out" of the depot, order_type as the records show it. */
    static JsonObject record(StubServer s, String storeId, String giftId, JsonObject machine, String dir, String type, int num) {
        JsonArray records = s.state.getAsJsonArray("gift_records");
        JsonObject rec = new JsonObject();
        rec.addProperty("order_id", String.valueOf(records.size() + 1));
        rec.addProperty("order_sn", (dir.equals("in") ? "RK" : "CK") + System.currentTimeMillis() + records.size());
        rec.addProperty("order_type", type);
        rec.addProperty("dir", dir);
        rec.addProperty("store_id", storeId);
        rec.addProperty("gift_id", giftId);
        rec.addProperty("machine_id", str(machine, "machine_id"));
        rec.addProperty("change_stock", num);
        rec.addProperty("create_time", now());
        records.add(rec);
        return rec;
    }

    static JsonObject records(StubServer s, StubServer.Req req, String dir) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonArray rows = new JsonArray();
        int in = 0, out = 0;
        for (int i = s.state.getAsJsonArray("gift_records").size() - 1; i >= 0; i--) {
            JsonObject rec = s.state.getAsJsonArray("gift_records").get(i).getAsJsonObject();
            if (!storeId.equals(str(rec, "store_id")) || !inPeriod(str(rec, "create_time"), req.get("period"))
                    || !req.get("gift_id").isEmpty() && !req.get("gift_id").equals(str(rec, "gift_id"))
                    || !req.get("machine_id").isEmpty() && !req.get("machine_id").equals(str(rec, "machine_id"))
                    || !req.get("type").isEmpty() && !req.get("type").equals(str(rec, "order_type"))) continue;
            if ("in".equals(str(rec, "dir"))) in += rec.get("change_stock").getAsInt();
            else out += rec.get("change_stock").getAsInt();
            if (!dir.equals(str(rec, "dir"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"order_id", "order_sn", "order_type", "gift_id", "create_time", "change_stock"}) {
                row.addProperty(key, str(rec, key));
            }
            row.addProperty("gift_name", str(gift(s, str(rec, "gift_id")), "gift_name"));
            JsonObject machine = machine(s, storeId, str(rec, "machine_id"));
            row.addProperty("machine_no", str(machine, "machine_no"));
            row.addProperty("area_name", str(area(s, str(machine, "area_id")), "area_name"));
            rows.add(row);
        }
        JsonArray page = page(rows, req);
        if (page.size() == 0) return reply("-401", "暂无记录");
        JsonObject data = new JsonObject();
        data.addProperty("in_total", String.valueOf(in));
        data.addProperty("out_total", String.valueOf(out));
        data.add("list", page);
        JsonObject answer = ok(data);
        answer.add("area_machine", StoreReportApi.areaMachines(s, storeId));
        return answer;
    }

    /** Whether a record's time (epoch seconds) falls in the filter's period (today, yesterday, week, month, month_3; else any). */
    static boolean inPeriod(String time, String period) {
        LocalDate today = LocalDate.now();
        String day = Instant.ofEpochSecond(Long.parseLong(time)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        switch (period) {
            case "today":
                return day.equals(today.toString());
            case "yesterday":
                return day.equals(today.minusDays(1).toString());
            case "week":
                return day.compareTo(today.minusDays(6).toString()) >= 0;
            case "month":
                return day.compareTo(today.minusDays(29).toString()) >= 0;
            case "month_3":
                return day.compareTo(today.minusDays(89).toString()) >= 0;
            default:
                return true;
        }
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static JsonArray page(JsonArray rows, StubServer.Req req) {
        int p = req.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(req.get("p"))) : 1;
        JsonArray page = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
