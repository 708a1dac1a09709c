package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i3020.merchant.activity.MachineActivity;
import com.i3020.merchant.activity.MachineManagerActivity2;
import com.i3020.merchant.activity.kt.MachineManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    /** The texts on screen under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The first view under root showing text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void storeMachinesByAreaOpenOneMachine() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineManageActivity manage = Robolectric.buildActivity(MachineManageActivity.class).setup().get();
        View root = manage.getWindow().getDecorView();
        StandIns.waitFor(() -> texts(root).contains("二楼B区 - 电梯旁"));
        assertTrue(texts(root).containsAll(List.of("添加机台", "一楼A区 - 入口左侧", "娃娃机A01-A01", "剪刀机B01-B01")));

        StandIns.tap(() -> ((View) withText(root, "一楼A区 - 入口左侧").getParent().getParent().getParent().getParent())
                .findViewById(R.id.title).performClick());
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0).contains("补：礼品不足需补货"));

        StandIns.tap(() -> ((View) withText(root, "一楼A区 - 入口左侧").getParent()).findViewById(R.id.btn_more).performClick());
        MachineManagerActivity2 block = StandIns.open(StandIns.nextScreen());
        StandIns.later(100);
        assertEquals("一楼A区", text(block, R.id.tv_area_no));
        assertEquals("（入口左侧）", text(block, R.id.tv_address_desc));
        StandIns.tap(() -> ((View) withText(block.getWindow().getDecorView(), "娃娃机A02A02").getParent()).findViewById(R.id.ll_parent).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(MachineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("machine_id"));
        assertEquals("1", next.getStringExtra("machine_type"));
    }
}
