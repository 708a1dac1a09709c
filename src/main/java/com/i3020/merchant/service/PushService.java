/*
 * Keeps a push connection alive for as long as the service runs. A main-thread Handler drives a
 * heartbeat loop through message 3, rescheduling itself every three minutes and counting
 * heartbeats in AppConfig2.heartbeatCount. EventBus events drive the rest: 10003 sends the
 * RSA-encrypted connect request, 10005 resets the counter and restarts the loop, and 10004 carries
 * a pushed message, which is acknowledged at once and may then be shown as an overlay dialog. When
 * three heartbeats have gone out with no 10005 in between, the next tick rebuilds the PushManager
 * singleton and reconnects the SocketClient on a worker thread, registering again on success.
 */
package com.i3020.merchant.service;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.protobuf.ByteString;
import com.i3020.merchant.activity.MachineGiftAddActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.MachineRepairsActivity;
import com.i3020.merchant.base.BaseService;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PushMsgBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.socket.PushMsg;
import com.i3020.merchant.socket.MessageBody;
import com.i3020.merchant.socket.MessageHeader;
import com.i3020.merchant.socket.NettyMessage;
import com.i3020.merchant.socket.SocketClient;
import com.i3020.merchant.socket.push.PushManager;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.NetworkStatus;
import com.i3020.merchant.util.NotificationHelper;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.RsaUtils;
import com.i3020.merchant.view.DialogBuilder;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 推送服务：维持TCP连接，发送心跳并处理推送消息
 */
public class PushService extends BaseService {

