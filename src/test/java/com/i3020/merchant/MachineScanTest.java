/*
 * Covers the QR scanner flows against a stub server. A machine is bound by scanning its code, then
 * the scanner's own toggles are tried, and finally the lock tile is used, either by scanning or by
 * picking from a list. scanner() opens whichever CaptureActivity the app started last, after
 * Scanner.setUp(). scanInto performs the full round trip: a tap, the scanner, the decoded text,
 * and receiveResult back to the caller. select and toastAfter hold the spinner and toast steps
 * that the tests repeat.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.activity.MachineAddActivity;
import com.i3020.merchant.activity.MachineOpenLockActivity;
import com.i3020.merchant.activity.MachineSelecteActivity;
import com.i3020.merchant.activity.kt.MachineManageActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.scan.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineScanTest {

    /** Opens the scanner the app starts next, as the camera permission is granted. */
    static CaptureActivity scanner() throws Exception {
        // This fails unless the screen the app started last is the scanner; Scanner.setUp() runs
        // before that screen is opened.
        Intent next = StandIns.nextScreen();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        Scanner.setUp();
        return StandIns.open(next);
    }

    static void select(Spinner spinner, int position) {
        // Selecting a spinner item is followed by StandIns.later(100) before anything is read from
        // the screen.
        spinner.setSelection(position);
        StandIns.later(100);
    }

    static String toastAfter(Runnable tap) {
        // The reset makes the wait end only on a toast raised after this tap.
        ShadowToast.reset();
        StandIns.tap(tap);
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void scanInto(Activity caller, String code) throws Exception {
        StandIns.tap(() -> caller.findViewById(R.id.rl_scan).performClick());
        // The started intent is captured first, so the scanner's result code and intent can be fed
        // back to the caller under that request.
        Intent scan = shadowOf(caller).peekNextStartedActivityForResult().intent;
        CaptureActivity capture = scanner();
        Scanner.show(capture, code);
        shadowOf(caller).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void bindScannedMachineThenItShowsInTheList() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MachineAddActivity add = Robolectric.buildActivity(MachineAddActivity.class).setup().get();
        Spinner areas = add.findViewById(R.id.sn_area), numbers = add.findViewById(R.id.sn_machine_no);
        // The area spinner has 3 entries once loaded; submitting before any machine is chosen is
        // refused.
        StandIns.waitFor(() -> areas.getAdapter().getCount() == 3);
        assertEquals("请选择机台资产编号", toastAfter(() -> add.findViewById(R.id.btn_submit).performClick()));

        // a code of no machine of the store, then the unbound machine 105
        ShadowToast.reset();
        // The scan URL plus "999" is rejected as no machine of the store, while "105" is accepted
        // and shown as its label.
        scanInto(add, AppConfig.getScanUrl() + "999");
        assertEquals("门店内无该机台", ShadowToast.getTextOfLatestToast());
        scanInto(add, AppConfig.getScanUrl() + "105");
        assertEquals("娃娃机105", ((TextView) add.findViewById(R.id.tv_machine_no)).getText().toString());

        // Area position 2 is stored as area_id "2": it fills the input text and loads a number
        // list of 3 entries, with "B03" at position 1.
        select(areas, 2);
        StandIns.waitFor(() -> numbers.getAdapter().getCount() == 3);
        assertEquals("电梯旁", ((TextView) add.findViewById(R.id.et_input)).getText().toString());
        assertEquals("B03", numbers.getAdapter().getItem(1));
        // An area alone is not enough; the submit is refused until number position 1 is also
        // chosen.
        assertEquals("请设置机台编号", toastAfter(() -> add.findViewById(R.id.btn_submit).performClick()));
        select(numbers, 1);
        assertEquals("提交成功", toastAfter(() -> add.findViewById(R.id.btn_submit).performClick()));
        assertTrue(add.isFinishing());
        synchronized (server.getState()) {
            // The server's machine 105 now holds the chosen area and number.
            JsonObject machine = StubServer.find(server.getState().getAsJsonArray("machines"), "machine_id", "105");
            assertEquals("2", machine.get("area_id").getAsString());
            assertEquals("B03", machine.get("machine_no").getAsString());
        }

        MachineManageActivity manage = Robolectric.buildActivity(MachineManageActivity.class).setup().get();
        View root = manage.getWindow().getDecorView();
        StandIns.waitFor(() -> MachineTest.withText(root, "二楼B区 - 电梯旁") != null);
        // The block's list is found through the parent of its header text, then scrolled to
        // position 2 so that the new row is bound before the texts are read.
        RecyclerView blockB = ((View) MachineTest.withText(root, "二楼B区 - 电梯旁").getParent()).findViewById(R.id.recycler);
        blockB.scrollToPosition(2);
        StandIns.later(100);
        assertTrue(MachineTest.texts(blockB).contains("娃娃机-B03"));
    }

    @Test
    public void scanTogglesAndOpenTagLeadsToLock() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // another caller gets the text and the machine type picked on the toggle back
        Scanner.setUp();
        CaptureActivity other = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("tag", "repairMachine")).setup().get();
        // Choosing the ticket-machine toggle comes back as machine_type 2 in the result.
        other.findViewById(R.id.ll_ticket_machine).performClick();
        // The torch toggle is tried only after the surface exists; it switches the flash to torch
        // mode and turns the label white.
        Scanner.surfaceCreated(other);
        other.findViewById(R.id.ll_light).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraManager.getCamera().getParameters().getFlashMode());
        assertEquals(0xFFFFFFFF, ((TextView) other.findViewById(R.id.tv_light)).getCurrentTextColor());
        Scanner.show(other, "TKT-0201");
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertEquals("TKT-0201", shadowOf(other).getResultIntent().getStringExtra("result_string"));
        assertEquals(2, shadowOf(other).getResultIntent().getIntExtra("machine_type", 0));

        // MachineActivity's lock tile: a scanned machine code opens the lock screen for it
        MachineActivity machine = MachineTest.machine("101", "1", "A01");
        // Grid tile 4 in the gift authority list opens the scanner with the select-machine option
        // visible.
        MachineTest.tapGrid(machine, R.id.rcv_gift_authority, 4);
        CaptureActivity open = scanner();
        assertEquals(View.VISIBLE, open.findViewById(R.id.ll_select_machine).getVisibility());
        // A code ending in "0101" opens the lock screen with open_mid "101" and type "20".
        Scanner.show(open, AppConfig.getScanUrl() + "0101");
        Intent lock = StandIns.nextScreen();
        assertEquals(MachineOpenLockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("101", lock.getStringExtra("open_mid"));
        assertEquals("20", lock.getStringExtra("type"));

        // or a machine picked from the list instead of scanning
        CaptureActivity pick = Robolectric.buildActivity(CaptureActivity.class, open.getIntent()).setup().get();
        StandIns.tap(() -> pick.findViewById(R.id.ll_select_machine).performClick());
        Intent selectIntent = shadowOf(pick).peekNextStartedActivityForResult().intent;
        MachineSelecteActivity select = StandIns.open(StandIns.nextScreen());
        RecyclerView areas = select.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> MachineTest.texts(areas).contains("娃娃机A02A02"));
        ((View) MachineTest.withText(areas, "娃娃机A02A02").getParent()).findViewById(R.id.ll_parent).performClick();
        // Picking the row finishes the list screen, and its result, passed back to the scanner,
        // opens the lock for machine 102 and finishes the scanner.
        assertTrue(select.isFinishing());
        shadowOf(pick).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        lock = StandIns.nextScreen();
        assertEquals(MachineOpenLockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("102", lock.getStringExtra("open_mid"));
        assertTrue(pick.isFinishing());
    }
}
