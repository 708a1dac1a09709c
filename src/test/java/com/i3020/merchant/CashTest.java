/*
 * Robolectric tests of ticket-machine cash handling, run against the StubServer from
 * StandIns.server() after a sign-in with camera and location granted and an in-store position set.
 * Helpers open screens, force RecyclerView layout to reach rows, find views in shown dialogs and
 * consume toasts one at a time. openOrder reads the first cash order that is not in status "4".
 * The traced order status goes to "1" after collection, "3" after the report and "4" after
 * payment, and these steps are checked both on screen and in the server state.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.i3020.merchant.activity.DrawHistoryActivity;
import com.i3020.merchant.activity.DrawHistoryDetailActivity;
import com.i3020.merchant.activity.DrawMacineDrawSuccessActivity;
import com.i3020.merchant.activity.DrawPayActivity;
import com.i3020.merchant.activity.DrawReportExpensesActivity;
import com.i3020.merchant.activity.DrawReportSingleActivity;
import com.i3020.merchant.activity.DrawTicketMachineDetailActivity;
import com.i3020.merchant.activity.MachineDrawActivity;
import com.i3020.merchant.activity.MachineDrawSelectMachineActivity;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.store.FunctionRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.server.StubServer;

/** Cash collection from ticket machines: collect, report, pay the platform, history. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    /**
     * Both fields are set anew by signIn before every test. The server's state object also serves
     * as the lock whenever these tests read or edit it.
     */
    private StubServer server;
    private Application app;

    /**
     * Toasts are reset last, after the sign-in and the position update, so a test's first toast()
     * waits for a toast of its own.
     */
    @Before
    public void signIn() {
        server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        StandIns.standAt(22.5172, 113.9371);
        StandIns.later(100);
        ShadowToast.reset();
    }

    /** The collection screen as the on-site grid's tile 742 opens it (no open withdrawal). */
    private MachineDrawActivity openCollection() {
        Intent intent = FunctionRouter.INSTANCE.createIntent(app, "742", "0");
        MachineDrawActivity draw = Robolectric.buildActivity(MachineDrawActivity.class, intent).setup().get();
        // Returns only after the notice text starts with one machine, so callers never act on the
        // screen before that text is filled.
        StandIns.waitFor(() -> text(draw, R.id.tv_notify_2).startsWith("1台"));
        return draw;
    }

    /**
     * Throws ClassCastException when the id belongs to a view that is not a TextView, and
     * NullPointerException when the view is absent.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 px so its view holders get bound,
     * because without a layout pass findViewHolderForAdapterPosition returns null. A position
     * outside the laid-out rows still gives null, followed by a NullPointerException on itemView.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The showing dialog that holds the view. */
    private static View dialogView(int id) {
        // Returns the view from the first shown dialog that is still showing and contains the id.
        // Dialogs already dismissed are skipped even if they hold the id.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        throw new AssertionError("no dialog shows it");
    }

    private static String toast() {
        // Waits for any toast, returns its text and then resets, so two calls in a row need two
        // separate toasts. collectionRefusedTooFarAndTwiceFromOneMachine relies on this for its
        // successive messages.
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Takes the cash of ticket machine 201 on its screen; returns the success screen's intent. */
    private Intent takeCash() {
        // Clearing earlier starts first makes the next started activity the one this tap starts,
        // not one left from earlier steps.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, DrawTicketMachineDetailActivity.class).putExtra("machine_id", "201");
        DrawTicketMachineDetailActivity detail = Robolectric.buildActivity(DrawTicketMachineDetailActivity.class, intent).setup().get();
        // The collect button is used only once it is enabled, and the paper count of 800 is
        // checked before tapping.
        StandIns.waitFor(() -> detail.findViewById(R.id.btn_update).isEnabled());
        assertEquals("800", text(detail, R.id.tv_current_pager_count));
        StandIns.tap(() -> detail.findViewById(R.id.btn_update).performClick());
        return StandIns.nextScreen();
    }

    private JsonObject openOrder() {
        synchronized (server.getState()) {
            // Returns a deep copy made under the lock, so later server changes cannot alter what a
            // test inspects. Returns null when every order has status "4" or there are no orders.
            // Right after takeCash, the open order has status "1".
            for (var e : server.getState().getAsJsonArray("cash_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!"4".equals(order.get("status").getAsString())) return order.deepCopy();
            }
        }
        return null;
    }

    /**
     * Once the in-store position hides the too-far notice, the scan button must start
     * CaptureActivity with tag "draw". Instead of scanning, the only row of the machine-selection
     * screen is tapped. Its result intent, holding machine_id 201, is fed back to the collection
     * screen under the scanner's request, which must then open the detail screen for machine 201.
     * Collecting there puts is_all "1" on the success intent and stores the order with status "1"
     * and machine 201. The success button then opens the report.
     */
    @Test
    public void collectCashByScanOrByPickingTheMachine() throws Exception {
        MachineDrawActivity draw = openCollection();
        StandIns.waitFor(() -> draw.findViewById(R.id.ll_too_far_notice).getVisibility() == View.INVISIBLE);
        StandIns.tap(() -> draw.findViewById(2131231336).performClick());
        Intent scan = shadowOf(draw).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("draw", scan.getStringExtra("tag"));

        // instead of scanning, the machine is picked from the store's ticket machines
        MachineDrawSelectMachineActivity pick = Robolectric.buildActivity(MachineDrawSelectMachineActivity.class).setup().get();
        RecyclerView machines = pick.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> machines.getAdapter().getItemCount() == 1);
        StandIns.tap(() -> row(machines, 0).findViewById(R.id.ll_parent).performClick());
        Intent picked = shadowOf(pick).getResultIntent();
        assertEquals("201", picked.getStringExtra("machine_id"));

        shadowOf(draw).receiveResult(scan, 10030, picked);
        Intent next = shadowOf(draw).getNextStartedActivity();
        assertEquals(DrawTicketMachineDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("machine_id"));

        Intent done = takeCash();
        assertEquals(DrawMacineDrawSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("1", done.getStringExtra("is_all"));
        JsonObject order = openOrder();
        assertEquals("1", order.get("status").getAsString());
        assertEquals("201", order.getAsJsonArray("machines").get(0).getAsJsonObject().get("machine_id").getAsString());
        // the last machine emptied: the success screen leads on to the report
        DrawMacineDrawSuccessActivity success = StandIns.open(done);
        assertEquals("去报账", text(success, R.id.btn_continue));
        StandIns.tap(() -> success.findViewById(R.id.btn_continue).performClick());
        assertEquals(DrawReportExpensesActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }

    /**
     * The far position set before opening makes the screen show a toast and its too-far notice,
     * and the scan button is refused without starting any screen. takeCash then collects machine
     * 201 once. A second detail screen for the same machine gets the already-collected toast and
     * stays open, so one machine cannot be collected twice in a round.
     */
    @Test
    public void collectionRefusedTooFarAndTwiceFromOneMachine() {
        StandIns.standAt(22.6000, 114.1000);
        MachineDrawActivity draw = openCollection();
        assertEquals("您距离门店过远，请到门店内操作", toast());
        assertEquals(View.VISIBLE, draw.findViewById(R.id.ll_too_far_notice).getVisibility());
        StandIns.tap(() -> draw.findViewById(2131231336).performClick());
        assertEquals("请到当前门店取款", toast());
        assertNull(shadowOf(draw).getNextStartedActivity());

        takeCash();
        Intent intent = new Intent(app, DrawTicketMachineDetailActivity.class).putExtra("machine_id", "201");
        DrawTicketMachineDetailActivity again = Robolectric.buildActivity(DrawTicketMachineDetailActivity.class, intent).setup().get();
        StandIns.waitFor(() -> again.findViewById(R.id.btn_update).isEnabled());
        StandIns.tap(() -> again.findViewById(R.id.btn_update).performClick());
        assertEquals("该机台本次已取款", toast());
        assertTrue(!again.isFinishing());
    }

    /**
     * After one collection, submitting the whole report is refused until the single machine has
     * its own report. On the single report the six note rows start empty, so submit asks for the
     * first count. The counts 2, 2, 2, 1, 0, 0 give 350.00, which appears in the success toast, on
     * the report screen and as the order's pay_amount. Submitting the whole report then needs the
     * confirmation dialog, and it moves the order to status "3" with a success intent tagged "2".
     */
    @Test
    public void reportCountsEachMachineThenTheWhole() throws Exception {
        takeCash();
        Intent intent = FunctionRouter.INSTANCE.createIntent(app, "742", "1");
        DrawReportExpensesActivity report = Robolectric.buildActivity(DrawReportExpensesActivity.class, intent).setup().get();
        RecyclerView machines = report.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> machines.getAdapter().getItemCount() == 1);
        StandIns.tap(() -> report.findViewById(R.id.btn_update).performClick());
        assertEquals("售票机二楼B区B02还没有报账!", toast());

        StandIns.tap(() -> row(machines, 0).performClick());
        DrawReportSingleActivity single = StandIns.open(StandIns.nextScreen());
        RecyclerView notes = single.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> notes.getAdapter().getItemCount() == 6);
        StandIns.tap(() -> single.findViewById(R.id.btn_update).performClick());
        assertEquals("请输入100元面额张数", toast());
        // The counts follow adapter positions 0 to 5, and position 0 is the row the empty-submit
        // toast asks for.
        String[] counts = {"2", "2", "2", "1", "0", "0"};
        for (int i = 0; i < counts.length; i++) {
            ((EditText) row(notes, i).findViewById(R.id.et_input)).setText(counts[i]);
        }
        StandIns.tap(() -> single.findViewById(R.id.btn_update).performClick());
        assertEquals("报账成功，合计350.00元", toast());
        assertTrue(single.isFinishing());

        // the report screen reloads with the machine reported; submitting asks first
        StandIns.waitFor(() -> "350.00".equals(text(report, R.id.tv_expenses_money)));
        StandIns.tap(() -> report.findViewById(R.id.btn_update).performClick());
        dialogView(R.id.dialog_positive).performClick();
        Intent done = StandIns.nextScreen();
        assertEquals(DrawMacineDrawSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("2", done.getStringExtra("tag"));
        JsonObject order = openOrder();
        assertEquals("3", order.get("status").getAsString());
        assertEquals("350.00", order.get("pay_amount").getAsString());
    }

    /**
     * Seeds order 9001 in status "3" directly into the server state under the lock, then pays it
     * on the pay screen. Once the bank details load, a submit without a proof image is refused.
     * The image is taken through the options dialog and answered with a 40 by 30 PNG, and the
     * delete icon becoming visible shows that it is attached. The paid order must reach status
     * "4", and its pay_image must name an object stored by the stub.
     */
    @Test
    public void payThePlatformWithAProofPhoto() throws Exception {
        synchronized (server.getState()) {
            server.getState().getAsJsonArray("cash_orders").add(JsonParser.parseString("{\"order_id\": \"9001\","
                    + " \"store_id\": \"1\", \"uid\": \"10001\", \"status\": \"3\", \"create_time\": 1714629600,"
                    + " \"report_amount\": \"350.00\", \"pay_amount\": \"350.00\", \"machines\": []}"));
        }
        Intent intent = new Intent(app, DrawPayActivity.class).putExtra("order_id", "9001");
        DrawPayActivity pay = Robolectric.buildActivity(DrawPayActivity.class, intent).setup().get();
        StandIns.waitFor(() -> "5678".equals(text(pay, R.id.tv_card_no)));
        assertEquals("招商银行", text(pay, R.id.tv_bank_name));
        StandIns.tap(() -> pay.findViewById(R.id.btn_update).performClick());
        assertEquals("图片不能为空", toast());

        // the proof is picked from the gallery
        StandIns.tap(() -> pay.findViewById(R.id.iv_content).performClick());
        View options = dialogView(R.id.dialog_options);
        ((RadioButton) ((RadioGroup) ((ViewGroup) options).getChildAt(0)).getChildAt(1)).setChecked(true);
        dialogView(R.id.dialog_positive).performClick();
        Intent picker = shadowOf(pay).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(photo.getPath()));
        shadowOf(pay).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_SELECTED_MEDIA, picked));
        StandIns.waitFor(() -> pay.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        Thread.sleep(500);

        // Clearing first stops earlier starts on the application from being taken as the success
        // screen.
        shadowOf(app).clearNextStartedActivities();
        StandIns.tap(() -> pay.findViewById(R.id.btn_update).performClick());
        Intent done = StandIns.nextScreen();
        assertEquals("3", done.getStringExtra("tag"));
        JsonObject order;
        synchronized (server.getState()) {
            order = StubServer.find(server.getState().getAsJsonArray("cash_orders"), "order_id", "9001");
        }
        assertEquals("4", order.get("status").getAsString());
        assertNotNull(server.ossObject("img-bucket/" + order.get("pay_image").getAsString()));
    }

    /**
     * The history must list one withdrawal whose order number ends with the expected value.
     * Tapping that row must start the detail screen, which then lists one machine.
     */
    @Test
    public void historyListsWithdrawalsAndTheirMachines() throws Exception {
        DrawHistoryActivity history = Robolectric.buildActivity(DrawHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_order_no)).getText().toString().endsWith("WD202405010001"));
        StandIns.tap(() -> row(list, 0).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(DrawHistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        DrawHistoryDetailActivity detail = StandIns.open(next);
        RecyclerView machines = detail.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> machines.getAdapter().getItemCount() == 1);
    }
}
