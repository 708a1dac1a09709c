/*
 * Drives the merchant app's coin compensation screen and its machine lookup screen against a stub
 * server, asserting both what the screens show and what the server records. Each test gets its
 * server from StandIns.server() and signs in as a clerk before any screen is built, and the @After
 * method calls StandIns.settle() after every test. The two static helpers carry the shared steps:
 * toastAfter reads back the toast that a tap produces, and left reads the server's remaining
 * compensation count under a lock on the server state.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.activity.BusinessCompensateActivity;
import com.i3020.merchant.activity.BusinessCompensateDetailActivity;
import com.i3020.merchant.activity.ChoiceWayActivity;
import com.i3020.merchant.activity.MachineInfoActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineCompensateTest {

    /**
     * ShadowToast is reset first, so the wait ends on a toast shown after this tap rather than one
     * left over from an earlier step.
     */
    static String toastAfter(Runnable tap) {
        ShadowToast.reset();
        StandIns.later(600);
        StandIns.tap(tap);
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the "left" count of the "1" entry under "loss_coins" while holding the state object's
     * monitor, so the read never interleaves with other code that synchronizes on the same object.
     */
    static int left(StubServer server) {
        synchronized (server.getState()) {
            return server.getState().getAsJsonObject("loss_coins").getAsJsonObject("1").get("left").getAsInt();
        }
    }

    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void payCompensationCoinsToAMachine() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        BusinessCompensateActivity compensate = Robolectric.buildActivity(BusinessCompensateActivity.class,
                new Intent().putExtra("config_mid", "101")).setup().get();
        // The screen fills in its counts only after a server reply, so the surplus is polled until
        // it reads 50 before the total of 20 is checked.
        StandIns.waitFor(() -> MachineTest.text(compensate, R.id.tv_surplus_count).equals("50"));
        assertEquals("20", MachineTest.text(compensate, R.id.tv_total_count));

        // Tapping the result view opens the pay dialog, which offers 10 coins as its default
        // deduction.
        StandIns.tap(() -> compensate.findViewById(R.id.tv_result).performClick());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIns.later(100);
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tv_deductibility_pi)).getText().toString());
        assertEquals("投币成功", toastAfter(() -> dialog.findViewById(R.id.dialog_positive).performClick()));
        // Paying those 10 coins moves the figures as follows: surplus 50 - 10 = 40, total 20 + 10
        // = 30, and the server's left count also drops from 50 to 40.
        StandIns.waitFor(() -> MachineTest.text(compensate, R.id.tv_surplus_count).equals("40"));
        assertEquals("30", MachineTest.text(compensate, R.id.tv_total_count));
        assertEquals(40, left(server));

        // the offline machine is refused, and none picked asks for one
        Spinner machines = dialog.findViewById(R.id.spinner_machine_no_pi);
        // The same dialog view is used again after a second tap on the result view, with the
        // spinner's selection then changed.
        StandIns.later(600);
        StandIns.tap(() -> compensate.findViewById(R.id.tv_result).performClick());
        // Position 2 of the machine spinner is the offline machine, and position 0 is the "nothing
        // picked" entry that the next attempt uses.
        machines.setSelection(2);
        StandIns.later(100);
        assertEquals("投币失败,设备离线", toastAfter(() -> dialog.findViewById(R.id.dialog_positive).performClick()));
        machines.setSelection(0);
        StandIns.later(100);
        assertEquals("请选择机台", toastAfter(() -> dialog.findViewById(R.id.dialog_positive).performClick()));
        // A count still at 40 shows that neither refused attempt took coins on the server.
        assertEquals(40, left(server));

        StandIns.later(600);
        // The message row opens the detail screen; its count of 30 matches the paid total, and its
        // list shows 2 records.
        StandIns.tap(() -> compensate.findViewById(R.id.ll_message).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(BusinessCompensateDetailActivity.class.getName(), next.getComponent().getClassName());
        BusinessCompensateDetailActivity detail = StandIns.open(next);
        StandIns.waitFor(() -> MachineTest.text(detail, R.id.tv_count).equals("30"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
    }

    @Test
    public void findMachineToReplaceByNumberOrScan() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000002", "clerk88");
        // Machine 301 gets a "does not exist" toast, while 201 opens MachineInfoActivity, whose
        // labels are then checked one by one.
        ChoiceWayActivity choice = Robolectric.buildActivity(ChoiceWayActivity.class).setup().get();
        EditText number = choice.findViewById(R.id.choice_way_et);
        number.setText("301");
        assertEquals("机台不存在", toastAfter(() -> choice.findViewById(R.id.choice_way_confirm_btn).performClick()));
        number.setText("201");
        StandIns.tap(() -> choice.findViewById(R.id.choice_way_confirm_btn).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineInfoActivity.class.getName(), next.getComponent().getClassName());
        MachineInfoActivity info = StandIns.open(next);
        StandIns.waitFor(() -> MachineTest.text(info, R.id.tv_machine_id).equals("机台ID：201"));
        assertEquals("门店：海岸城店", MachineTest.text(info, R.id.tv_store_name));
        assertEquals("区域：二楼B区", MachineTest.text(info, R.id.tv_area));
        assertEquals("编号：B02", MachineTest.text(info, R.id.tv_machine_no));
        assertEquals("机型：彩票机", MachineTest.text(info, R.id.tv_machine_type));

        // The scan button is pressed only after the camera permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StandIns.tap(() -> choice.findViewById(R.id.choice_way_sao_btn).performClick());
        // The for-result intent is read before the scanner opens, so receiveResult can hand the
        // scanner's reply back to the matching request.
        Intent scan = shadowOf(choice).peekNextStartedActivityForResult().intent;
        CaptureActivity capture = MachineScanTest.scanner();
        Scanner.show(capture, AppConfig.getScanUrl() + "103");
        shadowOf(choice).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        next = StandIns.nextScreen();
        assertEquals(MachineInfoActivity.class.getName(), next.getComponent().getClassName());
        // A scan of the scan URL plus "103" reaches MachineInfoActivity with "103" as its "mid"
        // extra.
        assertEquals("103", next.getStringExtra("mid"));
    }
}
