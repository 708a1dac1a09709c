/*
 * Robolectric tests of the after-sales flows, run against the StubServer returned by
 * StandIns.server(). The flows are: listing and opening after-sales requests, receiving a supply
 * order and shipping a return order, reporting wrongly sent gifts, and applying for after-sales on
 * a purchased gift. Each test signs in, drives screens by tapping views and feeding back activity
 * results, then checks both the on-screen text and the server's JSON state. The static helpers
 * photo, pickPhoto and scan answer the gallery and scanner activities with results shaped like the
 * real ones. assertKept checks that an uploaded image reached the stub's object storage.
 */
package com.i3020.merchant;

import static com.i3020.merchant.OrderTest.dialog;
import static com.i3020.merchant.OrderTest.entry;
import static com.i3020.merchant.OrderTest.pages;
import static com.i3020.merchant.OrderTest.row;
import static com.i3020.merchant.OrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.activity.OrderAfterServiceApplyActiivty;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderManagerActivity;
import com.i3020.merchant.activity.OrderSendErrorGiftActivity;
import com.i3020.merchant.activity.OrderServiceOrderActivity;
import com.i3020.merchant.activity.OrderTestGoodsSuccessActivity;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.store.FunctionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Reads stock[store][gift] from the server state as an int while holding the state's monitor,
     * so the read cannot interleave with other code that synchronizes on it. A missing store or
     * gift ends in a NullPointerException. For example, stock(server, "1", "1") reads gift 1 of
     * store 1, which the supply test expects to be 43 after receipt.
     */
    static int stock(StubServer server, String store, String gift) {
        synchronized (server.getState()) {
            return server.getState().getAsJsonObject("stock").getAsJsonObject(store).get(gift).getAsInt();
        }
    }

    /**
     * Opens the order manager through FunctionRouter entry "1137" and expects three tabs. A
     * pending request from the second tab and a handled one from the third are opened to check
     * their detail screens. The handled request's quantity-difference group must lead to the
     * service-order screen with order_id S1 and tag 1, the same extras the next test uses to start
     * that screen.
     */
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

    /**
     * Drives the service-order screen in two modes. Tag 1 with order S1 is a supply order that the
     * merchant confirms as received, and tag 0 with order R1 is a return order that the merchant
     * ships. The stock counts checked afterwards are absolute values from the server state, so
     * they depend on the seed data as well as on these actions.
     */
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
        // In the return mode, the same button opens a logistics dialog with company and
        // tracking-number fields instead of a plain confirmation.
        Dialog logistics = dialog();
        ((EditText) logistics.findViewById(R.id.et_company)).setText("顺丰速运");
        // Resetting first means the toast read next can only come from this submit, which has a
        // company but no tracking number.
        ShadowToast.reset();
        logistics.findViewById(R.id.dialog_positive).performClick();
        assertEquals("请输入物流信息", ShadowToast.getTextOfLatestToast());
        // The tracking number arrives from the scanner result rather than from typing, and must be
        // in the express-number field before the second submit.
        scan(back, () -> logistics.findViewById(R.id.scan_layout).performClick(), "SF7788990011");
        assertEquals("SF7788990011", ((EditText) logistics.findViewById(R.id.et_express_number)).getText().toString());
        logistics.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> text(back, R.id.tv_status).equals("已寄出"));
        // The shipped order is found in service_orders by return_order_id and must hold the
        // scanned number and the typed company.
        JsonObject order = entry(server, "service_orders", "return_order_id", "R1");
        assertEquals("SF7788990011", StubServer.str(order, "logistics_order_no"));
        assertEquals("顺丰速运", StubServer.str(order, "logistics_company"));
        assertEquals(23, stock(server, "1", "2"));
    }

    /** A small PNG the gallery hands back. */
    static String photo() throws Exception {
        // Every call rewrites the same cache file, so each picked photo shares one path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gift.png");
        // The 8 by 8 bitmap is filled red and written as PNG, which is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Taps an add-photo tile, chooses the album and answers the picker with one photo, as Boxing does. */
    static void pickPhoto(Activity screen, View addTile) throws Exception {
        StandIns.tap(addTile::performClick);
        // Item 1 is the second entry of the chooser dialog that the tap opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(photo()));
        // The result carries an ArrayList holding one BaseMedia that points at the PNG written by
        // photo(), under Boxing.EXTRA_SELECTED_MEDIA.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(Boxing.EXTRA_SELECTED_MEDIA, picked));
    }

    /**
     * Requires exactly one image name, and an object stored by the stub under img-bucket/ plus
     * that name.
     */
    static void assertKept(StubServer server, JsonArray images) {
        assertEquals(1, images.size());
        assertNotNull(server.ossObject("img-bucket/" + images.get(0).getAsString()));
    }

    /**
     * Starts from the inspection-passed screen of purchase order oid 502 and reports one wrongly
     * sent gift with a description and a photo. A submit while the count is still 0 must be
     * refused with a prompt for the gift quantity. After ll_add raises the count to 1, the row is
     * looked up again by its new count. The stored result is traced from the purchase order's
     * inspection_id to its after_sales entry, whose first "other" item holds the count, the remark
     * and a single image.
     */
    @Test
    public void wronglySentGiftsReportedWithPhotos() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderTestGoodsSuccessActivity checked = Robolectric.buildActivity(OrderTestGoodsSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderTestGoodsSuccessActivity.class).putExtra("check_mun", "6")
                        .putExtra("total_diff_num", "0").putExtra("oid", "502").putExtra("order_id", "PO20240502")).setup().get();
        StandIns.tap(() -> checked.findViewById(R.id.rl_gift_error).performClick());
        OrderSendErrorGiftActivity report = StandIns.open(StandIns.nextScreen());
        View item = row(report.findViewById(android.R.id.content), R.id.et_input, "0");
        StandIns.tap(() -> report.findViewById(R.id.btn_submit).performClick());
        StandIns.later(300);
        assertEquals("请填写礼品数量", ShadowToast.getTextOfLatestToast());

        item.findViewById(R.id.ll_add).performClick();
        View form = row(report.findViewById(android.R.id.content), R.id.et_input, "1");
        EditText description = form.findViewById(R.id.et_content);
        description.requestFocus();
        description.setText("多发了一个小熊公仔");
        pickPhoto(report, form.findViewById(R.id.iv_add));
        StandIns.tap(() -> report.findViewById(R.id.btn_submit).performClick());
        // the screen polls every 100 ms for its compressed photos before uploading them
        StandIns.waitFor(() -> {
            StandIns.later(100);
            return report.isFinishing();
        });
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = entry(server, "purchase_orders", "oid", "502");
        JsonObject other = entry(server, "after_sales", "id", StubServer.str(order, "inspection_id"))
                .getAsJsonArray("other").get(0).getAsJsonObject();
        assertEquals("1", StubServer.str(other, "submit_num"));
        assertEquals("多发了一个小熊公仔", StubServer.str(other, "remark"));
        assertKept(server, other.getAsJsonArray("img_url"));
    }

    /**
     * Applies for after-sales on a gift of a stored purchase order whose other gift already has a
     * pending request, so only the first row offers the apply action. The count field turns 9 into
     * the ordered 6 with a toast, and a submit without a photo is refused before the cause is
     * chosen. Afterwards the gift's inspection_status is "1", and its inspection_id leads to an
     * after_sales entry with type "2", count "2", the remark and one image.
     */
    @Test
    public void afterSalesAppliedForOnAStoredGift() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "PO20240401")).setup().get();
        View gift = row(detail.findViewById(android.R.id.content), R.id.tv_gift_info, "兔子挂件");
        assertEquals("申请售后", text(gift, R.id.tv_finish_founction));
        assertEquals("待处理", text(row(detail.findViewById(android.R.id.content), R.id.tv_gift_info, "蓝牙耳机"), R.id.tv_finish_founction));
        StandIns.tap(() -> gift.findViewById(R.id.tv_finish_founction).performClick());
        OrderAfterServiceApplyActiivty apply = StandIns.open(StandIns.nextScreen());
        assertEquals("X 6", text(apply, R.id.tv_gift_count));
        EditText count = apply.findViewById(R.id.et_after_service_count);
        count.setText("9");
        // Entering 9 against an ordered quantity of 6 is rewritten to 6 in the field itself, not
        // just rejected.
        assertEquals("6", count.getText().toString());
        assertEquals("不能超过采购订单数！", ShadowToast.getTextOfLatestToast());
        count.setText("2");
        ((EditText) apply.findViewById(R.id.et_content)).setText("挂件断裂");
        StandIns.tap(() -> apply.findViewById(R.id.btn_submit).performClick());
        assertEquals("至少上传一张图！", ShadowToast.getTextOfLatestToast());
        StandIns.later(100);

        StandIns.tap(() -> apply.findViewById(R.id.rl_after_ervice_cause).performClick());
        // Accepting the cause dialog without changing its selection yields the defective-goods
        // cause, which the next assertion checks.
        dialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals("次品售后", text(apply, R.id.tv_after_service_cause));
        pickPhoto(apply, apply.findViewById(R.id.image_add));
        StandIns.tap(() -> apply.findViewById(R.id.btn_submit).performClick());
        StandIns.waitFor(apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject item = StubServer.find(entry(server, "purchase_orders", "order_id", "PO20240401").getAsJsonArray("items"), "gift_id", "2");
        assertEquals("1", StubServer.str(item, "inspection_status"));
        JsonObject request = entry(server, "after_sales", "id", StubServer.str(item, "inspection_id"));
        assertEquals("2", StubServer.str(request, "type"));
        assertEquals("2", StubServer.str(request, "num"));
        assertEquals("挂件断裂", StubServer.str(request, "remark"));
        assertKept(server, request.getAsJsonArray("img_url"));
    }

    /** Taps the scan row with the camera allowed and answers the scanner as CaptureActivity does. */
    static void scan(Activity screen, Runnable tapScan, String code) {
        // Camera permission is granted on the application before the tap, so the next activity
        // started for a result is expected to be the scanner itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        StandIns.tap(tapScan);
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The fed-back result carries result_type 1 and the code in result_string. In the shipping
        // test, the code then appears in the dialog's express-number field.
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_string", code);
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, result);
    }
}
