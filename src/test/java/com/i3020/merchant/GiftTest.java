package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.activity.DepotCurrentActivity;
import com.i3020.merchant.activity.WebActivity;
import com.i3020.merchant.activity.kt.GiftManageActivity;
import com.i3020.merchant.config.AppConfig2;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /** Every text shown under root, in layout order. */
    static List<String> texts(View root) {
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
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIns.later(50);
            texts.addAll(texts(list.getLayoutManager().findViewByPosition(i)));
        }
        return texts;
    }

    /** Scrolls the list to the row showing text and returns that row. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StandIns.later(50);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (withText(row, text) != null) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view under root showing text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static GiftManageActivity dashboard(String phone, String password) throws Exception {
        StandIns.signIn(phone, password);
        AppConfig2.storeId = "1"; // the store the Home tab opens: the clerk has no previous one
        GiftManageActivity manage = StandIns.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GiftManageActivity.class));
        RecyclerView list = manage.findViewById(R.id.recycler);
        StandIns.waitFor(() -> list.getAdapter() != null);
        StandIns.later(100);
        return manage;
    }

    @Test
    public void dashboardShowsAdviceStockAndTiles() throws Exception {
        StandIns.server();
        GiftManageActivity manage = dashboard("13800000001", "abc123");
        RecyclerView list = manage.findViewById(R.id.recycler);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("出货偏慢，建议调低可抓取数", "仓库库存", "71", "机台礼品", "8",
                "物流管理", "出库明细", "库存管理", "实时库存", "礼品配置")));

        row(list, "仓库库存").findViewById(R.id.footer_text).performClick();
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("门店仓库中未投放的礼品件数"));

        row(list, "小熊公仔").findViewById(R.id.heading_text).performClick();
        Intent web = StandIns.nextScreen();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("views/gift_advice?store_id=1"));

        // a clerk is not shown the logistics block
        StandIns.server();
        List<String> clerk = rows(dashboard("13800000002", "clerk88").findViewById(R.id.recycler));
        assertTrue(clerk.contains("实时库存"));
        assertFalse(clerk.contains("出库明细"));
    }

    @Test
    public void tileOpensItsScreen() throws Exception {
        Assume.assumeTrue("a tile is saved to the recent functions, which need ObjectBox's native library, served for x86_64 only",
                Arrays.asList("amd64", "x86_64").contains(System.getProperty("os.arch")));
        StandIns.server();
        GiftManageActivity manage = dashboard("13800000001", "abc123");
        View tile = row(manage.findViewById(R.id.recycler), "实时库存");
        StandIns.tap(tile::performClick);
        assertEquals(DepotCurrentActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }
}
