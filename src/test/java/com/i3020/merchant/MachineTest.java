/*
 * Robolectric tests that drive the machine screens against a stub server. Each test starts the
 * server through StandIns, signs in as the store manager or as a clerk, and builds an activity. It
 * then waits until the replies have filled in the views, checks what is shown, and taps through to
 * the next screen to check that intent's class and extras. Rows are found by the text they show,
 * not by position, and MachineUnreachableTest reuses the texts, text and ticketNum helpers.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.i3020.merchant.activity.FilterActivity;
import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.activity.MachineBuyTicketDetailActivity;
import com.i3020.merchant.activity.MachineClipperGiftListActivity;
import com.i3020.merchant.activity.MachineDetailActivity;
import com.i3020.merchant.activity.MachineManagerActivity2;
import com.i3020.merchant.activity.kt.MachineManageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    /** The texts on screen under root, in layout order. */
    static List<String> texts(View root) {
        // Walks the tree depth first, parent before children, so the order follows the layout.
        // EditTexts and buttons are TextViews, so their text is collected too.
        List<String> texts = new ArrayList<>();
        // Only views that are shown count, so a TextView under a GONE parent is left out.
        if (root instanceof TextView && root.isShown()) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The first view under root showing text. */
    static View withText(View root, String text) {
        // Unlike texts, this does not check visibility, so a hidden view can match. It returns the
        // first match in depth-first order, or null when none matches, and callers dereference the
        // result at once.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The cast fails unless the id belongs to a TextView, and a missing id throws a
     * NullPointerException.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets this test's replies and frames land before the next test sets up. */
    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void storeMachinesByAreaOpenOneMachine() throws Exception {
        // Every test starts the server before signing in, so each one begins from the server's
        // initial data.
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineManageActivity manage = Robolectric.buildActivity(MachineManageActivity.class).setup().get();
        View root = manage.getWindow().getDecorView();
        // The second area's label is used as the sign that the whole list has arrived.
        StandIns.waitFor(() -> texts(root).contains("二楼B区 - 电梯旁"));
        assertTrue(texts(root).containsAll(List.of("添加机台", "一楼A区 - 入口左侧", "娃娃机A01-A01", "剪刀机B01-B01")));

        // From the area label, four getParent steps climb to the area's item view, whose title
        // opens a dialog. If the item layout's nesting depth changes, this climbs to the wrong
        // view.
        StandIns.tap(() -> ((View) withText(root, "一楼A区 - 入口左侧").getParent().getParent().getParent().getParent())
                .findViewById(R.id.title).performClick());
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The first text in the dialog holds the restock hint.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).contains("补：礼品不足需补货"));

        // The "more" button sits in the label's direct parent, one level up.
        StandIns.tap(() -> ((View) withText(root, "一楼A区 - 入口左侧").getParent()).findViewById(R.id.btn_more).performClick());
        MachineManagerActivity2 block = StandIns.open(StandIns.nextScreen());
        StandIns.later(100);
        assertEquals("一楼A区", text(block, R.id.tv_area_no));
        assertEquals("（入口左侧）", text(block, R.id.tv_address_desc));
        // On the block screen the tile shows the name and number joined with no dash, unlike the
        // "-" form on the manage list.
        StandIns.tap(() -> ((View) withText(block.getWindow().getDecorView(), "娃娃机A02A02").getParent()).findViewById(R.id.ll_parent).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineActivity.class.getName(), next.getComponent().getClassName());
        // Both extras are passed as strings, so getStringExtra is used rather than getIntExtra.
        assertEquals("102", next.getStringExtra("machine_id"));
        assertEquals("1", next.getStringExtra("machine_type"));
    }

    /** MachineActivity as a machine tile opens it (MachineBlockAdapter's extras), its statistics shown. */
    static MachineActivity machine(String id, String type, String no) {
        // The extras mirror what a machine tile sends, so the screen loads just as it does when
        // opened from the block list.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MachineActivity.class)
                .putExtra("machine_id", id).putExtra("machine_type", type).putExtra("name", "").putExtra("no", no);
        MachineActivity machine = Robolectric.buildActivity(MachineActivity.class, intent).setup().get();
        // Statistics count as loaded once the info line ends in "-" plus the id; for id "101" that
        // means waiting for "...-101".
        StandIns.waitFor(() -> text(machine, R.id.tv_machine_info).endsWith("-" + id));
        StandIns.later(100);
        return machine;
    }

    static void tapGrid(Activity screen, int grid, int position) {
        RecyclerView list = screen.findViewById(grid);
        // The list scrolls first so that the holder at this position gets bound.
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, and the
        // tap would then throw.
        list.scrollToPosition(position);
        StandIns.later(100);
        StandIns.tap(() -> list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }

    @Test
    public void giftMachineStatisticsAndOperationGrid() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineActivity machine = machine("101", "1", "A01");
        assertEquals("正常", text(machine, R.id.tv_machine_status));
        assertEquals("（建议操作：补货）", text(machine, R.id.tv_suggest_operate));
        assertEquals("24.00", text(machine, R.id.tv_income_today));
        assertEquals("84.00", text(machine, R.id.tv_income_week));
        assertEquals("184.00", text(machine, R.id.tv_income_month));
        assertEquals("小熊公仔", text(machine, R.id.tv_current_gift_name));
        assertEquals("12", text(machine, R.id.tv_current_gift_count));
        RecyclerView grid = machine.findViewById(R.id.rcv_gift_authority);
        // The grid has five entries, but only the first four texts are compared.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(List.of("添加礼品", "配置礼品", "报修", "售后赔付"), texts(grid).subList(0, 4));
        // Type "1" is a gift machine, so the ticket-machine section stays hidden.
        assertEquals(View.GONE, machine.findViewById(R.id.ll_buy_ticket_machine).getVisibility());

        // a clerk sees neither income nor the detail entry, and a machine of another store is refused
        StandIns.server();
        // The server is started again before the clerk signs in, so the clerk sees the initial
        // data and not the manager's session.
        StandIns.signIn("13800000002", "clerk88");
        MachineActivity clerkView = machine("102", "1", "A02");
        assertEquals("离线", text(clerkView, R.id.tv_machine_status));
        assertEquals(View.GONE, clerkView.findViewById(R.id.ll_income_detail).getVisibility());
        assertEquals(View.GONE, clerkView.findViewById(R.id.rl_machine_detail).getVisibility());
        ShadowToast.reset();
        org.robolectric.android.controller.ActivityController<MachineActivity> foreign = Robolectric.buildActivity(
                MachineActivity.class, new Intent().putExtra("machine_id", "301").putExtra("machine_type", "1")).setup();
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("门店内无该机台", ShadowToast.getTextOfLatestToast());
        // The refused screen is driven through pause, stop and destroy inside this test.
        foreign.pause().stop().destroy();
    }

    @Test
    public void playAndPrizeDetailsFilteredByPeriod() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineActivity machine = machine("101", "1", "A01");
        StandIns.tap(() -> machine.findViewById(R.id.rl_machine_detail).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineDetailActivity.class.getName(), next.getComponent().getClassName());
        MachineDetailActivity detail = StandIns.open(next);
        // The unfiltered period shows 92 plays, 12 prizes and 3 rows.
        StandIns.waitFor(() -> text(detail, R.id.tv_play_count).equals("92"));
        assertEquals("12", text(detail, R.id.tv_gift_out_count));
        assertEquals("184.00", text(detail, R.id.tv_machine_income));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rcv_content)).getAdapter().getItemCount());

        StandIns.tap(() -> detail.findViewById(R.id.rl_function).performClick());
        Intent filterIntent = StandIns.nextScreen();
        FilterActivity filter = StandIns.open(filterIntent);
        // The first date option is chosen, with 600 ms allowed before confirming.
        filter.findViewById(R.id.tv_date_1).performClick();
        StandIns.later(600);
        StandIns.tap(() -> filter.findViewById(R.id.tv_confirm).performClick());
        assertTrue(filter.isFinishing());
        // Separately built activities do not pass results to each other, so the filter's result
        // code and intent are handed to the detail screen by hand, as if it had started
        // filterIntent for a result.
        shadowOf(detail).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // With the period narrowed, plays drop from 92 to 42 and rows drop from 3 to 2.
        StandIns.waitFor(() -> text(detail, R.id.tv_play_count).equals("42"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_content)).getAdapter().getItemCount());

        // a machine with no plays shows the empty page
        MachineDetailActivity none = Robolectric.buildActivity(MachineDetailActivity.class,
                new Intent().putExtra("machine_id", "102").putExtra("machine_no", "A02").putExtra("area_name", "一楼A区")).setup().get();
        StandIns.waitFor(() -> none.findViewById(R.id.srf_no_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.ll_total_count).getVisibility());
    }

    @Test
    public void ticketMachineSales() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineActivity machine = machine("201", "2", "B02");
        // Type "2" is a ticket machine, so the paper count is shown instead of gift stock.
        assertEquals("800", text(machine, R.id.tv_current_pager_count));
        // The ticket grid holds exactly these two entries, and tapGrid's position 0 below is the
        // paper change.
        assertEquals(List.of("我要换纸", "报修"), texts(machine.findViewById(R.id.rcv_ticket_authority)));
        StandIns.tap(() -> machine.findViewById(R.id.rl_machine_detail).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineBuyTicketDetailActivity.class.getName(), next.getComponent().getClassName());
        MachineBuyTicketDetailActivity sales = StandIns.open(next);
        // Sales split into cash and online income, which are checked here along with two rows.
        StandIns.waitFor(() -> text(sales, R.id.tv_buy_count).equals("56"));
        assertEquals("170", text(sales, R.id.tv_cash_in));
        assertEquals("110", text(sales, R.id.tv_online_in));
        assertEquals(2, ((RecyclerView) sales.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
    }

    @Test
    public void scissorMachineGiftList() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineActivity machine = machine("103", "1", "B01");
        // For this machine the gift line shows a summary of several gifts, and the count title
        // switches to store stock.
        assertEquals("蓝牙耳机等礼品", text(machine, R.id.tv_current_gift_name));
        assertEquals("门店库存数", text(machine, R.id.tv_current_gift_count_title));
        StandIns.tap(() -> machine.findViewById(R.id.ll_current_gift_name).performClick());
        Intent next = StandIns.nextScreen();
        // The gift list screen takes the machine id under the key "mid", not "machine_id".
        assertEquals("103", next.getStringExtra("mid"));
        MachineClipperGiftListActivity gifts = StandIns.open(next);
        StandIns.waitFor(() -> texts(gifts.findViewById(R.id.rcv_machine)).contains("兔子挂件"));
        // Each row gives a gift name followed by its slot, so the texts alternate between names
        // and slots.
        assertEquals(List.of("蓝牙耳机", "1号位", "兔子挂件", "2号位"), texts(gifts.findViewById(R.id.rcv_machine)));
    }

    @Test
    public void changeTicketPaperCount() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineActivity machine = machine("201", "2", "B02");
        // Position 0 of the ticket grid is the paper change, which opens the count dialog.
        tapGrid(machine, R.id.rcv_ticket_authority, 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText count = dialog.findViewById(R.id.et_machine_no);

        // blank sends nothing; a count the server refuses shows its message and changes nothing
        ShadowToast.reset();
        count.setText("  ");
        dialog.findViewById(R.id.dialog_positive).performClick();
        StandIns.later(500);
        // No toast within 500 ms is taken to mean that nothing was sent.
        assertNull(ShadowToast.getTextOfLatestToast());
        count.setText("0");
        dialog.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入正确的纸张数量", ShadowToast.getTextOfLatestToast());
        // After the refusal, the server still holds the starting count of 800.
        assertEquals("800", ticketNum(server));

        count.setText("1000");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // On success, the screen's count, the toast, the server's value and the dialog all change.
        // The dialog is dismissed rather than left open.
        StandIns.waitFor(() -> text(machine, R.id.tv_current_pager_count).equals("1000"));
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", ticketNum(server));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static String ticketNum(StubServer server) {
        // The state object is locked while it is read, as every other state access in these tests
        // does.
        synchronized (server.getState()) {
            // This reads machine "201", the ticket machine, and returns its ticket_num as a
            // string.
            return StubServer.find(server.getState().getAsJsonArray("machines"), "machine_id", "201").get("ticket_num").getAsString();
        }
    }
}