    /**
     * <p>
     * Handler用于处理socket发送结果，发送心跳
     */
    Handler socketHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built while the service is constructed on the main thread, so it
            // binds to the main looper. Every case runs on the main thread, including the
            // reschedules posted from the reconnect thread.
            switch (msg.what) {
                case 0:
                    LogUtils.logInfoTagged("push", "发送socket失败");
                    break;
                case 1:
                    LogUtils.logInfoTagged("push", "发送socket成功");
                    break;
                case 3:// 心跳间隔
                    // The heartbeat loop continues only while PushManager reports it has started.
                    // Otherwise the counter is cleared and no further message 3 is posted, which
                    // ends the loop until a 10005 event restarts it.
                    if (PushManager.getInstance().isStarted()) {
                        LogUtils.logInfoTagged("push", "--------------发送心跳---------------");
                        // Each heartbeat sent adds one to the count, and only event 10005 or a
                        // stopped loop sets it back to 0. For example, heartbeats at counts 0, 1
                        // and 2 go out three minutes apart; if no 10005 arrives, the fourth tick
                        // sees 3 and reconnects instead of sending.
                        if (AppConfig2.heartbeatCount >= 3) {
                            LogUtils.logInfoTagged("push", "请求重新连接");
                            // Reconnection runs on its own thread so blocking socket work stays
                            // off the main thread; the next tick is still scheduled through
                            // socketHandler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing and then fetching the singleton again gives a fresh
                                    // PushManager before the socket reconnects.
                                    PushManager.getInstance().clearInstance();
                                    PushManager.getInstance();
                                    if (SocketClient.getInstance().reconnect()) {
                                        LogUtils.logInfoTagged("push", "重连成功");
                                        registerPush();
                                        // After a successful reconnect the connect request is sent
                                        // again and the next heartbeat follows after 10 seconds. A
                                        // failed attempt is retried on the tick three minutes
                                        // later.
                                        socketHandler.sendEmptyMessageDelayed(3, 10000);
                                    } else {
                                        LogUtils.logInfoTagged("push", "重连失败");
                                        socketHandler.sendEmptyMessageDelayed(3, 180000);
                                    }
                                }
                            }).start();
                        } else {
                            // The server-supplied time is preferred so the header follows the
                            // server's clock. Long.valueOf throws NumberFormatException if
                            // serverTime is non-empty but not numeric.
                            long timestamp = TextUtils.isEmpty(AppConfig2.serverTime) ? System.currentTimeMillis() : Long.valueOf(AppConfig2.serverTime);
                            // A heartbeat frame has body length 0, no body and type byte 5.
                            MessageHeader header = new MessageHeader(0, timestamp, (byte) 5, (byte) 0);
                            byte[] bytes = new NettyMessage<>(header, null).toBytes();
                            // The bit string is built only for the log. Signum 1 makes BigInteger
                            // read the bytes as unsigned, and toString(2) drops leading zero bits.
                            String binaryString = new java.math.BigInteger(1, bytes).toString(2);
                            List<String> list = new ArrayList<>();
                            int beginIndex = 0;
                            int endIndex = 8;
                            // Because beginIndex stays 0 and the string is trimmed on each pass,
                            // every iteration takes the first 8 characters. A final group shorter
                            // than 8 is not logged.
                            do {
                                if (binaryString.length() >= 8) {
                                    String substring = binaryString.substring(beginIndex, endIndex);
                                    list.add(substring);
                                    binaryString = binaryString.substring(endIndex);
                                }
                            } while (binaryString.length() >= 8);

                            String str = "";
                            for (String s : list) {
                                str += "  " + s;
                            }
                            LogUtils.logInfoTagged("push", "发出心跳的内容:" + str);
                            PushManager.getInstance().sendMsg(bytes, socketHandler);
                            // The heartbeat counts as sent whatever the send outcome; only a 10005
                            // event brings the count back to 0.
                            AppConfig2.heartbeatCount++;
                            socketHandler.sendEmptyMessageDelayed(3, 180000);
                        }
                    } else {
                        AppConfig2.heartbeatCount = 0;
                        LogUtils.logInfoTagged("push", "关闭TCP线程了");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * <p>
     * 请求推送服务
     */
    private void registerPush() {
        // A fixed string is encrypted with the embedded RSA public key, and the resulting bytes
        // become the connect request's secret key.
        byte[] bytes = RsaUtils.encryptByPublicKey("PLACEHOLDER_SECRET", "MIGfMA0GCSyFOSq1TPFMNYLLJ1DMXBRUvGZTbSWfSV54olBsbXDsPca6+7KNc7/0B8BhgM0we0IpZZgxvH09R+EvV78dCZgMlEOe838ErA3rkqGH9WjLbRyRAgg4jGqQriRxaP7wnIQsr6dnb5W8HmSC1B7fHDCpYOUNAZrWpsy41cjVTuwy0+Wsf8h2e0QNVmlNqZUgRjJYnlHktUBVJNXB");
        ByteString content = ByteString.copyFrom(bytes);

        PushMsg.ConnectReq.ConnectReqBuilder builder = PushMsg.ConnectReq.newBuilder();
        // Integer.valueOf throws NumberFormatException if AppConfig2.uid is empty or not numeric.
        builder.setUid(Integer.valueOf(AppConfig2.uid));
        builder.setChannel("PLACEHOLDER_CHANNEL_KEY");
        builder.setSecretKey(content);
        PushMsg.ConnectReq msgBody = builder.build();
        // Body code 0 and header type 3 mark the connect request. The header length is taken from
        // the body, and this header uses the constructor without a timestamp, unlike heartbeats
        // and receipts.
        MessageBody body = new MessageBody((short) 0, msgBody);
        int bodyLength = body.getLength();
        MessageHeader header = new MessageHeader(bodyLength, (byte) 3, (byte) 0);
        byte[] bytes1 = new NettyMessage<>(header, body).toBytes();

        PushManager.getInstance().sendMsg(bytes1, socketHandler);

        LogUtils.logInfoTagged("push", "registerPush");
    }

    /**
     * <p>
     * 回复推送消息已接收
     */
    private void sendPushReceipt(int pushMsgId) {
        // Acknowledges one pushed message by its id with result true. Body code -2 and header type
        // 1 frame the reply, which is timestamped the same way as the heartbeat.
        PushMsg.PushMsgRsp.PushMsgRspBuilder builder = PushMsg.PushMsgRsp.newBuilder();
        builder.setPushMsgId(pushMsgId);
        builder.setResult(true);
        PushMsg.PushMsgRsp msgBody = builder.build();
        MessageBody body = new MessageBody((short) -2, msgBody);
        int bodyLength = body.getLength();

        long time = TextUtils.isEmpty(AppConfig2.serverTime) ? System.currentTimeMillis() : Long.valueOf(AppConfig2.serverTime);
        MessageHeader header = new MessageHeader(bodyLength, time, (byte) 1, (byte) 0);
        byte[] bytes = new NettyMessage<>(header, body).toBytes();

        PushManager.getInstance().sendMsg(bytes, socketHandler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.logInfoTagged("PushService", "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android 8 limits background services, so on those versions the service is promoted to
        // the foreground with a notification under id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, NotificationHelper.getInstance(this).createNotificationBuilder().build());
        }

        // The context field, used later by the dialog and the activity-on-top checks, is set to
        // the service itself.
        this.context = this;

        NetworkStatus.getInstance().setContext(this);
        PushManager.getInstance();
        // Registering here is what delivers the 10003, 10004 and 10005 events to onEventResult;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        LogUtils.logInfoTagged("PushService", "onDestroy");
        super.onDestroy();
        // Dropping every pending message ends the heartbeat loop, so no message 3 fires after the
        // service is destroyed.
        socketHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(final MainEvent event) {
        // Events arrive on the main thread, so the dialog can be built and shown here directly.
        switch (event.what) {
            case 10003:
                LogUtils.logInfoTagged("push", "接收到EventBus");
                registerPush();
                break;
            case 10004:
                final PushMsgBean data = (PushMsgBean) event.getObj();
                final int pushMsgId = data.getPushMsgId();
                final String title = data.getTitle();
                final int msgId = data.getMsgId();
                final int opt = data.getOpt();
                final String content = data.getContent();
                // The receipt is sent before the dialog, and it is sent whether or not a dialog is
                // shown.
                sendPushReceipt(pushMsgId);

                // A dialog appears only when both title and content are non-empty.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                    Dialog dialog = DialogBuilder.create(context, 1)
                            .setTitle(TextUtils.isEmpty(title) ? "消息" : title)
                            .setMessage(TextUtils.isEmpty(content) ? "您有一条新的消息" : content)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("前往查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The positive button first reports the message id to
                                    // employee/change_msg_status, with the service as callback. It
                                    // then opens the screen chosen by opt: 1 opens gift config
                                    // with tag 0, 2 opens gift add with tag 1, 3 opens repairs,
                                    // and any other value only reports the status.
                                    Map<String, String> params = new HashMap<>();
                                    params.put("msg_id", String.valueOf(msgId));
                                    ApiClient.getInstance().postAsyncWithParams("employee/change_msg_status", params, PushService.this);

                                    switch (opt) {
                                        case 1:
                                            String clsName1 = getPackageName() + ".activity.MachineGiftConfigActivity";
                                            // Launching is skipped when that activity is already
                                            // on top, so a duplicate is not stacked.
                                            boolean isTop1 = AppUtils.isActivityTop(context, clsName1);
                                            if (!isTop1) {
                                                Intent intent = new Intent(context, MachineGiftConfigActivity.class);
                                                intent.putExtra("tag", 0);
                                                // NEW_TASK is required when an activity is started
                                                // from a service context.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 2:
                                            String clsName2 = getPackageName() + ".activity.MachineGiftAddActivity";
                                            boolean isTop2 = AppUtils.isActivityTop(context, clsName2);
                                            if (!isTop2) {
                                                Intent intent = new Intent(context, MachineGiftAddActivity.class);
                                                intent.putExtra("tag", 1);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                            break;
                                        case 3:
                                            String clsName3 = getPackageName() + ".activity.MachineRepairsActivity";
                                            boolean isTop3 = AppUtils.isActivityTop(context, clsName3);
                                            if (!isTop3) {
                                                Intent intent = new Intent(context, MachineRepairsActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).build();
                    // The service has no activity window, so the dialog needs an overlay window
                    // type. Android 8 and later require TYPE_APPLICATION_OVERLAY in place of
                    // TYPE_SYSTEM_ALERT, and both need the overlay permission.
                    dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    dialog.show();
                }
                break;
            case 10005:
                // Removing queued heartbeats first keeps a single heartbeat chain. The count
                // returns to 0 and the next heartbeat is due in 3 seconds.
                socketHandler.removeMessages(3);
                AppConfig2.heartbeatCount = 0;
                socketHandler.sendEmptyMessageDelayed(3, 3000);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        LogUtils.logInfoTagged("PushService", "onRebind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logInfoTagged("PushService", "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.logInfoTagged("PushService", "onUnbind");
        return super.onUnbind(intent);
    }
}
