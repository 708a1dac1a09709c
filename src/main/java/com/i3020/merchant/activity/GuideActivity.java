/*
 * Startup screen that sends the user either to the main screen or to the login screen. When a user
 * id is stored, it checks the login with the server, and a valid login triggers a push-token
 * update. Only success of that update leads to the main screen. Every network failure, empty
 * response or non-zero return code leads to the login screen, which first clears the stored
 * credentials. Each jump goes through handler after 1000 ms, or after 200 ms when a push message
 * came with the intent.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.DeviceInfo;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GuideActivity extends BaseActivity {

    /**
     * Push message from the launching intent. It is forwarded to MainActivity and, when present,
     * shortens every jump delay to 200 ms.
     */
    private String pushMsg;

    /**
     * 线程通信，用于页面跳转
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // NEW_TASK together with CLEAR_TASK removes this screen from the back stack. The
                // main screen opens with tag 0 and the push message.
                case 2://跳转到主页面
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tag", 0);
                    intent.putExtra("pushMsg", pushMsg);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    finish();
                    break;
                case 3://跳转到登录页面
                    // obj is set only when the server sent a message. An empty message leaves it
                    // null, so no notify extra is added; a non-String object is caught and notify
                    // keeps its empty value.
                    String notify = "";
                    try {
                        notify = (String) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //清空数据
                    PrefsUtils.setUserId(context, "");
                    PrefsUtils.setUserToken(context, "");

                    // The shared login flag and account cache are reset along with the stored id
                    // and token, so later screens see a logged-out state.
                    AppConfig2.isLogin = false;

                    AppConfig2.accountCache = "";

                    Intent i = new Intent(context, LoginActivity.class);
                    if (!TextUtils.isEmpty(notify)) {
                        i.putExtra("notify", notify);
                    }
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                    finish();
                    break;
            }
        }

    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        pushMsg = intent.getStringExtra("pushMsg");

        prepareScreen();

        // Each device identifier is looked up only when AppConfig2 does not already hold one.
        String imei = AppConfig2.imei;
        if (TextUtils.isEmpty(imei)) {
            DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
            String imei1 = deviceInfo.getImei();
            AppConfig2.imei = imei1;
        }

        String imsi = AppConfig2.imsi;
        if (TextUtils.isEmpty(imsi)) {
            DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
            String imsi1 = deviceInfo.getImsi();
            AppConfig2.imsi = imsi1;
        }

        //从本地获取值，如果有值且不为空，则从服务器接口获取登录后的一些信息，同时跳入首页面
        //如果没有值，或者空值，则跳入登录页
        String userId = PrefsUtils.getUserId(context);
        if (!TextUtils.isEmpty(userId)) {
            LogUtils.logError("UID不为空");

            // The result comes back through onRequestSuccess or onRequestFailure with the tag
            // "yunlogin/check_login".
            ApiClient.getInstance().postAsyncWithFlag("yunlogin/check_login", this, true);
        } else {
            LogUtils.logError("UID为空");

            handler.sendEmptyMessageDelayed(3, 1000);//跳转到登录页面
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCommon(String url, boolean hasResult) {
        super.onCommon(url, hasResult);

    }

    @Override
    public void onRequestFailure(String url, Request request, IOException throwable) {
        super.onRequestFailure(url, request, throwable);

        // A network failure on either request sends the user to login, with no server message.
        switch (url) {
            case "yunlogin/check_login":
            case "yunlogin/update_token":
                if (TextUtils.isEmpty(pushMsg)) {
                    handler.sendEmptyMessageDelayed(3, 1000);
                } else {
                    handler.sendEmptyMessageDelayed(3, 200);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);

        switch (tag) {
            case "yunlogin/check_login":
                LogUtils.logInfoTagged("校验登录-->", result);

                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (null != simpleBean) {
                    String return_code = simpleBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        // 将本地存有的推送deviceToken信息变更至当前已登录的用户
                        Map<String, String> params = new HashMap<>();
                        // Prefers the in-memory device token and falls back to the stored one. If
                        // both are empty, the update is still sent, just without device_token.
                        String umengToken = "";

                        String deviceToken = AppConfig2.deviceToken;
                        if (TextUtils.isEmpty(deviceToken)) {
                            String umengToken1 = PrefsUtils.getUMengToken(context);
                            umengToken = umengToken1;
                        } else {
                            umengToken = deviceToken;
                        }

                        if (!TextUtils.isEmpty(umengToken)) {
                            params.put("device_token", umengToken);
                        }

                        // Chains the token update; its response is handled in the
                        // "yunlogin/update_token" case below.
                        ApiClient.getInstance().postAsyncWithMap("yunlogin/update_token", this, true, params);
                    } else {
                        // Carries the server's message, if any, to the login screen as the notify
                        // extra.
                        Message msg = new Message();
                        msg.what = 3;

                        String msg1 = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg1)) {
                            msg.obj = msg1;
                        }

                        if (TextUtils.isEmpty(pushMsg)) {
                            handler.sendMessageDelayed(msg, 1000);
                        } else {
                            handler.sendMessageDelayed(msg, 200);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(pushMsg)) {
                        handler.sendEmptyMessageDelayed(3, 1000);
                    } else {
                        handler.sendEmptyMessageDelayed(3, 200);
                    }
                }
                break;
            case "yunlogin/update_token":
                LogUtils.logInfoTagged("刷新token--->", result);

                // 把状态信息跟其他信息取出来
                StandardSimpleBean ssb = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (null != ssb) {
                    String return_code = ssb.getReturn_code();
                    if ("0".equals(return_code)) {
                        LogUtils.logInfoTagged("push", "发送EventBus信息");
                        EventBus.getDefault().post(new MainEvent(10003));

                        if (TextUtils.isEmpty(pushMsg)) {
                            handler.sendEmptyMessageDelayed(2, 1000);// 跳转到主页面
                        } else {
                            handler.sendEmptyMessageDelayed(2, 200);
                        }
                    } else {
                        if (TextUtils.isEmpty(pushMsg)) {
                            handler.sendEmptyMessageDelayed(3, 1000);// 跳转到登录页面
                        } else {
                            handler.sendEmptyMessageDelayed(3, 200);
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(pushMsg)) {
                        handler.sendEmptyMessageDelayed(3, 1000);// 跳转到登录页面
                    } else {
                        handler.sendEmptyMessageDelayed(3, 200);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes any pending delayed jump so no other screen is started after this one is
        // destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
