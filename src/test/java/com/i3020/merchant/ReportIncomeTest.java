package com.i3020.merchant;

import static com.i3020.merchant.StoreClerkTest.dialog;
import static com.i3020.merchant.StoreClerkTest.screen;
import static com.i3020.merchant.StoreClerkTest.shows;
import static com.i3020.merchant.StoreClerkTest.text;
import static com.i3020.merchant.StoreClerkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.i3020.merchant.activity.IncomeDetailChartActivity;
import com.i3020.merchant.activity.kt.BusinessReportActivity;
import com.i3020.merchant.activity.kt.MachineAwardDetailsActivity;
import com.i3020.merchant.binding.WithdrawLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportIncomeTest {

    @Test
    public void businessReportByPeriodWithChannelsAndHelp() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        BusinessReportActivity report = Robolectric.buildActivity(BusinessReportActivity.class).setup().get();
        WithdrawLayoutBinding shown = WithdrawLayoutBinding.bind(((ViewGroup) screen(report)).getChildAt(0));
        // today: plays of 20.00 and 30.00 (a third refunded), a 100.00 recharge, two prizes out
        StandIns.waitFor(() -> shown.extraTextP.getText().toString().equals("50.00"));
        assertEquals(Arrays.asList("25", "100.00", "120", "35.00", "0%", "100%"), Arrays.asList(shown.extraTextO.getText().toString(),
                shown.extraTextK.getText().toString(), shown.extraTextJ.getText().toString(), shown.extraTextN.getText().toString(),
                shown.extraTextL.getText().toString(), shown.extraTextM.getText().toString()));
        assertTrue(texts(shown.secondList).containsAll(Arrays.asList("出货数量", "2", "礼品成本", "23.00")));
        assertTrue(texts(shown.fifthList).containsAll(Arrays.asList("游玩人次", "2", "付费用户", "2")));

        StandIns.tap(() -> shown.subtitleText.performClick());
        List<String> channels = texts(dialog().getWindow().getDecorView());
        assertTrue(channels.containsAll(Arrays.asList("各渠道收款", "合计", "50.00", "支付宝", "20.00", "微信", "30.00")));
        dialog().dismiss();

        StandIns.tap(() -> shown.extraTextB.performClick());
        StandIns.waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("营业收入：统计周期内机台游玩的支付金额，不含退款"));
        Dialog help = dialog();
        help.dismiss();
        // a term the server has no description for still opens the dialog, empty
        StandIns.tap(() -> shown.extraTextE.performClick());
        StandIns.waitFor(() -> dialog() != help);
        assertEquals("", text(dialog().getWindow().getDecorView(), R.id.content));
        dialog().dismiss();

        StandIns.tap(() -> shown.extraTextA.performClick());
        StandIns.waitFor(() -> shown.extraTextK.getText().toString().equals("50.00"));
        assertEquals("50.00", shown.extraTextP.getText().toString());
        assertTrue(shown.extraTextA.isSelected());

        StandIns.tap(() -> shown.titleText.performClick());
        Intent chart = StandIns.nextScreen();
        assertEquals(IncomeDetailChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("yesterday", chart.getStringExtra("selPeriod"));
        StandIns.tap(() -> shown.amountText.performClick());
        assertEquals(MachineAwardDetailsActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }
}
