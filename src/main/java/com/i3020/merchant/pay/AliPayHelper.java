/*
 * Builds a signed alipay.trade.app.pay order string and runs it through the Alipay SDK's PayTask.
 * buildOrderInfo combines the order details with the static APP_ID and RSA2_PRIVATE into a query
 * string, which pay() hands to payV2 on a new thread; only a success status reaches the
 * PayResultListener.
 */
package com.i3020.merchant.pay;

import android.app.Activity;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrivateKeyLoader;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝 App 支付：拼接并签名订单串，交给支付宝 SDK 调起支付
 */
public class AliPayHelper {
    /**
     * 支付宝开放平台的应用 APPID 与应用私钥（RSA2，PKCS8 Base64）。代码中没有给出，由商户填入；
     * 为空时订单串不签名，支付宝会拒绝这笔支付。
     */
    public static String APP_ID = "";
    public static String RSA2_PRIVATE = "";

    private final Activity activity;
    /**
     * Read only when payV2 returns, on the pay thread, so onPaySuccess runs off the main thread.
     */
    private PayResultListener payResultListener;

    public interface PayResultListener {
        void onPaySuccess(String memo);
    }

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     * 构造 alipay.trade.app.pay 的请求串：参数按键名排序，值 URL 编码，末尾附 RSA2 签名
     */
    public String buildOrderInfo(String subject, String body, String totalAmount, String outTradeNo, String notifyUrl) {
        try {
            JSONObject biz = new JSONObject();
            biz.put("timeout_express", "30m");
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            biz.put("total_amount", totalAmount);
            biz.put("subject", subject);
            biz.put("body", body);
            biz.put("out_trade_no", outTradeNo);

            // TreeMap keeps keys in alphabetical order, app_id first and version last, which fixes
            // the order of both the signed text and the returned string.
            Map<String, String> params = new TreeMap<>();
            params.put("app_id", APP_ID);
            params.put("biz_content", biz.toString());
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("notify_url", notifyUrl);
            params.put("sign_type", "RSA2");
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            params.put("version", "1.0");

            StringBuilder content = new StringBuilder();
            StringBuilder order = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (content.length() > 0) {
                    content.append('&');
                    order.append('&');
                }
                content.append(e.getKey()).append('=').append(e.getValue());
                // content gets raw values and is the text that is signed, order gets URL-encoded
                // values and is returned; a space in the timestamp therefore appears as "+" in the
                // result but stays a space in the signed text.
                order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            if (!RSA2_PRIVATE.isEmpty()) {
                Signature signature = Signature.getInstance("SHA256WithRSA");
                signature.initSign(PrivateKeyLoader.loadPrivateKey(RSA2_PRIVATE));
                signature.update(content.toString().getBytes("UTF-8"));
                String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
                // The Base64 signature is URL encoded too, since it can contain "+", "/" and "=".
                order.append("&sign=").append(URLEncoder.encode(sign, "UTF-8"));
            }
            return order.toString();
        } catch (Exception e) {
            // Any failure, such as a key PrivateKeyLoader cannot read, is logged and yields an
            // empty string instead of a partial order.
            LogUtils.logError(e.toString());
            return "";
        }
    }

    /**
     * 在子线程调起支付（payV2 会阻塞）；只有支付宝返回 9000 才通知 onPaySuccess
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result map counts as not successful.
                String status = result == null ? null : result.get("resultStatus");
                LogUtils.logInfo("支付宝支付结果：" + result);
                if ("9000".equals(status) && payResultListener != null) {
                    payResultListener.onPaySuccess(result.get("memo"));
                }
            }
        }).start();
    }
}
