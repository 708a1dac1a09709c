/*
 * Tests screens started directly by intent, run against the stub server: the manager screen with
 * its two tab pages, the gift maintenance flow, and the lock-opened confirmation. The maintenance
 * flow photographs before and after the cabinet lock opens, using takePhoto in place of a camera
 * app: it writes a small JPEG to the Uri the app asked for and returns RESULT_OK. The location is
 * set with StandIns.standAt before the repair screen is built, and a screen built away from the
 * store refuses photos.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineGiftRepairActivity;
import com.i3020.merchant.activity.MachineGiftRepairSuccessActivity;
import com.i3020.merchant.activity.MachineManagerActivity;
import com.i3020.merchant.activity.MachineOpenLockSuccessActivity;
import com.i3020.merchant.util.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.List;

import stub.server.StubServer;

/** Screens nothing in the app starts, started by intent with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class MachineUnreachableTest {

    static RecyclerView list(Fragment page) {
        // The result is null until the fragment has created its view, so waiting code checks for
        // null before using the list.
        return page.getView() == null ? null : page.getView().findViewById(R.id.rcv_content);
    }

    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void machineManagerTabsAndPaperChange() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineManagerActivity manager = Robolectric.buildActivity(MachineManagerActivity.class).setup().get();
        List<Fragment> pages = manager.getSupportFragmentManager().getFragments();
        // The condition waits for both pages and their lists to exist, with 3 gift rows on the
        // first page and 1 ticket-machine row on the second.
        StandIns.waitFor(() -> pages.size() == 2 && list(pages.get(0)) != null && list(pages.get(1)) != null
                && list(pages.get(0)).getAdapter().getItemCount() == 3 && list(pages.get(1)).getAdapter().getItemCount() == 1);
        StandIns.later(100);
        assertTrue(MachineTest.texts(list(pages.get(0))).contains("小熊公仔"));

        // The single row on the second page carries its own paper-change button, which opens an
        // input dialog.
        StandIns.tap(() -> list(pages.get(1)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_change_paper_count).performClick());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("600");
        ShadowToast.reset();
        dialog.findViewById(R.id.dialog_positive).performClick();
        StandIns.waitFor(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The changed row is machine "201", whose stored paper count is now 600.
        assertEquals("600", MachineTest.ticketNum(server));
    }

    /** The camera answers the app's capture intent with a photo written where the app asked. */
    static void takePhoto(Activity screen) throws Exception {
        Intent camera = StandIns.nextScreen();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names the file through EXTRA_OUTPUT, so the photo is written there and not
        // returned in the result.
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(target)) {
            // A 16 by 16 bitmap is compressed to JPEG at quality 90. Try-with-resources closes the
            // stream before the result is delivered.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is null because the photo already sits at the output Uri.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        StandIns.later(1500);
    }

    @Test
    public void giftMaintenancePhotosOpenAndCloseTheLock() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // These permissions are granted up front, so the camera tap goes straight to the capture
        // intent without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These coordinates are close enough to the store for photos to be allowed.
        StandIns.standAt(22.5171, 113.9371);
        MachineGiftRepairActivity repair = Robolectric.buildActivity(MachineGiftRepairActivity.class,
                new Intent().putExtra("config_mid", "101")).setup().get();
        // The test waits until the HTTP client has no calls in flight and the upload button is
        // enabled.
        StandIns.waitFor(() -> ApiClient.getClient().getDispatcher().getRunningCallCount() == 0
                && repair.findViewById(R.id.btn_update).isEnabled());

        // Each pass takes one photo and uploads it, first the before photo and then the after
        // photo. Only the first upload opens the lock and reveals the after-photo section, and the
        // second one finishes the job.
        for (int view : new int[]{R.id.iv_content, R.id.iv_content_after}) {
            StandIns.tap(() -> repair.findViewById(view).performClick());
            takePhoto(repair);
            ShadowToast.reset();
            StandIns.tap(() -> repair.findViewById(R.id.btn_update).performClick());
            if (view == R.id.iv_content) {
                StandIns.waitFor(() -> "请注意！仓门锁已经开启成功".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(View.VISIBLE, repair.findViewById(R.id.ll_open_after_photo).getVisibility());
            }
        }
        Intent done = StandIns.nextScreen();
        assertEquals(MachineGiftRepairSuccessActivity.class.getName(), done.getComponent().getClassName());
        MachineGiftRepairSuccessActivity success = StandIns.open(done);
        assertEquals("礼品维护完成", MachineTest.text(success, R.id.tv_content));
        synchronized (server.getState()) {
            JsonObject maintain = server.getState().getAsJsonArray("machine_gift_maintains").get(0).getAsJsonObject();
            assertEquals("101", maintain.get("machine_id").getAsString());
            // The stored after-image key must exist in the stub's object store under the bucket
            // prefix.
            assertTrue(server.ossObjects().contains("img-merchant-bucket/" + maintain.get("after_img_url").getAsString()));
        }

        // away from the store no photo is taken
        StandIns.standAt(22.6000, 114.0500);
        ShadowToast.reset();
        MachineGiftRepairActivity far = Robolectric.buildActivity(MachineGiftRepairActivity.class,
                new Intent().putExtra("config_mid", "101")).setup().get();
        // The far screen warns as soon as it starts, before any tap.
        StandIns.waitFor(() -> "您距离门店过远，请到门店内操作".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.tap(() -> far.findViewById(R.id.iv_content).performClick());
        // The refusal is checked right after the tap, with no wait.
        assertEquals("请前往门店进行操作", ShadowToast.getTextOfLatestToast());

        MachineOpenLockSuccessActivity opened = Robolectric.buildActivity(MachineOpenLockSuccessActivity.class,
                new Intent().putExtra("tag", "19")).setup().get();
        // With tag "19", btn_2 simply finishes the screen.
        opened.findViewById(R.id.btn_2).performClick();
        assertTrue(opened.isFinishing());
        // ButterKnife turns its clicks back on from the main looper
        StandIns.later(100);
    }
}
