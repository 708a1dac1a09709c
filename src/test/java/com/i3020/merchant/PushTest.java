/*
 * Robolectric tests of the app's two push paths. For the Umeng SDK, the register callback, message
 * handler and notification-click handler are fetched from PushAgent and called directly with
 * UMessage objects built by push(). The app's own TCP channel is served by PushSocketServer, and
 * PushService connects to it after sign-in. The tests check notification text and sounds, which
 * screen a tap or an alert opens, store switching, and that the server marks messages read. tcp
 * and service are set only by pushChannelAfterLogin. stopPushChannel runs after every test and
 * tears down the service, the TCP server and the PushManager and SocketClient singletons, so the
 * next test starts without them.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.i3020.merchant.activity.GuideActivity;
import com.i3020.merchant.activity.MachineGiftAddActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.MachineRepair1Activity;
import com.i3020.merchant.activity.MachineRepairsActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.NoticeCenterSettingActivity;
import com.i3020.merchant.activity.PushActivity;
import com.i3020.merchant.base.MyApplication;
import com.i3020.merchant.service.PushService;
import com.i3020.merchant.socket.SocketClient;
import com.i3020.merchant.socket.push.PushManager;
import com.i3020.merchant.util.NetworkStatus;
import com.i3020.merchant.util.PrefsUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stub.server.PushSocketServer;
import stub.server.StubServer;

/**
 * Umeng's SDK can't deliver here: its registered callback and handlers are called as it calls
 * them. The TCP push server is stub.server.PushSocketServer on the app's port 4470.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The Robolectric application; its PushAgent instance holds the handlers the tests call.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null unless a test opened the TCP channel; stopPushChannel checks for that before
     * stopping it.
     */
    private PushSocketServer tcp;
    private ServiceController<PushService> service;

    /** A push as Umeng hands it to the app: its body and extra fields. */
    private static UMessage push(String custom, String... extra) throws Exception {
        JSONObject body = new JSONObject().put("title", "礼品配置").put("text", "娃娃机A01 需要配置礼品")
                .put("after_open", "go_app").put("custom", custom);
        JSONObject extras = new JSONObject();
        // extra is read as key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // at the missing value. For example, ("opt_type", "2", "store_id", "2") gives
        // {"opt_type":"2","store_id":"2"}.
        for (int i = 0; i < extra.length; i += 2) extras.put(extra[i], extra[i + 1]);
        // Each call builds a new message with the fixed msg_id "um1" and display type
        // "notification"; only the custom text and the extras vary.
        return new UMessage(new JSONObject().put("msg_id", "um1").put("display_type", "notification")
                .put("body", body).put("extra", extras));
    }

    /** The SDK's call when the user taps a notification. */
    private void tap(UMessage push) {
        // clickOrDismiss is set before the click handler runs, so the handler sees the message in
        // its tapped state.
        push.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, push);
    }

    private static boolean read(StubServer server, String msgId) {
        synchronized (server.getState()) {
            // Reads the read flag of the server's message with this id, under the state lock.
            return StubServer.find(server.getState().getAsJsonArray("messages"), "id", msgId).get("read").getAsBoolean();
        }
    }

    private static String deviceToken(StubServer server) {
        synchronized (server.getState()) {
            // Account "10001" is the one the tests expect sign-in with phone 13800000001 to bind
            // the device token to.
            return server.account("10001").get("device_token").getAsString();
        }
    }

    @Test
    public void umengStartsAndTokenIsBoundToUser() throws Exception {
        StubServer server = StandIns.server();
        // The sleep and the later delay give SDK start-up time to raise any toast before the count
        // is checked.
        Thread.sleep(300);
        StandIns.later(200);
        assertEquals("no toast at start (an SDK version mismatch shows one)", 0, ShadowToast.shownToastCount());
        // A token that arrives before sign-in is bound by the sign-in. A later token is bound when
        // GuideActivity starts and forwards to MainActivity.
        PushAgent.getInstance(app).getRegisterCallback().onSuccess("umtoken-1");
        StandIns.signIn("13800000001", "abc123");
        assertEquals("umtoken-1", deviceToken(server));

        PushAgent.getInstance(app).getRegisterCallback().onSuccess("umtoken-2");
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertEquals(MainActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        assertEquals("umtoken-2", deviceToken(server));
    }

    @Test
    public void pushShowsNotificationLoudAtMostOncePer30s() throws Exception {
        StandIns.server();
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();
        // Two notifications are built back to back. The first gets the girl sound; the second,
        // within 30 seconds of the first, gets the boy sound.
        Notification first = handler.getNotification(app, push(""));
        Notification second = handler.getNotification(app, push(""));
        assertEquals("礼品配置", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("娃娃机A01 需要配置礼品", first.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(first.sound.toString().endsWith("/" + R.raw.girl));
        assertTrue(second.sound.toString().endsWith("/" + R.raw.boy));
        // from API 26 the channels' sounds are what plays
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Channel "1" carries the girl sound and channel "2" the boy sound, matching the two
        // notifications.
        assertTrue(manager.getNotificationChannel("1").getSound().toString().endsWith("/" + R.raw.girl));
        assertTrue(manager.getNotificationChannel("2").getSound().toString().endsWith("/" + R.raw.boy));
    }

    @Test
    public void voiceSwitchOffGivesBoySound() throws Exception {
        StandIns.server();
        NoticeCenterSettingActivity settings = Robolectric.buildActivity(NoticeCenterSettingActivity.class).setup().get();
        // The first click switches voice off, so the notification built next gets the boy sound.
        // The second click comes only after that notification is built.
        settings.findViewById(R.id.view_open).performClick();
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();
        Notification loud = handler.getNotification(app, push(""));
        StandIns.later(100);
        settings.findViewById(R.id.view_open).performClick();
        assertTrue(loud.sound.toString().endsWith("/" + R.raw.boy));
    }

    @Test
    public void notificationTapMarksReadSwitchesStoreAndOpensTarget() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // A tap with opt_type "2" for store "2" switches the saved store to "2" and opens
        // MachineGiftAddActivity with machine_id as config_mid. Message 5 is marked read on the
        // server afterwards, hence the wait.
        tap(push("", "opt_type", "2", "store_id", "2", "msg_id", "5", "machine_id", "21"));
        Intent next = StandIns.nextScreen();
        assertEquals(MachineGiftAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("config_mid"));
        assertEquals("2", PrefsUtils.getStoreId(app));
        StandIns.waitFor(() -> read(server, "5"));
    }

    @Test
    public void tapOnRefusedOrIncompletePushOpensNothing() throws Exception {
        StubServer server = StandIns.server();
        // A clerk of store 1 taps a push with opt_type "15". Nothing opens, the store stays "1"
        // and message 5 stays unread; settle lets any reply arrive before these checks.
        StandIns.signIn("13800000002", "clerk88");
        tap(push("", "opt_type", "15", "store_id", "1", "msg_id", "5"));
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("1", PrefsUtils.getStoreId(app));
        assertFalse(read(server, "5"));
    }

    @Test
    public void vendorNotificationTapOpensTargetThroughGuideAndMain() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // PushActivity gets the message JSON as its "body" extra, finishes, and passes the JSON
        // unchanged as "pushMsg" to the next screen. That screen forwards to MainActivity, which
        // opens MachineRepair1Activity for opt_type "3".
        PushActivity vendor = Robolectric.buildActivity(PushActivity.class).setup().get();
        String body = push("", "opt_type", "3").getRaw().toString();
        vendor.onMessage(new Intent().putExtra("body", body));
        assertTrue(vendor.isFinishing());
        Intent guide = StandIns.nextScreen();
        assertEquals(body, guide.getStringExtra("pushMsg"));
        StandIns.open(guide);
        Intent main = StandIns.nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(MachineRepair1Activity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        StandIns.settle(); // Main's tabs' replies land while their views are bound
        // MainActivity is destroyed only after settle, so its tabs' replies land while their views
        // still exist.
        screen.destroy();
    }

    @Test
    public void customMessageShowsToastOnHomeTab() throws Exception {
        StandIns.server();
        StandIns.open(StandIns.signIn("13800000001", "abc123"));
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();
        // The count is taken first so that only toasts added by the two messages are measured:
        // "refresh_home" adds one and the empty custom text adds none.
        int toasts = ShadowToast.shownToastCount();
        handler.dealWithCustomMessage(app, push("refresh_home"));
        handler.dealWithCustomMessage(app, push(""));
        StandIns.later(100);
        assertEquals("接收到消息：refresh_home", ShadowToast.getTextOfLatestToast());
        assertEquals("an empty message shows nothing", toasts + 1, ShadowToast.shownToastCount());
    }

    /** The push service as MyApplication starts it, the stand-in push server up, then login. */
    private StubServer pushChannelAfterLogin() throws Exception {
        StubServer server = StandIns.server();
        // The TCP server is listening before the service is built, so the connection the app makes
        // after sign-in has something to reach.
        tcp = new PushSocketServer(4470).start();
        // The service is built from the intent the application already asked to start, so it gets
        // the same extras. create() runs onCreate, which must put the service in the foreground
        // with a notification.
        service = Robolectric.buildService(PushService.class, shadowOf(app).getNextStartedService()).create();
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        StandIns.signIn("13800000001", "abc123");
        // The channel connects only after sign-in, and exactly one client means no extra
        // connection was opened.
        StandIns.waitFor(() -> tcp.clients() == 1);
        return server;
    }

    private Dialog alertFor(int msgId, int opt, String title) throws Exception {
        // Remembers the latest dialog so that a newly shown one can be told apart from it by
        // identity.
        Dialog before = ShadowDialog.getLatestDialog();
        // The app acknowledges each push id. The method waits for that receipt and then 100 ms
        // more before checking for a dialog, and returns null when none appeared, as for msgId 2
        // with a null title.
        int pushId = tcp.push(msgId, opt, title, "娃娃机A01 需要配置礼品");
        StandIns.waitFor(() -> tcp.receipts.contains(pushId));
        StandIns.later(100);
        return ShadowDialog.getLatestDialog() == before ? null : ShadowDialog.getLatestDialog();
    }

    @Test
    public void socketPushShowsAlertThatOpensGiftConfig() throws Exception {
        StubServer server = pushChannelAfterLogin();
        Dialog alert = alertFor(1, 1, "礼品配置");
        assertTrue(alert.isShowing());
        assertEquals("娃娃机A01 需要配置礼品", ((TextView) alert.findViewById(R.id.dialog_message)).getText().toString());
        alert.findViewById(R.id.dialog_positive).performClick();
        Intent next = StandIns.nextScreen();
        assertEquals(MachineGiftConfigActivity.class.getName(), next.getComponent().getClassName());
        // Gift configuration opens with tag 0, and the positive button's action marks message 1
        // read.
        assertEquals(0, next.getIntExtra("tag", -1));
        StandIns.waitFor(() -> read(server, "1"));
    }

    @Test
    public void socketPushAlertRules() throws Exception {
        StubServer server = pushChannelAfterLogin();
        // A push with no title raises no alert, and message 2 stays unread, as the last assertion
        // confirms.
        assertNull(alertFor(2, 1, null));
        Dialog alert = alertFor(3, 3, "设备故障");
        // The negative button closes the alert without opening anything or marking it read. The
        // same push sent again raises a new alert, whose positive button opens
        // MachineRepairsActivity and marks message 3 read.
        alert.findViewById(R.id.dialog_negative).performClick();
        assertFalse(alert.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        alert = alertFor(3, 3, "设备故障");
        alert.findViewById(R.id.dialog_positive).performClick();
        assertEquals(MachineRepairsActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        StandIns.waitFor(() -> read(server, "3"));
        assertFalse(read(server, "2"));
    }

    /** Lets replies in flight (the taps' own, and those of screens the pushed events refresh) arrive. */
    private static void settle() {
        // The condition turns true only after this deadline, so the call spends about one second
        // inside StandIns.waitFor.
        long end = System.currentTimeMillis() + 1000;
        StandIns.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Ends the push threads and connection a test left, as a fresh process has none. */
    @After
    public void stopPushChannel() throws Exception {
        // Replies still in flight land first, before the objects they would reach are torn down.
        settle();
        NetworkStatus.getInstance().setContext(null);
        if (service != null) service.destroy();
        // Each class keeps a private static field named "instance". It is stopped or closed if set
        // and then nulled, so the next test cannot find this test's object.
        for (Class<?> single : new Class<?>[]{PushManager.class, SocketClient.class}) {
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            Object running = instance.get(null);
            if (running instanceof PushManager) ((PushManager) running).stop();
            if (running instanceof SocketClient) ((SocketClient) running).close();
            instance.set(null, null);
        }
        // The TCP server is stopped last, after the app's side of the connection is closed.
        if (tcp != null) tcp.stop();
    }
}
