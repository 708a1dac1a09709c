/*
 * Sets up the merchant app's process-wide services at startup and handles push notifications.
 * onCreate runs multidex, device compatibility, environment selection, screen metrics, a
 * background push service, push registration, crash reporting and the HTTP client, in that order.
 * The push part has three paths. A click handler reads the message's extra fields, marks the
 * message read, may switch the current store, and opens a screen chosen by opt_type. A message
 * handler sends custom payloads to one registered KeyCallback on the main thread, and builds each
 * notification, using lastSoundTime so that at most one alert every 30 seconds is loud.
 */
package com.i3020.merchant.base;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.AccountIncomeAndWithdrawActivity;
import com.i3020.merchant.activity.AccountPayDetailActivity;
import com.i3020.merchant.activity.AdviceReplyActivity;
import com.i3020.merchant.activity.CustomServiceDetailActivity;
import com.i3020.merchant.activity.DepotChangeDetailActivity;
import com.i3020.merchant.activity.DrawHistoryActivity;
import com.i3020.merchant.activity.DrawReportExpensesActivity;
import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.activity.MachineDrawActivity;
import com.i3020.merchant.activity.MachineGiftAddActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.MachineRepair1Activity;
import com.i3020.merchant.activity.MachineRepairDetailActivity;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.activity.OrderMachineAllotDetailActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.activity.WalletIncomeOutDetailActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.callback.KeyCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.config.CryptoConfig;
import com.i3020.merchant.network.interceptor.LoginExpiredInterceptor;
import com.i3020.merchant.network.interceptor.SignInterceptor;
import com.i3020.merchant.scan.activity.ScreenMetricsHelper;
import com.i3020.merchant.service.PushService;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.LoginRedirectCallback;
import com.i3020.merchant.util.PrefsUtils;
import com.squareup.okhttp.Response;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.welveria.network.Network;
import com.welveria.network.config.NetConfig;

import compat.device.startup.fix.DeviceCompat;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

/**
 * Application subclass, so one instance lives for the whole process and its fields act as shared
 * state for the push callbacks registered in initPush.
 */
public class MyApplication extends Application {
    /**
     * The single receiver for custom push payloads. Setting a new one replaces the old, and while
     * it is null those payloads are only logged.
     */
    private KeyCallback customMessageListener;
    /**
     * Time in epoch milliseconds of the last notification that got the loud channel or priority.
     * It starts at 0, so the first notification after launch is always loud.
     */
    private long lastSoundTime = 0;
    /**
     * Timestamp of the notification being built. It is written on every getNotification call and
     * compared against lastSoundTime.
     */
    private long currentNotifyTime = 0;

    /**
     * Runs before onCreate, which is the point where multidex has to be set up.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before any other startup code, lets classes in secondary dex files load
        // on older devices without native multidex support.
        MultiDex.install(this);//64k大小限制
    }

    /**
     * Set by a screen that wants custom push payloads; those payloads reach it on the main thread
     * (see dealWithCustomMessage).
     */
    public void setCustomMessageListener(KeyCallback listener) {
        this.customMessageListener = listener;
    }

    /**
     * The order matters: the environment is read before initNetwork builds the base URL from
     * AppConfig, and PushService is started before initPush registers with the push SDK.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Device compatibility setup runs first, before any other initialisation.
        DeviceCompat.init(this);

        // The stored environment is loaded only when the flag is on and no environment is set yet,
        // so a value already in AppConfig.environment is never overwritten.
        if (AppConfig.initVersionFlag && TextUtils.isEmpty(AppConfig.environment)) {
            initAppVersion();
        }
        ScreenMetricsHelper.initScreenMetrics(this);
        // Starts the push service before push registration; startPushService skips this when its
        // check says the service already runs.
        startPushService();
        initPush();
        initCrashReport();
        initNetwork();
    }

    /**
     * Copies the saved environment from preferences into AppConfig as a string, so later calls
     * such as AppConfig.getBaseUrl can use it.
     */
    private void initAppVersion() {
        AppConfig.environment = String.valueOf(PrefsUtils.getEnvironment(this));
    }

