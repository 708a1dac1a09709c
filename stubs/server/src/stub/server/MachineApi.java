/*
 * Stand-in back end, machine part: a store's machines by area, one machine's statistics, plays,
 * ticket sales and scissor holes, ticket paper, binding a machine, the lock, fault reports and
 * repair orders, compensation coins, machine info for replacement.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stub.server.StubServer.area;
import static stub.server.StubServer.find;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.str;

final class MachineApi {

    private static final int PAGE_SIZE = 10;

    private MachineApi() {
    }

    static JsonObject stats(StubServer s, String machineId) {
        JsonObject stats = s.state.getAsJsonObject("machine_stats").getAsJsonObject(machineId);
        return stats != null ? stats : new JsonObject();
    }

    /** The machine of the user's store, else a refusal. */
    static JsonObject machine(StubServer s, StubServer.Req req, String machineId) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        JsonObject machine = find(s.state.getAsJsonArray("machines"), "machine_id", machineId);
        if (machine == null || !storeId.equals(str(machine, "store_id"))) {
            throw new StubServer.Refusal("-1", "门店内无该机台");
        }
        return machine;
    }

    /** "1" gift (and scissor) machine, "2" ticket machine, as the app's machine_type. */
    static String machineType(JsonObject machine) {
        return "ticket".equals(str(machine, "type")) ? "2" : "1";
    }

    static String intro(StubServer s, String areaId) {
        return str(s.state.getAsJsonObject("machine_areas").getAsJsonObject(areaId), "intro");
    }

    static JsonObject entity(StubServer s, JsonObject machine) {
        JsonObject stats = stats(s, str(machine, "machine_id"));
        JsonObject e = new JsonObject();
        e.add("machine_id", machine.get("machine_id"));
        e.add("name", machine.get("machine_name"));
        e.add("no", machine.get("machine_no"));
        e.add("area_id", machine.get("area_id"));
        e.addProperty("ticket_num", str(machine, "ticket_num"));
        e.addProperty("intro", intro(s, str(machine, "area_id")));
        e.addProperty("machine_type", machineType(machine));
        e.addProperty("status_type", str(stats, "status"));
        e.addProperty("lack_type", str(stats, "lack_type"));
        return e;
    }

    /** The store's areas with their machines (of the given type, or all for null). */
    static JsonArray blocks(StubServer s, String storeId, String type) {
        JsonArray blocks = new JsonArray();
        for (JsonElement a : s.state.getAsJsonArray("areas")) {
            JsonObject area = a.getAsJsonObject();
            if (!storeId.equals(str(area, "store_id"))) continue;
            JsonArray items = new JsonArray();
            for (JsonElement m : s.state.getAsJsonArray("machines")) {
                JsonObject machine = m.getAsJsonObject();
                if (str(area, "area_id").equals(str(machine, "area_id"))
                        && (type == null || type.equals(machineType(machine)))) {
                    items.add(entity(s, machine));
                }
            }
            JsonObject block = new JsonObject();
            block.add("area_name", area.get("area_name"));
            block.addProperty("intro", intro(s, str(area, "area_id")));
            block.add("items", items);
            blocks.add(block);
        }
        return blocks;
    }

    /** Whether a record daysAgo old falls in the app's period: today, yesterday, week, month, month_3 or "start,end". */
    static boolean inPeriod(String period, int daysAgo) {
        switch (period) {
            case "": return true;
            case "today": return daysAgo == 0;
            case "yesterday": return daysAgo == 1;
            case "week": return daysAgo < 7;
            case "month": return daysAgo < 30;
            case "month_3": return daysAgo < 90;
            default:
                String[] range = period.split(",");
                long day = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
                return range.length == 2 && day >= Long.parseLong(range[0].trim()) - 86400
                        && day <= Long.parseLong(range[1].trim()) + 86400;
        }
    }

    /** Days before now of a record's create_time (seeded records get theirs from "days_ago"). */
    static int daysAgo(JsonObject record) {
        return (int) ((System.currentTimeMillis() / 1000 - Long.parseLong(str(record, "create_time"))) / 86400);
    }

    static String time(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    static int page(StubServer.Req req, String name) {
        return req.get(name).matches("\\d+") ? Math.max(1, Integer.parseInt(req.get(name))) : 1;
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        s.route("store_operate/machine_manage", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject manage = new JsonObject();
            manage.addProperty("show", true);
            manage.add("data", state.get("machine_manage_tiles"));
            JsonObject machines = new JsonObject();
            machines.addProperty("show", true);
            machines.add("data", blocks(s, str(store, "store_id"), null));
            JsonObject data = new JsonObject();
            data.add("manage_list", manage);
            data.add("machine_list", machines);
            return ok(data);
        });

        StubServer.Endpoint statistics = req -> {
            String uid = s.requireSession(req);
            JsonObject machine = machine(s, req, req.get("machine_id"));
            String machineId = str(machine, "machine_id");
            boolean ticket = "2".equals(machineType(machine));
            if (ticket != req.path.endsWith("tkt_machine_statistics")) {
                throw new StubServer.Refusal("-1", "机台类型不符");
            }
            boolean owner = "owner".equals(str(find(state.getAsJsonArray("stores"), "store_id", req.get("store_id"))
                    .getAsJsonObject("staff"), uid));
            JsonObject stats = stats(s, machineId);
            double today = 0, week = 0, month = 0;
            for (JsonElement e : state.getAsJsonArray(ticket ? "machine_ticket_sales" : "machine_plays")) {
                JsonObject r = e.getAsJsonObject();
                if (!machineId.equals(str(r, "machine_id"))) continue;
                int days = daysAgo(r);
                double money = ticket ? r.get("cash_in").getAsDouble() + r.get("online_in").getAsDouble()
                        : r.get("money").getAsDouble();
                today += days == 0 ? money : 0;
                week += days < 7 ? money : 0;
                month += days < 30 ? money : 0;
            }
            JsonObject income = new JsonObject();
            income.addProperty("today", String.format("%.2f", today));
            income.addProperty("week", String.format("%.2f", week));
            income.addProperty("month", String.format("%.2f", month));
            boolean repairing = false;
            for (JsonElement e : state.getAsJsonArray("machine_repairs")) {
                repairing |= machineId.equals(str(e.getAsJsonObject(), "machine_id"))
                        && !"3".equals(str(e.getAsJsonObject(), "status"));
            }
            JsonObject m = new JsonObject();
            m.addProperty("machine_id", machineId);
            m.addProperty("machine_no", str(machine, "machine_no"));
            m.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
            m.addProperty("machine_status", str(stats, "status"));
            m.addProperty("btn_list", str(stats, "btn_list"));
            m.addProperty("machine_type", str(stats, "type_name"));
            m.addProperty("machine_sort", "shears".equals(str(machine, "type")) ? "54" : "1");
            m.addProperty("repair_status", repairing ? "1" : "0");
            m.addProperty("ticket_num", str(machine, "ticket_num"));
            m.addProperty("store_id", str(machine, "store_id"));
            m.addProperty("stock_from", str(stats, "stock_from"));
            JsonObject data = new JsonObject();
            data.addProperty("income_limit", owner);
            data.addProperty("machine_add", owner);
            data.addProperty("change_paper_limit", ticket);
            data.add("income", machine.has("income") ? machine.get("income") : income);
            data.add("machine", m);
            if (!ticket) {
                JsonObject gift = find(state.getAsJsonArray("gifts"), "gift_id", str(stats, "gift_id"));
                JsonObject giftInfo = new JsonObject();
                giftInfo.addProperty("name", str(gift, "gift_name"));
                giftInfo.addProperty("gift_num", str(stats, "gift_num"));
                data.add("gift_info", giftInfo);
            }
            data.add("operate_auth", state.getAsJsonObject("machine_operations").get(ticket ? "ticket" : "gift"));
            return ok(data);
        };
        s.route("machine_operate/gift_machine_statistics", statistics);
        s.route("machine_operate/tkt_machine_statistics", statistics);

        s.route("machine/get_machine_gift_play_details", req -> {
            String machineId = str(machine(s, req, req.get("machine_id")), "machine_id");
            JsonArray list = new JsonArray();
            int plays = 0, prizes = 0;
            double money = 0;
            for (JsonElement e : state.getAsJsonArray("machine_plays")) {
                JsonObject r = e.getAsJsonObject();
                int days = daysAgo(r);
                if (!machineId.equals(str(r, "machine_id")) || !inPeriod(req.get("period"), days)) continue;
                plays += r.get("play_num").getAsInt();
                prizes += r.get("gift_clawd_num").getAsInt();
                money += r.get("money").getAsDouble();
                JsonObject row = r.deepCopy();
                row.addProperty("creat_time", str(r, "create_time"));
                list.add(row);
            }
            if (list.size() == 0) throw new StubServer.Refusal("-401", "暂无机台明细");
            JsonObject answer = ok(pageOf(list, page(req, "p")));
            answer.addProperty("total_play_num", String.valueOf(plays));
            answer.addProperty("total_clawd_num", String.valueOf(prizes));
            answer.addProperty("total_money", String.format("%.2f", money));
            return answer;
        });

        s.route("store_app/tkt_order_statistic", req -> {
            String machineId = str(machine(s, req, req.get("id")), "machine_id");
            JsonArray list = new JsonArray();
            int cash = 0, count = 0;
            double online = 0;
            for (JsonElement e : state.getAsJsonArray("machine_ticket_sales")) {
                JsonObject r = e.getAsJsonObject();
                int days = daysAgo(r);
                if (!machineId.equals(str(r, "machine_id")) || !inPeriod(req.get("period"), days)) continue;
                cash += r.get("cash_in").getAsInt();
                online += r.get("online_in").getAsDouble();
                count += r.get("pay_count").getAsInt();
                JsonObject row = r.deepCopy();
                row.addProperty("mid", machineId);
                row.addProperty("time", time(days).substring(0, 10));
                list.add(row);
            }
            if (list.size() == 0) throw new StubServer.Refusal("-401", "暂无机台明细");
            JsonObject data = pageOf(list, page(req, "p"));
            JsonObject all = new JsonObject();
            all.addProperty("cash_in", cash);
            all.addProperty("online_in", online);
            all.addProperty("pay_count", count);
            data.add("all", all);
            return ok(data);
        });

        s.route("machine_operate/get_shears_gifts", req -> {
            JsonObject machine = machine(s, req, req.get("machine_id"));
            JsonArray holes = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machine_shears_holes")) {
                JsonObject hole = e.getAsJsonObject().deepCopy();
                if (!str(machine, "machine_id").equals(str(hole, "machine_id"))) continue;
                hole.add("gift_name", find(state.getAsJsonArray("gifts"), "gift_id", str(hole, "gift_id")).get("gift_name"));
                hole.add("machine_no", machine.get("machine_no"));
                holes.add(hole);
            }
            return ok(holes);
        });

        s.route("store_app/change_ticket_num", req -> {
            JsonObject machine = machine(s, req, req.get("id"));
            if (!"2".equals(machineType(machine))) throw new StubServer.Refusal("-1", "该机台不是彩票机");
            String num = req.get("ticket_num");
            if (!num.matches("\\d{1,5}") || Integer.parseInt(num) == 0) {
                throw new StubServer.Refusal("-1", "请输入正确的纸张数量");
            }
            machine.addProperty("ticket_num", String.valueOf(Integer.parseInt(num)));
            return ok(null);
        });

        // bound machines of the store and those not yet bound to an area
        s.route("machine_operate/get_machine_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray areas = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("areas")) {
                JsonObject area = e.getAsJsonObject();
                if (!storeId.equals(str(area, "store_id"))) continue;
                JsonObject a = new JsonObject();
                a.add("area_id", area.get("area_id"));
                a.add("name", area.get("area_name"));
                a.addProperty("intro", intro(s, str(area, "area_id")));
                areas.add(a);
            }
            JsonArray machines = new JsonArray();
            for (String key : new String[]{"machines", "machine_unbound"}) {
                for (JsonElement e : state.getAsJsonArray(key)) {
                    JsonObject machine = e.getAsJsonObject();
                    if (!storeId.equals(str(machine, "store_id"))
                            || !req.get("area_id").isEmpty() && !req.get("area_id").equals(str(machine, "area_id"))) continue;
                    JsonObject m = new JsonObject();
                    m.add("machine_id", machine.get("machine_id"));
                    m.add("name", machine.get("machine_name"));
                    m.addProperty("no", str(machine, "machine_no"));
                    m.addProperty("area_id", str(machine, "area_id"));
                    JsonObject area = area(s, str(machine, "area_id"));
                    m.addProperty("area_name", str(area, "area_name"));
                    m.addProperty("machine_type", machineType(machine));
                    machines.add(m);
                }
            }
            JsonObject data = new JsonObject();
            data.add("area_info", areas);
            data.add("machine_info", machines);
            return ok(data);
        });

        // the area's intro and the numbers free in it (the machine's own included)
        s.route("machine_operate/get_area_info", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject area = area(s, req.get("area_id"));
            if (area == null || !storeId.equals(str(area, "store_id"))) throw new StubServer.Refusal("-1", "区域不存在");
            JsonObject areaSeed = state.getAsJsonObject("machine_areas").getAsJsonObject(req.get("area_id"));
            JsonArray numbers = new JsonArray();
            for (int i = 1; i <= areaSeed.get("size").getAsInt(); i++) {
                String no = str(areaSeed, "prefix") + String.format("%02d", i);
                JsonObject holder = null;
                for (JsonElement e : state.getAsJsonArray("machines")) {
                    JsonObject m = e.getAsJsonObject();
                    if (str(m, "area_id").equals(req.get("area_id")) && no.equals(str(m, "machine_no"))) holder = m;
                }
                if (holder == null || req.get("machine_id").equals(str(holder, "machine_id"))) {
                    JsonObject n = new JsonObject();
                    n.addProperty("machine_no", no);
                    numbers.add(n);
                }
            }
            JsonObject info = new JsonObject();
            info.add("intro", areaSeed.get("intro"));
            JsonObject data = new JsonObject();
            data.add("area_info", info);
            data.add("machine_no", numbers);
            return ok(data);
        });

        s.route("machine_operate/submit_machine_info", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject machine = find(state.getAsJsonArray("machines"), "machine_id", req.get("machine_id"));
            JsonObject unbound = find(state.getAsJsonArray("machine_unbound"), "machine_id", req.get("machine_id"));
            JsonObject target = machine != null ? machine : unbound;
            JsonObject area = area(s, req.get("area_id"));
            if (target == null || !storeId.equals(str(target, "store_id"))) throw new StubServer.Refusal("-1", "门店内无该机台");
            if (area == null || !storeId.equals(str(area, "store_id"))) throw new StubServer.Refusal("-1", "区域不存在");
            if (req.get("intro").isEmpty()) throw new StubServer.Refusal("-1", "请输入区域描述");
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject m = e.getAsJsonObject();
                if (m != target && req.get("area_id").equals(str(m, "area_id")) && req.get("machine_no").equals(str(m, "machine_no"))) {
                    throw new StubServer.Refusal("-1", "该机台编号已被占用");
                }
            }
            target.addProperty("area_id", req.get("area_id"));
            target.addProperty("machine_no", req.get("machine_no"));
            state.getAsJsonObject("machine_areas").getAsJsonObject(req.get("area_id")).addProperty("intro", req.get("intro"));
            if (unbound != null) {
                state.getAsJsonArray("machine_unbound").remove(unbound);
                state.getAsJsonArray("machines").add(unbound);
            }
            return StubServer.reply("0", "提交成功");
        });

        s.route("machine_manage/get_machine_state_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            return ok(blocks(s, storeId, "1"));
        });

        s.route("machine_manage/get_machine_info", req -> {
            JsonObject machine = machine(s, req, req.get("machine_id"));
            if (!"1".equals(machineType(machine))) throw new StubServer.Refusal("-1", "该机台不是抓机");
            JsonObject data = new JsonObject();
            data.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
            data.add("machine_no", machine.get("machine_no"));
            return ok(data);
        });

        s.route("machine_manage/submit_machine_unlock", req -> {
            String uid = s.requireSession(req);
            JsonObject machine = machine(s, req, req.get("machine_id"));
            if (!"1".equals(str(stats(s, str(machine, "machine_id")), "status"))) {
                throw new StubServer.Refusal("-1", "机台离线，开锁失败");
            }
            JsonObject unlock = new JsonObject();
            unlock.add("machine_id", machine.get("machine_id"));
            unlock.addProperty("lock_type", req.get("lock_type"));
            unlock.addProperty("type", req.get("type"));
            unlock.addProperty("uid", uid);
            state.getAsJsonArray("machine_unlocks").add(unlock);
            return StubServer.reply("0", "开锁指令已发送");
        });

        s.route("store_app/get_store_machine", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray machines = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject machine = e.getAsJsonObject();
                if (!storeId.equals(str(machine, "store_id"))) continue;
                JsonObject m = new JsonObject();
                m.add("mid", machine.get("machine_id"));
                m.add("area_id", machine.get("area_id"));
                m.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                m.add("machine_no", machine.get("machine_no"));
                m.addProperty("machine_type", GiftApi.machineType(machine));
                m.addProperty("coins_sell", str(stats(s, str(machine, "machine_id")), "coins_sell"));
                machines.add(m);
            }
            if (machines.size() == 0) return StubServer.reply("-401", "门店暂无机台");
            return ok(machines);
        });

        // the store's coins left this week, all it has paid, and its payments
        s.route("loss_coins/info", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray list = new JsonArray();
            int all = 0;
            for (JsonElement e : state.getAsJsonArray("loss_coins_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!storeId.equals(str(order, "store_id"))) continue;
                all += Integer.parseInt(str(order, "coins"));
                JsonObject row = order.deepCopy();
                row.addProperty("create_time", time(daysAgo(order)));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("loss_coins", str(state.getAsJsonObject("loss_coins").getAsJsonObject(storeId), "left"));
            data.addProperty("loss_coins_all", String.valueOf(all));
            data.add("loss_list", list);
            return ok(data);
        });

        s.route("loss_coins/checkInfo", req -> {
            JsonObject machine = machine(s, req, req.get("machine_id"));
            if (!"1".equals(str(stats(s, str(machine, "machine_id")), "status"))) {
                throw new StubServer.Refusal("-1", "投币失败,设备离线");
            }
            return ok(null);
        });

        s.route("loss_coins/add_order", req -> {
            String uid = s.requireSession(req);
            JsonObject machine = machine(s, req, req.get("mid"));
            JsonObject left = state.getAsJsonObject("loss_coins").getAsJsonObject(str(machine, "store_id"));
            String coins = req.get("coins");
            if (!coins.equals(str(stats(s, str(machine, "machine_id")), "coins_sell"))) {
                throw new StubServer.Refusal("-1", "赔币数量有误");
            }
            if (Integer.parseInt(coins) > left.get("left").getAsInt()) throw new StubServer.Refusal("-1", "可用赔币不足");
            left.addProperty("left", left.get("left").getAsInt() - Integer.parseInt(coins));
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "L" + (state.getAsJsonArray("loss_coins_orders").size() + 1));
            order.add("store_id", machine.get("store_id"));
            order.add("machine_id", machine.get("machine_id"));
            order.addProperty("coins", coins);
            order.addProperty("uid", uid);
            order.add("user", s.account(uid).get("name"));
            order.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            state.getAsJsonArray("loss_coins_orders").add(order);
            return ok(null);
        });

        s.route("loss_coins/loss_coins_detail", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            int all = 0;
            for (JsonElement e : state.getAsJsonArray("loss_coins_orders")) {
                JsonObject order = e.getAsJsonObject();
                int days = daysAgo(order);
                if (!storeId.equals(str(order, "store_id")) || !inPeriod(req.get("period"), days)) continue;
                all += Integer.parseInt(str(order, "coins"));
                JsonObject row = new JsonObject();
                row.add("id", order.get("order_id"));
                row.add("store_id", order.get("store_id"));
                row.add("coins", order.get("coins"));
                row.addProperty("time", time(days));
                rows.add(row);
            }
            JsonObject data = pageOf(rows, page(req, "page"));
            data.addProperty("allCoins", String.valueOf(all));
            return ok(data);
        });

        // a machine of any store the user works in (the request carries no store)
        s.route("manage/machine_info", req -> {
            String uid = s.requireSession(req);
            JsonObject machine = find(state.getAsJsonArray("machines"), "machine_id", req.get("mid"));
            if (machine == null || HomeApi.role(s, uid, str(machine, "store_id")) == null) {
                throw new StubServer.Refusal("-1", "机台不存在");
            }
            JsonObject data = new JsonObject();
            data.add("store", find(state.getAsJsonArray("stores"), "store_id", str(machine, "store_id")).get("store_name"));
            data.add("area", area(s, str(machine, "area_id")).get("area_name"));
            data.add("no", machine.get("machine_no"));
            data.add("machine_id", machine.get("machine_id"));
            data.addProperty("tname", str(stats(s, str(machine, "machine_id")), "type_name"));
            return ok(data);
        });

        s.route("views/malfunction", req -> {
            JsonObject page = state.getAsJsonObject("machine_malfunction_page");
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(page, "title")
                    + "</title></head><body><h3>" + str(page, "title") + "</h3>" + str(page, "body") + "</body></html>";
        });

        // the store's machines by kind, with the fault types of scissor and ticket machines
        s.route("machine_operate/get_store_all_machine", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"gift", "shears", "ticket"}) {
                JsonArray list = new JsonArray();
                for (JsonElement e : state.getAsJsonArray("machines")) {
                    JsonObject machine = e.getAsJsonObject();
                    if (!storeId.equals(str(machine, "store_id")) || !kind.equals(str(machine, "type"))) continue;
                    JsonObject m = new JsonObject();
                    m.add("mid", machine.get("machine_id"));
                    m.add("area_id", machine.get("area_id"));
                    m.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                    m.add("machine_no", machine.get("machine_no"));
                    list.add(m);
                }
                JsonObject group = new JsonObject();
                group.add("list", list);
                if (!"gift".equals(kind)) {
                    group.add("error_type", state.getAsJsonObject("machine_repair_errors").get("shears".equals(kind) ? "scissor" : "ticket"));
                }
                data.add("gift".equals(kind) ? "grab_machine" : "shears".equals(kind) ? "scissor_machine" : "tkt_machine", group);
            }
            return ok(data);
        });

        // a fault report; its photos must have been PUT to the object storage
        s.route("machine/repaire_machine", req -> {
            String uid = s.requireSession(req);
            JsonObject machine = machine(s, req, req.get("mid"));
            if (req.get("error_info").isEmpty()) throw new StubServer.Refusal("-1", "请选择故障类型");
            if (req.get("desc").isEmpty()) throw new StubServer.Refusal("-1", "请描述故障");
            JsonArray imgs = new JsonArray();
            for (String name : req.get("img").split(",")) {
                if (name.isEmpty()) continue;
                if (s.ossObject("img-bucket/" + name) == null) throw new StubServer.Refusal("-1", "图片上传失败，请重试");
                imgs.add(name);
            }
            JsonArray repairs = state.getAsJsonArray("machine_repairs");
            for (JsonElement e : repairs) {
                if (str(machine, "machine_id").equals(str(e.getAsJsonObject(), "machine_id"))
                        && !"3".equals(str(e.getAsJsonObject(), "status"))) {
                    throw new StubServer.Refusal("-1", "该机台已在报修中");
                }
            }
            JsonObject repair = new JsonObject();
            repair.addProperty("order_id", String.valueOf(repairs.size() + 1));
            repair.addProperty("order_no", "R" + (1001 + repairs.size()));
            repair.add("store_id", machine.get("store_id"));
            repair.add("machine_id", machine.get("machine_id"));
            repair.addProperty("type", req.get("type"));
            repair.addProperty("desc", req.get("desc"));
            repair.addProperty("error_info", req.get("error_info"));
            repair.add("imgs", imgs);
            repair.addProperty("status", "1");
            repair.addProperty("uid", uid);
            repair.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            repair.addProperty("comment", "");
            repairs.add(repair);
            return StubServer.reply("0", "报修成功");
        });

        // one machine's repair orders, or the store's pending ("2") or done ("3") ones
        s.route("machine/get_machine_repaired", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject machine = req.get("machine_id").isEmpty() ? null : machine(s, req, req.get("machine_id"));
            JsonArray orders = new JsonArray();
            JsonArray repairs = state.getAsJsonArray("machine_repairs");
            for (int i = repairs.size() - 1; i >= 0; i--) {
                JsonObject r = repairs.get(i).getAsJsonObject();
                boolean done = "3".equals(str(r, "status"));
                if (!storeId.equals(str(r, "store_id")) || machine != null && !str(machine, "machine_id").equals(str(r, "machine_id"))
                        || "2".equals(req.get("status")) && done || "3".equals(req.get("status")) && !done) continue;
                JsonObject order = r.deepCopy();
                order.remove("imgs");
                order.addProperty("status_text", done ? "已处理" : "待处理");
                orders.add(order);
            }
            if (orders.size() == 0) throw new StubServer.Refusal("-401", "暂无报修信息");
            JsonObject data = new JsonObject();
            if (machine != null) {
                JsonObject info = new JsonObject();
                info.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                info.add("machine_id", machine.get("machine_id"));
                info.add("machine_no", machine.get("machine_no"));
                data.add("machine_info", info);
            }
            data.add("order", pageOf(orders, page(req, "p")).get("list"));
            return ok(data);
        });

        s.route("machine/issue_comment_for_machine_reparied", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject order = find(state.getAsJsonArray("machine_repairs"), "order_id", req.get("order_id"));
            if (order == null || !storeId.equals(str(order, "store_id"))) throw new StubServer.Refusal("-1", "报修单不存在");
            if (!"3".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "报修处理完成后才能评价");
            if (req.get("comment").isEmpty()) throw new StubServer.Refusal("-1", "请评价");
            order.addProperty("comment", req.get("comment"));
            return StubServer.reply("0", "评价成功");
        });

        s.route("machine/get_machine_repaire_details", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject order = find(state.getAsJsonArray("machine_repairs"), "order_no", req.get("order_no"));
            if (order == null || !storeId.equals(str(order, "store_id"))) throw new StubServer.Refusal("-1", "报修单不存在");
            JsonObject machine = find(state.getAsJsonArray("machines"), "machine_id", str(order, "machine_id"));
            JsonObject account = s.account(str(order, "uid"));
            long now = System.currentTimeMillis() / 1000;
            JsonObject data = order.deepCopy();
            data.add("id", order.get("order_id"));
            data.add("description", order.get("desc"));
            data.add("area_id", machine.get("area_id"));
            data.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
            data.add("machine_no", machine.get("machine_no"));
            if (order.has("deal_days_ago")) {
                data.addProperty("deal_time", String.valueOf(now - order.get("deal_days_ago").getAsInt() * 86400L));
            }
            JsonArray imgs = new JsonArray();
            for (JsonElement name : order.getAsJsonArray("imgs")) {
                imgs.add(req.baseUrl.replace("/index.php/", "/") + "img-bucket/" + name.getAsString());
            }
            data.add("imgs", imgs);
            data.add("user_name", account.get("name"));
            data.add("phone", account.get("phone"));
            return ok(data);
        });

        // the gift and ticket machine tabs of the older machine manager
        s.route("store_app/get_store_machine_for_display", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject machine = e.getAsJsonObject();
                if (!storeId.equals(str(machine, "store_id")) || !"1".equals(machineType(machine))) continue;
                JsonObject stats = stats(s, str(machine, "machine_id"));
                JsonObject row = new JsonObject();
                row.add("machine_id", machine.get("machine_id"));
                row.add("area_id", machine.get("area_id"));
                row.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                row.add("machine_no", machine.get("machine_no"));
                row.addProperty("type_name", str(stats, "type_name"));
                row.addProperty("state", "1".equals(str(stats, "status")) ? "1" : "0");
                row.addProperty("gift_id", str(stats, "gift_id"));
                row.addProperty("gift_name", str(find(state.getAsJsonArray("gifts"), "gift_id", str(stats, "gift_id")), "gift_name"));
                row.addProperty("gift_rest_num", str(stats, "gift_num"));
                rows.add(row);
            }
            if (rows.size() == 0) throw new StubServer.Refusal("-401", "暂无机台");
            return ok(pageOf(rows, page(req, "p")));
        });

        s.route("store_app/tkt_machine", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject machine = e.getAsJsonObject();
                if (!storeId.equals(str(machine, "store_id")) || !"2".equals(machineType(machine))) continue;
                JsonObject stats = stats(s, str(machine, "machine_id"));
                JsonObject row = new JsonObject();
                row.add("id", machine.get("machine_id"));
                row.add("store_id", machine.get("store_id"));
                row.add("area_id", machine.get("area_id"));
                row.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                row.add("machine_no", machine.get("machine_no"));
                row.addProperty("type_name", str(stats, "type_name"));
                row.addProperty("ticket_num", str(machine, "ticket_num"));
                row.addProperty("on_line", "1".equals(str(stats, "status")) ? 1 : 0);
                rows.add(row);
            }
            if (rows.size() == 0) throw new StubServer.Refusal("-401", "暂无机台");
            return ok(pageOf(rows, page(req, "p")));
        });

        s.route("machine_manage/get_machine_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonArray machines = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("machines")) {
                JsonObject machine = e.getAsJsonObject();
                if (!storeId.equals(str(machine, "store_id")) || !"1".equals(machineType(machine))) continue;
                JsonObject m = new JsonObject();
                m.add("machine_id", machine.get("machine_id"));
                m.add("machine_no", machine.get("machine_no"));
                m.add("area_id", machine.get("area_id"));
                m.add("area_name", area(s, str(machine, "area_id")).get("area_name"));
                m.addProperty("machine_type", "1");
                machines.add(m);
            }
            return ok(machines);
        });

        // a gift maintenance: the photo before opens the lock, the photo after closes it
        s.route("machine_manage/get_gift_maintain", req -> {
            JsonObject machine = machine(s, req, req.get("machine_id"));
            JsonObject open = find(state.getAsJsonArray("machine_gift_maintains"), "open_mid", str(machine, "machine_id"));
            JsonObject data = new JsonObject();
            data.addProperty("img_url", open == null ? "" : req.baseUrl.replace("/index.php/", "/") + "img-merchant-bucket/" + str(open, "img_url"));
            return ok(data);
        });

        s.route("machine_manage/submit_gift_maintain", req -> {
            String uid = s.requireSession(req);
            JsonObject machine = machine(s, req, req.get("machine_id"));
            JsonArray maintains = state.getAsJsonArray("machine_gift_maintains");
            JsonObject open = find(maintains, "open_mid", str(machine, "machine_id"));
            String key = open == null ? req.get("img_url") : req.get("after_img_url");
            if (key.isEmpty() || s.ossObject("img-merchant-bucket/" + key) == null) throw new StubServer.Refusal("-1", "请先上传图片");
            if (open == null) {
                open = new JsonObject();
                open.add("open_mid", machine.get("machine_id"));
                open.add("machine_id", machine.get("machine_id"));
                open.addProperty("img_url", key);
                open.addProperty("uid", uid);
                maintains.add(open);
            } else {
                open.remove("open_mid");
                open.addProperty("after_img_url", key);
            }
            return ok(null);
        });
    }

    /** Page p of PAGE_SIZE rows, in the paging fields the app's list beans read. */
    static JsonObject pageOf(JsonArray rows, int p) {
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(rows.size(), p * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("cur_page", String.valueOf(p));
        data.addProperty("total", String.valueOf(rows.size()));
        data.addProperty("total_page", String.valueOf(pages));
        data.addProperty("next_page", String.valueOf(Math.min(p + 1, pages)));
        data.addProperty("prev_page", String.valueOf(Math.max(p - 1, 1)));
        return data;
    }
}
