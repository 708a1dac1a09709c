/*
 * Robolectric tests that drive the merchant app's purchase-order screens against a StubServer:
 * store 1's owner signs in and opens the order list through FunctionRouter code "510", confirms
 * receipt, opens an order's detail and copies its tracking number, then inspects and stores
 * arrived gifts. The static helpers find fragments, list rows, pager pages and the latest dialog
 * by waiting until the UI holds them, because the screens fill only after the server answers.
 * After each action the tests check what the screens show and also the server's JSON state, which
 * entry reads under the state object's lock.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.activity.OrderTestGoodsActivity;
import com.i3020.merchant.activity.OrderTestGoodsSuccessActivity;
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
public class OrderTest {

    /**
     * Casts the found view to TextView. An id naming another kind of view throws
     * ClassCastException, and an id not found under root throws NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so a view anywhere in the activity's window can be
     * found.
     */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The pages (child fragments) of the screen's first fragment, once each has a view. */
    static List<Fragment> pages(FragmentActivity screen) {
        // The activity adds its fragment, and that fragment adds its pages, only some time after
        // setup. Each level is therefore waited for before get(0) or the child list is read, and
        // get(0) on an empty list would throw.
        StandIns.waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        Fragment parent = screen.getSupportFragmentManager().getFragments().get(0);
        StandIns.waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty());
        return parent.getChildFragmentManager().getFragments();
    }

    /** The row of the list whose text view id shows text, once the list holds it. */
    static View row(View page, int id, String text) {
        // A one-slot array carries the match out of the lambda, which can only capture effectively
        // final locals.
        View[] found = new View[1];
        StandIns.waitFor(() -> {
            RecyclerView list = page.findViewById(R.id.rcv_content);
            // Each attempt walks the adapter positions until a match is found. The list is null
            // until the page has inflated it; the attempt then finds nothing and waitFor tries
            // again.
            for (int p = 0; list != null && found[0] == null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                // Robolectric does no real layout pass. After each scroll the list is measured and
                // laid out at an exact 1080 by 4000 pixels so that it creates child views for the
                // rows around position p.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView view = list.getChildAt(i).findViewById(id);
                    // The whole text must match, so callers pass it exactly as shown, with its
                    // label prefix, e.g. the list's order-number label followed by "PO20240501".
                    if (view != null && view.getText().toString().equals(text)) found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Dialog dialog() {
        // Both conditions must hold: a dialog from earlier that has since been dismissed is not
        // accepted.
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static JsonObject entry(StubServer server, String list, String key, String id) {
        // The lookup runs under the server state's lock so it cannot interleave with the server's
        // own changes to that JSON tree.
        synchronized (server.getState()) {
            return StubServer.find(server.getState().getAsJsonArray(list), key, id);
        }
    }

    @Test
    public void purchaseOrdersListAndConfirmReceipt() {
        StubServer server = StandIns.server();
        List<Fragment> tabs = purchaseTabs();
        // Across these tests tab 0 holds both the completed and the waiting order, tab 1 the order
        // awaiting receipt, and tab 2 the orders awaiting inspection.
        assertEquals(4, tabs.size());
        View waiting = row(tabs.get(1).getView(), R.id.tv_order_num, "订单编号PO20240501");
        assertEquals("待收货", text(waiting, R.id.tv_status));
        assertEquals("共15件", text(waiting, R.id.tv_total_count));
        assertEquals("￥190.00", text(waiting, R.id.tv_total_price));
        assertEquals("已完成", text(row(tabs.get(0).getView(), R.id.tv_order_num, "订单编号PO20240401"), R.id.tv_status));

        // Confirming receipt takes two steps: the row's button opens a dialog, and only its
        // positive button sends the request. The server then stores status "5" for the order, and
        // the app opens its success screen with the order id.
        StandIns.tap(() -> waiting.findViewById(R.id.btn_sure_get).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent next = StandIns.nextScreen();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PO20240501", next.getStringExtra("order_id"));
        assertEquals("5", StubServer.str(entry(server, "purchase_orders", "order_id", "PO20240501"), "status"));
        // the list reloads: the order has moved to the awaiting-inspection tab
        assertEquals("待验货", text(row(tabs.get(2).getView(), R.id.tv_order_num, "订单编号PO20240501"), R.id.tv_status));
    }

    /** The purchase order list of store 1 as its owner opens it from the menu. */
    static List<Fragment> purchaseTabs() {
        StandIns.signIn("13800000001", "abc123");
        // The menu code "510" is routed to the intent that opens OrderManagerActivity for the
        // signed-in store.
        Intent start = FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "510", null);
        return pages(Robolectric.buildActivity(OrderManagerActivity.class, start).setup().get());
    }

    @Test
    public void orderDetailShowsOrderAndCopiesTrackingNumber() throws Exception {
        StandIns.server();
        View row = row(purchaseTabs().get(0).getView(), R.id.tv_order_num, "订单编号PO20240501");
        StandIns.tap(() -> row.findViewById(R.id.rl_base_info).performClick());
        OrderDetailActivity detail = StandIns.open(StandIns.nextScreen());
        // The detail screen labels the number differently from the list row, so the expected text
        // differs from the one row() matched.
        StandIns.waitFor(() -> text(detail, R.id.tv_order_num).equals("订单编号：PO20240501"));
        assertEquals("待收货", text(detail, R.id.tv_status));
        assertEquals("确认收货", text(detail, R.id.btn_sure_get));
        assertEquals("共15件", text(detail, R.id.tv_total_count));
        assertEquals("合计：￥190.00", text(detail, R.id.tv_total_price));
        // row() searches the first rcv_content list under the content root, so both the logistics
        // row and the gift row are looked for in that list.
        View logistics = row(detail.findViewById(android.R.id.content), R.id.tv_logistics_id, "物流单号：SF1234567890");
        assertEquals("兔子挂件", text(row(detail.findViewById(android.R.id.content), R.id.tv_gift_info, "兔子挂件"),
                R.id.tv_gift_info));
        // The copy button puts the bare tracking number, without its label, on the clipboard and
        // shows a toast.
        StandIns.tap(() -> logistics.findViewById(R.id.view_copy).performClick());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // another store's order is refused
        ShadowToast.reset();
        // PO20240503 belongs to another store, so the detail screen shows an error toast instead
        // of the order.
        Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(detail, OrderDetailActivity.class).putExtra("order_id", "PO20240503")).setup();
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The inspection page showing the gift's name, as the pager holds it now. */
    static View goods(Activity screen, String name) {
        // Only the pages the ViewPager currently holds as children are searched, so the wanted
        // page must be one of those it keeps attached.
        ViewGroup pager = screen.findViewById(R.id.viewpager);
        View[] found = new View[1];
        StandIns.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (text(pager.getChildAt(i), R.id.goods_name_tv).equals(name)) found[0] = pager.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void inspectionStoresArrivedGifts() throws Exception {
        StubServer server = StandIns.server();
        View row = row(purchaseTabs().get(2).getView(), R.id.tv_order_num, "订单编号PO20240502");
        StandIns.tap(() -> row.findViewById(R.id.btn_sure_get).performClick());
        OrderTestGoodsActivity check = StandIns.open(StandIns.nextScreen());
        // tv_percent shows inspected gifts over all gifts of the order, "0/2" before any is
        // checked.
        StandIns.waitFor(() -> text(check, R.id.tv_percent).equals("0/2"));
        // nothing accepted yet: nothing to store
        StandIns.tap(() -> check.findViewById(R.id.rl_function).performClick());
        assertEquals("没有已验收未入库的礼品", ShadowToast.getTextOfLatestToast());

        // The bear's page is looked up again for each step because the pager may rebuild its pages
        // between taps. Its error button, then a count of 3, then confirm records a short count,
        // and the progress becomes "1/2".
        StandIns.tap(() -> goods(check, "小熊公仔").findViewById(R.id.error_btn).performClick());
        ((EditText) goods(check, "小熊公仔").findViewById(R.id.count_edit_et)).setText("3");
        StandIns.tap(() -> goods(check, "小熊公仔").findViewById(R.id.sure_btn).performClick());
        StandIns.waitFor(() -> text(check, R.id.tv_percent).equals("1/2"));
        StandIns.tap(() -> goods(check, "蓝牙耳机").findViewById(R.id.sure_btn).performClick());
        StandIns.waitFor(() -> text(check, R.id.tv_percent).equals("2/2"));
        assertEquals("已验收", text(goods(check, "蓝牙耳机"), R.id.sure_btn));

        // Counts that differ from the order make storing ask for confirmation, warning that an
        // after-sales order will be created.
        StandIns.tap(() -> check.findViewById(R.id.rl_function).performClick());
        Dialog confirm = dialog();
        assertEquals("您的验货数与订单数对比结果不一致，将产生售后订单，请确认是否入库", text(confirm.getWindow().getDecorView(), R.id.dialog_message));
        confirm.findViewById(R.id.dialog_positive).performClick();
        Intent done = StandIns.nextScreen();
        assertEquals(OrderTestGoodsSuccessActivity.class.getName(), done.getComponent().getClassName());
        OrderTestGoodsSuccessActivity success = StandIns.open(done);
        // The success screen shows 5 gifts checked and a difference of 1. The server marks the
        // order status "8", adds to the stock counts, and files an after-sales entry of type "1"
        // under the order's inspection_id.
        assertEquals("5", text(success, R.id.tv_check_count));
        assertEquals("1", text(success, R.id.tv_diff_num));
        JsonObject order = entry(server, "purchase_orders", "order_id", "PO20240502");
        assertEquals("8", StubServer.str(order, "status"));
        synchronized (server.getState()) {
            // Stock is read under the same lock as the rest of the state because it is part of the
            // same JSON tree.
            JsonObject stock = server.getState().getAsJsonObject("stock").getAsJsonObject("1");
            assertEquals(43, stock.get("1").getAsInt());
            assertEquals(8, stock.get("3").getAsInt());
        }
        assertEquals("1", StubServer.str(entry(server, "after_sales", "id", StubServer.str(order, "inspection_id")), "type"));

        // the shortfall shows on the order as a quantity after-sales request
        StandIns.tap(() -> success.findViewById(R.id.btn_order_detail).performClick());
        OrderDetailActivity detail = StandIns.open(StandIns.nextScreen());
        // The detail screen fills asynchronously, so the status is waited for before the
        // after-sales button's text is read.
        StandIns.waitFor(() -> text(detail, R.id.tv_status).equals("已完成"));
        assertEquals("验货差异售后", text(detail, R.id.btn_sure_get));
        StandIns.tap(() -> detail.findViewById(R.id.btn_sure_get).performClick());
        Intent request = StandIns.nextScreen();
        // The after-sales screen is opened with the inspection id as its order_id extra, and it
        // lists the bear's shortfall of one.
        assertEquals(StubServer.str(order, "inspection_id"), request.getStringExtra("order_id"));
        OrderAfterServiceActivity shortfall = StandIns.open(request);
        assertEquals("少发1个礼品", text(row(shortfall.findViewById(R.id.fl_content), R.id.tv_gift_name, "小熊公仔"), R.id.tv_gift_count));
    }
}
