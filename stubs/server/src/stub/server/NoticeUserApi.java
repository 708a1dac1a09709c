/*
 * Stand-in back end, messages and user part: the user's messages, reading a category, customer
 * complaints (accept, deal), feedback and its replies, repair acceptances, profile edits with the
 * sales-region districts, and the update package the version check names.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static stub.server.StubServer.ok;
import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

final class NoticeUserApi {

    private static final int PAGE_SIZE = 10;

    private NoticeUserApi() {
    }

    /** "2024-05-06 09:12:00" as the epoch seconds the app formats. */
    static String seconds(String time) {
        if (time.isEmpty()) return "";
        return String.valueOf(LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    /** The messages of the stores uid works in, of one category when given. */
    private static JsonArray messages(StubServer s, String uid, String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.state.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (HomeApi.role(s, uid, str(msg, "store_id")) != null
                    && (categoryId.isEmpty() || categoryId.equals(str(msg, "category_id")))) {
                list.add(msg);
            }
        }
        return list;
    }

    private static JsonObject byId(StubServer s, String key, String idName, String id) {
        JsonObject found = StubServer.find(s.state.getAsJsonArray(key), idName, id);
        if (found == null) throw new StubServer.Refusal("-1", "记录不存在");
        return found;
    }

    /** A complaint of a store uid works in. */
    private static JsonObject complaint(StubServer s, String uid, StubServer.Req req) {
        JsonObject complaint = byId(s, "notice_user_complaints", "feedback_id", req.get("feedback_id"));
        if (HomeApi.role(s, uid, str(complaint, "store_id")) == null) throw new StubServer.Refusal("-1", "无该门店权限");
        return complaint;
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        // newest first, p pages of PAGE_SIZE; status "10" unread, "11" read
        s.route("employee/get_user_msg", req -> {
            String uid = s.requireSession(req);
            int page = req.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(req.get("p"))) : 1;
            JsonArray all = messages(s, uid, req.get("category_id"));
            List<JsonObject> sorted = new ArrayList<>();
            all.forEach(e -> sorted.add(e.getAsJsonObject()));
            sorted.sort((a, b) -> str(b, "send_time").compareTo(str(a, "send_time")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(sorted.size(), page * PAGE_SIZE); i++) {
                JsonObject msg = sorted.get(i);
                JsonObject item = new JsonObject();
                item.add("msg_id", msg.get("id"));
                for (String key : new String[]{"title", "content", "store_id", "category_id", "opt_type", "extra"}) {
                    if (msg.has(key)) item.add(key, msg.get(key));
                }
                item.addProperty("send_time", seconds(str(msg, "send_time")));
                item.addProperty("status", msg.get("read").getAsBoolean() ? "11" : "10");
                item.addProperty("store_name", str(StubServer.find(state.getAsJsonArray("stores"), "store_id",
                        str(msg, "store_id")), "store_name"));
                list.add(item);
            }
            if (list.size() == 0) return reply("-401", "暂无消息");
            int pages = (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            JsonObject data = new JsonObject();
            data.addProperty("cur_page", String.valueOf(page));
            data.addProperty("total", String.valueOf(sorted.size()));
            data.addProperty("total_page", String.valueOf(pages));
            data.add("list", list);
            return ok(data);
        });

        s.route("employee/read_category_all_msg", req -> {
            String uid = s.requireSession(req);
            if (req.get("category_id").isEmpty()) throw new StubServer.Refusal("-1", "缺少消息分类");
            for (JsonElement e : messages(s, uid, req.get("category_id"))) {
                e.getAsJsonObject().addProperty("read", true);
            }
            return reply("0", "已全部阅读");
        });

        s.route("customer_service/customer_feedback_detail", req -> {
            JsonObject complaint = complaint(s, s.requireSession(req), req);
            JsonObject data = complaint.deepCopy();
            JsonObject machine = StubServer.find(state.getAsJsonArray("machines"), "machine_id", str(complaint, "machine_id"));
            data.addProperty("machine_no", str(machine, "machine_no"));
            data.addProperty("area_name", str(StubServer.find(state.getAsJsonArray("areas"), "area_id",
                    str(machine, "area_id")), "area_name"));
            data.addProperty("store_name", str(StubServer.find(state.getAsJsonArray("stores"), "store_id",
                    str(complaint, "store_id")), "store_name"));
            data.addProperty("sale_gift", str(StubServer.find(state.getAsJsonArray("gifts"), "gift_id",
                    str(complaint, "gift_id")), "gift_name"));
            return ok(data);
        });

        // status "1" waiting, "2" accepted by operate_id, "3" dealt with
        s.route("customer_service/accept_feedback", req -> {
            String uid = s.requireSession(req);
            JsonObject complaint = complaint(s, uid, req);
            if (!"1".equals(str(complaint, "status"))) throw new StubServer.Refusal("-1", "该反馈已被受理");
            JsonObject account = s.account(uid);
            complaint.addProperty("status", "2");
            complaint.addProperty("operate_id", uid);
            complaint.addProperty("operate_account", str(account, "name"));
            complaint.addProperty("operate_mobile", str(account, "phone"));
            complaint.addProperty("update_time", System.currentTimeMillis() / 1000);
            return reply("0", "受理成功");
        });

        s.route("customer_service/deal_feedback", req -> {
            String uid = s.requireSession(req);
            JsonObject complaint = complaint(s, uid, req);
            if (!"2".equals(str(complaint, "status")) || !uid.equals(str(complaint, "operate_id"))) {
                throw new StubServer.Refusal("-1", "请先受理该反馈");
            }
            if (req.get("deal_result").isEmpty()) throw new StubServer.Refusal("-1", "请填写处理结果");
            complaint.addProperty("status", "3");
            complaint.addProperty("deal_result", req.get("deal_result"));
            complaint.addProperty("update_time", System.currentTimeMillis() / 1000);
            return reply("0", "处理成功");
        });

        s.route("employee/feedback", req -> {
            String uid = s.requireSession(req);
            if (req.get("content").isEmpty()) throw new StubServer.Refusal("-1", "反馈内容不能为空");
            JsonArray feedbacks = state.getAsJsonArray("notice_user_feedbacks");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feed_id", String.valueOf(feedbacks.size() + 1));
            feedback.addProperty("uid", uid);
            feedback.addProperty("content", req.get("content"));
            feedback.addProperty("create_time", System.currentTimeMillis() / 1000);
            feedbacks.add(feedback);
            return reply("0", "感谢您的反馈");
        });

        // a feedback of the user's own, with the reply when there is one
        s.route("employee/get_feedback", req -> {
            String uid = s.requireSession(req);
            JsonObject feedback = byId(s, "notice_user_feedbacks", "feed_id", req.get("feed_id"));
            if (!uid.equals(str(feedback, "uid"))) throw new StubServer.Refusal("-1", "记录不存在");
            return ok(feedback);
        });

        s.route("machine/get_machine_repaire_details", req -> {
            String uid = s.requireSession(req);
            JsonObject repair = byId(s, "notice_user_repairs", "order_no", req.get("order_no"));
            if (HomeApi.role(s, uid, str(repair, "store_id")) == null) throw new StubServer.Refusal("-1", "无该门店权限");
            return ok(repair);
        });

        s.route("employee/get_child_district", req -> district(s, req));
        s.route("employee/get_child_district2", req -> district(s, req));

        s.route("employee/edit_employee", req -> {
            JsonObject account = s.account(s.requireSession(req));
            if (req.get("name").isEmpty()) throw new StubServer.Refusal("-1", "请填写姓名");
            String[][] fields = {{"name", "name"}, {"sex", "sex"}, {"email", "email"}, {"address", "address"},
                    {"province_id", "province_id"}, {"city_id", "city_id"}, {"country_id", "county_id"}};
            for (String[] field : fields) {
                account.addProperty(field[1], req.get(field[0]));
            }
            if (!req.get("portrait").isEmpty()) {
                account.addProperty("portrait", s.getUrl() + "/img-bucket/" + req.get("portrait"));
            }
            return reply("0", "保存成功");
        });

        // the package of the version the check names
        s.route("download/merchant.apk", req -> ("merchant.apk version " + state.getAsJsonObject("version").get("version_code")
                + "\n" + "0".repeat(4096)).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject district(StubServer s, StubServer.Req req) {
        s.requireSession(req);
        JsonElement children = s.state.getAsJsonObject("notice_user_districts").get(req.get("district_id"));
        if (children == null) return reply("-1", "暂无下级区域");
        return ok(children);
    }
}
