/*
 * Robolectric tests that drive the gift and machine transfer-order screens against the stub server
 * and check both the text on screen and the server's JSON records. Each test starts the stub and
 * signs in. It then opens a list either through the router's menu intent or directly, waits for
 * the asynchronously attached tab fragments, finds a row by its order-number text and taps through
 * to a detail screen. There it fills the logistics or feedback dialog and waits for the status
 * text to change. Row, dialog and record lookups come from the shared OrderTest, AfterSaleTest and
 * StandIns helpers.
 */
package com.i3020.merchant;

import static com.i3020.merchant.AfterSaleTest.stock;
import static com.i3020.merchant.OrderTest.dialog;
import static com.i3020.merchant.OrderTest.entry;
import static com.i3020.merchant.OrderTest.pages;
import static com.i3020.merchant.OrderTest.row;
import static com.i3020.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.i3020.merchant.activity.DemoActivity;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderAllotManagerActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.activity.OrderGiftAllotManagerActivity;
import com.i3020.merchant.activity.OrderMachineAllotDetailActivity;
import com.i3020.merchant.activity.OrderMachineAllotMangerActivity;
import com.i3020.merchant.store.FunctionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * Builds the intent the function router would produce for an authority id, so a screen is
     * opened the way its menu entry opens it rather than by naming the activity.
     */
    static Intent menu(String authId) {
        return FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), authId, null);
    }

    /**
     * The view found under the id is cast to EditText, so the id has to belong to an EditText in
     * the dialog's layout.
     */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void giftTransfersShippedReceivedAndQueried() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderGiftAllotManagerActivity screen = Robolectric.buildActivity(OrderGiftAllotManagerActivity.class, menu("511")).setup().get();
        // The two list tabs are attached after setup returns, so reading the fragment list before
        // both exist would index past its end. Index 0 is the tab that holds the order still to be
        // shipped; index 1 holds the one to be received.
        StandIns.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        View out = row(tabs.get(0).getView(), R.id.tv_order_num, "调拨单号TR20240505");
        assertEquals("待出库", text(out, R.id.tv_status));
        StandIns.tap(out::performClick);
        OrderGiftAllotDetailActivity send = StandIns.open(StandIns.nextScreen());
        StandIns.waitFor(() -> text(send, R.id.tv_status).equals("待出库"));
        assertEquals("共4件", text(send, R.id.tv_total_count));
        // Shipping opens a logistics dialog. Both the carrier and the tracking-number fields are
        // filled before the positive button is pressed.
        StandIns.tap(() -> send.findViewById(R.id.btn_sure_out).performClick());
        Dialog logistics = dialog();
        type(logistics, R.id.edt_logistics_info_company, "韵达快递");
        type(logistics, R.id.edt_logistics_info_no, "YD123456");
        logistics.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> text(send, R.id.tv_status).equals("已出库"));
        // After shipping, the tracking number typed into the dialog is stored on the server's
        // gift-transfer record T2.
        assertEquals("YD123456", StubServer.str(entry(server, "gift_transfers", "order_id", "T2"), "company_order_no"));
        // This is the stock entry keyed "1" then "2", the same entry the next test lowers to 3;
        // after this shipment it reads 21.
        assertEquals(21, stock(server, "1", "2"));

        View in = row(tabs.get(1).getView(), R.id.tv_order_num, "调拨单号TR20240502");
        assertEquals("待入库", text(in, R.id.tv_status));
        StandIns.tap(in::performClick);
        OrderGiftAllotDetailActivity receive = StandIns.open(StandIns.nextScreen());
        // The receive button is shown only once the detail has loaded, so tapping any earlier
        // would click a hidden view.
        StandIns.waitFor(() -> receive.findViewById(R.id.btn_sure_get).getVisibility() == View.VISIBLE);
        StandIns.tap(() -> receive.findViewById(R.id.btn_sure_get).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        // Confirming receipt starts the success screen with tag 5 and brings the stub's stock
        // entry "1"/"1" to 45.
        Intent done = StandIns.nextScreen();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(5, done.getIntExtra("tag", 0));
        assertEquals(45, stock(server, "1", "1"));
        StandIns.waitFor(() -> text(receive, R.id.tv_status).equals("已完成"));
    }

    @Test
    public void giftTransferProblemNeedsDescriptionAndShipmentNeedsStock() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // The stub's shared JSON state is edited while holding its monitor, the same lock this
        // file's other direct state edits take.
        synchronized (server.getState()) {
            // Stock is cut to 3 while order T2 needs 4 items ("共4件" in the test above); since 3 <
            // 4, the shipment further down is refused.
            server.getState().getAsJsonObject("stock").getAsJsonObject("1").addProperty("2", 3);
        }
        // The detail screen is opened straight from an intent carrying order T2 and tag 0, without
        // going through the list.
        OrderGiftAllotDetailActivity send = Robolectric.buildActivity(OrderGiftAllotDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderGiftAllotDetailActivity.class)
                        .putExtra("order_id", "T2").putExtra("tag", 0)).setup().get();
        StandIns.waitFor(() -> text(send, R.id.tv_status).equals("待出库"));
        StandIns.tap(() -> send.findViewById(R.id.tv_feed_back).performClick());
        Dialog feedback = dialog();
        // With an empty description, the positive button only shows a toast. The same dialog
        // instance is then filled in and submitted again.
        feedback.findViewById(R.id.dialog_positive).performClick();
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edt_question_describe_content, "礼品数量不足");
        feedback.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> "反馈问题成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("礼品数量不足", entry(server, "gift_transfers", "order_id", "T2").getAsJsonObject("feedback").get("problem").getAsString());

        StandIns.tap(() -> send.findViewById(R.id.btn_sure_out).performClick());
        Dialog logistics = dialog();
        type(logistics, R.id.edt_logistics_info_company, "韵达快递");
        type(logistics, R.id.edt_logistics_info_no, "YD123456");
        logistics.findViewById(R.id.dialog_positive).performClick();
        // The refused shipment leaves the record's status at "1", so no stock is moved and the
        // order is not marked shipped.
        StandIns.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", StubServer.str(entry(server, "gift_transfers", "order_id", "T2"), "status"));
    }

    @Test
    public void machineTransfersConfirmedOutAndIn() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderAllotManagerActivity screen = Robolectric.buildActivity(OrderAllotManagerActivity.class, menu("525")).setup().get();
        // The machine list's tab fragments are obtained through the shared pages helper instead of
        // a wait on the fragment count.
        List<Fragment> tabs = pages(screen);
        View in = row(tabs.get(0).getView(), R.id.tv_order_num, "调拨单号MT20240507");
        assertEquals("待入库", text(in, R.id.tv_status));
        // The row reacts to a click on its mRoot child, unlike the gift rows, which take the click
        // on the row itself.
        StandIns.tap(() -> in.findViewById(R.id.mRoot).performClick());
        OrderMachineAllotDetailActivity receive = StandIns.open(StandIns.nextScreen());
        // On an incoming order the shared action button is relabelled "确认收货", and the test waits
        // for that label before tapping.
        StandIns.waitFor(() -> text(receive, R.id.btn_sure_out).equals("确认收货"));
        StandIns.tap(() -> receive.findViewById(R.id.btn_sure_out).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> text(receive, R.id.tv_status).equals("已完成"));
        // Receiving the transfer moves machine 301 to store "1" in the stub's machine records.
        assertEquals("1", StubServer.str(entry(server, "machines", "machine_id", "301"), "store_id"));

        // the receiving store sees an order not yet shipped without the sender's button
        Intent early = new Intent(RuntimeEnvironment.getApplication(), OrderMachineAllotDetailActivity.class)
                .putExtra("order_id", "M1").putExtra("tag", 1);
        OrderMachineAllotDetailActivity notShipped = Robolectric.buildActivity(OrderMachineAllotDetailActivity.class, early).setup().get();
        StandIns.waitFor(() -> text(notShipped, R.id.tv_status).equals("待出库"));
        // On an order not yet shipped, the receiving side (tag 1) gets no action button at all.
        assertEquals(View.GONE, notShipped.findViewById(R.id.btn_sure_out).getVisibility());

        View out = row(tabs.get(1).getView(), R.id.tv_order_num, "调拨单号MT20240506");
        StandIns.tap(() -> out.findViewById(R.id.mRoot).performClick());
        OrderMachineAllotDetailActivity send = StandIns.open(StandIns.nextScreen());
        // On the sending side the same button reads "确认出库" and opens a logistics dialog with its
        // own field ids.
        StandIns.waitFor(() -> text(send, R.id.btn_sure_out).equals("确认出库"));
        StandIns.tap(() -> send.findViewById(R.id.btn_sure_out).performClick());
        Dialog logistics = dialog();
        type(logistics, R.id.et_carrier, "德邦物流");
        type(logistics, R.id.et_express_num, "DB100200");
        logistics.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> text(send, R.id.tv_status).equals("已出库"));
        // The tracking number typed in is stored on machine-transfer record M1.
        assertEquals("DB100200", StubServer.str(entry(server, "machine_transfers", "order_id", "M1"), "company_order_no"));

        // the same screen's gift side, incoming orders first
        screen.findViewById(R.id.rb_left).performClick();
        // Switching to the gift side replaces the screen's content; the gift fragment sits at
        // index 1 and holds its own two child tabs.
        StandIns.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        Fragment gifts = screen.getSupportFragmentManager().getFragments().get(1);
        StandIns.waitFor(() -> gifts.getChildFragmentManager().getFragments().size() == 2);
        View incoming = row(gifts.getChildFragmentManager().getFragments().get(0).getView(), R.id.tv_order_num, "调拨单号TR20240502");
        assertEquals("待入库", text(incoming, R.id.tv_status));
    }

    @Test
    public void transfersHiddenWithoutTransferRight() {
        StandIns.server();
        StandIns.signIn("13800000002", "clerk88");
        OrderAllotManagerActivity screen = Robolectric.buildActivity(OrderAllotManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderAllotManagerActivity.class)
                        .putExtra("type1", 0).putExtra("type2", 1)).setup().get();
        // The check waits until the latest dialog (the loading one) closes, then expects the
        // header and title hidden and no tab fragments added.
        StandIns.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.rg_title).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_title).getVisibility());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void unreachableScreensShowTheirLists() {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderMachineAllotMangerActivity machines = Robolectric.buildActivity(OrderMachineAllotMangerActivity.class).setup().get();
        StandIns.waitFor(() -> machines.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> tabs = machines.getSupportFragmentManager().getFragments();
        assertEquals("待出库", text(row(tabs.get(0).getView(), R.id.tv_order_num, "调拨单号MT20240506"), R.id.tv_status));
        assertEquals("待入库", text(row(tabs.get(1).getView(), R.id.tv_order_num, "调拨单号MT20240507"), R.id.tv_status));

        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        StandIns.waitFor(() -> demo.getSupportFragmentManager().getFragments().size() == 2);
        // Every tab of the demo screen lists the same purchase order with the same status.
        for (Fragment tab : demo.getSupportFragmentManager().getFragments()) {
            assertEquals("待收货", text(row(tab.getView(), R.id.tv_order_num, "订单编号PO20240501"), R.id.tv_status));
        }
    }
}
