/*
 * Builds and sends form-encoded POST requests through one shared OkHttp client. Each request
 * carries a signature computed from the current Unix time in seconds, a salt and a user
 * identifier. The static helpers return either a signed form builder or an unsent Call, while the
 * instance methods build the request and enqueue it with the caller's Callback. Every path reads
 * session and device fields from AppConfig2 at call time, so those fields must be filled before
 * the first request. Login state or a caller flag decides which identifier field and which salt
 * are used, and postAsyncFull and its wrappers target AppConfig.getBaseUrl instead of getApiUrl.
 */
package com.i3020.merchant.util;

import android.text.TextUtils;

import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.network.sign.SignUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * OKHttp
 *
 */
public class ApiClient {

    /**
     * Created lazily by getInstance; it holds no state, because every instance method sends
     * through the static client.
     */
    private static ApiClient instance;

    /**
     * Shared by every request, so the cookie handler and timeouts set in the static block apply to
     * all calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    static {
        // With a null store the CookieManager keeps cookies in memory, and ACCEPT_ORIGINAL_SERVER
        // keeps only cookies whose domain matches the server that sent them, so cookies last
        // across calls for the life of the process.
        client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
        // Connect, write and read each get their own 25 second limit, so one slow request can take
        // longer than 25 seconds in total.
        client.setConnectTimeout(25000, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(25000, TimeUnit.MILLISECONDS);
        client.setReadTimeout(25000, TimeUnit.MILLISECONDS);
    }

    private ApiClient() {

    }

    /**
     * Returns an unsent Call, so the caller decides whether to execute or enqueue it; extra params
     * go after the signed fields, and any entry with a null or empty key or value is silently
     * dropped.
     */
    public static Call newSignedCall(String path, Map<String, String> params) {
        FormEncodingBuilder builder = createSignedBuilder();
        if (params != null && params.size() > 0) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.add(key, value);
                }
            }
        }
        // The path is appended to the API URL as given, so the caller must supply any leading
        // separator.
        Request request = new Request.Builder().url(AppConfig.getApiUrl() + path)
                .post(builder.build()).build();
        return getClient().newCall(request);
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Double-checked locking so concurrent first calls normally share one object; the instance is
     * only a holder for the non-static post methods.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Salt is the session token when it is non-empty, otherwise the first four characters of the
     * timestamp string: a timeline of "1700000000" gives salt "1700". AppConfig2.token must not be
     * null, because isEmpty is called on it directly.
     */
    public static FormEncodingBuilder createSignedBuilder() {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // The same value is both signed and sent, under "uid" when logged in or "cpn" otherwise,
        // so the server can check the sign against the field it receives.
        String uid = AppConfig2.isLogin ? AppConfig2.uid : AppConfig2.cpn;
        // Seconds since the epoch as a decimal string; it is sent as "timeline" so the server can
        // recompute the sign from the same input.
        String timeline = String.valueOf(System.currentTimeMillis() / 1000);
        String salt = !AppConfig2.token.isEmpty() ? AppConfig2.token : timeline.substring(0, 4);
        String sign = SignUtil.sign(timeline, salt, uid);
        // Each null device field is sent as an empty string, so every one of these keys is always
        // present in the form.
        String ai = AppConfig2.appId != null ? AppConfig2.appId : "";
        builder.add("ai", ai);
        String vc = AppConfig2.versionCode != null ? AppConfig2.versionCode : "";
        builder.add("vc", vc);
        String os = AppConfig2.os != null ? AppConfig2.os : "";
        builder.add("os", os);
        String dt = AppConfig2.deviceType != null ? AppConfig2.deviceType : "";
        builder.add("dt", dt);
        String osv = AppConfig2.osVersion != null ? AppConfig2.osVersion : "";
        builder.add("osv", osv);
        builder.add("timeline", timeline);
        builder.add("sign", sign);
        if (AppConfig2.isLogin) {
            builder.add("uid", uid != null ? uid : "");
        } else {
            builder.add("cpn", uid != null ? uid : "");
        }
        return builder;
    }

    /**
     * Request
     */
    public void postAsync(String request, Callback callback) {
        postAsyncWithParams(request, new HashMap<String, String>(), callback);
    }

    /**
     * Unlike createSignedBuilder, a logged-out user always gets the timestamp-prefix salt even if
     * a token is set, a store_id field is always added, and the request is enqueued here instead
     * of being returned.
     */
    public void postAsyncWithParams(String request, Map<String, String> params, Callback callback) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        String timeline = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = "";
        String key = "";
        if (AppConfig2.isLogin) {
            uid = AppConfig2.uid;
            // The token is the salt only when it is non-empty; an empty token falls back to the
            // first four timestamp digits.
            key = !AppConfig2.token.isEmpty() ? AppConfig2.token : timeline.substring(0, 4);
        } else {
            uid = AppConfig2.cpn;
            key = timeline.substring(0, 4);
        }
        String sign = SignUtil.sign(timeline, key, uid);

        String ai = AppConfig2.appId != null ? AppConfig2.appId : "";
        builder.add("ai", ai);
        String vc = AppConfig2.versionCode != null ? AppConfig2.versionCode : "";
        builder.add("vc", vc);
        String os = AppConfig2.os != null ? AppConfig2.os : "";
        builder.add("os", os);
        String dt = AppConfig2.deviceType != null ? AppConfig2.deviceType : "";
        builder.add("dt", dt);
        String osv = AppConfig2.osVersion != null ? AppConfig2.osVersion : "";
        builder.add("osv", osv);
        builder.add("timeline", timeline);
        builder.add("sign", sign);
        // store_id is never omitted: a null or empty AppConfig2.storeId is sent as "0".
        if (!TextUtils.isEmpty(AppConfig2.storeId)) {
            builder.add("store_id", AppConfig2.storeId);
            LogUtils.logError("store_id:" + AppConfig2.storeId);
        } else {
            builder.add("store_id", "0");
        }
        if (AppConfig2.isLogin) {
            builder.add("uid", uid != null ? uid : "");
            LogUtils.logError("uid:" + uid);
        } else {
            builder.add("cpn", uid != null ? uid : "");
        }
        if (params != null && params.size() > 0) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key_param = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(key_param) && !TextUtils.isEmpty(value)) {
                    builder.add(key_param, value);
                }
            }
        }
        Request request2 = new Request.Builder().url(AppConfig.getApiUrl() + request)
                .post(builder.build()).build();
        // enqueue returns at once and OkHttp runs the callback on its own worker thread, so the
        // logging below happens independently of the response.
        getClient().newCall(request2).enqueue(callback);
        if (AppConfig2.isLogin) {
            LogUtils.logInfo("ai:" + AppConfig2.appId + "   vc:" + AppConfig2.versionCode + "***os:" + AppConfig2.os + "***dt:"
                    + AppConfig2.deviceType + "***osv:" + AppConfig2.osVersion
                    + "****timeline:" + timeline + "***sign:" + sign
                    + "***uid:" + uid);
        } else {
            LogUtils.logInfo("ai:" + AppConfig2.appId + "   vc:" + AppConfig2.versionCode + "***os:" + AppConfig2.os + "***dt:"
                    + AppConfig2.deviceType + "***osv:" + AppConfig2.osVersion
                    + "***cpn:" + uid);
        }
        LogUtils.logInfo("url : " + AppConfig.getApiUrl() + request);
    }


    /**
     * Delegates with no extra params; the identifier is chosen from login state, while the flag
     * alone decides the salt and the field name.
     */
    public void postAsyncWithFlag(String request, Callback callback, boolean flag) {
        postAsyncWithMap(request, callback, flag, new HashMap<String, String>());
    }

    /**
     * The key argument is forwarded as the signed identifier, in the position postAsyncFull names
     * cpn, not as a salt.
     */
    public void postAsyncWithKey(String request, Callback callback, boolean flag, String key) {
        postAsyncFull(request, callback, flag, new HashMap<String, String>(), key);
    }

    /**
     * The identifier comes from login state, but the flag passed on still decides whether it is
     * sent as "uid" or "cpn", so the two can disagree.
     */
    public void postAsyncWithMap(String request, Callback callback, boolean flag, Map<String, String> params) {
        String cpn = AppConfig2.isLogin ? AppConfig2.uid : AppConfig2.cpn;
        postAsyncFull(request, callback, flag, params, cpn);
    }

    /**
     * flag true signs with the token (or the timestamp prefix when the token is empty) and sends
     * the identifier as "uid"; flag false always uses the timestamp prefix and sends "cpn". It
     * sends a fuller device profile than the other methods.
     */
    public void postAsyncFull(String request, Callback callback, boolean flag, Map<String, String> params, String cpn) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        String timeline = String.valueOf(System.currentTimeMillis() / 1000);
        String key;
        if (flag) {
            key = !AppConfig2.token.isEmpty() ? AppConfig2.token : timeline.substring(0, 4);
        } else {
            key = timeline.substring(0, 4);
        }
        // The sign covers only the timestamp, salt and identifier; the device fields and extra
        // params are sent but do not enter it.
        String sign = SignUtil.sign(timeline, key, cpn);

        String ai = AppConfig2.appId != null ? AppConfig2.appId : "";
        builder.add("ai", ai);
        String vc = AppConfig2.versionCode != null ? AppConfig2.versionCode : "";
        builder.add("vc", vc);
        String dt = AppConfig2.deviceType != null ? AppConfig2.deviceType : "";
        builder.add("dt", dt);
        String os = AppConfig2.os != null ? AppConfig2.os : "";
        builder.add("os", os);
        String vn = AppConfig2.versionName != null ? AppConfig2.versionName : "";
        builder.add("vn", vn);
        String osv = AppConfig2.osVersion != null ? AppConfig2.osVersion : "";
        builder.add("osv", osv);
        String imei = AppConfig2.imei != null ? AppConfig2.imei : "";
        builder.add("imei", imei);
        String imsi = AppConfig2.imsi != null ? AppConfig2.imsi : "";
        builder.add("imsi", imsi);
        String sv = AppConfig2.sv != null ? AppConfig2.sv : "";
        builder.add("sv", sv);
        String w = AppConfig2.screenWidth != null ? AppConfig2.screenWidth : "";
        builder.add("w", w);
        String h = AppConfig2.screenHeight != null ? AppConfig2.screenHeight : "";
        builder.add("h", h);
        String nt = AppConfig2.networkType != null ? AppConfig2.networkType : "";
        builder.add("nt", nt);
        String mm = AppConfig2.mm != null ? AppConfig2.mm : "";
        builder.add("mm", mm);
        String ct = AppConfig2.ct != null ? AppConfig2.ct : "";
        builder.add("ct", ct);

        builder.add("timeline", timeline);
        builder.add("sign", sign);
        if (flag) {
            builder.add("uid", cpn != null ? cpn : "");
        } else {
            builder.add("cpn", cpn != null ? cpn : "");
        }
        if (params != null && params.size() > 0) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key_param = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(key_param) && !TextUtils.isEmpty(value)) {
                    builder.add(key_param, value);
                }
            }
        }
        // Uses getBaseUrl, unlike postAsyncWithParams and postAsyncPublic, so the path must be
        // relative to that base.
        Request request2 = new Request.Builder().url(AppConfig.getBaseUrl() + request)
                .post(builder.build()).build();
        getClient().newCall(request2).enqueue(callback);
        if (flag) {
            LogUtils.logInfo("ai:" + AppConfig2.appId + "***vc:" + AppConfig2.versionCode + "***vn:" + AppConfig2.versionName
                    + "***os:" + AppConfig2.os + "***osv:" + AppConfig2.osVersion + "***imei:" + AppConfig2.imei
                    + "***imsi:" + AppConfig2.imsi + "***sv:" + AppConfig2.sv
                    + "***uid:" + cpn);
        } else {
            LogUtils.logInfo("ai:" + AppConfig2.appId + "***vc:" + AppConfig2.versionCode + "***vn:" + AppConfig2.versionName
                    + "***os:" + AppConfig2.os + "***osv:" + AppConfig2.osVersion + "***imei:" + AppConfig2.imei
                    + "***imsi:" + AppConfig2.imsi + "***sv:" + AppConfig2.sv
                    + "***cpn:" + cpn);
        }
        LogUtils.logInfo("url : " + AppConfig.getBaseUrl() + request);
    }

    /**
     * Always signs as a logged-out client, with the timestamp-prefix salt and the cpn identifier
     * whatever the login state, and takes no extra params; unlike postAsyncFull it sends no "dt"
     * field.
     */
    public void postAsyncPublic(String request, Callback callback) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        String timeline = String.valueOf(System.currentTimeMillis() / 1000);
        String salt = timeline.substring(0, 4);
        String cpn = AppConfig2.cpn;
        String sign = SignUtil.sign(timeline, salt, cpn);


        String ai = AppConfig2.appId != null ? AppConfig2.appId : "";
        builder.add("ai", ai);
        String vc = AppConfig2.versionCode != null ? AppConfig2.versionCode : "";
        builder.add("vc", vc);
        String vn = AppConfig2.versionName != null ? AppConfig2.versionName : "";
        builder.add("vn", vn);
        String os = AppConfig2.os != null ? AppConfig2.os : "";
        builder.add("os", os);
        String osv = AppConfig2.osVersion != null ? AppConfig2.osVersion : "";
        builder.add("osv", osv);
        String imei = AppConfig2.imei != null ? AppConfig2.imei : "";
        builder.add("imei", imei);
        String imsi = AppConfig2.imsi != null ? AppConfig2.imsi : "";
        builder.add("imsi", imsi);
        String sv = AppConfig2.sv != null ? AppConfig2.sv : "";
        builder.add("sv", sv);
        String w = AppConfig2.screenWidth != null ? AppConfig2.screenWidth : "";
        builder.add("w", w);
        String h = AppConfig2.screenHeight != null ? AppConfig2.screenHeight : "";
        builder.add("h", h);
        String nt = AppConfig2.networkType != null ? AppConfig2.networkType : "";
        builder.add("nt", nt);
        String mm = AppConfig2.mm != null ? AppConfig2.mm : "";
        builder.add("mm", mm);
        String ct = AppConfig2.ct != null ? AppConfig2.ct : "";
        builder.add("ct", ct);

        builder.add("timeline", timeline);
        builder.add("sign", sign);
        builder.add("cpn", cpn != null ? cpn : "");
        Request request2 = new Request.Builder().url(AppConfig.getApiUrl() + request)
                .post(builder.build()).build();
        getClient().newCall(request2).enqueue(callback);
    }
}
