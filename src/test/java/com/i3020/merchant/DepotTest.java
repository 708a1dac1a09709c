package com.i3020.merchant;

import static com.i3020.merchant.GiftTest.row;
import static com.i3020.merchant.GiftTest.rows;
import static com.i3020.merchant.GiftTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.i3020.merchant.activity.DepotCurrentActivity;
import com.i3020.merchant.activity.kt.DepotFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DepotTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Live stock as FR:1106 opens it, once its rows are shown. */
    static DepotCurrentActivity liveStock(int rowCount) throws Exception {
        DepotCurrentActivity depot = StandIns.open(new Intent(RuntimeEnvironment.getApplication(), DepotCurrentActivity.class));
        RecyclerView list = depot.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == rowCount);
        return depot;
    }

    /** Types into the dialog's field and confirms; waits for the server's answer. */
    private static void confirm(int field, String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        ShadowToast.reset();
        dialog.findViewById(R.id.linear_dialog_confirm).performClick();
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void liveStockFilteredAndExchangeSet() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        DepotCurrentActivity depot = liveStock(3);
        assertEquals("71", text(depot, R.id.tv_total_depot_count));
        assertEquals("8", text(depot, R.id.tv_total_grab_count));
        assertEquals("79", text(depot, R.id.tv_total_count));

        StandIns.tap(() -> depot.findViewById(R.id.btn_filter).performClick());
        Intent toFilter = shadowOf(depot).getNextStartedActivityForResult().intent;
        DepotFilterActivity filter = StandIns.open(toFilter);
        Spinner areas = filter.findViewById(R.id.spinner_area);
        StandIns.waitFor(() -> areas.getAdapter().getCount() == 3);
        ((EditText) filter.findViewById(R.id.input_low)).setText("30");
        ((EditText) filter.findViewById(R.id.input_high)).setText("10");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertEquals("库存区间不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.input_low)).setText("10");
        ((EditText) filter.findViewById(R.id.input_high)).setText("30");
        filter.findViewById(R.id.btn_confirm).performClick();
        shadowOf(depot).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView list = depot.findViewById(R.id.rcv_content);
        StandIns.waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains("兔子挂件") && shown.contains("25"));

        row(list, "兔子挂件").findViewById(R.id.btn_make_exchangeable).performClick();
        confirm(R.id.edit_exchange_number, "5");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        StandIns.later(100);
        assertTrue(row(list, "兔子挂件").findViewById(R.id.btn_make_exchangeable).isSelected());
        row(list, "兔子挂件").findViewById(R.id.btn_make_haiwa).performClick();
        confirm(R.id.edit_exchange_value, "20");
        JsonObject set = server.getState().getAsJsonObject("gift_exchange").getAsJsonObject("1").getAsJsonObject("2");
        assertEquals(5, set.get("exchange_num").getAsInt());
        assertEquals(20, set.get("value_num").getAsInt());
    }
}