    /**
     * The last argument false turns off Bugly's debug mode.
     */
    private void initCrashReport() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Builds the shared HTTP configuration once per process; every request made through Network
     * uses this base URL and these interceptors.
     */
    private void initNetwork() {
        NetConfig.Builder netConfigBuilder = new NetConfig.Builder();
        netConfigBuilder.baseUrl(AppConfig.getBaseUrl());
        // Connect, read and write timeouts are all 60 (the builder takes a long, with no unit
        // given here).
        netConfigBuilder.connectTimeout(60L);
        netConfigBuilder.readTimeout(60L);
        netConfigBuilder.writeTimeout(60L);
        // Interceptors are added in this order, signing first and then login expiry, so each
        // request passes through them in that order.
        netConfigBuilder.addInterceptor(new SignInterceptor());
        netConfigBuilder.addInterceptor(new LoginExpiredInterceptor());
        // Network is set up last in onCreate, after AppConfig.environment has been settled above.
        Network.init(this, netConfigBuilder.build());
    }

    /**
     * Starts PushService only if it is not already running.
     */
    private void startPushService() {
        // The name passed to isServiceRunning is the package name plus ".service.PushService", a
        // space, and this process's pid.
        if (!AppUtils.isServiceRunning(this, getPackageName() + ".service.PushService " + android.os.Process.myPid())) {
            Intent pushService = new Intent(this, PushService.class);
            // From Android O on, a background app must use startForegroundService, and the service
            // then has to call startForeground soon afterwards or the system stops it. Older
            // versions use a plain startService.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(pushService);
            } else {
                startService(pushService);
            }
        }
    }

    /**
     * Sets up the push SDK and the vendor channels, then attaches the click handler and the
     * message handler. Both handlers read AppConfig2.pushEnabled each time they run.
     */
    private void initPush() {
        //推送
        UMConfigure.setLogEnabled(true);
        // SDK logging is turned on, and UMConfigure.init gets the device type and
        // CryptoConfig.signKey. The two null arguments are passed as they stand.
        UMConfigure.init(this, null, null, com.umeng.commonsdk.UMConfigure.DEVICE_TYPE_PHONE, CryptoConfig.signKey);
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logInfoTagged("Umeng", "友盟推送注册成功" + s);
                AppConfig2.deviceToken = s;
                PrefsUtils.setUMengToken(MyApplication.this, s);
            }

            // A failed registration is only logged. deviceToken keeps its previous value, and
            // nothing retries here.
            @Override
            public void onFailure(String s, String s1) {
                LogUtils.logInfoTagged("Umeng", "友盟推送注册失败 ：s:" + s + "   s1:" + s1);
            }
        });
        // Registers the Huawei and Xiaomi vendor push channels after the main push agent.
        HuaWeiRegister.register(MyApplication.this);
        MiPushRegistar.register(MyApplication.this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        // Runs when the user taps a notification. It does nothing at all when pushEnabled is
        // false.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {


            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // The side effects happen in this order: mark the message read, switch the store
                // if needed, then open a screen. So the store change is saved before the target
                // screen starts.
                if (AppConfig2.pushEnabled) {
                    LogUtils.logInfo("launchApp收到消息了");
                    //在这里获取自定义的参数
                    Map<String, String> map = uMessage.extra;
                    //获取自定义字段中的值
                    String opt_type = map.get("opt_type");
                    // All routing keys come from uMessage.extra; any key the sender leaves out is
                    // null and is handled by the empty checks below.
                    String store_id = map.get("store_id");
                    String msg_id = map.get("msg_id");
                    String unread_num = map.get("unread_num");

                    LogUtils.logError("点击通知 opt_type：" + opt_type);
                    LogUtils.logError("点击通知 store_id：" + store_id);
                    LogUtils.logError("点击通知 msg_id：" + msg_id);
                    LogUtils.logError("点击通知 unread_num：" + unread_num);

                    //将消息更改为已读状态
                    if (!TextUtils.isEmpty(msg_id)) {
                        // The read-status request is sent only when msg_id is non-empty, and it
                        // runs asynchronously, so the screen below may open before it finishes.
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("msg_id", msg_id);
                        ApiClient.newSignedCall("employee/change_msg_status", map2).enqueue(new LoginRedirectCallback(getApplicationContext()) {
                            @Override
                            public void handleResponse(Response response, String result) {
                                // The base handleResponse runs first, then events 10009 and 10011
                                // are posted through EventBus to whoever subscribes.
                                super.handleResponse(response, result);
                                LogUtils.logErrorTagged("消息已读--->", result);
                                EventBus.getDefault().post(new MainEvent(10009));
                                EventBus.getDefault().post(new MainEvent(10011));
                            }
                        });
                    }

                    //是否需要切换门店
                    String lastStoreId = PrefsUtils.getStoreId(getApplicationContext());
                    // Example: saved store "5" and pushed store "8" means "8" is saved and event
                    // 10007 is posted. If the pushed store equals the saved one, or is empty,
                    // nothing changes.
                    if (!TextUtils.isEmpty(store_id)) {//当前门店和推送门店不一致
                        if (!store_id.equals(lastStoreId)) {
                            PrefsUtils.setStoreId(getApplicationContext(), store_id);
                            EventBus.getDefault().post(new MainEvent(10007));
                        }
                    }

                    // An empty opt_type, or one that matches no case below, opens no screen; the
                    // read and store steps above still happen.
                    if (!TextUtils.isEmpty(opt_type)) {
                        LogUtils.logInfo("launchApp收到测试数据 ：" + opt_type);
                        Intent intent;
                        // machine_id is read once for every case, but only cases 1, 2, 29 and the
                        // machine group 15/21/22/25 pass it on.
                        String machine_id = map.get("machine_id");
                        String type;
                        // Every launch below starts from the application context, which Android
                        // allows only with FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP removes activities
                        // above an existing instance of the target in its task.
                        switch (opt_type) {
                            // Cases 1 and 29 both open the gift config screen with machine_id,
                            // which may be null, and record an analytics event when analytics is
                            // on.
                            case "1"://禮品配置通知
                            case "29":
                                if (AppConfig.analyticsEnabled)
                                    MobclickAgent.onEvent(getApplicationContext(), "notice_config_gift");
                                intent = new Intent(getApplicationContext(), MachineGiftConfigActivity.class);
                                intent.putExtra("config_mid", machine_id);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "2"://添加禮品通知
                                if (AppConfig.analyticsEnabled)
                                    MobclickAgent.onEvent(getApplicationContext(), "notice_add_gift");
                                intent = new Intent(getApplicationContext(), MachineGiftAddActivity.class);
                                intent.putExtra("config_mid", machine_id);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "3"://機器異常通知
                                if (AppConfig.analyticsEnabled)
                                    MobclickAgent.onEvent(getApplicationContext(), "notice_machine_unusual");
                                // Opens the machine repair screen with no extras, so the push
                                // fields do nothing here beyond the read and store steps.
                                intent = new Intent(getApplicationContext(), MachineRepair1Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "4"://反馈消息通知
                                String order_no = map.get("order_no");
                                LogUtils.logInfo("order_no2:" + order_no);
                                // Nothing opens without order_no. When it is present, a tag-1 info
                                // bean is posted as event 10012 before the reply screen starts
                                // with tag 1.
                                if (!TextUtils.isEmpty(order_no)) {
                                    NoticationInfoBean mInfo = new NoticationInfoBean();
                                    mInfo.setTag(1);
                                    mInfo.setOrder_no(order_no);
                                    EventBus.getDefault().post(new MainEvent(10012, mInfo));
                                    intent = new Intent(getApplicationContext(), AdviceReplyActivity.class);
                                    intent.putExtra("tag", 1);
                                    intent.putExtra("orderNo", order_no);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "5"://维修通知
                                String order_no2 = map.get("order_no");
                                LogUtils.logInfo("order_no:" + order_no2);
                                // Repair notifications need order_no; when it is empty the tap
                                // only does the read and store steps.
                                if (!TextUtils.isEmpty(order_no2)) {
                                    intent = new Intent(getApplicationContext(), MachineRepairDetailActivity.class);
                                    intent.putExtra("tag", 1);
                                    intent.putExtra("orderNo", order_no2);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "9"://调拨单通知
                            case "12":
                                String orderId1 = map.get("order_id");
                                if (!TextUtils.isEmpty(orderId1)) {
                                    NoticationInfoBean info = new NoticationInfoBean();
                                    info.setOrder_id(orderId1);
                                    intent = new Intent(getApplicationContext(), OrderGiftAllotDetailActivity.class);
                                    intent.putExtra("order_id", orderId1);
                                    // Both types open the same allot detail screen. Example:
                                    // opt_type "9" sends tag 1 in the intent and in the bean
                                    // posted as event 10011, and "12" sends tag 0 in both.
                                    if ("9".equals(opt_type)) {
                                        intent.putExtra("tag", 1);
                                        info.setTag(1);
                                    } else {
                                        intent.putExtra("tag", 0);
                                        info.setTag(0);
                                    }
                                    EventBus.getDefault().post(new MainEvent(10011, info));
                                    LogUtils.logError("调拨单详情 order_id: " + orderId1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "10"://调整记录
                                String just_id = map.get("just_id");
                                String gift_name = map.get("gift_name");
                                // Only just_id is required. gift_name may be null, and it is put
                                // both in the event 10014 bean and in the intent.
                                if (!TextUtils.isEmpty(just_id)) {
                                    NoticationInfoBean changeInfo = new NoticationInfoBean();
                                    changeInfo.setGift_name(gift_name);
                                    changeInfo.setJust_id(just_id);
                                    EventBus.getDefault().post(new MainEvent(10014, changeInfo));
                                    intent = new Intent(getApplicationContext(), DepotChangeDetailActivity.class);
                                    intent.putExtra("just_id", just_id);
                                    intent.putExtra("gift_name", gift_name);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    LogUtils.logError("调整记录 just_id: " + just_id);
                                    LogUtils.logError("调整记录 gift_name: " + gift_name);
                                    startActivity(intent);
                                }
                                break;
                            case "11"://订单管理详情页
                                String orderId2 = map.get("order_id");
                                // Needs order_id. It records an analytics event if enabled, posts
                                // event 10015 with the order id, then opens the order detail
                                // screen.
                                if (!TextUtils.isEmpty(orderId2)) {
                                    if (AppConfig.analyticsEnabled)
                                        MobclickAgent.onEvent(getApplicationContext(), "push_gift_order_detail");
                                    NoticationInfoBean detailInfo = new NoticationInfoBean();
                                    detailInfo.setOrder_id(orderId2);
                                    EventBus.getDefault().post(new MainEvent(10015, detailInfo));
                                    intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
                                    intent.putExtra("order_id", orderId2);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    LogUtils.logError("订单管理详情页 order_id2: " + orderId2);
                                    startActivity(intent);
                                }
                                break;
                            case "13"://反馈建议通知
                                String feed_id = map.get("feed_id");
                                // Opens the same reply screen as case 4 but with tag 0 and feed_id
                                // in place of orderNo, and posts no event.
                                if (!TextUtils.isEmpty(feed_id)) {
                                    intent = new Intent(getApplicationContext(), AdviceReplyActivity.class);
                                    intent.putExtra("tag", 0);
                                    intent.putExtra("feed_id", feed_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "14":
                                String orderId3 = map.get("order_id");
                                type = map.get("type");
                                if (!TextUtils.isEmpty(orderId3)) {
                                    intent = new Intent(getApplicationContext(), OrderMachineAllotDetailActivity.class);
                                    intent.putExtra("order_id", orderId3);
                                    // Only a type of exactly "1" gives tag 0. Any other value,
                                    // null included, gives tag 1; for example "2" gives 1.
                                    if ("1".equals(type)) {
                                        intent.putExtra("tag", 0);
                                    } else {
                                        intent.putExtra("tag", 1);
                                    }
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "15":
                            case "21":
                            case "22":
                            case "25":
                                String machine_type = map.get("machine_type");
                                // All four opt_types open the machine screen, gated on machine_id;
                                // machine_type is passed even when null.
                                if (!TextUtils.isEmpty(machine_id)) {
                                    intent = new Intent(getApplicationContext(), MachineActivity.class);
                                    intent.putExtra("machine_id", machine_id);
                                    intent.putExtra("machine_type", machine_type);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "16":
                                // Opens income and withdrawal with fixed extras, an int tag 1 and
                                // a string selCanal "1". The push fields are not used.
                                intent = new Intent(getApplicationContext(), AccountIncomeAndWithdrawActivity.class);
                                intent.putExtra("tag", 1);
                                intent.putExtra("selCanal", "1");
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "17":
                                // Unlike most cases, outcome_id is not checked, so the detail
                                // screen opens even when it is null. type is always the string
                                // "3".
                                String outcome_id = map.get("outcome_id");
                                intent = new Intent(getApplicationContext(), WalletIncomeOutDetailActivity.class);
                                intent.putExtra("outcome_id", outcome_id);
                                intent.putExtra("type", "3");
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "18":
                                // Opens order management with fixed int extras type1 = 0 and type2
                                // = 2.
                                intent = new Intent(getApplicationContext(), OrderManagerActivity.class);
                                intent.putExtra("type1", 0);
                                intent.putExtra("type2", 2);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "20"://售后单通知
                                String id = map.get("id");
                                // The after-sales id arrives as "id" but is passed under the extra
                                // name "order_id".
                                if (!TextUtils.isEmpty(id)) {
                                    intent = new Intent(getApplicationContext(), OrderAfterServiceActivity.class);
                                    intent.putExtra("order_id", id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "23"://服务单通知
                                String orderId5 = map.get("order_id");
                                // Service orders need order_id and always carry tag 1.
                                if (!TextUtils.isEmpty(orderId5)) {
                                    intent = new Intent(getApplicationContext(), OrderServiceOrderActivity.class);
                                    intent.putExtra("order_id", orderId5);
                                    intent.putExtra("tag", 1);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "24"://反馈消息通知
                                String feedback_id = map.get("feedback_id");
                                // Opens the customer service detail screen only when feedback_id
                                // is non-empty.
                                if (!TextUtils.isEmpty(feedback_id)) {
                                    intent = new Intent(getApplicationContext(), CustomServiceDetailActivity.class);
                                    intent.putExtra("feedback_id", feedback_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case "26":
                                // Cases 26, 27, 28 and 30 each open a fixed screen with no extras.
                                intent = new Intent(getApplicationContext(), AccountPayDetailActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "27":
                                intent = new Intent(getApplicationContext(), MachineDrawActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "28":
                                intent = new Intent(getApplicationContext(), DrawReportExpensesActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                            case "30":
                                intent = new Intent(getApplicationContext(), DrawHistoryActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                        }
                    }
                }
            }


        };
        /**
         * 声音、振动等
         */
        mPushAgent.setNotificationPlaySound(2);
        // The click handler is attached after SDK registration and before the message handler, and
        // both attach to the same PushAgent.
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        mPushAgent.setDisplayNotificationNumber(10);

        // Handles incoming messages: custom payloads go to customMessageListener, and displayed
        // notifications are built by getNotification.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                // The SDK may call this off the main thread, so the work is posted to the main
                // looper. The listener and any UI it touches then run on the UI thread.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String custom = uMessage.custom;
                        LogUtils.logError("自定义消息：" + custom);
                        if (!TextUtils.isEmpty(custom)) {
                            // Empty payloads, or a moment with no listener set, are dropped after
                            // logging; nothing queues them for later.
                            if (customMessageListener != null) {
                                customMessageListener.onKeyChanged(custom);
                            }
                        }
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                LogUtils.logError("收到推送---------------------");
                // With push disabled, the events and the throttle are skipped and an empty
                // notification comes back. With push on, events 10009 and 10011 are posted for
                // every push received.
                if (AppConfig2.pushEnabled) {
                    Notification.Builder builder;
                    EventBus.getDefault().post(new MainEvent(10009));
                    EventBus.getDefault().post(new MainEvent(10011));
                    // isVoic is the user's sound switch, and isImport becomes true only when this
                    // notification is the loud one for its 30-second window.
                    boolean isVoic = PrefsUtils.isNoticeVoiceSwitch(getApplicationContext());//true 开
                    boolean isImport = false;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // The throttle state is in instance fields, so it is shared by every
                        // notification in this process and resets only when the process restarts.
                        currentNotifyTime = Calendar.getInstance().getTimeInMillis();
                        NotificationChannel channel;
                        // Example with a 30000 ms window: a push at t=0 is loud and sets
                        // lastSoundTime; one at t=10 s gives 10000 and stays quiet; one at t=31 s
                        // gives 31000, is loud, and restarts the window.
                        if (currentNotifyTime - lastSoundTime > 30 * 1000) {//超过30秒，再启用声音和震动
                            lastSoundTime = currentNotifyTime;
                            isImport = true;
                            // Loud pushes use channel id "1" and quiet pushes use channel id "2",
                            // so each channel keeps its own importance. Notification.Builder below
                            // refers to the channel chosen here.
                            channel = new NotificationChannel("1", "消息通知", NotificationManager.IMPORTANCE_HIGH);
                        } else {
                            // Quiet pushes use low importance, and lastSoundTime is not updated,
                            // so the window is measured from the last loud push.
                            channel = new NotificationChannel("2", "消息通知", NotificationManager.IMPORTANCE_LOW);
                        }
                        // From API 26 the channel's sound plays, not notification.sound below; a
                        // channel keeps the sound it was first created with.
                        channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + (isVoic && isImport ? R.raw.girl : R.raw.boy)), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                        // If the system returns no NotificationManager, no channel is created, but
                        // the builder below still uses the channel id.
                        if (manager != null) {
                            manager.createNotificationChannel(channel);
                        }
                        builder = new Notification.Builder(getApplicationContext(), channel.getId());// 创建通知的构建器进行通知的实例化
                    } else {
                        // Before Oreo there are no channels, so the same 30-second rule instead
                        // picks PRIORITY_MAX or PRIORITY_MIN on the builder.
                        builder = new Notification.Builder(getApplicationContext());
                        currentNotifyTime = Calendar.getInstance().getTimeInMillis();
                        if (currentNotifyTime - lastSoundTime > 30 * 1000) {//超过30秒
                            lastSoundTime = currentNotifyTime;
                            isImport = true;
                            builder.setPriority(Notification.PRIORITY_MAX);//可通过此部分启用声音和震动，和上面Oreo版本的Importance作用是相同的。
                        } else {
                            builder.setPriority(Notification.PRIORITY_MIN);//可通过此部分启用声音和震动，和上面Oreo版本的Importance作用是相同的。
                        }
                    }

                    // The vibration pattern is wait 0 ms, vibrate 200 ms, pause 500 ms, vibrate
                    // 500 ms. It is set here only for loud pushes.
                    if (isImport) {
                        builder.setVibrate(new long[]{0, 200, 500, 500});
                    }
                    // Auto-cancel removes the notification when tapped. Title and ticker come from
                    // uMessage.title and the body from uMessage.text, and the LED blinks green for
                    // 1000 ms on and 1000 ms off.
                    Notification notification = builder.
                            setAutoCancel(true).setSmallIcon(R.drawable.small_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.small_icon2))
                            .setWhen(System.currentTimeMillis())
                            .setContentTitle(uMessage.title)
                            .setContentText(uMessage.text).setTicker(uMessage.title)
                            .setVibrate(new long[]{0, 200, 500, 500})
                            .setLights(Color.GREEN, 1000, 1000)
                            .build();
                    //添加音效
                    if (isVoic) {//设置自定义通知铃声
                        if (isImport) {
                            notification.sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.girl);
                        } else {
                            notification.sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.boy);
                        }
                    } else {
                        // With the user's sound switch off, a sound is still set, namely the boy
                        // sound.
                        notification.sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.boy);
                    }
                    return notification;
                } else {
                    // When pushEnabled is false, a bare notification from a fresh builder is
                    // returned, with no title, text, icon or sound.
                    return new Notification.Builder(getApplicationContext()).build();
                }
            }
        });
    }
}
