package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i3020.merchant.activity.StoreBusinessActivity;
import com.i3020.merchant.activity.StoreConfigGIftSubstandardListActivity;
import com.i3020.merchant.activity.kt.StoreManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreClerkTest {

    /** The texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    static View screen(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Waits until the screen shows every one of the texts. */
    static List<String> shows(View root, String... wanted) {
        StandIns.waitFor(() -> texts(root).containsAll(Arrays.asList(wanted)));
        return texts(root);
    }

    static Dialog dialog() {
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void storeDashboardShowsStatusStaffAndHelp() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        View root = screen(manage);
        shows(root, "机台总数", "4", "离线机台", "1", "王店长(13800000001)", "李店员(13800000002)", "排班管理");

        StandIns.tap(() -> root.findViewById(R.id.title_status_summary).performClick());
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("机台总数：门店内已投放的全部机台\n\n离线机台：当前未连接服务器的机台"));

        StandIns.tap(() -> root.findViewById(R.id.btn_staff_detail_more).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(StoreBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("store_operate_limit", false) && next.getBooleanExtra("store_person_limit", false));
    }
}
