/*
 * Stand-in back end, store and report part: the store-management dashboard, site operation and
 * clerk statistics, replenishment records, store information and closing, the business report,
 * the income chart, play details and refunds, prize output, the system split and the store
 * intention form. Seeded records (data.json "store_report") carry days_ago and a time of day, so
 * periods count back from the real today: week, month and month_3 are the last 7, 30 and 90 days.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.StubServer.find;
import static stub.server.StubServer.money;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.str;

final class StoreReportApi {

    private static final String[] DATE_TYPES = {"", "today", "yesterday", "week", "month"};
    private static final String[] CHANNELS = {"", "支付宝", "微信", "海币", "现金", "Epay"};
    private static final String[] PAY_TYPES = {"", "支付宝", "微信", "现金"};
    private static final String[] ORDER_TYPES = {"", "普通购币订单", "小票体验券订单"};
    private static final String[] DROP_TYPES = {"", "抓取前", "回车前", "正常", "无人游玩"};

    private StoreReportApi() {
    }

    static JsonObject seed(StubServer s) {
        return s.state.getAsJsonObject("store_report");
    }

    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Seconds of a seeded record: days_ago days before today, at its time of day (else its create_time, days before now). */
    static long time(JsonObject r, String daysKey, String timeKey) {
        if (!r.has(timeKey) && r.has("create_time")) return Long.parseLong(str(r, "create_time"));
        LocalDate day = LocalDate.now().minusDays(r.get(daysKey).getAsLong());
        return r.has(timeKey) ? day.atTime(LocalTime.parse(str(r, timeKey))).atZone(ZoneId.systemDefault()).toEpochSecond()
                : startOf(day);
    }

    static long time(JsonObject r) {
        return time(r, "days_ago", "time");
    }

    /** [from, to) in seconds: a named period, a yyyy-MM-dd day, "start,end" seconds; empty is all time. */
    static long[] range(String period) {
        LocalDate today = LocalDate.now();
        long end = startOf(today.plusDays(1));
        switch (period) {
            case "": return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
            case "today": return new long[]{startOf(today), end};
            case "yesterday": return new long[]{startOf(today.minusDays(1)), startOf(today)};
            case "week": return new long[]{startOf(today.minusDays(6)), end};
            case "month": return new long[]{startOf(today.minusDays(29)), end};
            case "month_3": return new long[]{startOf(today.minusDays(89)), end};
            default:
        }
        if (period.matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate day = LocalDate.parse(period);
            return new long[]{startOf(day), startOf(day.plusDays(1))};
        }
        if (period.matches("\\d+,\\d+")) {
            String[] bounds = period.split(",");
            return new long[]{Long.parseLong(bounds[0]), Long.parseLong(bounds[1])};
        }
        throw new StubServer.Refusal("-1", "时间参数错误");
    }

    /** The store's records under key that fall in the period, newest first. */
    static List<JsonObject> records(StubServer s, String key, String storeId, String period) {
        long[] range = range(period);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed(s).getAsJsonArray(key)) {
            JsonObject r = e.getAsJsonObject();
            long t = time(r);
            if (storeId.equals(str(r, "store_id")) && t >= range[0] && t < range[1]) list.add(r);
        }
        list.sort(Comparator.comparingLong(r -> -time(r)));
        return list;
    }

    static int number(String text) {
        return text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    /** Rows of page p (from 1) of size n. */
    static JsonArray slice(List<JsonObject> rows, String p, int n) {
        JsonArray page = new JsonArray();
        int from = (Math.max(1, number(p)) - 1) * n;
        for (int i = from; i < Math.min(rows.size(), from + n); i++) page.add(rows.get(i));
        return page;
    }

    /** Rows of page p of size n; an empty page is refused with -401 and the message. */
    static JsonArray page(List<JsonObject> rows, String p, int n, String empty) {
        JsonArray page = slice(rows, p, n);
        if (page.size() == 0) throw new StubServer.Refusal("-401", empty);
        return page;
    }

    static double sum(List<JsonObject> list, String key) {
        double sum = 0;
        for (JsonObject r : list) sum += Double.parseDouble(str(r, key));
        return sum;
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0%" : Math.round(part * 100.0 / whole) + "%";
    }

    static JsonObject item(String title, Object value, String color) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", String.valueOf(value));
        if (color != null) item.addProperty("color", color);
        return item;
    }

    static JsonObject block(boolean show, JsonArray data) {
        JsonObject block = new JsonObject();
        block.addProperty("show", show);
        block.add("data", data);
        return block;
    }

    /** Whether the user's role in the store manages it (the Mine tab's store block). */
    static boolean manages(StubServer s, String uid, String storeId) {
        JsonObject role = HomeApi.role(s, uid, storeId);
        return role != null && "1".equals(str(role.getAsJsonObject("mine"), "store"));
    }

    static JsonObject managedStore(StubServer s, StubServer.Req req) {
        String uid = s.requireSession(req);
        JsonObject store = HomeApi.store(s, uid, req);
        if (!manages(s, uid, req.get("store_id"))) throw new StubServer.Refusal("-1", "无门店管理权限");
        return store;
    }

    static JsonObject profile(StubServer s, String storeId) {
        return seed(s).getAsJsonObject("profiles").getAsJsonObject(storeId);
    }

    /** The record with the machine's number, area and gift name added. */
    static JsonObject withMachine(StubServer s, JsonObject r) {
        JsonObject row = r.deepCopy();
        JsonObject machine = find(s.state.getAsJsonArray("machines"), "machine_id", str(r, "machine_id"));
        JsonObject area = find(s.state.getAsJsonArray("areas"), "area_id", str(machine, "area_id"));
        row.addProperty("machine_no", str(machine, "machine_no"));
        row.addProperty("area_id", str(area, "area_id"));
        row.addProperty("area_name", str(area, "area_name"));
        row.addProperty("gift_name", str(find(s.state.getAsJsonArray("gifts"), "gift_id", str(r, "gift_id")), "gift_name"));
        row.addProperty("create_time", String.valueOf(time(r)));
        return row;
    }

    /** The store's areas, each with its machines, as the filter screens read them. */
    static JsonArray areaMachines(StubServer s, String storeId) {
        JsonArray areas = new JsonArray();
        for (JsonElement e : s.state.getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (!storeId.equals(str(area, "store_id"))) continue;
            JsonArray machines = new JsonArray();
            for (JsonElement m : s.state.getAsJsonArray("machines")) {
                if (str(area, "area_id").equals(str(m.getAsJsonObject(), "area_id"))) {
                    JsonObject machine = new JsonObject();
                    machine.add("machine_id", m.getAsJsonObject().get("machine_id"));
                    machine.add("machine_no", m.getAsJsonObject().get("machine_no"));
                    machines.add(machine);
                }
            }
            JsonObject row = new JsonObject();
            row.add("area_id", area.get("area_id"));
            row.add("area_name", area.get("area_name"));
            row.add("machine", machines);
            areas.add(row);
        }
        return areas;
    }

    static boolean refunded(JsonObject play) {
        return !"0".equals(str(play, "refund_id"));
    }

    static int gifts(JsonObject replacement) {
        return number(str(replacement, "after_operate_num")) - number(str(replacement, "before_operate_num"));
    }

    static boolean warning(JsonObject replacement) {
        return "2".equals(str(replacement, "order_type")) || "4".equals(str(replacement, "order_type"));
    }

    static boolean substandard(JsonObject replacement) {
        return !str(replacement, "evaluation_describe").isEmpty();
    }

    static void register(StubServer s) {

        s.route("store_operate/store_manage", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            String storeId = str(store, "store_id");
            boolean manages = manages(s, uid, storeId);
            int total = 0, online = 0;
            for (JsonElement e : s.state.getAsJsonArray("machines")) {
                if (!storeId.equals(str(e.getAsJsonObject(), "store_id"))) continue;
                total++;
                if (e.getAsJsonObject().get("online").getAsBoolean()) online++;
            }
            JsonArray status = new JsonArray();
            status.add(item("机台总数", total, null));
            status.add(item("在线机台", online, "#2BB673"));
            status.add(item("离线机台", total - online, "#F5475B"));
            JsonArray users = new JsonArray();
            for (String staff : store.getAsJsonObject("staff").keySet()) {
                JsonObject user = new JsonObject();
                user.addProperty("unick", str(s.account(staff), "name"));
                user.addProperty("phone", str(s.account(staff), "phone"));
                users.add(user);
            }
            JsonArray manage = new JsonArray();
            for (JsonElement e : seed(s).getAsJsonArray("manage_list")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.addProperty("url", req.baseUrl + str(entry, "path"));
                manage.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("status_data", block(true, status));
            data.add("user_data", block(manages, users));
            data.add("manage_list", block(manages, manage));
            return ok(data);
        });

        s.route("custom_description/index", req -> {
            s.requireSession(req);
            JsonElement list = seed(s).getAsJsonObject("descriptions").get(req.get("from"));
            if (list == null) throw new StubServer.Refusal("-1", "暂无说明");
            JsonObject data = new JsonObject();
            data.addProperty("from", req.get("from"));
            data.add("list", list);
            return ok(data);
        });

        s.route("store_operate/site_operate", req -> {
            JsonObject store = managedStore(s, req);
            String storeId = str(store, "store_id");
            String period = req.get("period");
            JsonObject data = new JsonObject();
            int events = 0, handled = 0, open = 0;
            for (String kind : new String[]{"lack", "free", "lack_paper"}) {
                int count = 0, done = 0, minutes = 0;
                for (JsonObject event : records(s, "machine_events", storeId, period)) {
                    if (!kind.equals(str(event, "kind"))) continue;
                    count++;
                    minutes += event.get("minutes").getAsInt();
                    if (event.get("handled").getAsBoolean()) done++;
                }
                data.addProperty(kind + "_count", String.valueOf(count));
                data.addProperty(kind + "_time", String.valueOf(minutes));
                data.addProperty(kind + "_effect", percent(done, count));
                events += count;
                handled += done;
                open += count - done;
            }
            data.addProperty("warning_effect", percent(handled, events));
            data.addProperty("un_normal_count", String.valueOf(open));
            List<JsonObject> plays = records(s, "plays", storeId, period);
            double income = sum(plays, "money");
            double platform = income * profile(s, storeId).get("platform_rate").getAsDouble();
            data.addProperty("total_balance_num", String.valueOf(plays.size()));
            data.addProperty("total_balance_money", money(income));
            data.addProperty("total_platform_money", money(platform));
            data.addProperty("total_business_money", money(income - platform));
            int substandard = 0;
            for (JsonObject r : records(s, "replacements", storeId, period)) {
                if (substandard(r)) substandard++;
            }
            data.addProperty("replace_not_standard", String.valueOf(substandard));
            return ok(data);
        });

        s.route("store_operate/person_manage", req -> {
            JsonObject store = managedStore(s, req);
            List<JsonObject> replacements = records(s, "replacements", str(store, "store_id"), req.get("period"));
            int events = 0, handled = 0;
            for (JsonObject event : records(s, "machine_events", str(store, "store_id"), req.get("period"))) {
                events++;
                if (event.get("handled").getAsBoolean()) handled++;
            }
            JsonArray clerks = new JsonArray();
            for (String uid : store.getAsJsonObject("staff").keySet()) {
                int warned = 0, warnedGifts = 0, warnedOk = 0, active = 0, activeGifts = 0, failed = 0;
                for (JsonObject r : replacements) {
                    if (!uid.equals(str(r, "uid"))) continue;
                    if (substandard(r)) failed++;
                    if (warning(r)) {
                        warned++;
                        warnedGifts += gifts(r);
                        if (!substandard(r)) warnedOk++;
                    } else {
                        active++;
                        activeGifts += gifts(r);
                    }
                }
                JsonObject clerk = new JsonObject();
                clerk.addProperty("uid", uid);
                clerk.addProperty("user_name", str(s.account(uid), "name"));
                clerk.addProperty("phone", str(s.account(uid), "phone"));
                clerk.addProperty("portrait", str(s.account(uid), "portrait"));
                clerk.addProperty("replace_count", String.valueOf(warned + active));
                clerk.addProperty("replace_deal_count", String.valueOf(warned));
                clerk.addProperty("warning_replenish_gift_num", String.valueOf(warnedGifts));
                clerk.addProperty("replace_deal_effect", percent(warnedOk, warned));
                clerk.addProperty("replace_response_count", String.valueOf(warned));
                clerk.addProperty("replace_response_effect", percent(warned + active - failed, warned + active));
                clerk.addProperty("active_replace_count", String.valueOf(active));
                clerk.addProperty("active_replenish_gift_num", String.valueOf(activeGifts));
                clerk.addProperty("abnormal_response_effect", percent(handled, events));
                clerk.addProperty("replenish_un_standard_count", String.valueOf(failed));
                clerks.add(clerk);
            }
            return ok(clerks);
        });

        // type 1: the store's substandard ones, 2: those of operate_uid, 3: all of the period
        s.route("store_operate/replace_list", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records(s, "replacements", str(store, "store_id"), req.get("period"))) {
                boolean wanted = "3".equals(req.get("type")) || substandard(r)
                        && ("1".equals(req.get("type")) || req.get("operate_uid").equals(str(r, "uid")));
                if (!wanted) continue;
                JsonObject row = withMachine(s, r);
                row.addProperty("nick", str(s.account(str(r, "uid")), "name"));
                row.addProperty("phone", str(s.account(str(r, "uid")), "phone"));
                row.addProperty("evaluation_result", substandard(r) ? "0" : "1");
                rows.add(row);
            }
            return ok(page(rows, req.get("p"), 10, "暂无补换货明细"));
        });

        s.route("store_operate/replace_record", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            Map<LocalDate, JsonObject> days = new LinkedHashMap<>();
            int[] total = new int[5];
            for (JsonObject r : records(s, "replacements", str(store, "store_id"), req.get("period"))) {
                LocalDate date = day(time(r));
                JsonObject row = days.get(date);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("date", date.toString());
                    row.addProperty("create_time", String.valueOf(startOf(date)));
                    for (String key : new String[]{"warning_replenish_gift_times", "warning_replenish_gift_num",
                            "active_replenish_gift_times", "active_replenish_gift_num", "replenish_un_standard_times"}) {
                        row.addProperty(key, 0);
                    }
                    days.put(date, row);
                }
                String kind = warning(r) ? "warning" : "active";
                int[] counts = {1, gifts(r), substandard(r) ? 1 : 0};
                row.addProperty(kind + "_replenish_gift_times", row.get(kind + "_replenish_gift_times").getAsInt() + counts[0]);
                row.addProperty(kind + "_replenish_gift_num", row.get(kind + "_replenish_gift_num").getAsInt() + counts[1]);
                row.addProperty("replenish_un_standard_times", row.get("replenish_un_standard_times").getAsInt() + counts[2]);
                int at = warning(r) ? 0 : 2;
                total[at] += counts[0];
                total[at + 1] += counts[1];
                total[4] += counts[2];
            }
            JsonObject data = new JsonObject();
            data.add("list", page(new ArrayList<>(days.values()), req.get("p"), 15, "暂无补换货记录"));
            JsonObject sums = new JsonObject();
            sums.addProperty("warning_replenish_times", String.valueOf(total[0]));
            sums.addProperty("warning_replenish_gifts_num", String.valueOf(total[1]));
            sums.addProperty("active_replenish_times", String.valueOf(total[2]));
            sums.addProperty("active_replenish_gifts_num", String.valueOf(total[3]));
            sums.addProperty("replenish_un_standard_times", String.valueOf(total[4]));
            data.add("total", sums);
            return ok(data);
        });

        s.route("store_app/get_store", req -> {
            String uid = s.requireSession(req);
            JsonObject store = HomeApi.store(s, uid, req);
            String storeId = str(store, "store_id");
            JsonObject data = profile(s, storeId).deepCopy();
            data.remove("platform_rate");
            data.addProperty("store_id", storeId);
            data.addProperty("store_name", str(store, "store_name"));
            data.addProperty("store_img", "");
            int machines = 0;
            for (JsonElement e : s.state.getAsJsonArray("machines")) {
                if (storeId.equals(str(e.getAsJsonObject(), "store_id"))) machines++;
            }
            data.addProperty("machine_num", String.valueOf(machines));
            data.addProperty("merchant_divided_title", "商家分成");
            data.addProperty("merchant_divided_rate",
                    Math.round((1 - profile(s, storeId).get("platform_rate").getAsDouble()) * 100) + "%");
            data.addProperty("status", "1");
            for (JsonElement e : seed(s).getAsJsonArray("close_applications")) {
                if (storeId.equals(str(e.getAsJsonObject(), "store_id"))) {
                    data.addProperty("status", "2");
                    data.add("close_info", e);
                }
            }
            data.addProperty("store_is_close", manages(s, uid, storeId));
            data.addProperty("has_machine_display_auth", false);
            return ok(data);
        });

        s.route("store_app/save_store_principal", req -> {
            JsonObject profile = profile(s, str(managedStore(s, req), "store_id"));
            if (req.get("principal_name").isEmpty()) throw new StubServer.Refusal("-1", "请填写门店负责人");
            if (req.get("principal_mobile").isEmpty()) throw new StubServer.Refusal("-1", "请填写负责人联系方式");
            profile.addProperty("principal_name", req.get("principal_name"));
            profile.addProperty("principal_mobile", req.get("principal_mobile"));
            profile.addProperty("service_mobile", req.get("service_mobile"));
            for (String key : new String[]{"working_start_time", "working_end_time"}) {
                if (!req.get(key).isEmpty()) profile.addProperty(key, req.get(key));
            }
            return ok(null);
        });

        s.route("store_app/create_store_close_application", req -> {
            String storeId = str(managedStore(s, req), "store_id");
            if (find(seed(s).getAsJsonArray("close_applications"), "store_id", storeId) != null) {
                throw new StubServer.Refusal("-1", "关店申请待审核，请勿重复提交");
            }
            if (req.get("description").isEmpty() || number(req.get("reason")) < 1) {
                throw new StubServer.Refusal("-1", "请填写关店原因");
            }
            JsonObject application = new JsonObject();
            application.addProperty("store_id", storeId);
            application.addProperty("uid", req.get("uid"));
            application.addProperty("reason", req.get("reason"));
            application.addProperty("description", req.get("description"));
            seed(s).getAsJsonArray("close_applications").add(application);
            return ok(null);
        });

        s.route("store_income/get_store_income", req -> {
            String uid = s.requireSession(req);
            String storeId = str(HomeApi.store(s, uid, req), "store_id");
            if (!HomeApi.role(s, uid, storeId).getAsJsonObject("menu").get("business_form_show").getAsBoolean()) {
                throw new StubServer.Refusal("-1", "无经营报表权限");
            }
            String period = req.get("period");
            List<JsonObject> plays = new ArrayList<>();
            double cash = 0;
            int coins = 0;
            Set<String> players = new HashSet<>();
            for (JsonObject play : records(s, "plays", storeId, period)) {
                if (refunded(play)) continue;
                plays.add(play);
                coins += number(str(play, "play_num"));
                if ("4".equals(str(play, "source"))) cash += Double.parseDouble(str(play, "money"));
                if (!str(play, "mobile").isEmpty()) players.add(str(play, "mobile"));
            }
            double income = sum(plays, "money");
            List<JsonObject> recharges = records(s, "recharges", storeId, period);
            int rechargeCoins = 0;
            double[] byType = new double[3];
            for (JsonObject r : recharges) {
                rechargeCoins += number(str(r, "coins"));
                byType[r.get("order_type").getAsInt()] += Double.parseDouble(str(r, "money"));
            }
            double giftCost = 0;
            List<JsonObject> awards = records(s, "awards", storeId, period);
            for (JsonObject award : awards) {
                giftCost += Double.parseDouble(str(find(s.state.getAsJsonArray("gifts"), "gift_id", str(award, "gift_id")), "price"));
            }
            JsonObject data = new JsonObject();
            JsonObject income1 = new JsonObject();
            income1.addProperty("total_money", money(income));
            income1.addProperty("total_coins", String.valueOf(coins));
            data.add("a_income", income1);
            JsonObject recharge = new JsonObject();
            recharge.addProperty("total_money", money(sum(recharges, "money")));
            recharge.addProperty("total_coins", String.valueOf(rechargeCoins));
            data.add("b_recharge", recharge);
            JsonObject rate = new JsonObject();
            rate.addProperty("store_profit", money(income * (1 - profile(s, storeId).get("platform_rate").getAsDouble())));
            rate.addProperty("cash_rate", percent((int) Math.round(cash * 100), (int) Math.round(income * 100)));
            rate.addProperty("finance_rate", percent((int) Math.round((income - cash) * 100), (int) Math.round(income * 100)));
            data.add("c_store_rate", rate);
            JsonArray meals = new JsonArray();
            meals.add(item(ORDER_TYPES[1], money(byType[1]), null));
            meals.add(item(ORDER_TYPES[2], money(byType[2]), null));
            data.add("d_sale_meal", block(true, meals));
            JsonArray users = new JsonArray();
            users.add(item("游玩人次", plays.size(), null));
            users.add(item("付费用户", players.size(), null));
            data.add("e_user_data", block(true, users));
            JsonArray prizes = new JsonArray();
            prizes.add(item("出货数量", awards.size(), null));
            prizes.add(item("礼品成本", money(giftCost), "#F5475B"));
            data.add("f_machine_prize", block(true, prizes));
            data.add("g_save_gift", block(false, new JsonArray()));
            data.add("h_dh_gift", block(false, new JsonArray()));
            return ok(data);
        });

        s.route("store_income/get_channel_income", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            double[] byChannel = new double[CHANNELS.length];
            int count = 0;
            for (JsonObject play : records(s, "plays", storeId, req.get("period"))) {
                if (refunded(play)) continue;
                byChannel[number(str(play, "source"))] += Double.parseDouble(str(play, "money"));
                count++;
            }
            JsonArray list = new JsonArray();
            double all = 0;
            for (int i = 1; i < CHANNELS.length; i++) {
                if (byChannel[i] > 0) list.add(item(CHANNELS[i], money(byChannel[i]), null));
                all += byChannel[i];
            }
            JsonArray total = new JsonArray();
            total.add(item("合计", money(all), null));
            total.add(item("笔数", count, null));
            JsonObject data = new JsonObject();
            data.add("total", total);
            data.add("list", list);
            return ok(data);
        });

        // a period of one day charts each play (bydays 0), a longer one each day's sum (bydays 1)
        s.route("store_income/get_store_inoutcome_statistics", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            long[] range = range(req.get("period"));
            boolean byDays = range[1] - range[0] > 86400;
            List<JsonObject> plays = records(s, "plays", storeId, req.get("period"));
            List<JsonObject> refunds = new ArrayList<>();
            for (JsonElement e : seed(s).getAsJsonArray("refunds")) {
                JsonObject refund = e.getAsJsonObject();
                JsonObject play = find(seed(s).getAsJsonArray("plays"), "row_id", str(refund, "row_id"));
                long t = time(refund);
                if (storeId.equals(str(play, "store_id")) && t >= range[0] && t < range[1]) refunds.add(refund);
            }
            if (plays.isEmpty() && refunds.isEmpty()) throw new StubServer.Refusal("-401", "暂无营收明细");
            JsonObject data = new JsonObject();
            JsonObject total = new JsonObject();
            double income = sum(plays, "money"), refund = sum(refunds, "refund_money");
            total.addProperty("income_money", money(income));
            total.addProperty("refund_money", money(refund));
            total.addProperty("total_money", money(income - refund));
            data.add("total", total);
            data.add("income", chart(plays, "money", byDays));
            data.add("outcome", chart(refunds, "refund_money", byDays));
            data.addProperty("bydays", byDays ? "1" : "0");
            JsonObject hours = new JsonObject();
            hours.addProperty("working_start_time", str(profile(s, storeId), "working_start_time"));
            hours.addProperty("working_end_time", str(profile(s, storeId), "working_end_time"));
            data.add("working_time", hours);
            return ok(data);
        });

        // source: 1 Alipay, 2 WeChat, 3 coins, 4 cash, 5 Epay; trad_stat 1 revenue, 2 refunds
        s.route("store_app/get_store_income_play_details", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            int playNum = 0;
            for (JsonObject play : records(s, "plays", storeId, req.get("period"))) {
                if (!req.get("source").isEmpty() && !req.get("source").equals(str(play, "source"))
                        || "1".equals(req.get("trad_stat")) && refunded(play) || "2".equals(req.get("trad_stat")) && !refunded(play)
                        || !req.get("machine_id").isEmpty() && !req.get("machine_id").equals(str(play, "machine_id"))) {
                    continue;
                }
                JsonObject row = withMachine(s, play);
                row.add("creat_time", row.remove("create_time"));
                rows.add(row);
                total += (refunded(play) ? -1 : 1) * Double.parseDouble(str(play, "money"));
                playNum += number(str(play, "play_num"));
            }
            JsonObject data = new JsonObject();
            data.add("list", page(rows, req.get("p"), 10, "暂无营收明细"));
            data.addProperty("total", String.valueOf(rows.size()));
            JsonObject answer = ok(data);
            answer.addProperty("total_money", money(total));
            answer.addProperty("total_play_num", String.valueOf(playNum));
            answer.add("area_machine", areaMachines(s, storeId));
            return answer;
        });

        s.route("store_app/get_refund_details", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            JsonObject refund = find(seed(s).getAsJsonArray("refunds"), "refund_id", req.get("refund_id"));
            JsonObject play = refund == null ? null : find(seed(s).getAsJsonArray("plays"), "row_id", str(refund, "row_id"));
            if (play == null || !storeId.equals(str(play, "store_id"))) throw new StubServer.Refusal("-1", "退款记录不存在");
            JsonObject data = withMachine(s, play);
            for (String key : new String[]{"apply_money", "refund_money", "refund_reason", "refund_desc", "img_desc"}) {
                data.add(key, refund.get(key));
            }
            data.addProperty("order_no", "RF" + str(refund, "refund_id"));
            data.addProperty("pay_order_money", str(play, "money"));
            data.addProperty("trad_stat", "2".equals(str(play, "source")) ? "32" : "3".equals(str(play, "source")) ? "7" : "1");
            data.addProperty("refund_time", String.valueOf(time(refund)));
            data.addProperty("apply_time", String.valueOf(time(refund, "apply_days_ago", "apply_time")));
            return ok(data);
        });

        // type: 0 all, else the drop type (1 before the claw, 2 before return, 3 normal, 4 no play)
        s.route("store_app/get_outhouse_details", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            List<JsonObject> rows = new ArrayList<>();
            int out = 0;
            for (JsonObject award : records(s, "awards", storeId, req.get("period"))) {
                int dropType = award.get("drop_type").getAsInt();
                if (number(req.get("type")) != 0 && number(req.get("type")) != dropType
                        || !req.get("machine_id").isEmpty() && !req.get("machine_id").equals(str(award, "machine_id"))
                        || !req.get("gift_id").isEmpty() && !req.get("gift_id").equals(str(award, "gift_id"))) {
                    continue;
                }
                JsonObject row = withMachine(s, award);
                row.addProperty("create_time", time(award));
                row.addProperty("drop_section_intro", DROP_TYPES[dropType]);
                row.addProperty("img", "");
                rows.add(row);
                out += number(str(award, "change_stock"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("out_total", String.valueOf(out));
            data.add("list", slice(rows, req.get("p"), 20));
            JsonObject answer = ok(data);
            answer.add("area_machine", areaMachines(s, storeId));
            return answer;
        });

        s.route("wallet/store_wallet_index", req -> {
            String uid = s.requireSession(req);
            String storeId = str(HomeApi.store(s, uid, req), "store_id");
            JsonObject role = HomeApi.role(s, uid, storeId);
            double share = 1 - profile(s, storeId).get("platform_rate").getAsDouble();
            JsonArray preview = new JsonArray();
            String[] titles = {"今日分账", "昨日分账", "近7天分账", "近30天分账"};
            for (int i = 0; i < titles.length; i++) {
                preview.add(item(titles[i], money(share * sum(records(s, "recharges", storeId, DATE_TYPES[i + 1]), "money")), null));
            }
            JsonObject data = new JsonObject();
            data.add("preview", block(true, preview));
            JsonObject bills = new JsonObject();
            bills.add("show", role.getAsJsonObject("menu").get("system_account_show"));
            data.add("bill_details", bills);
            JsonObject wallet = new JsonObject();
            wallet.addProperty("show", "1".equals(str(role.getAsJsonObject("mine"), "wallet")));
            wallet.addProperty("setted_pwd", !str(s.account(uid), "pay_pwd").isEmpty());
            data.add("wallet_manage", wallet);
            JsonObject store = new JsonObject();
            store.addProperty("show", manages(s, uid, storeId));
            data.add("store_manage", store);
            return ok(data);
        });

        // type 1 groups by day, 2 by month; 30 rows a page
        s.route("wallet/get_recharge_income_list", req -> {
            String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
            double share = 1 - profile(s, storeId).get("platform_rate").getAsDouble();
            DateTimeFormatter format = DateTimeFormatter.ofPattern("2".equals(req.get("type")) ? "yyyy-MM" : "yyyy-MM-dd");
            Map<String, Double> totals = new LinkedHashMap<>();
            for (JsonObject r : records(s, "recharges", storeId, "")) {
                totals.merge(day(time(r)).format(format), Double.parseDouble(str(r, "money")), Double::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Double> e : totals.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("date", e.getKey());
                row.addProperty("total", money(e.getValue()));
                row.addProperty("divided", money(e.getValue() * share));
                rows.add(row);
            }
            return ok(slice(rows, req.get("page"), 30));
        });

        s.route("wallet/get_recharge_order_list", req -> ok(slice(orders(s, req, "recharges"), req.get("page"), 30)));

        s.route("wallet/get_refund_order_list", req -> ok(slice(orders(s, req, "recharge_refunds"), req.get("page"), 30)));

        s.route("employee/get_user_intention", req -> {
            JsonElement intention = seed(s).getAsJsonObject("intentions").get(s.requireSession(req));
            if (intention == null) throw new StubServer.Refusal("-401", "暂无意向申请");
            return ok(intention);
        });

        // type 1 a company (company_name required), 2 a person; a new one waits for review
        s.route("employee/create_store_intention", req -> {
            String uid = s.requireSession(req);
            JsonObject old = seed(s).getAsJsonObject("intentions").getAsJsonObject(uid);
            if (old != null && "1".equals(str(old, "procedure")) && "1".equals(str(old, "status"))) {
                throw new StubServer.Refusal("-1", "意向申请待审核，请勿重复提交");
            }
            for (String key : new String[]{"contact_name", "title", "province", "city", "county", "area_size", "surrounding"}) {
                if (req.get(key).isEmpty()) throw new StubServer.Refusal("-1", "请完善意向信息：" + key);
            }
            if (!req.get("type").matches("[12]") || "1".equals(req.get("type")) && req.get("company_name").isEmpty()) {
                throw new StubServer.Refusal("-1", "请完善企业信息");
            }
            JsonObject intention = new JsonObject();
            intention.addProperty("procedure", "1");
            intention.addProperty("status", "1");
            for (String key : new String[]{"type", "company_name", "contact_name", "title", "email", "province", "city",
                    "county", "area_size", "remark", "surrounding"}) {
                intention.addProperty(key, req.get(key));
            }
            seed(s).getAsJsonObject("intentions").add(uid, intention);
            return ok(null);
        });
    }

    /** A chart line: each record's amount at its time, or each day's sum. */
    static JsonObject chart(List<JsonObject> records, String key, boolean byDays) {
        Map<Long, Double> points = new LinkedHashMap<>();
        List<JsonObject> ordered = new ArrayList<>(records);
        ordered.sort(Comparator.comparingLong(r -> time(r)));
        for (JsonObject r : ordered) {
            points.merge(byDays ? startOf(day(time(r))) : time(r), Double.parseDouble(str(r, key)), Double::sum);
        }
        JsonArray details = new JsonArray();
        double max = 0, total = 0;
        for (Map.Entry<Long, Double> e : points.entrySet()) {
            JsonObject point = new JsonObject();
            point.addProperty("create_time", String.valueOf(e.getKey()));
            point.addProperty("money", money(e.getValue()));
            details.add(point);
            max = Math.max(max, e.getValue());
            total += e.getValue();
        }
        JsonObject line = new JsonObject();
        line.add("details", details);
        line.addProperty("max_money", money(max));
        line.addProperty("min_money", money(0));
        line.addProperty("total_money", money(total));
        line.addProperty("bydays", byDays ? "1" : "0");
        line.addProperty("x_amount", String.valueOf(details.size()));
        return line;
    }

    /** Split orders (or their refunds) filtered by date_type, order_type and pay_type. */
    static List<JsonObject> orders(StubServer s, StubServer.Req req, String key) {
        String storeId = str(HomeApi.store(s, s.requireSession(req), req), "store_id");
        int dateType = number(req.get("date_type"));
        if (dateType >= DATE_TYPES.length) throw new StubServer.Refusal("-1", "时间参数错误");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records(s, key, storeId, DATE_TYPES[dateType])) {
            int orderType = r.get("order_type").getAsInt(), payType = r.get("pay_type").getAsInt();
            if (number(req.get("order_type")) != 0 && number(req.get("order_type")) != orderType
                    || number(req.get("pay_type")) != 0 && number(req.get("pay_type")) != payType) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("order_num", r.get("order_num"));
            row.add("money", r.get("money"));
            row.add("coins", r.get("coins"));
            row.addProperty("create_time", String.valueOf(time(r)));
            row.addProperty("create_date", day(time(r)) + " " + str(r, "time"));
            row.addProperty("source", PAY_TYPES[payType]);
            row.addProperty("title", ORDER_TYPES[orderType]);
            row.addProperty("exp_voucher_id", "");
            rows.add(row);
        }
        return rows;
    }
}
