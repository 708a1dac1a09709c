/*
 * Stand-in back end, cash collection from ticket machines: the withdrawal window, the distance
 * check, a ticket machine's figures, taking its cash, reporting the counted notes, paying the
 * platform with a proof photo kept by the OSS stand-in, and the history.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;

import static stub.server.StubServer.ok;
import static stub.server.StubServer.str;

final class CashApi {

    private static final int PAGE_SIZE = 10;
    /** How far from the store (metres) a user may be for the distance check. */
    private static final double MAX_DISTANCE = 500;
    private static final String[] NOTES = {"100", "50", "20", "10", "5", "1"};

    private CashApi() {
    }

    static JsonArray ticketMachines(StubServer s, String storeId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.state.getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (storeId.equals(str(m, "store_id")) && "ticket".equals(str(m, "type"))) list.add(m);
        }
        return list;
    }

    static String areaName(StubServer s, JsonObject machine) {
        return str(StubServer.area(s, str(machine, "area_id")), "area_name");
    }

    /** The store's withdrawal order that is not yet paid (status 1 to 3), or null. */
    static JsonObject openOrder(StubServer s, String storeId) {
        for (JsonElement e : s.state.getAsJsonArray("cash_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (storeId.equals(str(order, "store_id")) && !"4".equals(str(order, "status"))) return order;
        }
        return null;
    }

    static JsonObject order(StubServer s, String storeId, String orderId) {
        JsonObject order = StubServer.find(s.state.getAsJsonArray("cash_orders"), "order_id", orderId);
        if (order == null || !storeId.equals(str(order, "store_id"))) throw new StubServer.Refusal("-1", "取款单不存在");
        return order;
    }

    /** When the order was opened, in epoch seconds. */
    static long time(JsonObject order) {
        return order.get("create_time").getAsLong();
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Sum of money x count over a report_info list. */
    static BigDecimal total(JsonArray notes) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : notes) {
            JsonObject note = e.getAsJsonObject();
            sum = sum.add(new BigDecimal(str(note, "money")).multiply(new BigDecimal(str(note, "count"))));
        }
        return sum;
    }

    /** One machine's line of an order in the shape of DrawItemInfoBean. */
    static JsonObject item(StubServer s, JsonObject order, JsonObject line) {
        JsonObject machine = StubServer.find(s.state.getAsJsonArray("machines"), "machine_id", str(line, "machine_id"));
        JsonObject item = line.deepCopy();
        item.addProperty("order_id", str(order, "order_id"));
        item.addProperty("store_id", str(order, "store_id"));
        item.addProperty("machine_no", str(machine, "machine_no"));
        item.addProperty("area_name", areaName(s, machine));
        item.addProperty("real_total_money", money(total(line.getAsJsonArray("real_info"))));
        if (line.has("report_info")) item.addProperty("total_money", money(total(line.getAsJsonArray("report_info"))));
        item.addProperty("is_report", line.has("report_info") ? "1" : "0");
        item.addProperty("is_spread", "0");
        if (!line.has("create_time")) item.addProperty("create_time", String.valueOf(time(order)));
        return item;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void register(StubServer s) {

        // the user's position against the store's
        s.route("common/get_distance", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            double metres;
            try {
                metres = distance(Double.parseDouble(req.get("lat")), Double.parseDouble(req.get("lon")),
                        store.get("lat").getAsDouble(), store.get("lng").getAsDouble());
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal("-1", "未获取到位置信息");
            }
            if (metres > MAX_DISTANCE) throw new StubServer.Refusal("-1", "您距离门店过远，请到门店内操作");
            JsonObject data = new JsonObject();
            data.addProperty("distance", Math.round(metres));
            return ok(data);
        });

        // the ticket machines still to empty in this window, and the window's bounds
        s.route("cash_manage/get_withdraw_info", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonArray machines = ticketMachines(s, str(store, "store_id"));
            if (machines.size() == 0) throw new StubServer.Refusal("-1", "该门店没有售票机");
            JsonObject order = openOrder(s, str(store, "store_id"));
            int left = machines.size() - (order == null ? 0 : order.getAsJsonArray("machines").size());
            long start = order == null ? System.currentTimeMillis() / 1000 : time(order);
            JsonObject data = new JsonObject();
            data.addProperty("tkt_count", String.valueOf(left));
            data.addProperty("start_time", String.valueOf(start));
            data.addProperty("end_time", String.valueOf(start + s.state.get("cash_window_seconds").getAsLong()));
            return ok(data);
        });

        s.route("cash_manage/get_tkt_list", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonArray list = new JsonArray();
            for (JsonElement e : ticketMachines(s, str(store, "store_id"))) {
                JsonObject m = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("machine_id", str(m, "machine_id"));
                row.addProperty("machine_no", str(m, "machine_no"));
                row.addProperty("area_id", str(m, "area_id"));
                row.addProperty("area_name", areaName(s, m));
                row.addProperty("ticket_num", str(m, "ticket_num"));
                row.addProperty("state", m.get("online").getAsBoolean() ? "1" : "0");
                row.addProperty("status_type", str(MachineApi.stats(s, str(m, "machine_id")), "status"));
                list.add(row);
            }
            return ok(list);
        });

        // takes all the cash of one ticket machine into the store's open withdrawal order
        s.route("cash_manage/confirm_withdraw", req -> {
            String uid = s.requireSession(req);
            String storeId = str(HomeApi.store(s, uid, req), "store_id");
            JsonObject machine = StubServer.find(ticketMachines(s, storeId), "machine_id", req.get("machine_id"));
            if (machine == null) throw new StubServer.Refusal("-1", "该机台不是本门店的售票机");
            JsonObject order = openOrder(s, storeId);
            if (order != null && !"1".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "请先完成上次取款的报账和打款");
            if (order == null) {
                JsonArray orders = s.state.getAsJsonArray("cash_orders");
                order = new JsonObject();
                order.addProperty("order_id", String.valueOf(9001 + orders.size()));
                order.addProperty("order_no", "WD" + LocalDate.now().toString().replace("-", "") + s.randomDigits(4));
                order.addProperty("store_id", storeId);
                order.addProperty("uid", uid);
                order.addProperty("status", "1");
                order.addProperty("create_time", System.currentTimeMillis() / 1000);
                order.add("machines", new JsonArray());
                orders.add(order);
            }
            JsonArray lines = order.getAsJsonArray("machines");
            if (StubServer.find(lines, "machine_id", str(machine, "machine_id")) != null) {
                throw new StubServer.Refusal("-1", "该机台本次已取款");
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", String.valueOf(lines.size() + 1));
            line.addProperty("machine_id", str(machine, "machine_id"));
            line.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            JsonArray real = new JsonArray();
            JsonObject box = machine.getAsJsonObject("cash_box");
            for (String note : NOTES) {
                if (box.has(note)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("money", note);
                    n.addProperty("count", str(box, note));
                    real.add(n);
                }
            }
            line.add("real_info", real);
            machine.add("cash_box", new JsonObject());
            lines.add(line);
            long start = time(order);
            JsonObject data = new JsonObject();
            data.addProperty("is_all", lines.size() == ticketMachines(s, storeId).size() ? "1" : "0");
            data.addProperty("start_time", String.valueOf(start));
            data.addProperty("end_time", String.valueOf(start + s.state.get("cash_window_seconds").getAsLong()));
            return ok(data);
        });

        s.route("cash_manage/get_report_info", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = openOrder(s, str(store, "store_id"));
            if (order == null) throw new StubServer.Refusal("-1", "暂无需要报账的取款");
            JsonObject head = new JsonObject();
            for (String key : new String[]{"order_id", "status", "report_amount", "pay_amount"}) {
                head.addProperty(key, str(order, key));
            }
            head.addProperty("create_time", String.valueOf(time(order)));
            head.addProperty("store_name", str(store, "store_name"));
            head.addProperty("city_name", str(store, "city_name"));
            head.addProperty("dist_name", str(store, "dist_name"));
            head.addProperty("address", str(store, "address"));
            JsonArray list = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("machines")) list.add(item(s, order, e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("order", head);
            data.add("list", list);
            return ok(data);
        });

        // one machine's notes to count: the denominations taken, with the counts once reported
        s.route("cash_manage/get_report_bill", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = order(s, str(store, "store_id"), req.get("order_id"));
            JsonObject line = StubServer.find(order.getAsJsonArray("machines"), "machine_id", req.get("machine_id"));
            if (line == null) throw new StubServer.Refusal("-1", "该机台本次没有取款");
            JsonObject data = item(s, order, line);
            if (!line.has("report_info")) {
                JsonArray blank = new JsonArray();
                for (String note : NOTES) {
                    JsonObject n = new JsonObject();
                    n.addProperty("money", note);
                    n.addProperty("count", "");
                    blank.add(n);
                }
                data.add("report_info", blank);
            }
            return ok(data);
        });

        s.route("cash_manage/report_bill", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = order(s, str(store, "store_id"), req.get("order_id"));
            if (!"1".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "该取款单已提交报账");
            JsonObject line = StubServer.find(order.getAsJsonArray("machines"), "machine_id", req.get("machine_id"));
            if (line == null) throw new StubServer.Refusal("-1", "该机台本次没有取款");
            JsonArray notes;
            try {
                notes = JsonParser.parseString(req.get("report_info")).getAsJsonArray();
                for (JsonElement e : notes) {
                    if (Integer.parseInt(str(e.getAsJsonObject(), "count")) < 0) throw new NumberFormatException();
                }
            } catch (RuntimeException e) {
                throw new StubServer.Refusal("-1", "面额张数有误");
            }
            line.add("report_info", notes);
            line.addProperty("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            BigDecimal reported = BigDecimal.ZERO;
            for (JsonElement e : order.getAsJsonArray("machines")) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("report_info")) reported = reported.add(total(l.getAsJsonArray("report_info")));
            }
            order.addProperty("report_amount", money(reported));
            return StubServer.reply("0", "报账成功，合计" + money(total(notes)) + "元");
        });

        // the order's report: its amount must be the sum of its machines' reports; what the
        // platform is paid is the cash the machines really held
        s.route("cash_manage/submit_report_info", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = order(s, str(store, "store_id"), req.get("order_id"));
            if (!"1".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "该取款单已提交报账");
            BigDecimal reported = BigDecimal.ZERO;
            BigDecimal real = BigDecimal.ZERO;
            for (JsonElement e : order.getAsJsonArray("machines")) {
                JsonObject line = e.getAsJsonObject();
                if (!line.has("report_info")) throw new StubServer.Refusal("-1", "还有机台没有报账");
                reported = reported.add(total(line.getAsJsonArray("report_info")));
                real = real.add(total(line.getAsJsonArray("real_info")));
            }
            try {
                if (new BigDecimal(req.get("report_amount")).compareTo(reported) != 0) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal("-1", "报账金额与各机台报账合计" + money(reported) + "元不符");
            }
            order.addProperty("report_amount", money(reported));
            order.addProperty("pay_amount", money(real));
            order.addProperty("status", "3");
            return ok(null);
        });

        s.route("cash_manage/get_payment_info", req -> {
            HomeApi.store(s, s.requireSession(req), req);
            return ok(s.state.getAsJsonObject("cash_payee"));
        });

        // the proof must be a photo the app has put to OSS
        s.route("cash_manage/submit_pay", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = order(s, str(store, "store_id"), req.get("order_id"));
            if (!"3".equals(str(order, "status"))) throw new StubServer.Refusal("-1", "该取款单当前不需要打款");
            if (req.get("image").isEmpty() || s.ossObject("img-bucket/" + req.get("image")) == null) {
                throw new StubServer.Refusal("-1", "打款凭证上传失败，请重新上传");
            }
            order.addProperty("pay_image", req.get("image"));
            order.addProperty("remark", req.get("remark"));
            order.addProperty("status", "4");
            return ok(null);
        });

        // newest first; period: today, yesterday, week, month, month_3 or "start,end" dates
        s.route("cash_manage/get_withdraw_list", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            long[] range = StoreReportApi.range(req.get("period"));
            JsonArray all = new JsonArray();
            JsonArray orders = s.state.getAsJsonArray("cash_orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                long time = time(order);
                if (!str(store, "store_id").equals(str(order, "store_id")) || time < range[0] || time >= range[1]) continue;
                JsonObject row = new JsonObject();
                row.addProperty("withdraw_id", str(order, "order_id"));
                row.addProperty("order_no", str(order, "order_no"));
                row.addProperty("pay_amount", str(order, "pay_amount"));
                row.addProperty("nick", str(s.account(str(order, "uid")), "name"));
                row.addProperty("create_time", String.valueOf(time));
                all.add(row);
            }
            int page = Math.max(1, Integer.parseInt(req.get("page").isEmpty() ? "1" : req.get("page")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) list.add(all.get(i));
            return ok(list);
        });

        s.route("cash_manage/get_withdraw_detail", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject order = order(s, str(store, "store_id"), req.get("order_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("machines")) list.add(item(s, order, e.getAsJsonObject()));
            return ok(list);
        });
    }
}
