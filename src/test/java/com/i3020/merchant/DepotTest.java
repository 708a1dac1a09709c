/*
 * Robolectric tests that drive the depot screens end to end against a stub server: live stock with
 * its filter and exchange settings, stock adjustments with a photo and their records, outbound and
 * inbound lists with the stock summary, and storage sites marked for a gift and for an order. Each
 * test starts the server and signs in through StandIns before opening any screen. It moves between
 * screens by taking the intent a tap produced and opening it, and hands results back with
 * receiveResult, because activities opened one by one are not linked. Assertions check both the
 * shown texts and the JSON state the server kept, using GiftTest's row and text helpers.
 */
package com.i3020.merchant;

import static com.i3020.merchant.GiftTest.row;
import static com.i3020.merchant.GiftTest.rows;
import static com.i3020.merchant.GiftTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.i3020.merchant.activity.DepotChangeActivity;
import com.i3020.merchant.activity.DepotChangeDetailActivity;
import com.i3020.merchant.activity.DepotChangeExplainActivity;
import com.i3020.merchant.activity.DepotChangeRecordActivity;
import com.i3020.merchant.activity.DepotCurrentActivity;
import com.i3020.merchant.activity.DepotOutInActivity;
import com.i3020.merchant.activity.DepotOutInExistActivity;
import com.i3020.merchant.activity.GiftEditLocationActivity;
import com.i3020.merchant.activity.GiftLocationInfoListActivity;
import com.i3020.merchant.activity.OrderGiftAllotDetailActivity;
import com.i3020.merchant.activity.kt.DepotFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DepotTest {

    /**
     * Reads the text of the view with this id; it throws a NullPointerException if the screen has
     * no such view and a ClassCastException if the view is not a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Live stock as FR:1106 opens it, once its rows are shown. */
    static DepotCurrentActivity liveStock(int rowCount) throws Exception {
        // Opens the screen without extras, as the live stock screen is reached from the dashboard
        // tile in GiftTest.
        DepotCurrentActivity depot = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), DepotCurrentActivity.class));
        RecyclerView list = depot.findViewById(R.id.rcv_content);
        // Holds until the adapter count equals rowCount exactly, so callers can look rows up by
        // their text right away; every test here expects 3 rows.
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == rowCount);
        return depot;
    }

    /** Types into the dialog's field and confirms; waits for the server's answer. */
    private static void confirm(int field, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        // Clearing the last toast first means the wait below only passes on a toast raised by this
        // confirm, not on one left from an earlier step.
        ShadowToast.reset();
        dialog.findViewById(R.id.linear_dialog_confirm).performClick();
        // Any toast ends the wait, success or error, so callers assert its text themselves.
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Checks the depot totals, rejects an inverted stock range in the filter, applies a valid one,
     * and then sets the exchange count and value for the one gift left.
     */
    @Test
    public void liveStockFilteredAndExchangeSet() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        DepotCurrentActivity depot = liveStock(3);
        // The two parts add up to the third: 71 in the depot plus 8 in machines gives 79.
        assertEquals("71", text(depot, R.id.tv_total_depot_count));
        assertEquals("8", text(depot, R.id.tv_total_grab_count));
        assertEquals("79", text(depot, R.id.tv_total_count));

        StandIns.tap(() -> depot.findViewById(R.id.btn_filter).performClick());
        // The tap only records the started intent; opening it builds the filter screen, and the
        // same intent is passed back with the result later.
        Intent toFilter = StandIns.nextScreen();
        DepotFilterActivity filter = StandIns.open(toFilter);
        Spinner areas = filter.findViewById(R.id.spinner_area);
        // The area spinner is filled from the server, so the range is typed only once its 3
        // entries are there.
        StandIns.waitFor(() -> areas.getAdapter().getCount() == 3);
        ((EditText) filter.findViewById(R.id.input_low)).setText("30");
        ((EditText) filter.findViewById(R.id.input_high)).setText("10");
        filter.findViewById(R.id.btn_confirm).performClick();
        // A low bound of 30 above a high bound of 10 is refused with this toast, and the filter
        // stays open, so the same screen takes the corrected range.
        assertEquals("库存区间不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.input_low)).setText("10");
        ((EditText) filter.findViewById(R.id.input_high)).setText("30");
        filter.findViewById(R.id.btn_confirm).performClick();
        // Delivers the filter's result code and data to the depot under the intent it started
        // with, which is what makes the depot reload.
        shadowOf(depot).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView list = depot.findViewById(R.id.rcv_content);
        // Of the three gifts only the one with 25 in stock lies within 10 to 30, so one row
        // remains.
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("兔子挂件") && shown.contains("25"));

        // The exchange button is shown for this row; tapping it opens the dialog that confirm
        // fills in.
        assertTrue(row(list, "兔子挂件").findViewById(R.id.btn_make_exchangeable).isShown());
        row(list, "兔子挂件").findViewById(R.id.btn_make_exchangeable).performClick();
        confirm(R.id.edit_exchange_number, "5");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The pause lets the list rebind after the success toast before the button's selected
        // state is read.
        StandIns.later(100);
        assertTrue(row(list, "兔子挂件").findViewById(R.id.btn_make_exchangeable).isSelected());
        row(list, "兔子挂件").findViewById(R.id.btn_make_haiwa).performClick();
        confirm(R.id.edit_exchange_value, "20");
        // The server keeps both settings in one record under keys "1" then "2": 5 from the first
        // dialog and 20 from the second.
        JsonObject set = server.getState().getAsJsonObject("gift_exchange").getAsJsonObject("1").getAsJsonObject("2");
        assertEquals(5, set.get("exchange_num").getAsInt());
        assertEquals(20, set.get("value_num").getAsInt());
    }

    /**
     * Adjusts one gift's stock from 25 to 23 with a reason and a gallery photo, then follows the
     * adjustment into its record list, its explanation and its detail.
     */
    @Test
    public void stockAdjustedThenItsRecordsShown() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        DepotCurrentActivity depot = liveStock(3);
        RecyclerView list = depot.findViewById(R.id.rcv_content);
        StandIns.tap(() -> row(list, "兔子挂件").findViewById(R.id.btn_count_error).performClick());
        Intent toChange = StandIns.nextScreen();
        DepotChangeActivity change = StandIns.open(toChange);
        // The screen is ready once it shows the gift's current stock of 25.
        StandIns.waitFor(() -> text(change, R.id.tv_gift_num).equals("库存数：25"));
        EditText count = change.findViewById(R.id.et_after_service_count);
        // Submit starts disabled and only turns on once a reason is typed.
        assertFalse(change.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) change.findViewById(R.id.et_content)).setText("盘点少2件");
        StandIns.tap(() -> change.findViewById(R.id.btn_submit).performClick());
        // Submitting while the count still equals the stock of 25 is refused with this toast, so
        // the count is changed next.
        StandIns.waitFor(() -> "调整数量与库存相同，无需调整".equals(ShadowToast.getTextOfLatestToast()));
        count.setText("23");
        // with a photo from the gallery
        change.findViewById(R.id.image_add).performClick();
        // Picks the second entry of the photo source list; the next started intent is the picker.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent picker = StandIns.nextScreen();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(photo.getPath()));
        // The picker's answer is a list of BaseMedia under Boxing's selected-media extra, here
        // holding the PNG just written to the cache directory.
        shadowOf(change).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_SELECTED_MEDIA, picked));
        // The remove icon exists only once the photo is attached to the form.
        StandIns.waitFor(() -> change.findViewById(R.id.image_remove) != null);
        Thread.sleep(500); // the photo is compressed on its own thread
        StandIns.tap(() -> change.findViewById(R.id.btn_submit).performClick());
        StandIns.waitFor(() -> "调整成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful adjustment closes the screen.
        assertTrue(change.isFinishing());
        // The server's stock for the gift now reads 23.
        assertEquals(23, server.getState().getAsJsonObject("stock").getAsJsonObject("1").get("2").getAsInt());
        // The adjustment just made is the second entry of gift_adjusts, and its image name must
        // exist as an uploaded object in the image bucket.
        String img = server.getState().getAsJsonArray("gift_adjusts").get(1).getAsJsonObject().get("imgs").getAsString();
        assertNotNull(server.ossObject("img-bucket/" + img));
        // Passing the change screen's result back makes the live stock list refresh, after which
        // the row shows 23.
        shadowOf(depot).receiveResult(toChange, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        StandIns.later(100);
        assertTrue(texts(row(list, "兔子挂件")).contains("23"));

        // The change screen is finishing but still holds its views, so its records link can be
        // tapped to reach the record list.
        StandIns.tap(() -> change.findViewById(R.id.rl_function).performClick());
        DepotChangeRecordActivity records = StandIns.open(StandIns.nextScreen());
        RecyclerView recordList = records.findViewById(R.id.rcv_content);
        // The list shows two records for this gift, and the new one is found by its count of 23.
        StandIns.waitFor(() -> recordList.getAdapter().getItemCount() == 2);
        row(recordList, "23").findViewById(R.id.ll_detail).performClick();
        DepotChangeExplainActivity explain = StandIns.open(StandIns.nextScreen());
        assertTrue(texts(explain.getWindow().getDecorView()).contains("盘点少2件"));

        // the adjustment's notice opens its detail, and from there its records
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), DepotChangeDetailActivity.class)
                .putExtra("just_id", "2").putExtra("gift_name", "兔子挂件");
        // Opens the detail straight from an intent carrying just_id, the way a notice would.
        DepotChangeDetailActivity detail = StandIns.open(notice);
        StandIns.waitFor(() -> text(detail, R.id.tv_status).equals("同意"));
        // The applied change is the difference between the new and old counts: 23 minus 25 gives
        // -2.
        assertEquals("-2", text(detail, R.id.tv_apply_count));
        StandIns.tap(() -> detail.findViewById(R.id.rl_change_list).performClick());
        Intent toRecords = StandIns.nextScreen();
        // The detail passes its just_id on, so the record list it opens is limited to this one
        // adjustment.
        assertEquals("2", toRecords.getStringExtra("just_id"));
        DepotChangeRecordActivity one = StandIns.open(toRecords);
        StandIns.waitFor(() -> ((RecyclerView) one.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 1);
    }

    /**
     * Lists outbound and inbound records, follows an inbound transfer to its order, and checks the
     * stock summary adds up.
     */
    @Test
    public void outboundInboundRecordsAndSummary() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // The tag extra picks the direction: 1 for outbound here, 2 for inbound below.
        Intent outbound = new Intent(RuntimeEnvironment.getApplication(), DepotOutInActivity.class).putExtra("tag", 1);
        DepotOutInActivity out = StandIns.open(outbound);
        RecyclerView outList = out.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> outList.getAdapter().getItemCount() == 3);
        assertEquals("3", text(out, R.id.tv_count));

        // Copies the outbound intent and only replaces tag, so both screens differ in nothing
        // else.
        DepotOutInActivity in = StandIns.open(new Intent(outbound).putExtra("tag", 2));
        RecyclerView inList = in.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> inList.getAdapter().getItemCount() == 1);
        // With a single inbound row the count reads 20, so it is not the number of rows.
        assertEquals("20", text(in, R.id.tv_count));
        StandIns.tap(() -> row(inList, "小熊公仔").findViewById(R.id.tv_function).performClick());
        Intent transfer = StandIns.nextScreen();
        assertEquals(OrderGiftAllotDetailActivity.class.getName(), transfer.getComponent().getClassName());
        // The transfer detail is opened with tag 1 regardless of this screen being the inbound
        // list.
        assertEquals(1, transfer.getIntExtra("tag", 0));
        OrderGiftAllotDetailActivity detail = StandIns.open(transfer);
        StandIns.waitFor(() -> text(detail, R.id.tv_order_num).equals("订单编号：TR20240502"));

        DepotOutInExistActivity summary = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), DepotOutInExistActivity.class));
        StandIns.waitFor(() -> text(summary, R.id.tv_result_num).equals("71"));
        // Opening stock plus inbound minus outbound gives the result: 61 + 20 - 10 = 71, the same
        // depot total the live stock screen shows.
        assertEquals(List.of("61", "20", "10"), List.of(text(summary, R.id.tv_begin_num), text(summary, R.id.tv_in_num), text(summary, R.id.tv_out_num)));
        assertEquals(3, ((RecyclerView) summary.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
    }

    /**
     * Marks storage sites for a gift up to the limit of five, marks one for an order, and checks
     * that saving with no sites at all leaves the screen open.
     */
    @Test
    public void storageSitesMarkedUpToFive() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        RecyclerView list = liveStock(3).findViewById(R.id.rcv_content);
        StandIns.tap(() -> row(list, "小熊公仔").findViewById(R.id.btn_edit_gift_location).performClick());
        GiftEditLocationActivity edit = StandIns.open(StandIns.nextScreen());
        // The site list has loaded once its last label is shown.
        StandIns.waitFor(() -> GiftTest.withText(edit.getWindow().getDecorView(), "C架2层") != null);
        edit.findViewById(R.id.tv_commit).performClick();
        // Saving before any site is changed is refused with this toast.
        assertEquals("数据没有更改，不能提交", ShadowToast.getTextOfLatestToast());
        for (String site : List.of("A架2层", "B架1层", "B架2层", "C架1层", "C架2层")) {
            GiftTest.withText(edit.getWindow().getDecorView(), site).performClick();
        }
        // The last of the five taps is refused with the limit toast; the saved ids 1 to 5 show the
        // other picks were kept.
        assertEquals("礼品最多只能标记5个库位", ShadowToast.getTextOfLatestToast());
        StandIns.later(100); // ButterKnife takes a second click once the looper has run
        edit.findViewById(R.id.tv_commit).performClick();
        StandIns.waitFor(() -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        // The gift's marks are kept under gift_site_marks as a JSON array of site ids.
        assertEquals("[\"1\",\"2\",\"3\",\"4\",\"5\"]",
                server.getState().getAsJsonObject("gift_site_marks").getAsJsonObject("1").get("1").toString());

        // an order's gifts show their sites; one is marked for the order
        Intent order = new Intent(RuntimeEnvironment.getApplication(), GiftLocationInfoListActivity.class)
                .putExtra("order_id", "501").putExtra("type", 1);
        GiftLocationInfoListActivity sites = StandIns.open(order);
        RecyclerView gifts = sites.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> gifts.getAdapter().getItemCount() == 2);
        // The order's list joins a gift's site names with "、", here the five saved for the first
        // gift.
        assertTrue(texts(row(gifts, "小熊公仔")).contains("A架1层、A架2层、B架1层、B架2层、C架1层"));
        assertTrue(texts(row(gifts, "兔子挂件")).contains("A架2层"));
        StandIns.tap(() -> row(gifts, "兔子挂件").findViewById(R.id.tv_edit_location).performClick());
        GiftEditLocationActivity forOrder = StandIns.open(StandIns.nextScreen());
        StandIns.waitFor(() -> GiftTest.withText(forOrder.getWindow().getDecorView(), "C架2层") != null);
        GiftTest.withText(forOrder.getWindow().getDecorView(), "C架2层").performClick();
        forOrder.findViewById(R.id.tv_commit).performClick();
        StandIns.waitFor(() -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        // Marking for the order is stored apart from the gift's own marks, under the order id 501,
        // and holds only the site picked here.
        assertEquals("[\"6\"]", server.getState().getAsJsonObject("gift_order_sites").getAsJsonObject("501").get("2").toString());

        // a store without sites: saving finds nothing to send and the screen stays
        server.getState().add("gift_sites", new JsonArray());
        GiftEditLocationActivity none = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), GiftEditLocationActivity.class)
                .putExtra("gift_id", "1"));
        StandIns.settle();
        none.findViewById(R.id.tv_commit).performClick();
        // With no sites there is nothing to send, so the save does not close the screen.
        assertFalse(none.isFinishing());
    }
}
