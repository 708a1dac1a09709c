package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.store.FunctionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The pages (child fragments) of the screen's first fragment, once each has a view. */
    static List<Fragment> pages(FragmentActivity screen) {
        StandIns.waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        Fragment parent = screen.getSupportFragmentManager().getFragments().get(0);
        StandIns.waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty());
        return parent.getChildFragmentManager().getFragments();
    }

    /** The row of the list whose text view id shows text, once the list holds it. */
    static View row(View page, int id, String text) {
        RecyclerView list = page.findViewById(R.id.rcv_content);
        View[] found = new View[1];
        StandIns.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && view.getText().toString().equals(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Dialog dialog() {
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static JsonObject entry(StubServer server, String list, String key, String id) {
        synchronized (server.getState()) {
            return StubServer.find(server.getState().getAsJsonArray(list), key, id);
        }
    }

    @Test
    public void purchaseOrdersListAndConfirmReceipt() {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        Intent start = FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "510", null);
        OrderManagerActivity screen = Robolectric.buildActivity(OrderManagerActivity.class, start).setup().get();
        List<Fragment> tabs = pages(screen);
        assertEquals(4, tabs.size());
        View waiting = row(tabs.get(1).getView(), R.id.tv_order_num, "订单编号PO20240501");
        assertEquals("待收货", text(waiting, R.id.tv_status));
        assertEquals("共15件", text(waiting, R.id.tv_total_count));
        assertEquals("￥190.00", text(waiting, R.id.tv_total_price));
        assertEquals("已完成", text(row(tabs.get(0).getView(), R.id.tv_order_num, "订单编号PO20240401"), R.id.tv_status));

        StandIns.tap(() -> waiting.findViewById(R.id.btn_sure_get).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent next = StandIns.nextScreen();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PO20240501", next.getStringExtra("order_id"));
        assertEquals("5", StubServer.str(entry(server, "purchase_orders", "order_id", "PO20240501"), "status"));
        // the list reloads: the order has moved to the awaiting-inspection tab
        assertEquals("待验货", text(row(tabs.get(2).getView(), R.id.tv_order_num, "订单编号PO20240501"), R.id.tv_status));
    }
}
