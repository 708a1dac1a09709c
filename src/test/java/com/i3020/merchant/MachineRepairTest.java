/*
 * Walks the fault-report flow for gift machine 101 against a stub server. reportFor101 starts from
 * the guide page and ends on a report screen whose machine label has loaded and whose HTTP client
 * is idle. pickPhoto answers the image picker with an 8×8 PNG, and orders counts a fragment's list
 * rows. The tests check the stored repair and its uploaded image, the comment on a handled order,
 * the order detail screen and the pending/handled tabs, and also the refusals for a far user and
 * for a machine that is already reported.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.i3020.merchant.activity.MachineRepair1Activity;
import com.i3020.merchant.activity.MachineRepair2Activity;
import com.i3020.merchant.activity.MachineRepairDetailActivity;
import com.i3020.merchant.activity.MachineRepairRecordActivity;
import com.i3020.merchant.activity.MachineRepairsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineRepairTest {

    /** The fault report screen as the guide page opens it for MachineActivity's gift machine 101. */
    static MachineRepair2Activity reportFor101() throws Exception {
        // The guide page must show a WebView loaded with a URL ending in "views/malfunction"
        // before its repair button leads on to MachineRepair2Activity.
        MachineRepair1Activity guide = Robolectric.buildActivity(MachineRepair1Activity.class,
                new Intent().putExtra("config_mid", "101").putExtra("machine_type", "1")).setup().get();
        assertTrue(shadowOf((WebView) guide.findViewById(R.id.wv_content)).getLastLoadedUrl().endsWith("views/malfunction"));
        StandIns.tap(() -> guide.findViewById(R.id.tv_repair).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineRepair2Activity.class.getName(), next.getComponent().getClassName());
        MachineRepair2Activity report = StandIns.open(next);
        // The label is awaited first, and then the client's running calls drop to 0, so the caller
        // starts with every loading request answered.
        StandIns.waitFor(() -> MachineTest.text(report, R.id.tv_machine_no).equals("一楼A区A01"));
        StandIns.waitFor(() -> http().getDispatcher().getRunningCallCount() == 0);
        return report;
    }

    /**
     * The client is referenced by its fully qualified OkHttp type, without an import.
     */
    static com.squareup.okhttp.OkHttpClient http() {
        return com.i3020.merchant.util.ApiClient.getClient();
    }

    /** Picks a photo from the gallery: the picker answers with one small PNG. */
    static void pickPhoto(Activity report) throws Exception {
        // The PNG is written to a temp file, and its path becomes the single BaseMedia returned
        // under Boxing.EXTRA_SELECTED_MEDIA.
        File png = File.createTempFile("fault", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.findViewById(R.id.image_add).performClick();
        // Item 1 of the add-image dialog is the choice that starts the picker for a result, and
        // that intent is what receiveResult answers.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(report).peekNextStartedActivityForResult().intent;
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(png.getPath()));
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_SELECTED_MEDIA, picked));
    }

    /**
     * Returns -1 while the fragment has no view yet, so a waitFor comparing against a real count
     * keeps polling instead of failing on null.
     */
    static int orders(Fragment page) {
        return page.getView() == null ? -1 : ((RecyclerView) page.getView().findViewById(R.id.rcv_content)).getAdapter().getItemCount();
    }

    @After
    public void settle() {
        StandIns.settle();
    }

    @Test
    public void reportFaultWithPhotoThenFollowAndComment() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        StandIns.standAt(22.5171, 113.9371);
        MachineRepair2Activity report = reportFor101();
        // The first fault option is stored as error_info "1".
        report.findViewById(R.id.ll_error_1).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("抓不起礼品");
        pickPhoto(report);
        ShadowToast.reset();
        StandIns.later(600);
        StandIns.tap(() -> report.findViewById(R.id.tv_commit).performClick());
        // A successful commit shows the success toast and finishes the report screen.
        StandIns.waitFor(() -> ShadowToast.showedToast("报修成功"));
        assertTrue(report.isFinishing());
        String orderNo;
        synchronized (server.getState()) {
            JsonArray repairs = server.getState().getAsJsonArray("machine_repairs");
            // The new repair is taken as the last element of "machine_repairs", which also gives
            // the order number used by later steps.
            JsonObject repair = repairs.get(repairs.size() - 1).getAsJsonObject();
            assertEquals("101", repair.get("machine_id").getAsString());
            assertEquals("1", repair.get("error_info").getAsString());
            assertEquals("抓不起礼品", repair.get("desc").getAsString());
            // The first image name, prefixed with "img-bucket/", must match an object the stub's
            // storage holds, which proves the photo was uploaded.
            assertNotNull(server.ossObject("img-bucket/" + repair.getAsJsonArray("imgs").get(0).getAsString()));
            orderNo = repair.get("order_no").getAsString();
        }

        // MachineActivity's repair entry: the new order first, and a comment on the handled one
        MachineRepairRecordActivity records = Robolectric.buildActivity(MachineRepairRecordActivity.class, new Intent()
                .putExtra("machine_id", "101").putExtra("machine_no", "A01").putExtra("area_name", "一楼A区")
                .putExtra("machine_type", "1")).setup().get();
        RecyclerView list = records.findViewById(R.id.rcv_content);
        // The list holds 2 orders: the new one at position 0 and the older handled one at position
        // 1.
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 2);
        StandIns.later(100);
        // Only the handled order at position 1 gets a comment, and it lands on element 0 of the
        // server array, the older record.
        StandIns.tap(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_repair_assess).performClick());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("修得很快");
        ShadowToast.reset();
        StandIns.later(600);
        StandIns.tap(() -> dialog.findViewById(R.id.tv_confirm).performClick());
        StandIns.waitFor(() -> ShadowToast.showedToast("评价成功"));
        synchronized (server.getState()) {
            assertEquals("修得很快", server.getState().getAsJsonArray("machine_repairs").get(0).getAsJsonObject().get("comment").getAsString());
        }

        StandIns.later(600);
        // Tapping position 0 opens the detail screen with the new order's number as its "orderNo"
        // extra, and that screen shows the order as pending.
        StandIns.tap(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_parent).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineRepairDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderNo, next.getStringExtra("orderNo"));
        MachineRepairDetailActivity detail = StandIns.open(next);
        StandIns.waitFor(() -> MachineTest.text(detail, R.id.tv_repair_detail).equals("抓不起礼品"));
        assertEquals("礼品机一楼A区A01", MachineTest.text(detail, R.id.tv_machine_no));
        assertEquals("待处理", MachineTest.text(detail, R.id.tv_repair_status));
        assertEquals("王店长(13800000001)", MachineTest.text(detail, R.id.tv_repord_user));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img_content).getVisibility());

        // the push's list screen: pending and handled tabs
        MachineRepairsActivity tabs = Robolectric.buildActivity(MachineRepairsActivity.class).setup().get();
        List<Fragment> pages = tabs.getSupportFragmentManager().getFragments();
        // Both tab fragments must exist with views: 2 pending orders, the new one among them, and
        // 1 handled order, R1001.
        StandIns.waitFor(() -> pages.size() == 2 && orders(pages.get(0)) == 2 && orders(pages.get(1)) == 1);
        StandIns.later(100);
        assertTrue(MachineTest.texts(pages.get(0).getView()).contains("报修编号：" + orderNo));
        assertTrue(MachineTest.texts(pages.get(1).getView()).contains("报修编号：R1001"));
    }

    @Test
    public void reportRefusedTooFarOrAlreadyReported() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        StandIns.standAt(22.6000, 114.0500);
        MachineRepair2Activity far = reportFor101();
        assertEquals(View.VISIBLE, far.findViewById(R.id.ll_too_far_notice).getVisibility());
        ShadowToast.reset();
        // No wait is needed here: the too-far refusal toast is already shown once performClick
        // returns.
        far.findViewById(R.id.tv_commit).performClick();
        assertEquals("请前往门店进行操作", ShadowToast.getTextOfLatestToast());

        StandIns.standAt(22.5171, 113.9371);
        // The same machine is reported twice at close range: the first commit succeeds and the
        // second is refused because a report is already open.
        for (String expected : new String[]{"报修成功", "该机台已在报修中"}) {
            MachineRepair2Activity report = reportFor101();
            report.findViewById(R.id.ll_error_1).performClick();
            ((EditText) report.findViewById(R.id.et_content)).setText("不出礼品");
            ShadowToast.reset();
            StandIns.later(1100);
            StandIns.tap(() -> report.findViewById(R.id.tv_commit).performClick());
            StandIns.waitFor(() -> ShadowToast.showedToast(expected));
        }
    }
}
