/*
 * Exercises the machine lock screen against a stub server: opening it with a machine id and the
 * type "20" makes it fetch the machine and check the user's distance from the store before any
 * lock button works. The lock helper builds the screen and waits until the shared ApiClient has no
 * running calls, so later assertions see the settled screen. toastAfterTap returns the toast
 * produced by one button, and unlocks counts the unlock records held in the server state. Together
 * the tests cover a gift-door unlock near the store, refusals for a far user, an offline machine,
 * a machine from another store and a denied location, and a late reply after the screen is
 * destroyed.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.i3020.merchant.activity.MachineOpenLockActivity;
import com.i3020.merchant.util.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineLockTest {

    /** The lock screen as the scanner opens it for a machine, its distance checked. */
    static MachineOpenLockActivity lock(String machineId) {
        // This reset happens before the screen is built, so a toast raised while the screen opens,
        // such as the too-far warning, is still the latest one when lock returns.
        ShadowToast.reset();
        MachineOpenLockActivity lock = Robolectric.buildActivity(MachineOpenLockActivity.class,
                new Intent().putExtra("open_mid", machineId).putExtra("type", "20")).setup().get();
        // A running-call count of 0 on the shared client means the machine and distance requests
        // have answered.
        StandIns.waitFor(() -> ApiClient.getClient().getDispatcher().getRunningCallCount() == 0);
        return lock;
    }

    static String toastAfterTap(MachineOpenLockActivity lock, int button) {
        ShadowToast.reset();
        StandIns.tap(() -> lock.findViewById(button).performClick());
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the size of the "machine_unlocks" array while holding the state's monitor.
     */
    static int unlocks(StubServer server) {
        synchronized (server.getState()) {
            return server.getState().getAsJsonArray("machine_unlocks").size();
        }
    }

    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void openGiftLockNearTheStore() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // These coordinates count as near the store, so the too-far notice stays hidden.
        StandIns.standAt(22.5172, 113.9372);
        MachineOpenLockActivity lock = lock("101");
        assertEquals("一楼A区A01", MachineTest.text(lock, R.id.tv_title));
        assertEquals(View.GONE, lock.findViewById(R.id.ll_too_far_notice).getVisibility());
        assertEquals("开锁指令已发送", toastAfterTap(lock, R.id.btn_1));
        Button gift = lock.findViewById(R.id.btn_1);
        // Once the command is sent, the gift button is disabled and its label shows a 3-second
        // countdown.
        assertFalse(gift.isEnabled());
        assertEquals("开启礼品仓门锁(3s)", gift.getText().toString());
        // The recorded unlock uses lock_type "1" for btn_1, carries the screen's type "20", and
        // has uid "10001" for the signed-in account.
        synchronized (server.getState()) {
            assertEquals("{\"machine_id\":\"101\",\"lock_type\":\"1\",\"type\":\"20\",\"uid\":\"10001\"}",
                    server.getState().getAsJsonArray("machine_unlocks").get(0).toString());
        }
    }

    @Test
    public void tooFarOfflineOrForeignMachineIsNotOpened() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // These coordinates count as too far: the warning toast appears on open, the notice is
        // shown, and btn_1 is refused.
        StandIns.standAt(22.6000, 114.0500);
        MachineOpenLockActivity far = lock("101");
        assertEquals("您距离门店过远，请到门店内操作", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, far.findViewById(R.id.ll_too_far_notice).getVisibility());
        assertEquals("请前往门店进行操作", toastAfterTap(far, R.id.btn_1));

        // Back within range, the remaining refusals come from the machine itself: 102 is offline,
        // and 301 belongs to another store, which raises a dialog on open and a toast on btn_1.
        StandIns.standAt(22.5170, 113.9370);
        assertEquals("机台离线，开锁失败", toastAfterTap(lock("102"), R.id.btn_2));
        MachineOpenLockActivity foreign = lock("301");
        assertTrue(MachineTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请扫描当前门店抓机机台二维码"));
        assertEquals("请扫描当前门店抓机机台二维码", toastAfterTap(foreign, R.id.btn_1));

        // without the location the distance is never checked, and the doors stay shut
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("请前往门店进行操作", toastAfterTap(lock("101"), R.id.btn_1));
        // A count of 0 shows that none of the refused taps, including the one made without the
        // location, produced an unlock record.
        assertEquals(0, unlocks(server));

        // a (slow) refusal that lands after the screen is gone shows nothing
        server.route("machine_manage/get_machine_info", req -> {
            // The 500 ms delay makes sure the screen is destroyed before the refusal arrives.
            Thread.sleep(500);
            return StubServer.reply("-1", "机台不存在");
        });
        ActivityController<MachineOpenLockActivity> closed = Robolectric.buildActivity(MachineOpenLockActivity.class,
                new Intent().putExtra("open_mid", "301").putExtra("type", "20")).setup();
        // The dialog is captured before destruction; after settle() the same instance must still
        // be the latest, so no new dialog was raised for a screen that is gone.
        Dialog shown = ShadowDialog.getLatestDialog();
        closed.destroy();
        StandIns.settle();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
