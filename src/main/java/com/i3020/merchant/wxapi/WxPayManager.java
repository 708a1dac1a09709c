/*
 * Runs app payment in two steps on a background thread: it builds and signs the unified-order
 * parameters, posts them as XML to the configured API base URL and pulls prepay_id from the reply,
 * then signs a second parameter set and hands a PayReq to the WeChat SDK. Both signatures come
 * from sign with the static merchant key, and both maps are TreeMaps so keys come out sorted.
 * Anything that stops the request reaching the SDK ends in one failure event.
 */
package com.i3020.merchant.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 微信 App 支付：统一下单取得 prepay_id，再由微信 SDK 调起支付。
 * 支付结果由微信回调本包的 WXPayEntryActivity；未安装微信发 MainEvent(17)，下单失败发 MainEvent(18)。
 */
public class WxPayManager {
    /**
     * 微信开放平台 APPID、商户号与商户 API 密钥。代码中没有给出，由商户填入；为空时下单被微信拒绝。
     */
    public static String APP_ID = "";
    public static String MCH_ID = "";
    public static String API_KEY = "";

    private final Context context;
    private final IWXAPI api;

    public WxPayManager(Context context) {
        this.context = context;
        // The API object takes APP_ID as it is at construction, so APP_ID must be filled before
        // this class is created.
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * @param totalFee 金额，单位分
     */
    public void startPay(final String body, final String totalFee, final String orderNo, final String notifyUrl,
                         final String attach) {
        if (!api.isWXAppInstalled()) {
            AppUtils.showToast(context, "请先安装微信");
            EventBus.getDefault().post(new MainEvent(17));
            return;
        }
        // execute() below blocks, so ordering and signing run on a new thread; results leave it
        // only through EventBus, the log and the SDK.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // sent stays false when prepay_id is missing, when signing or the request throws,
                // or when sendReq returns false; each case posts the failure event once.
                boolean sent = false;
                try {
                    String prepayId = unifiedOrder(body, totalFee, orderNo, notifyUrl, attach);
                    if (prepayId != null) {
                        // The values signed here are copied into the PayReq fields below, so the
                        // sign matches the request sent.
                        Map<String, String> p = new TreeMap<>();
                        p.put("appid", APP_ID);
                        p.put("partnerid", MCH_ID);
                        p.put("prepayid", prepayId);
                        p.put("package", "Sign=WXPay");
                        p.put("noncestr", nonce());
                        // Seconds, not milliseconds.
                        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                        PayReq req = new PayReq();
                        req.appId = APP_ID;
                        req.partnerId = MCH_ID;
                        req.prepayId = prepayId;
                        req.packageValue = p.get("package");
                        req.nonceStr = p.get("noncestr");
                        req.timeStamp = p.get("timestamp");
                        req.sign = sign(p);
                        sent = api.sendReq(req);
                    }
                } catch (Exception e) {
                    LogUtils.logError(e.toString());
                }
                if (!sent) {
                    EventBus.getDefault().post(new MainEvent(18));
                }
            }
        }).start();
    }

    /**
     * 返回 prepay_id；微信未返回时为 null
     */
    private String unifiedOrder(String body, String totalFee, String orderNo, String notifyUrl, String attach)
            throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", APP_ID);
        p.put("mch_id", MCH_ID);
        p.put("nonce_str", nonce());
        p.put("body", body);
        p.put("attach", attach);
        p.put("out_trade_no", orderNo);
        p.put("total_fee", totalFee);
        p.put("spbill_create_ip", localIp());
        p.put("notify_url", notifyUrl);
        p.put("trade_type", "APP");
        // sign is computed before its own key is added, so the signature does not cover itself;
        // the TreeMap then places it among the sorted keys in the XML.
        p.put("sign", sign(p));
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : p.entrySet()) {
            // Empty values are left out of the XML just as sign leaves them out, e.g. an empty
            // attach.
            if (!TextUtils.isEmpty(e.getValue())) {
                xml.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue())
                        .append("]]></").append(e.getKey()).append('>');
            }
        }
        xml.append("</xml>");
        Request request = new Request.Builder().url(AppConfig.getApiUrl() + "pay/unifiedorder")
                .post(RequestBody.create(xml.toString(), MediaType.parse("text/xml; charset=utf-8"))).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        LogUtils.logInfo("微信统一下单：" + reply);
        // Accepts prepay_id with or without a CDATA wrapper; the lazy group stops at the first
        // closing tag.
        Matcher m = Pattern.compile("<prepay_id>(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</prepay_id>").matcher(reply);
        return m.find() ? m.group(1) : null;
    }

    /**
     * 微信支付签名：非空参数按键名排序拼接，末尾加 key，MD5 后转大写
     */
    private static String sign(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!TextUtils.isEmpty(e.getValue())) {
                // Builds key1=v1&key2=v2&...&key=API_KEY in TreeMap key order.
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(API_KEY);
        byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
        // %032X pads to 32 uppercase hex digits, because BigInteger drops leading zero bytes of
        // the digest.
        return String.format("%032X", new BigInteger(1, d));
    }

    private static String nonce() {
        // A random UUID without dashes gives a 32-character hex nonce.
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String localIp() throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                // The first non-loopback IPv4 address of any interface is sent; with none, the
                // loopback address is used.
                if (!a.isLoopbackAddress() && a instanceof Inet4Address) {
                    return a.getHostAddress();
                }
            }
        }
        return "127.0.0.1";
    }
}
