/*
 * Stand-in back end, wallet part: a store's wallet, the wallet security password (SMS code, RSA),
 * the bank account (submit, test deposit, unbind), withdrawals, fee payment orders (left unpaid:
 * no payment provider answers here), and the income, expense, payment, cash, refund and split
 * records with their charts. State: "wallet" (store_id -> wallet), "wallet_banks"; its help page is "pages" › wallet_note.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import static stub.server.StubServer.money;
import static stub.server.StubServer.ok;
import static stub.server.StubServer.reply;
import static stub.server.StubServer.str;

final class WalletApi {

    private static final int PAGE_SIZE = 10;
    private static final long DAY = 86400;

    private WalletApi() {
    }

    static double num(JsonObject o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value.replace(",", ""));
    }

    /** The wallet of the request's store, when its user's role there may use the wallet. */
    static JsonObject wallet(StubServer s, StubServer.Req req) {
        String uid = s.requireSession(req);
        JsonObject store = HomeApi.store(s, uid, req);
        JsonObject role = HomeApi.role(s, uid, str(store, "store_id"));
        if (!"1".equals(str(role.getAsJsonObject("mine"), "wallet"))) throw new StubServer.Refusal("-1", "无钱包权限");
        return s.state.getAsJsonObject("wallet").getAsJsonObject(str(store, "store_id"));
    }

    /** The store's bank account once the bank has verified it, else null. */
    static JsonObject verifiedAccount(JsonObject wallet) {
        JsonElement account = wallet.get("bank_account");
        return account == null || account.isJsonNull() || !"2".equals(str(account.getAsJsonObject(), "status"))
                ? null : account.getAsJsonObject();
    }

    /** week, month and month_3 keep the records of the last 7, 30 or 90 days; anything else keeps all. */
    static boolean inPeriod(JsonObject record, String period) {
        int days = "week".equals(period) ? 7 : "month".equals(period) ? 30 : "month_3".equals(period) ? 90 : 0;
        return days == 0 || Long.parseLong(str(record, "create_time")) >= System.currentTimeMillis() / 1000 - days * DAY;
    }

    /** Records of the period whose field equals value (an empty value or "0" keeps all). */
    static JsonArray select(JsonArray records, String period, String field, String value) {
        JsonArray selected = new JsonArray();
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            if (inPeriod(record, period) && (value.isEmpty() || "0".equals(value) || value.equals(str(record, field)))) {
                selected.add(record);
            }
        }
        return selected;
    }

    /** Page p (from 1) of the records, with their total; an empty page is refused as the app expects. */
    static JsonObject page(JsonArray records, StubServer.Req req, String empty) {
        int p = req.get("p").matches("\\d+") ? Math.max(1, Integer.parseInt(req.get("p"))) : 1;
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * PAGE_SIZE; i < Math.min(records.size(), p * PAGE_SIZE); i++) {
            list.add(records.get(i));
        }
        if (list.size() == 0) throw new StubServer.Refusal("-401", empty);
        JsonObject data = new JsonObject();
        data.addProperty("total_money", money(total(records, "money")));
        data.add("list", list);
        return data;
    }

    /** One chart point per day with records in the period, oldest first. */
    static JsonObject chart(JsonArray records, String period) {
        JsonArray details = new JsonArray();
        double total = 0, max = 0;
        TreeMap<Long, Double> byDay = new TreeMap<>();
        for (JsonElement e : select(records, period, "", "")) {
            JsonObject record = e.getAsJsonObject();
            byDay.merge(Long.parseLong(str(record, "create_time")) / DAY * DAY, num(record, "money"), Double::sum);
        }
        for (Map.Entry<Long, Double> day : byDay.entrySet()) {
            JsonObject point = new JsonObject();
            point.addProperty("create_time", String.valueOf(day.getKey()));
            point.addProperty("money", money(day.getValue()));
            details.add(point);
            total += day.getValue();
            max = Math.max(max, day.getValue());
        }
        JsonObject info = new JsonObject();
        info.addProperty("bydays", "1");
        info.add("details", details);
        info.addProperty("max_money", money(max));
        info.addProperty("min_money", "0.00");
        info.addProperty("total_money", money(total));
        info.addProperty("x_amount", String.valueOf(details.size()));
        return info;
    }

    static double waitToPay(JsonObject wallet) {
        double sum = 0;
        for (Map.Entry<String, JsonElement> fee : wallet.getAsJsonObject("fees").entrySet()) {
            sum += fee.getValue().getAsDouble();
        }
        return sum;
    }

    static double sum(JsonArray records, String type) {
        double sum = 0;
        for (JsonElement e : records) {
            if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) sum += num(e.getAsJsonObject(), "money");
        }
        return sum;
    }

    /** md5 of the account's security password: the seed holds it plain, the app sets it as md5 (kept in pay_pwd_md5). */
    static String payPwdMd5(JsonObject account) {
        return account.has("pay_pwd_md5") ? str(account, "pay_pwd_md5") : StubServer.md5(str(account, "pay_pwd"));
    }

    /** The pending SMS code of this type sent to phone, when code matches it. */
    static boolean codeMatches(StubServer s, String phone, String type, String code) {
        JsonObject pending = s.state.getAsJsonObject("sms_codes").getAsJsonObject(phone);
        return pending != null && type.equals(str(pending, "type")) && str(pending, "code").equals(code);
    }

    static void register(StubServer s) {
        JsonObject state = s.state;

        s.route("wallet/get_store_wallet", req -> {
            JsonObject wallet = wallet(s, req);
            double rest = num(wallet, "rest_money"), deposit = num(wallet, "deposit_money"), wait = waitToPay(wallet);
            JsonObject data = new JsonObject();
            data.addProperty("rest_money", money(rest));
            data.addProperty("total_money", money(rest + deposit + wait));
            data.addProperty("deposit_name", str(wallet, "deposit_name"));
            data.addProperty("deposit_money", money(deposit));
            data.addProperty("wait_to_pay", money(wait));
            data.addProperty("has_withdraw_auth", true);
            data.addProperty("has_manage_auth", true);
            data.addProperty("has_details_auth", true);
            data.addProperty("has_trade_auth", wallet.getAsJsonArray("trades").size() > 0);
            data.addProperty("trade_money", money(sum(wallet.getAsJsonArray("trades"), null)));
            data.addProperty("store_status", wallet.get("store_status").getAsInt());
            data.addProperty("withdraw_num_within_the_week",
                    String.valueOf(select(wallet.getAsJsonArray("outcomes"), "week", "type", "1").size()));
            data.addProperty("note_url", req.baseUrl + "views/wallet_note");
            data.add("bank_account", wallet.get("bank_account"));
            return ok(data);
        });

        // the code goes to the account's own phone only
        s.route("wallet/send_wallet_setpwd_code", req -> {
            JsonObject account = s.account(s.requireSession(req));
            if (!req.get("mobile").equals(str(account, "phone"))) return reply("-1", "手机号与当前账号不一致");
            JsonObject pending = new JsonObject();
            pending.addProperty("code", s.randomDigits(6));
            pending.addProperty("type", "wallet_pwd");
            pending.addProperty("verified", false);
            state.getAsJsonObject("sms_codes").add(req.get("mobile"), pending);
            s.sendSms(req.get("mobile"), str(pending, "code"));
            return reply("0", "验证码已发送");
        });

        s.route("wallet/check_merchant", req -> {
            JsonObject account = s.account(s.requireSession(req));
            if (!req.get("mobile").equals(str(account, "phone"))) return reply("-1", "手机号与当前账号不一致");
            if (!codeMatches(s, req.get("mobile"), "wallet_pwd", req.get("verify_code"))) return reply("-1", "验证码错误");
            return reply("0", "验证通过");
        });

        // password is base64 RSA of md5(password); verify_code the code checked in step one
        s.route("wallet/set_wallet_secure_pwd", req -> {
            JsonObject account = s.account(s.requireSession(req));
            if (!codeMatches(s, str(account, "phone"), "wallet_pwd", req.get("verify_code"))) return reply("-1", "验证码错误");
            String md5 = s.decryptPassword(req.get("password"));
            if (!md5.matches("[0-9a-fA-F]{32}")) return reply("-1", "密码格式有误");
            account.addProperty("pay_pwd", md5.toLowerCase());
            account.addProperty("pay_pwd_md5", md5.toLowerCase());
            state.getAsJsonObject("sms_codes").remove(str(account, "phone"));
            return reply("0", "设置成功");
        });

        s.route("wallet/get_account_info", req -> {
            JsonElement account = wallet(s, req).get("bank_account");
            if (account == null || account.isJsonNull()) return reply("-1", "暂无提现账户");
            return ok(account);
        });

        s.route("wallet/unbundled_bank_card", req -> {
            JsonObject wallet = wallet(s, req);
            JsonElement account = wallet.get("bank_account");
            if (account == null || account.isJsonNull() || !req.get("account_id").equals(str(account.getAsJsonObject(), "account_id"))) {
                return reply("-1", "账户不存在");
            }
            wallet.add("bank_account", null);
            return reply("0", "删除成功");
        });

        s.route("store_app/get_merchant", req -> {
            JsonObject store = HomeApi.store(s, s.requireSession(req), req);
            JsonObject data = new JsonObject();
            data.addProperty("merchant_name", str(store, "store_name"));
            return ok(data);
        });

        s.route("employee/get_banks", req -> {
            s.requireSession(req);
            return ok(state.get("wallet_banks"));
        });

        // an enterprise account (type 2) waits for the bank's review; any other for a test deposit
        // (printed to the log) whose amount the user types back
        s.route("wallet/submit_bank_account", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject bank = StubServer.find(state.getAsJsonArray("wallet_banks"), "bank_id", req.get("bank_id"));
            if (bank == null) return reply("-1", "请选择开户银行");
            if (!req.get("account").matches("\\d{16,19}")) return reply("-1", "银行卡号有误");
            if (req.get("account_name").isEmpty() || req.get("branch_name").isEmpty()) return reply("-1", "账户信息不完整");
            if (verifiedAccount(wallet) != null) return reply("-1", "已绑定提现账户，请先删除");
            boolean review = "2".equals(req.get("account_type"));
            JsonObject account = new JsonObject();
            account.addProperty("account_id", String.valueOf(60 + s.random.nextInt(900)));
            for (String key : new String[]{"bank_id", "account", "account_name", "account_type", "mobile", "branch_name",
                    "bank_number", "bank_province", "bank_city", "cert_type", "cert_no"}) {
                account.addProperty(key, req.get(key));
            }
            account.addProperty("bank_name", str(bank, "bank_name"));
            account.addProperty("status", review ? "1" : "0");
            if (!review) {
                account.addProperty("verify_amount", "0." + s.randomDigits(2).replace("00", "01"));
                account.addProperty("verify_num", 0);
                StubServer.log("test deposit to " + req.get("account") + ": " + str(account, "verify_amount"));
            }
            wallet.add("bank_account", account);
            JsonObject data = new JsonObject();
            data.addProperty("acctVerifyFlag", review ? 0 : 1);
            return ok(data);
        });

        s.route("wallet/verify_bank_account", req -> {
            JsonObject wallet = wallet(s, req);
            JsonElement element = wallet.get("bank_account");
            if (element == null || element.isJsonNull() || !"0".equals(str(element.getAsJsonObject(), "status"))) {
                return reply("-1", "没有待验证的账户");
            }
            JsonObject account = element.getAsJsonObject();
            if (!req.get("amount").matches("\\d+(\\.\\d+)?") || Math.abs(Double.parseDouble(req.get("amount")) - num(account, "verify_amount")) > 0.001) {
                account.addProperty("verify_num", account.get("verify_num").getAsInt() + 1);
                JsonObject answer = reply("-1", "打款金额不正确");
                JsonObject data = new JsonObject();
                data.addProperty("verify_num", account.get("verify_num").getAsString());
                answer.add("data", data);
                return answer;
            }
            account.addProperty("status", "2");
            return reply("0", "验证成功");
        });

        s.route("wallet/get_withdraw_statistics", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject data = new JsonObject();
            data.addProperty("can_withdraw_balance", money(num(wallet, "rest_money")));
            data.addProperty("wait_pay_amount", money(0));
            data.addProperty("operate_balance", money(sum(wallet.getAsJsonArray("incomes"), null)));
            data.addProperty("withdraw_balance", money(sum(wallet.getAsJsonArray("outcomes"), "1")));
            data.addProperty("deduct_balance", money(sum(wallet.getAsJsonArray("outcomes"), "6")));
            data.addProperty("pre_recharge_amount", money(0));
            data.addProperty("deposit_name", str(wallet, "deposit_name"));
            data.addProperty("deposit_money", money(num(wallet, "deposit_money")));
            data.addProperty("withdraw_count", "0");
            data.addProperty("bank_account", verifiedAccount(wallet) != null);
            data.addProperty("check_money", 0);
            data.addProperty("partial_withdraw", wallet.get("partial_withdraw").getAsInt());
            data.addProperty("refund_return", money(total(wallet.getAsJsonArray("refunds"), "trade_money")));
            data.addProperty("refund_string", "退款返还");
            data.addProperty("note_url", req.baseUrl + "views/wallet_note");
            return ok(data);
        });

        s.route("wallet/get_withdraw_info", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject account = verifiedAccount(wallet);
            if (account == null) return reply("-1", "请先添加提现账户");
            JsonObject bank = new JsonObject();
            for (String key : new String[]{"bank_name", "account_id", "account", "account_name", "account_type"}) {
                bank.add(key, account.get(key));
            }
            bank.addProperty("branch_bank_name", str(account, "branch_name"));
            JsonObject data = new JsonObject();
            data.add("bank_account", bank);
            data.addProperty("bank_rest_amount", money(num(wallet, "rest_money")));
            data.addProperty("real_rest_amount", money(0));
            data.addProperty("can_withdraw_balance", money(num(wallet, "rest_money")));
            data.addProperty("wait_pay_amount", money(0));
            data.addProperty("withdraw_limit", str(wallet, "withdraw_limit"));
            data.addProperty("fee_rule", str(wallet, "fee_rule"));
            return ok(data);
        });

        // password is base64 RSA of md5(security password); -444 is the app's wrong-password code
        s.route("wallet/create_store_withdraw", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject user = s.account(req.get("uid"));
            if (str(user, "pay_pwd").isEmpty()) return reply("-1", "请先设置安全密码");
            if (!s.decryptPassword(req.get("password")).equalsIgnoreCase(payPwdMd5(user))) return reply("-444", "安全密码错误");
            JsonObject account = verifiedAccount(wallet);
            if (account == null || !req.get("account_id").equals(str(account, "account_id"))) return reply("-1", "提现账户不存在");
            if (!req.get("money").matches("\\d+(\\.\\d{1,2})?")) return reply("-1", "提现金额有误");
            double amount = Double.parseDouble(req.get("money"));
            if (amount < num(wallet, "withdraw_limit")) return reply("-1", "提现金额不能少于" + str(wallet, "withdraw_limit") + "元");
            if (amount > num(wallet, "rest_money") + 0.001) return reply("-1", "提现金额超过可提现余额");
            wallet.addProperty("rest_money", num(wallet, "rest_money") - amount);
            JsonObject outcome = new JsonObject();
            outcome.addProperty("outcome_id", String.valueOf(100 + wallet.getAsJsonArray("outcomes").size()));
            outcome.addProperty("type", "1");
            outcome.addProperty("money", money(amount));
            outcome.addProperty("order_no", "WD" + System.currentTimeMillis());
            outcome.addProperty("status", "1");
            outcome.addProperty("fee_amount", money(amount * num(wallet, "fee_rule")));
            outcome.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            outcome.addProperty("update_time", "0");
            wallet.getAsJsonArray("outcomes").add(outcome);
            JsonObject data = new JsonObject();
            data.addProperty("wait_to_deal", "1");
            return ok(data);
        });

        s.route("wallet_manage/payment_statistics", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> fee : wallet.getAsJsonObject("fees").entrySet()) {
                data.addProperty(fee.getKey(), money(fee.getValue().getAsDouble()));
            }
            data.addProperty("wait_to_pay", money(waitToPay(wallet)));
            data.addProperty("amount_paid", money(sum(wallet.getAsJsonArray("payments"), null)));
            data.addProperty("note_url", req.baseUrl + "views/wallet_note");
            return ok(data);
        });

        // the order stays unpaid ("status" 0): no payment provider reports back to the stand-in
        s.route("wallet_manage/create_pay_order", req -> {
            JsonObject wallet = wallet(s, req);
            if (!"4".equals(req.get("pay_type")) && !"5".equals(req.get("pay_type"))) return reply("-1", "不支持的支付方式");
            double wait = waitToPay(wallet);
            if (wait <= 0) return reply("-1", "暂无待缴费用");
            if (!req.get("money").matches("\\d+(\\.\\d+)?") || Math.abs(Double.parseDouble(req.get("money")) - wait) > 0.01) {
                return reply("-1", "支付金额与待缴金额不符");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_no", "PO" + System.currentTimeMillis() + s.randomDigits(3));
            order.addProperty("pay_type", req.get("pay_type"));
            order.addProperty("money", money(wait));
            order.addProperty("status", "0");
            wallet.getAsJsonArray("pay_orders").add(order);
            JsonObject data = new JsonObject();
            data.add("order_no", order.get("order_no"));
            data.addProperty("AliPay_callback", req.baseUrl + "pay/alipay_notify");
            data.addProperty("WeChat_callback", req.baseUrl + "pay/wechat_notify");
            return ok(data);
        });

        s.route("wallet_manage/operate_income_list", req ->
                ok(page(wallet(s, req).getAsJsonArray("incomes"), req, "暂无营收明细")));

        s.route("store_app/get_store_crontab_income", req ->
                ok(page(select(wallet(s, req).getAsJsonArray("incomes"), req.get("period"), "type", req.get("type")), req, "暂无收入明细")));

        s.route("store_app/get_store_withdraw", req ->
                ok(page(select(wallet(s, req).getAsJsonArray("outcomes"), req.get("period"), "type", req.get("type")), req, "暂无支出明细")));

        s.route("Wallet_manage/pay_list", req -> ok(page(wallet(s, req).getAsJsonArray("payments"), req, "暂无支付明细")));

        s.route("wallet_manage/get_store_daily_detail", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject record = StubServer.find(wallet.getAsJsonArray("incomes"), "income_id", req.get("income_id"));
            if (record == null) record = StubServer.find(wallet.getAsJsonArray("payments"), "income_id", req.get("income_id"));
            if (record == null) return reply("-1", "记录不存在");
            JsonObject data = record.deepCopy();
            data.add("id", record.get("income_id"));
            data.addProperty("store_id", req.get("store_id"));
            return ok(data);
        });

        s.route("store_app/get_store_withdraw_detail", req -> {
            JsonObject wallet = wallet(s, req);
            JsonObject outcome = StubServer.find(wallet.getAsJsonArray("outcomes"), "outcome_id", req.get("outcome_id"));
            if (outcome == null) return reply("-1", "记录不存在");
            JsonObject other = new JsonObject();
            JsonElement account = wallet.get("bank_account");
            if (account != null && !account.isJsonNull()) {
                for (String key : new String[]{"bank_name", "account"}) other.add(key, account.getAsJsonObject().get(key));
                other.add("branch_bank_name", account.getAsJsonObject().get("branch_name"));
                other.add("company_name", account.getAsJsonObject().get("account_name"));
            }
            other.add("gift_name", outcome.get("gift_name"));
            other.addProperty("total_money", str(outcome, "money"));
            JsonObject data = new JsonObject();
            data.add("withdraw", outcome);
            data.add("other", other);
            return ok(data);
        });

        s.route("store_income/get_wallet_inoutcome", req -> {
            JsonObject wallet = wallet(s, req);
            String period = req.get("period");
            JsonArray incomes = select(wallet.getAsJsonArray("incomes"), period, "", "");
            JsonArray outcomes = select(wallet.getAsJsonArray("outcomes"), period, "", "");
            JsonObject total = new JsonObject();
            total.addProperty("rest_money", money(num(wallet, "rest_money")));
            total.addProperty("total_money", money(sum(incomes, null)));
            total.addProperty("out_money", money(sum(outcomes, null)));
            total.addProperty("operate_income", money(sum(incomes, "1")));
            total.addProperty("reward_money", money(sum(incomes, "2")));
            String[] out = {"bank_money", "cash_money", "gift_money", "platform_money", "operate_money", "deduct_money", "pre_recharge_outcome"};
            for (int i = 0; i < out.length; i++) total.addProperty(out[i], money(sum(outcomes, String.valueOf(i + 1))));
            JsonObject data = new JsonObject();
            data.add("total", total);
            data.add("income", chart(incomes, period));
            data.add("outcome", chart(outcomes, period));
            data.addProperty("bydays", "1");
            return ok(data);
        });

        s.route("store_income/get_cash_statistics", req -> ok(chart(wallet(s, req).getAsJsonArray("cash"), req.get("period"))));

        s.route("store_app/get_tkt_in", req -> {
            JsonObject data = page(select(wallet(s, req).getAsJsonArray("cash"), req.get("period"), "", ""), req, "暂无现金明细");
            data.addProperty("all", data.getAsJsonArray("list").size());
            return ok(data);
        });

        s.route("Wallet/getRefundReturnList", req -> {
            JsonObject data = pageOf(wallet(s, req).getAsJsonArray("refunds"), req, "暂无退款记录", "trade_money");
            data.addProperty("total_string", "累计退款返还（元）");
            return ok(data);
        });

        s.route("Wallet/getTradeList", req -> ok(pageOf(wallet(s, req).getAsJsonArray("trades"), req, "暂无分账收入", "money")));
    }

    /** A page of records whose total (a plain "total") sums the given field. */
    static JsonObject pageOf(JsonArray records, StubServer.Req req, String empty, String field) {
        JsonObject data = page(records, req, empty);
        data.remove("total_money");
        data.addProperty("total", money(total(records, field)));
        return data;
    }

    static double total(JsonArray records, String field) {
        double total = 0;
        for (JsonElement e : records) total += num(e.getAsJsonObject(), field);
        return total;
    }
}
