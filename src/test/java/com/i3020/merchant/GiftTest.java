/*
 * Robolectric tests for the gift screens: the management dashboard and its tiles, configuring and
 * replenishing machine gifts with a location check and a camera photo, the gift catalogue and
 * placement help, and screens opened straight from an intent. Static helpers walk the view tree
 * for text (texts, withText), scroll RecyclerView rows into view (rows, row, tapRowOf), and stand
 * in for the user or other apps (press, standAt, pickMachine, takePhoto, pickGift); DepotTest
 * imports some of them. Each test starts the stub server and signs in before opening screens, then
 * checks what is shown and the JSON state the server kept.
 */
package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.i3020.merchant.activity.DepotCurrentActivity;
import com.i3020.merchant.activity.FilterGiftActivity;
import com.i3020.merchant.activity.GiftEditLocationActivity;
import com.i3020.merchant.activity.GiftOutAddActivity;
import com.i3020.merchant.activity.GiftSearchActivity;
import com.i3020.merchant.activity.HowPutActivity;
import com.i3020.merchant.activity.SundryInputAddActivity;
import com.i3020.merchant.activity.kt.DropTypeFilterActivity;
import com.i3020.merchant.activity.MachineGiftAddActivity;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.MachineGiftConfigActivity;
import com.i3020.merchant.activity.OrderGiftAllotManagerActivity;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.store.FunctionRouter;
import com.i3020.merchant.activity.WebActivity;
import com.i3020.merchant.activity.kt.GiftManageActivity;
import com.i3020.merchant.config.AppConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /** Every text shown under root, in layout order. */
    static List<String> texts(View root) {
        // Walks the tree depth first, parent before children, and ignores visibility, so hidden
        // texts are included; a null root adds nothing because instanceof is false for null.
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** Every text of the list's rows, scrolling through them. */
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Each row is scrolled to and given 50 ms so the layout manager has laid it out; a row
        // still not laid out comes back null and adds no texts.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIns.later(50);
            texts.addAll(texts(list.getLayoutManager().findViewByPosition(i)));
        }
        return texts;
    }

    /** Scrolls the list to the row showing text and returns that row. */
    static View row(RecyclerView list, String text) {
        // The first row, in adapter order, with a view whose whole text equals text is returned
        // and stays scrolled into view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIns.later(50);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (withText(row, text) != null) return row;
        }
        // Failing as an assertion makes a missing row fail the test with the text it looked for.
        throw new AssertionError("no row shows " + text);
    }

    /** The view under root showing text, or null. */
    static View withText(View root, String text) {
        // Compares the full text, not a part of it, and returns the first match in depth-first
        // order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Signs in and opens the dashboard, leaving its rows bound for the caller.
     */
    private static GiftManageActivity dashboard(String phone, String password) throws Exception {
        StandIns.signIn(phone, password);
        AppConfig2.storeId = "1"; // the store the Home tab opens: the clerk has no previous one
        GiftManageActivity manage = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), GiftManageActivity.class));
        StandIns.view(manage.getWindow().getDecorView(), R.id.recycler);
        // The pause lets the dashboard fill its list before callers scroll through it.
        StandIns.later(100);
        return manage;
    }

    /**
     * Checks the dashboard's advice, stock counts and tiles, the help dialog behind a stock figure
     * and the advice link, and that a clerk sees fewer blocks.
     */
    @Test
    public void dashboardShowsAdviceStockAndTiles() throws Exception {
        StandIns.server();
        GiftManageActivity manage = dashboard("13800000001", "abc123");
        RecyclerView list = manage.findViewById(R.id.recycler);
        List<String> shown = rows(list);
        // containsAll ignores order, so only the presence of each text is checked; the list is
        // printed if any is missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("出货偏慢，建议调低可抓取数", "仓库库存", "71", "机台礼品", "8",
                "物流管理", "出库明细", "库存管理", "实时库存", "礼品配置")));

        row(list, "仓库库存").findViewById(R.id.footer_text).performClick();
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Tapping the footer of the depot stock block opens a dialog explaining the figure.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("门店仓库中未投放的礼品件数"));

        row(list, "小熊公仔").findViewById(R.id.heading_text).performClick();
        Intent web = StandIns.nextScreen();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The advice link opens the web screen for the store set in dashboard, store 1.
        assertTrue(web.getStringExtra("url").endsWith("views/gift_advice?store_id=1"));

        // a clerk is not shown the logistics block
        StandIns.server();
        // The clerk account signs in after another server call and reads the dashboard with the
        // same row helper.
        List<String> clerk = rows(dashboard("13800000002", "clerk88").findViewById(R.id.recycler));
        assertTrue(clerk.contains("实时库存"));
        // The clerk still sees live stock but not the outbound list, which lives in the logistics
        // block.
        assertFalse(clerk.contains("出库明细"));
    }

    /**
     * Checks that tiles start their screens: live stock and the gift transfer manager.
     */
    @Test
    public void tileOpensItsScreen() throws Exception {
        StandIns.server();
        GiftManageActivity manage = dashboard("13800000001", "abc123");
        View tile = row(manage.findViewById(R.id.recycler), "实时库存");
        StandIns.tap(tile::performClick);
        assertEquals(DepotCurrentActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        // The transfer tile is looked up again after the first tap rather than reusing the earlier
        // row view.
        StandIns.tap(row(manage.findViewById(R.id.recycler), "礼品调拨")::performClick);
        assertEquals(OrderGiftAllotManagerActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }

    /** Taps the screen's view as a user does: after the looper has run (ButterKnife takes one tap a frame) and 500 ms. */
    static void press(Activity screen, int id) {
        StandIns.later(100);
        StandIns.tap(() -> screen.findViewById(id).performClick());
    }

    /** Location, camera and storage granted; the device stands at lat, lng. */
    static void standAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the three permissions through the shadow application so the screens skip their
        // permission requests, then places the device.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        StandIns.standAt(lat, lng);
    }

    /** Picks the machine in the screen's spinner once the store's machines are listed. */
    static void pickMachine(Activity screen, int position) {
        Spinner machines = screen.findViewById(R.id.sn_machine_no);
        // Waits for exactly five entries, the count the stub gives for the store's machines,
        // before choosing one.
        StandIns.waitFor(() -> machines.getAdapter().getCount() == 5);
        machines.setSelection(position);
        // The pause lets the selection reach the screen and start loading that machine.
        StandIns.later(100);
    }

    /** Answers the camera the screen started with a small photo written where it asked. */
    static void takePhoto(Activity screen) throws Exception {
        Intent camera = StandIns.nextScreen();
        // The screen must have asked for the camera through the image capture action with an
        // output Uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written to the advice directory under the file name taken from the last
        // path segment of that output Uri.
        File photo = new File(StorageDirs.getAdviceDir(), uri.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data intent is null because the photo already sits at the output path, as with a
        // real camera app.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The delete icon showing means the screen has taken the photo.
        StandIns.waitFor(() -> screen.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        Thread.sleep(500); // the photo is compressed on its own thread
    }

    /** Picks a gift in the catalogue the screen opened and hands it back. */
    static void pickGift(Activity screen, String name) throws Exception {
        Intent toFilter = StandIns.nextScreen();
        // The catalogue is opened from the intent the screen started, and that same intent is used
        // to hand the result back.
        FilterGiftActivity filter = StandIns.open(toFilter);
        RecyclerView gifts = filter.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        row(gifts, name).performClick();
        // Forwards the catalogue's result code and data, so the screen handles the pick as if the
        // catalogue had returned.
        shadowOf(screen).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * Configures a gift on a machine with a required photo, then repeats with a gift the server
     * assigns, checking the stored configuration and stock each time.
     */
    @Test
    public void configureNewGiftWithPhoto() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        standAt(22.5172, 113.9371);
        // The router's code "392" gives an intent for MachineGiftConfigActivity, as the variable's
        // type shows.
        MachineGiftConfigActivity config = StandIns.open(FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "392", null));
        pickMachine(config, 2);
        press(config, R.id.tv_select_gift);
        pickGift(config, "兔子挂件");
        assertEquals("兔子挂件", ((TextView) config.findViewById(R.id.tv_select_gift)).getText().toString());
        // Picking the gift fills the grabbable count with 20.
        assertEquals("20", ((TextView) config.findViewById(R.id.et_can_grab_count)).getText().toString());
        press(config, R.id.btn_update);
        // Updating before a photo is taken is refused with this toast.
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        press(config, R.id.iv_content);
        takePhoto(config);

        press(config, R.id.btn_update);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent done = StandIns.nextScreen();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), done.getComponent().getClassName());
        MachineGiftAddSuccessActivity success = StandIns.open(done);
        assertEquals("礼品配置成功", ((TextView) success.findViewById(R.id.tv_content)).getText().toString());
        JsonObject conf = server.getState().getAsJsonObject("gift_machine_conf").getAsJsonObject("102");
        assertEquals("2", conf.get("gift_id").getAsString());
        assertEquals(20, conf.get("crawled_num").getAsInt());
        // Stock for the configured gift drops by the grabbable count: 25 - 20 = 5.
        assertEquals(5, server.getState().getAsJsonObject("stock").getAsJsonObject("1").get("2").getAsInt());
        // The photo's stored name must exist as an uploaded object in the image bucket.
        assertNotNull(server.ossObject("img-bucket/" + conf.get("img_url").getAsString()));

        // a gift the server assigns, not to be chosen, goes out with the count it gives
        server.route("store_app/get_store_gifts_for_conf", req -> StubServer.ok(JsonParser.parseString("{\"enable_redeploy\":\"2\","
                + "\"new_gift_info\":{\"is_choose\":\"0\",\"new_gift_id\":\"1\",\"new_gift_name\":\"小熊公仔\",\"exchange_num\":\"12\"}}")));
        MachineGiftConfigActivity assigned = StandIns.open(FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "392", null));
        pickMachine(assigned, 2);
        // The assigned gift's count is filled in without the user picking any gift.
        StandIns.waitFor(() -> "12".equals(((TextView) assigned.findViewById(R.id.et_can_grab_count)).getText().toString()));
        press(assigned, R.id.iv_content);
        takePhoto(assigned);
        Dialog before = ShadowDialog.getLatestDialog();
        press(assigned, R.id.btn_update);
        // Keeping the dialog from before the press proves the update raised a new dialog and not
        // one left from earlier.
        assertNotSame(before, ShadowDialog.getLatestDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        conf = server.getState().getAsJsonObject("gift_machine_conf").getAsJsonObject("102");
        assertEquals("1", conf.get("gift_id").getAsString());
        // The configuration now holds the assigned gift 1 and its count of 12.
        assertEquals(12, conf.get("crawled_num").getAsInt());
    }

    /**
     * Refuses configuration away from the store, then checks picking the gift already on sale, the
     * gift's site dialog, returning the machine's gift to the depot, and a scanned scissor
     * machine.
     */
    @Test
    public void configRefusedFarAwayThenGiftBackAndScissorMachine() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // These coordinates are far enough from the store for the screen to refuse work.
        standAt(22.5600, 113.9800);
        Application app = RuntimeEnvironment.getApplication();
        MachineGiftConfigActivity config = StandIns.open(new Intent(app, MachineGiftConfigActivity.class).putExtra("config_mid", "101"));
        StandIns.waitFor(() -> "您距离门店过远，请到门店内操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, config.findViewById(R.id.ll_too_far_notice).getVisibility());
        press(config, R.id.btn_update);
        // The update is refused again while the device is still away.
        assertEquals("请前往门店进行操作", ShadowToast.getTextOfLatestToast());
        StandIns.waitFor(() -> config.findViewById(R.id.tv_gift_back).getVisibility() == View.VISIBLE);
        press(config, R.id.tv_select_new_gift);
        pickGift(config, "小熊公仔");
        // Choosing the gift already on sale, here 小熊公仔, is refused with this toast.
        assertEquals("不能选择和在售礼品相同的礼品", ShadowToast.getTextOfLatestToast());
        press(config, R.id.tv_gift_location_info);
        StandIns.waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("A架1层"));
        // The site dialog's positive button opens the site editor for that gift, id 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        Intent toSites = StandIns.nextScreen();
        assertEquals(GiftEditLocationActivity.class.getName(), toSites.getComponent().getClassName());
        assertEquals("1", toSites.getStringExtra("gift_id"));

        // at the store, the machine's gift goes back to the depot and the screen starts over
        standAt(22.5172, 113.9371);
        press(config, R.id.tv_gift_back);
        StandIns.waitFor(() -> "礼品回仓成功，8件已回到仓库".equals(ShadowToast.getTextOfLatestToast()));
        // The 8 returned units are added to the depot stock of 40, giving 48, and the machine's
        // configuration is removed.
        assertEquals(48, server.getState().getAsJsonObject("stock").getAsJsonObject("1").get("1").getAsInt());
        assertFalse(server.getState().getAsJsonObject("gift_machine_conf").has("101"));

        // a scanned code picks the scissor machine, whose empty hole gets a gift
        press(config, R.id.rl_scan);
        Intent scan = StandIns.nextScreen();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result carries the scan URL with machine id 103 appended and machine_type 1.
        shadowOf(config).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra("result_type", 1).putExtra("result_string", AppConfig.getScanUrl() + "103").putExtra("machine_type", 1));
        RecyclerView holes = config.findViewById(R.id.rcv_machine);
        // The scissor machine lists two holes; the pause lets both bind before a row is looked up.
        StandIns.waitFor(() -> holes.getAdapter().getItemCount() == 2);
        StandIns.later(100);
        // The hole with no gift is found by its label and given one from the catalogue.
        row(holes, "未配置礼品").findViewById(R.id.tv_add_gift).performClick();
        pickGift(config, "兔子挂件");
        press(config, R.id.btn_update);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(MachineGiftAddSuccessActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        // The second hole of machine 103 now holds gift 2, and that gift's stock goes from 25 to
        // 24.
        JsonObject hole = server.getState().getAsJsonObject("gift_shears_holes").getAsJsonArray("103").get(1).getAsJsonObject();
        assertEquals("2", hole.get("gift_id").getAsString());
        assertEquals(24, server.getState().getAsJsonObject("stock").getAsJsonObject("1").get("2").getAsInt());
    }

    /**
     * Replenishes a machine: a count above the depot stock is refused, a count within it succeeds
     * and updates both machine and depot.
     */
    @Test
    public void replenishWithinStock() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        standAt(22.5172, 113.9371);
        // The router's code "393" gives an intent for MachineGiftAddActivity.
        MachineGiftAddActivity add = StandIns.open(FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "393", null));
        pickMachine(add, 1);
        EditText count = add.findViewById(R.id.et_add_count);
        // The screen fills in a suggested count of 4 once the machine is loaded.
        StandIns.waitFor(() -> count.getText().toString().equals("4"));
        assertEquals("小熊公仔", ((TextView) add.findViewById(R.id.tv_gift)).getText().toString());
        press(add, R.id.iv_content);
        takePhoto(add);
        count.setText("50");
        press(add, R.id.btn_update);
        // 50 is more than the 40 left in the depot, so the screen refuses and stays open.
        StandIns.waitFor(() -> "小熊公仔库存不足，仓库仅剩40件".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        count.setText("4");
        press(add, R.id.btn_update);
        MachineGiftAddSuccessActivity done = StandIns.open(StandIns.nextScreen());
        assertEquals("礼品补货成功", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(12, server.getState().getAsJsonObject("gift_machine_conf").getAsJsonObject("101").get("crawled_num").getAsInt());
        // The machine's count rises from 8 to 12 and the depot falls from 40 to 36, both by the 4
        // added.
        assertEquals(36, server.getState().getAsJsonObject("stock").getAsJsonObject("1").get("1").getAsInt());
        press(done, R.id.btn_2);
        // The success screen's second button goes on to configure machine 102.
        assertEquals("102", StandIns.nextScreen().getStringExtra("config_mid"));
    }

    /**
     * Corrects a machine's grabbable count through the calibration dialog, then checks that an
     * empty depot blocks replenishment.
     */
    @Test
    public void replenishCountCalibratedAndEmptyDepotRefused() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        standAt(22.5172, 113.9371);
        MachineGiftAddActivity add = StandIns.open(FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "393", null));
        pickMachine(add, 1);
        StandIns.waitFor(() -> ((TextView) add.findViewById(R.id.et_add_count)).getText().toString().equals("4"));
        press(add, R.id.tv_count_error);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.crawled_count_input)).setText("6");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // After calibrating to 6 both the add count and the grabbable count show 6, and the server
        // stores 6.
        StandIns.waitFor(() -> ((TextView) add.findViewById(R.id.et_add_count)).getText().toString().equals("6"));
        assertEquals("6", ((TextView) add.findViewById(R.id.tv_can_grab_count)).getText().toString());
        assertEquals(6, server.getState().getAsJsonObject("gift_machine_conf").getAsJsonObject("101").get("crawled_num").getAsInt());

        // with none left in the depot the machine can't be replenished
        synchronized (server.getState()) {
            // The write is made while holding the state object's lock.
            server.getState().getAsJsonObject("stock").getAsJsonObject("1").addProperty("1", 0);
        }
        // Selecting another machine first and then machine 1 again makes the screen reload it,
        // since setting a Spinner to its current position does not report a new selection.
        pickMachine(add, 0);
        pickMachine(add, 1);
        StandIns.waitFor(() -> "仓库中小熊公仔库存不足，无法补货".equals(ShadowToast.getTextOfLatestToast()));
        // With none in the depot the update button is disabled as well as the toast shown.
        assertFalse(add.findViewById(R.id.btn_update).isEnabled());
    }

    /**
     * Searches the gift catalogue, including a search with no results and a cleared search, then
     * opens the placement help with and without a rule page.
     */
    @Test
    public void searchCatalogueAndSeeHowToPlace() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        Intent fromConfig = new Intent(RuntimeEnvironment.getApplication(), FilterGiftActivity.class)
                .putExtra("type", "2").putExtra("mid", "102");
        FilterGiftActivity filter = StandIns.open(fromConfig);
        RecyclerView gifts = filter.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> gifts.getAdapter().getItemCount() == 3);
        // Rows show each gift's storage sites as well as its name.
        assertTrue(rows(gifts).contains("A架1层"));
        ((EditText) filter.findViewById(R.id.et_search)).setText("耳机");
        press(filter, R.id.tv_search);
        StandIns.waitFor(() -> gifts.getAdapter().getItemCount() == 1);
        ((EditText) filter.findViewById(R.id.et_search)).setText("手机");
        press(filter, R.id.tv_search);
        StandIns.waitFor(() -> filter.findViewById(R.id.srf_no_content).getVisibility() == View.VISIBLE);
        // A search with no match shows the empty view with this message instead of the list.
        assertEquals("暂无可选择礼品", ((TextView) filter.findViewById(R.id.tv_no_data)).getText().toString());
        ((EditText) filter.findViewById(R.id.et_search)).setText("");
        press(filter, R.id.tv_search);
        // Searching with an empty field brings back all three gifts.
        StandIns.waitFor(() -> gifts.getAdapter().getItemCount() == 3);
        row(gifts, "蓝牙耳机").performClick();
        assertEquals(10028, shadowOf(filter).getResultCode());
        // Picking a row ends the catalogue with result code 10028 and the gift's id under
        // selGiftId.
        assertEquals("3", shadowOf(filter).getResultIntent().getStringExtra("selGiftId"));

        // how to place the replenished machine's gift: its rule page, or the plain text when it has none
        standAt(22.5172, 113.9371);
        MachineGiftAddActivity add = StandIns.open(FunctionRouter.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), "393", null));
        pickMachine(add, 1);
        StandIns.waitFor(() -> ((TextView) add.findViewById(R.id.tv_gift)).getText().toString().equals("小熊公仔"));
        press(add, R.id.tv_how_put);
        HowPutActivity how = StandIns.open(StandIns.nextScreen());
        WebView page = how.findViewById(R.id.webView);
        // The page is loaded by URL, so the test waits until the WebView has been given one.
        StandIns.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // Fetches the loaded URL itself to check the rule text the page would show.
        String html = new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("小熊公仔正面朝外"));
        Intent noRule = new Intent(RuntimeEnvironment.getApplication(), HowPutActivity.class)
                .putExtra("url", "views/gift_place_rule?gid=2").putExtra("gid", "2").putExtra("title", "兔子挂件");
        HowPutActivity plain = StandIns.open(noRule);
        // Gift 2 has no rule page, so the screen shows its scroll view of plain text instead.
        StandIns.waitFor(() -> plain.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
        assertEquals("如何摆放", ((TextView) plain.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Taps the list row that shows text: its view with rowId, or the row itself for 0. */
    static void tapRowOf(Activity screen, String text, int rowId) {
        // Climbs from the view showing text to the child whose parent is the RecyclerView, which
        // is the row; if no view shows text, row is null and the climb throws a
        // NullPointerException.
        View row = withText(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        (rowId == 0 ? row : row.findViewById(rowId)).performClick();
    }

    /**
     * Opens screens no tap in these tests reaches, each from its own intent: gift search, gift
     * out, sundry input and drop type filter.
     */
    @Test
    public void unreachableScreensWorkByIntent() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        Application app = RuntimeEnvironment.getApplication();
        GiftSearchActivity search = StandIns.open(new Intent(app, GiftSearchActivity.class).putExtra("oldNo", "G1001"));
        EditText keyword = search.findViewById(R.id.et_content);
        keyword.setText("兔子");
        // Sends the keyboard's search action, which is how this screen starts a search.
        StandIns.tap(() -> keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        StandIns.waitFor(() -> withText(search.getWindow().getDecorView(), "兔子挂件") != null);
        tapRowOf(search, "兔子挂件", R.id.ll_iroot);
        assertEquals(10019, shadowOf(search).getResultCode());
        assertEquals("G1002", shadowOf(search).getResultIntent().getStringExtra("no"));
        // Choosing a result ends the screen with result code 10019 and the gift's number and
        // stock, 25.
        assertEquals("25", shadowOf(search).getResultIntent().getStringExtra("gift_num"));

        GiftOutAddActivity out = StandIns.open(new Intent(app, GiftOutAddActivity.class).putExtra("aid", "1"));
        Spinner machines = out.findViewById(R.id.sn_machine);
        StandIns.waitFor(() -> machines.getAdapter().getCount() == 3);
        machines.setSelection(1);
        EditText giftNo = out.findViewById(R.id.et_obsolete_no_input);
        giftNo.requestFocus();
        giftNo.setText("G1003");
        // The number is typed between gaining and losing focus, as a user leaving the field would;
        // the gift's name appears once it is looked up.
        giftNo.clearFocus();
        StandIns.waitFor(() -> ((TextView) out.findViewById(R.id.tv_gift_name)).getText().toString().equals("蓝牙耳机"));
        press(out, R.id.rl_update);
        assertEquals(Activity.RESULT_OK, shadowOf(out).getResultCode());
        assertEquals("101", shadowOf(out).getResultIntent().getStringExtra("mid"));
        // The result carries the chosen machine's id and the found gift's id.
        assertEquals("3", shadowOf(out).getResultIntent().getStringExtra("gid"));

        SundryInputAddActivity sundry = StandIns.open(new Intent(app, SundryInputAddActivity.class).putExtra("sid", "8"));
        press(sundry, R.id.rl_update);
        // Submitting with the amount empty is refused with the required-fields toast.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) sundry.findViewById(R.id.et_monye_input)).setText("12.5");
        press(sundry, R.id.rl_update);
        StandIns.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes some time after its success toast, so the test waits 600 ms before
        // checking.
        StandIns.later(600);
        assertTrue(sundry.isFinishing());
        JsonObject record = server.getState().getAsJsonArray("daily_sundries").get(0).getAsJsonObject();
        // The server stores the amount as the number 12.5 along with the sid passed in the intent.
        assertEquals(12.5, record.get("money").getAsDouble(), 0);
        assertEquals("8", record.get("sid").getAsString());

        DropTypeFilterActivity dropType = StandIns.open(new Intent(app, DropTypeFilterActivity.class));
        StandIns.later(100);
        tapRowOf(dropType, "正常掉落出奖", 0);
        // Tapping the row ends the filter with the drop type 3 under the "drop-type" extra.
        assertEquals(3, shadowOf(dropType).getResultIntent().getIntExtra("drop-type", 0));
    }
}
