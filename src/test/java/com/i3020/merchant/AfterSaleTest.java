package com.i3020.merchant;

import static com.i3020.merchant.OrderTest.dialog;
import static com.i3020.merchant.OrderTest.entry;
import static com.i3020.merchant.OrderTest.pages;
import static com.i3020.merchant.OrderTest.row;
import static com.i3020.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.store.FunctionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    static int stock(StubServer server, String store, String gift) {
        synchronized (server.getState()) {
            return server.getState().getAsJsonObject("stock").getAsJsonObject(store).get(gift).getAsInt();
        }
    }

    @Test
    public void afterSalesRequestsListedAndTracked() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        Intent start = FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "1137", null);
        List<Fragment> tabs = pages(Robolectric.buildActivity(OrderManagerActivity.class, start).setup().get());
        assertEquals(3, tabs.size());
        View pending = row(tabs.get(1).getView(), R.id.tv_order_num, "售后订单AS20240410");
        assertEquals("次品售后", text(pending, R.id.tv_service_type));
        StandIns.tap(() -> pending.findViewById(R.id.ll_order_after_service_info).performClick());
        OrderAfterServiceActivity defective = StandIns.open(StandIns.nextScreen());
        StandIns.waitFor(() -> text(defective, R.id.tv_status).equals("待处理"));
        assertEquals("售后单号：AS20240410", text(defective, R.id.tv_order_num));
        assertEquals("耳机无声", text(defective, R.id.tv_info));
        assertEquals("X 1", text(defective, R.id.tv_gift_count));
        assertEquals(View.GONE, defective.findViewById(R.id.ll_service_finish).getVisibility());

        View handled = row(tabs.get(2).getView(), R.id.tv_order_num, "售后订单AS20240302");
        assertEquals("验货差异", text(handled, R.id.tv_service_type));
        StandIns.tap(() -> handled.findViewById(R.id.ll_order_after_service_info).performClick());
        OrderAfterServiceActivity shortfall = StandIns.open(StandIns.nextScreen());
        View group = row(shortfall.findViewById(R.id.fl_content), R.id.tv_deal_type, "数量差异");
        assertEquals("小熊公仔", text(group, R.id.tv_gift_des));
        StandIns.tap(() -> group.findViewById(R.id.tv_detail_info).performClick());
        Intent supply = StandIns.nextScreen();
        assertEquals(OrderServiceOrderActivity.class.getName(), supply.getComponent().getClassName());
        assertEquals("S1", supply.getStringExtra("order_id"));
        assertEquals(1, supply.getIntExtra("tag", 0));
    }

    @Test
    public void supplyOrderReceivedAndReturnOrderShipped() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderServiceOrderActivity supply = Robolectric.buildActivity(OrderServiceOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderServiceOrderActivity.class)
                        .putExtra("inspection_id", "A3").putExtra("order_id", "S1").putExtra("tag", 1)).setup().get();
        StandIns.waitFor(() -> text(supply, R.id.tv_status).equals("待收货"));
        assertEquals("补货单号：BH20240303", text(supply, R.id.tv_order_num));
        StandIns.tap(() -> supply.findViewById(R.id.btn_sure_get).performClick());
        dialog().findViewById(R.id.dialog_positive).performClick();
        Intent done = StandIns.nextScreen();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(6, done.getIntExtra("tag", 0));
        assertEquals(43, stock(server, "1", "1"));
        StandIns.waitFor(() -> text(supply, R.id.tv_status).equals("已完成"));

        OrderServiceOrderActivity back = Robolectric.buildActivity(OrderServiceOrderActivity.class,
                new Intent(supply, OrderServiceOrderActivity.class)
                        .putExtra("inspection_id", "A2").putExtra("order_id", "R1").putExtra("tag", 0)).setup().get();
        StandIns.waitFor(() -> text(back, R.id.tv_status).equals("待寄出"));
        StandIns.tap(() -> back.findViewById(R.id.btn_sure_get).performClick());
        Dialog logistics = dialog();
        ((EditText) logistics.findViewById(R.id.et_company)).setText("顺丰速运");
        ShadowToast.reset();
        logistics.findViewById(R.id.dialog_positive).performClick();
        assertEquals("请输入物流信息", ShadowToast.getTextOfLatestToast());
        scan(back, () -> logistics.findViewById(R.id.scan_layout).performClick(), "SF7788990011");
        assertEquals("SF7788990011", ((EditText) logistics.findViewById(R.id.et_express_number)).getText().toString());
        logistics.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> text(back, R.id.tv_status).equals("已寄出"));
        JsonObject order = entry(server, "service_orders", "return_order_id", "R1");
        assertEquals("SF7788990011", StubServer.str(order, "logistics_order_no"));
        assertEquals("顺丰速运", StubServer.str(order, "logistics_company"));
        assertEquals(23, stock(server, "1", "2"));
    }

    /** Taps the scan row with the camera allowed and answers the scanner as CaptureActivity does. */
    static void scan(Activity screen, Runnable tapScan, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        StandIns.tap(tapScan);
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", code);
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, result);
    }
}
