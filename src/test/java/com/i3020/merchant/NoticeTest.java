/*
 * Tests for the notice screens: the platform tab's categories, a category's messages and their
 * read state, and switching store to open a message from another store. They also cover the sound
 * setting, complaint handling, and the feedback and repair replies. Most tests start the stub
 * server and sign in. The Intent that signIn returns either opens the main screen or, with extras
 * added, another screen through open(), which sets its class. row() lays a list out by hand so
 * that its view holders can be read, and message() and complaint() look up server records under
 * the state's lock.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.i3020.merchant.activity.AdviceReplyActivity;
import com.i3020.merchant.activity.CustomServiceDetailActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.MainActivity;
import com.i3020.merchant.activity.NoticeCenterActivity2;
import com.i3020.merchant.activity.NoticeCenterSettingActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    static String text(View root, int id) {
        // This version searches from any root view, such as a list row or a dialog's decor view,
        // not just an activity.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int i) {
        // The list is measured at exactly 480 px wide and at most 4000 px high, then laid out, so
        // its rows are bound without a window pass. A row beyond that height may have no holder,
        // and the call then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    static JsonObject message(StubServer server, String id) {
        synchronized (server.getState()) {
            // Messages are matched by their "id" field, and null is returned when none matches.
            return StubServer.find(server.getState().getAsJsonArray("messages"), "id", id);
        }
    }

    static JsonObject complaint(StubServer server, String id) {
        synchronized (server.getState()) {
            // Complaints are matched by "feedback_id", not by "id".
            return StubServer.find(server.getState().getAsJsonArray("notice_user_complaints"), "feedback_id", id);
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass overwrites the intent's target, so a signIn intent, or one already used for
        // another screen, can be opened as this screen with its extras kept.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void platformTabListsCategoriesAndOpensThem() throws Exception {
        StubServer server = StandIns.server();
        MainActivity main = StandIns.open(StandIns.signIn("13800000001", "abc123"));
        // Fragment 1 of the main screen is the platform notice tab.
        View plat = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = plat.findViewById(R.id.rcv_content);
        // The three rows are the categories, not the individual messages.
        StandIns.waitFor(() -> count(list) == 3);
        View first = row(list, 0);
        assertEquals("库存预警", text(first, R.id.tv_notice_title));
        assertEquals("2", text(first, R.id.tv_notify_count));
        assertEquals("仓库 小熊公仔 库存低于预警值", text(first, R.id.tv_notice_content));
        // The list shows two spaces between the date and the time.
        assertEquals("2024-05-06  10:30:00", text(first, R.id.tv_notice_time));

        StandIns.tap(() -> row(list, 0).performClick());
        Intent messages = StandIns.nextScreen();
        assertEquals(NoticeCenterActivity2.class.getName(), messages.getComponent().getClassName());
        assertEquals("1", messages.getStringExtra("category_id"));
        assertEquals("库存预警", messages.getStringExtra("title"));
        // The top-right function opens the sound settings.
        StandIns.tap(() -> plat.findViewById(R.id.rl_function).performClick());
        assertEquals(NoticeCenterSettingActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());

        // no message left: the refresh a read posts shows the empty view
        synchronized (server.getState()) {
            server.getState().add("messages", new JsonArray());
        }
        // Event code 10009 is posted here directly to trigger the reload.
        EventBus.getDefault().post(new MainEvent(10009));
        StandIns.waitFor(() -> plat.findViewById(R.id.ll_no_notice).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
        // The list's refresh container is hidden while the empty view shows.
        assertEquals(View.GONE, plat.findViewById(R.id.srf_contennt).getVisibility());
    }

    @Test
    public void messagesMarkReadAndOpenTheirScreen() {
        StubServer server = StandIns.server();
        Intent intent = StandIns.signIn("13800000001", "abc123").putExtra("category_id", "1").putExtra("title", "库存预警");
        NoticeCenterActivity2 screen = open(NoticeCenterActivity2.class, intent);
        RecyclerView list = screen.findViewById(R.id.rcv_content);
        // Category "1" holds messages "2" and "1", shown in rows 0 and 1.
        StandIns.waitFor(() -> count(list) == 2);
        assertEquals("补货提醒", text(row(list, 1), R.id.tv_notice_title));
        // The dot marks an unread message.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_item_point).getVisibility());

        StandIns.tap(() -> row(list, 1).performClick());
        Intent config = StandIns.nextScreen();
        assertEquals(MachineGiftConfigActivity.class.getName(), config.getComponent().getClassName());
        assertEquals("101", config.getStringExtra("config_mid"));
        // The dot clears on screen right after the tap, while the server's read flag is set
        // asynchronously and needs a wait.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_item_point).getVisibility());
        StandIns.waitFor(() -> message(server, "1").get("read").getAsBoolean());
        assertFalse(message(server, "2").get("read").getAsBoolean());

        ShadowToast.reset();
        StandIns.tap(() -> screen.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(() -> "已阅读全部".equals(toast()));
        // Reading all covers only this category, so message "3" from another category stays
        // unread.
        assertTrue(message(server, "2").get("read").getAsBoolean());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_item_point).getVisibility());
        assertFalse(message(server, "3").get("read").getAsBoolean());

        // a category without messages shows the empty view
        NoticeCenterActivity2 empty = open(NoticeCenterActivity2.class, intent.putExtra("category_id", "9"));
        StandIns.waitFor(() -> empty.findViewById(R.id.srf_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rl_function).getVisibility());
    }

    @Test
    public void messageOfAnotherStoreAsksToSwitch() throws Exception {
        StubServer server = StandIns.server();
        Intent intent = StandIns.signIn("13800000001", "abc123").putExtra("category_id", "3").putExtra("title", "订单消息");
        NoticeCenterActivity2 screen = open(NoticeCenterActivity2.class, intent);
        RecyclerView list = screen.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> count(list) == 2);

        StandIns.tap(() -> row(list, 1).performClick());
        // Message "5" belongs to another store, so a tap first asks whether to switch store.
        assertEquals("是否切换至万象城店", text(dialog().getWindow().getDecorView(), R.id.dialog_message));
        dialog().findViewById(R.id.dialog_negative).performClick();
        StandIns.later(500);
        // Declining starts nothing and leaves the message unread.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(message(server, "5").get("read").getAsBoolean());

        StandIns.tap(() -> row(list, 1).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent order = StandIns.nextScreen();
        assertEquals(OrderGiftAllotDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("tag", 0));
        // Accepting stores the new store id in both AppConfig2 and the preferences before the
        // order screen opens.
        assertEquals("2", AppConfig2.storeId);
        assertEquals("2", PrefsUtils.getStoreId(screen));
        StandIns.waitFor(() -> message(server, "5").get("read").getAsBoolean());
        View detail = StandIns.open(order).getWindow().getDecorView();
        // The order loads under the new store.
        StandIns.waitFor(() -> text(detail, R.id.tv_order_num).equals("订单编号：TR20240502"));
    }

    @Test
    public void notificationSoundSwitchIsKept() {
        StandIns.server();
        NoticeCenterSettingActivity settings = Robolectric.buildActivity(NoticeCenterSettingActivity.class).setup().get();
        // With no setting saved, sound is on.
        assertTrue(PrefsUtils.isNoticeVoiceSwitch(settings));
        assertEquals("已开启", text(settings.getWindow().getDecorView(), R.id.tv_notice_status));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_status_notify).getVisibility());
        StandIns.tap(() -> settings.findViewById(R.id.view_open).performClick());
        assertFalse(PrefsUtils.isNoticeVoiceSwitch(settings));

        // App op 11 is set to ignored for this app's uid, and a new settings screen then reads the
        // switch as off and shows the hint. The screen is rebuilt because the state is read when
        // the screen starts.
        shadowOf(settings.getSystemService(AppOpsManager.class)).setMode(11,
                settings.getApplicationInfo().uid, settings.getPackageName(), AppOpsManager.MODE_IGNORED);
        NoticeCenterSettingActivity again = Robolectric.buildActivity(NoticeCenterSettingActivity.class).setup().get();
        assertFalse(PrefsUtils.isNoticeVoiceSwitch(again));
        assertEquals("已关闭", text(again.getWindow().getDecorView(), R.id.tv_notice_status));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_status_notify).getVisibility());
    }

    @Test
    public void complaintIsAcceptedCalledAndDealtWith() {
        StubServer server = StandIns.server();
        Intent intent = StandIns.signIn("13800000001", "abc123").putExtra("feedback_id", "1");
        CustomServiceDetailActivity detail = open(CustomServiceDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        // The second button reads "确认受理" while the complaint is still pending.
        StandIns.waitFor(() -> text(root, R.id.tv_2).equals("确认受理"));
        assertEquals("一楼A区A01", text(root, R.id.tv_machine_no));
        assertEquals("小熊公仔", text(root, R.id.tv_gift_name));
        assertEquals("娃娃卡住了", text(root, R.id.tv_problem_type));

        StandIns.tap(() -> detail.findViewById(R.id.tv_2).performClick());
        StandIns.waitFor(() -> text(root, R.id.tv_2).equals("填写处理结果"));
        // Accepting sets status "2" and shows the manager as the dealer, with name and phone.
        assertEquals("2", complaint(server, "1").get("status").getAsString());
        assertEquals("王店长（13800000001）", text(root, R.id.tv_dealer_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_operate).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        // Calling asks for confirmation first. The call goes to the customer's number and, with
        // the permission granted, uses ACTION_CALL.
        StandIns.tap(() -> detail.findViewById(R.id.tv_1).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent call = StandIns.nextScreen();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());

        StandIns.tap(() -> detail.findViewById(R.id.tv_2).performClick());
        Dialog result = dialog();
        result.findViewById(R.id.dialog_positive).performClick();
        // An empty result is refused and a 16-character result is refused as too long, while the
        // 6-character one is saved with status "3".
        assertEquals("请填写处理结果", toast());
        ((EditText) result.findViewById(R.id.dialog_input)).setText("已补货并退还游戏币给顾客一共十元");
        result.findViewById(R.id.dialog_positive).performClick();
        assertEquals("请精简处理结果", toast());
        ((EditText) result.findViewById(R.id.dialog_input)).setText("已补货并退币");
        result.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> detail.findViewById(R.id.ll_deal_finish).getVisibility() == View.VISIBLE);
        assertEquals("已补货并退币", text(root, R.id.tv_deal_result));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_operate).getVisibility());
        assertEquals("3", complaint(server, "1").get("status").getAsString());
        assertEquals("已补货并退币", complaint(server, "1").get("deal_result").getAsString());
    }

    @Test
    public void complaintRulesByOperatorAndStore() {
        StubServer server = StandIns.server();
        synchronized (server.getState()) {
            // Before the clerk signs in, the complaint is marked accepted by operator "10001",
            // which is not the clerk.
            complaint(server, "1").addProperty("status", "2");
            complaint(server, "1").addProperty("operate_id", "10001");
        }
        Intent intent = StandIns.signIn("13800000002", "clerk88").putExtra("feedback_id", "1");
        CustomServiceDetailActivity accepted = open(CustomServiceDetailActivity.class, intent);
        StandIns.waitFor(() -> text(accepted.getWindow().getDecorView(), R.id.tv_2).equals("填写处理结果"));
        // The clerk sees the deal-result stage but no operate bar, since someone else accepted the
        // complaint.
        assertEquals(View.GONE, accepted.findViewById(R.id.ll_operate).getVisibility());

        ShadowToast.reset();
        CustomServiceDetailActivity otherStore = open(CustomServiceDetailActivity.class, intent.putExtra("feedback_id", "2"));
        StandIns.waitFor(() -> "无该门店权限".equals(toast()));
        // Complaint "2" belongs to a store the clerk cannot access, so the screen toasts and
        // leaves the store name empty.
        assertEquals("", text(otherStore.getWindow().getDecorView(), R.id.tv_store_name));
    }

    @Test
    public void feedbackReplyAndRepairAcceptanceAreShown() {
        StandIns.server();
        // Tag 0 shows a user's feedback by "feed_id", while tag 1 shows a repair acceptance by
        // "orderNo".
        Intent intent = StandIns.signIn("13800000001", "abc123").putExtra("tag", 0).putExtra("feed_id", "1");
        AdviceReplyActivity reply = open(AdviceReplyActivity.class, intent);
        View root = reply.getWindow().getDecorView();
        StandIns.waitFor(() -> text(root, R.id.tv_reply_content).equals("感谢建议，按周导出已在开发中"));
        assertEquals("希望报表能按周导出", text(root, R.id.tv_advice_content));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.tv_reply_time).getVisibility());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.ll_reply).getVisibility());

        AdviceReplyActivity repair = open(AdviceReplyActivity.class,
                new Intent().putExtra("tag", 1).putExtra("orderNo", "RP20240501"));
        View repairRoot = repair.getWindow().getDecorView();
        StandIns.waitFor(() -> text(repairRoot, R.id.tv_reply_content).equals("已受理，师傅将于明天上门"));
        assertEquals("报修受理", text(repairRoot, R.id.tv_title));
        // The repair view has its own title and hides the reply block.
        assertEquals(View.GONE, repair.findViewById(R.id.ll_reply).getVisibility());

        // another user's feedback is refused
        StandIns.signIn("13800000002", "clerk88");
        ShadowToast.reset();
        // The intent still carries the manager's feed id "1", so the server refuses it for the
        // clerk.
        open(AdviceReplyActivity.class, intent);
        StandIns.waitFor(() -> "记录不存在".equals(toast()));
    }
}
