/*
 * Stand-in back end, account part: login (RSA), session check, push token, update check,
 * register and password reset by SMS code, logout, and the H5 pages (views/*).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import static stub.server.StubServer.reply;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.str;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        // the key passwords are encrypted with, for login (yunlogin) and for the wallet (authority)
        StubServer.Endpoint publicKey = req -> {
            JsonObject data = new JsonObject();
            data.addProperty("public_key", s.publicKey());
            return ok(data);
        };
        s.route("yunlogin/get_publickey", publicKey);
        s.route("authority/get_publickey", publicKey);

        // cpn is the account (phone); password is base64 RSA of md5(password); public_key is the app's own key for the token
        s.route("yunlogin/pwd_login", req -> {
            JsonObject account = s.accountByPhone(req.get("cpn"));
            if (account == null) return reply("-402", "账号不存在");
            String md5 = s.decryptPassword(req.get("password"));
            if (!md5.equalsIgnoreCase(str(account, "pwd_md5")) || !req.get("pwd_len").equals(str(account, "pwd_len"))) {
                return reply("-1", "密码错误");
            }
            if (req.get("public_key").isEmpty()) return reply("-1", "缺少公钥");
            String uid = str(account, "uid");
            String token = StubServer.md5(uid + s.random.nextLong() + System.nanoTime());
            String encrypted = s.encryptFor(req.get("public_key"), token);
            state.getAsJsonObject("sessions").addProperty(uid, token);
            if (!req.get("device_token").isEmpty()) account.addProperty("device_token", req.get("device_token"));
            String storeId = str(account, "prev_store_id");
            if (HomeApi.role(s, uid, storeId) == null) {
                storeId = "";
                for (JsonElement e : state.getAsJsonArray("stores")) {
                    if (e.getAsJsonObject().getAsJsonObject("staff").has(uid)) {
                        storeId = str(e.getAsJsonObject(), "store_id");
                        break;
                    }
                }
            }
            account.addProperty("prev_store_id", storeId);
            JsonObject data = new JsonObject();
            data.addProperty("uid", uid);
            data.addProperty("store_id", storeId);
            data.addProperty("token", encrypted);
            return ok(data);
        });

        s.route("yunlogin/check_login", req -> {
            s.requireSession(req);
            return ok(null);
        });

        s.route("yunlogin/update_token", req -> {
            JsonObject account = s.account(s.requireSession(req));
            if (!req.get("device_token").isEmpty()) account.addProperty("device_token", req.get("device_token"));
            return ok(null);
        });

        // vc below version_code: an update, forced when also below min_version_code
        s.route("yunlogin/check_version", req -> {
            JsonObject version = state.getAsJsonObject("version");
            int vc = req.get("vc").matches("\\d+") ? Integer.parseInt(req.get("vc")) : 0;
            if (vc >= version.get("version_code").getAsInt()) return reply("1", "已是最新版本");
            JsonObject reply = reply("0", str(version, "msg"));
            reply.addProperty("url", req.baseUrl + str(version, "apk_path"));
            reply.addProperty("force", vc < version.get("min_version_code").getAsInt() ? "1" : "0");
            return reply;
        });

        s.route("yunlogin/send_register_code", req -> sendCode(s, req.get("cpn"), "register"));
        s.route("yunlogin/send_resetpwd_code", req -> sendCode(s, req.get("cpn"), "reset"));

        s.route("yunlogin/verify_register_code", req -> {
            JsonObject pending = state.getAsJsonObject("sms_codes").getAsJsonObject(req.get("cpn"));
            if (pending == null) return reply("-1", "请先获取验证码");
            if (!str(pending, "code").equals(req.get("code"))) return reply("-1", "验证码错误");
            pending.addProperty("verified", true);
            return ok(null);
        });

        s.route("yunlogin/register", req -> {
            String phone = verifiedPhone(s, req, "register");
            if (s.accountByPhone(phone) != null) return reply("-1", "该手机号已注册");
            String md5 = newPassword(s, req);
            int uid = 10000;
            for (JsonElement e : state.getAsJsonArray("accounts")) {
                uid = Math.max(uid, Integer.parseInt(str(e.getAsJsonObject(), "uid")));
            }
            JsonObject account = new JsonObject();
            account.addProperty("uid", String.valueOf(uid + 1));
            account.addProperty("phone", phone);
            account.addProperty("pwd_md5", md5);
            account.addProperty("pwd_len", Integer.parseInt(req.get("pwd_len")));
            for (String key : new String[]{"sex", "email", "portrait", "province_id", "city_id", "county_id",
                    "address", "pay_pwd", "prev_store_id", "device_token"}) {
                account.addProperty(key, "");
            }
            account.addProperty("name", phone);
            account.add("recent_store_ids", new JsonArray());
            state.getAsJsonArray("accounts").add(account);
            state.getAsJsonObject("sms_codes").remove(phone);
            return reply("0", "注册成功");
        });

        // a new password ends the account's session
        s.route("yunlogin/set_passwd", req -> {
            String phone = verifiedPhone(s, req, "reset");
            JsonObject account = s.accountByPhone(phone);
            if (account == null) return reply("-402", "账号不存在");
            account.addProperty("pwd_md5", newPassword(s, req));
            account.addProperty("pwd_len", Integer.parseInt(req.get("pwd_len")));
            state.getAsJsonObject("sessions").remove(str(account, "uid"));
            state.getAsJsonObject("sms_codes").remove(phone);
            return reply("0", "密码设置成功");
        });

        s.route("login/login_out", req -> {
            state.getAsJsonObject("sessions").remove(s.requireSession(req));
            return reply("0", "退出成功");
        });

        // the H5 pages, one route per seeded page, read afresh on each call
        for (String key : state.getAsJsonObject("pages").keySet()) {
            s.route("views/" + key, req -> {
                JsonObject p = state.getAsJsonObject("pages").getAsJsonObject(key);
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + str(p, "title")
                        + "</title></head><body><h3>" + str(p, "title") + "</h3>" + str(p, "body") + "</body></html>";
            });
        }
    }

    private static JsonObject sendCode(StubServer s, String phone, String type) {
        if (!phone.matches("1\\d{10}")) return reply("-1", "手机号格式有误");
        boolean known = s.accountByPhone(phone) != null;
        if ("register".equals(type) && known) return reply("-1", "该手机号已注册");
        if ("reset".equals(type) && !known) return reply("-402", "账号不存在");
        JsonObject pending = new JsonObject();
        pending.addProperty("code", s.randomDigits(6));
        pending.addProperty("type", type);
        pending.addProperty("verified", false);
        s.state.getAsJsonObject("sms_codes").add(phone, pending);
        s.sendSms(phone, str(pending, "code"));
        return reply("0", "验证码已发送");
    }

    /** The phone (cpn) whose code of this type was verified. */
    private static String verifiedPhone(StubServer s, StubServer.Req req, String type) {
        JsonObject pending = s.state.getAsJsonObject("sms_codes").getAsJsonObject(req.get("cpn"));
        if (pending == null || !type.equals(str(pending, "type")) || !pending.get("verified").getAsBoolean()) {
            throw new StubServer.Refusal("-1", "请先验证手机号");
        }
        return req.get("cpn");
    }

    /** passwd is base64 RSA of md5(password), pwd_len its plain length (at least 6). */
    private static String newPassword(StubServer s, StubServer.Req req) {
        if (!req.get("pwd_len").matches("\\d+") || Integer.parseInt(req.get("pwd_len")) < 6) {
            throw new StubServer.Refusal("-1", "密码不能少于6位");
        }
        String md5 = s.decryptPassword(req.get("passwd"));
        if (!md5.matches("[0-9a-fA-F]{32}")) throw new StubServer.Refusal("-1", "密码格式有误");
        return md5.toLowerCase();
    }
}
