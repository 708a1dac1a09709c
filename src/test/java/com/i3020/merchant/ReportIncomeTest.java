/*
 * Robolectric tests of the report and income screens. They cover the business report by period,
 * with its channel breakdown, help dialogs and a calendar-picked range; prize output per machine
 * with filters; the system split overview and its three data tabs; and the revenue chart, play
 * details, refund filter and a refund record. View-reading and dialog helpers come from
 * StoreClerkTest. tab, pick, rows, tapToday and filter drive the fragments, list dialogs, calendar
 * and filter screens. Each test signs in on a StubServer and waits for values the server's sample
 * data gives; results of the calendar and filter screens are handed back by hand with
 * receiveResult.
 */
package com.i3020.merchant;

import static com.i3020.merchant.StoreClerkTest.dialog;
import static com.i3020.merchant.StoreClerkTest.screen;
import static com.i3020.merchant.StoreClerkTest.shows;
import static com.i3020.merchant.StoreClerkTest.text;
import static com.i3020.merchant.StoreClerkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.activity.BusinessStoreManageActivity;
import com.i3020.merchant.activity.CalendarSelectActivity;
import com.i3020.merchant.activity.IncomeDetailActivity;
import com.i3020.merchant.activity.IncomeDetailChartActivity;
import com.i3020.merchant.activity.RefundDetailActivity;
import com.i3020.merchant.activity.WalletManageActivity2;
import com.i3020.merchant.activity.kt.BusinessReportActivity;
import com.i3020.merchant.activity.kt.MachineAwardDetailsActivity;
import com.i3020.merchant.activity.kt.ProrateDataActivity;
import com.i3020.merchant.activity.kt.SystemProrateActivity;
import com.i3020.merchant.binding.WithdrawLayoutBinding;
import com.i3020.merchant.widget.calendar.library.CalendarUtil;
import com.i3020.merchant.widget.calendar.library.MonthView;
import com.welveria.adapter.HeaderFooterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportIncomeTest {

    @Test
    public void businessReportByPeriodWithChannelsAndHelp() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        BusinessReportActivity report = Robolectric.buildActivity(BusinessReportActivity.class).setup().get();
        // the loading page stands in for the report until the first answer
        StandIns.waitFor(() -> screen(report).findViewById(R.id.container) != null);
        // The generated binding is bound to the first child of the screen root so the figures can
        // be read by field.
        WithdrawLayoutBinding shown = WithdrawLayoutBinding.bind(((ViewGroup) screen(report)).getChildAt(0));
        // today: plays of 20.00 and 30.00 (a third refunded), a 100.00 recharge, two prizes out
        StandIns.waitFor(() -> shown.extraTextP.getText().toString().equals("50.00"));
        assertEquals(Arrays.asList("25", "100.00", "120", "35.00", "0%", "100%"), Arrays.asList(shown.extraTextO.getText().toString(),
                shown.extraTextK.getText().toString(), shown.extraTextJ.getText().toString(), shown.extraTextN.getText().toString(),
                shown.extraTextL.getText().toString(), shown.extraTextM.getText().toString()));
        assertTrue(texts(shown.secondList).containsAll(Arrays.asList("出货数量", "2", "礼品成本", "23.00")));
        assertTrue(texts(shown.fifthList).containsAll(Arrays.asList("游玩人次", "2", "付费用户", "2")));

        StandIns.tap(() -> shown.subtitleText.performClick());
        // The subtitle opens a dialog of takings per channel that sum to the total: 20.00 + 30.00
        // = 50.00.
        List<String> channels = texts(dialog().getWindow().getDecorView());
        assertTrue(channels.containsAll(Arrays.asList("各渠道收款", "合计", "50.00", "支付宝", "20.00", "微信", "30.00")));
        dialog().dismiss();

        StandIns.tap(() -> shown.extraTextB.performClick());
        StandIns.waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("营业收入：统计周期内机台游玩的支付金额，不含退款"));
        Dialog help = dialog();
        help.dismiss();
        // a term the server has no description for still opens the dialog, empty
        StandIns.tap(() -> shown.extraTextE.performClick());
        // dialog() returns the latest dialog. Waiting until it differs from the dismissed help
        // dialog ensures the new one is read.
        StandIns.waitFor(() -> dialog() != help);
        assertEquals("", text(dialog().getWindow().getDecorView(), R.id.content));
        dialog().dismiss();

        StandIns.tap(() -> shown.extraTextA.performClick());
        // extraTextA selects another period, whose recharge figure extraTextK becomes 50.00.
        StandIns.waitFor(() -> shown.extraTextK.getText().toString().equals("50.00"));
        assertEquals("50.00", shown.extraTextP.getText().toString());
        assertTrue(shown.extraTextA.isSelected());

        // a custom period picked on the calendar: today alone
        StandIns.tap(() -> shown.primaryText.performClick());
        Intent pick = shadowOf(report).getNextStartedActivity();
        // The calendar is opened with a 60-day limit on the range that can be picked.
        assertEquals(60, pick.getIntExtra("limitDays", 0));
        CalendarSelectActivity calendar = StandIns.open(pick);
        // Confirming with no day picked is refused with a toast.
        StandIns.tap(() -> calendar.findViewById(R.id.rl_function).performClick());
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        tapToday(calendar.findViewById(R.id.rcv_content));
        StandIns.later(600);
        StandIns.tap(() -> calendar.findViewById(R.id.rl_function).performClick());
        // Local midnight today in epoch seconds; the picked range runs one day, 86400 s, from it.
        // For example, a midnight of 1000000 gives "1000000,1086400".
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        assertEquals(today + "," + (today + 86400), shadowOf(calendar).getResultIntent().getStringExtra("selPeriod"));
        // Hands the calendar's result back to the report, because it is not delivered to the
        // report by itself here.
        shadowOf(report).receiveResult(pick, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        StandIns.waitFor(() -> shown.extraTextK.getText().toString().equals("100.00"));
        assertTrue(shown.primaryText.isSelected() && !shown.extraTextA.isSelected());

        // The chart screen receives the same selPeriod range the report now uses.
        StandIns.tap(() -> shown.titleText.performClick());
        Intent chart = StandIns.nextScreen();
        assertEquals(IncomeDetailChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals(today + "," + (today + 86400), chart.getStringExtra("selPeriod"));
        StandIns.tap(() -> shown.amountText.performClick());
        assertEquals(MachineAwardDetailsActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
    }

    @Test
    public void prizeOutputPerMachineFiltersByDropType() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        MachineAwardDetailsActivity awards = Robolectric.buildActivity(MachineAwardDetailsActivity.class).setup().get();
        View root = screen(awards);
        // Three prize rows are expected; the total is waited for because the list fills only after
        // the server replies.
        StandIns.waitFor(() -> text(root, R.id.tv_total).equals("3"));
        shows(root, "小熊公仔", "兔子挂件");
        RecyclerView rows = root.findViewById(R.id.recycler);
        assertEquals(3, rows(rows));
        String latest = text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.primary_text);
        // dated relative to now, never later today
        assertTrue(latest, latest.endsWith(" 二楼B区 B01") && !LocalTime.parse(latest.substring(6, 11)).isAfter(LocalTime.now()));

        // The "none play" drop type leaves 1 row. A second filter pass tapping date option 1
        // leaves none.
        filter(awards, R.id.btn_filter, R.id.tv_drop_type_none_play);
        StandIns.waitFor(() -> text(root, R.id.tv_total).equals("1"));
        assertEquals(1, rows(rows));
        filter(awards, R.id.btn_filter, R.id.tv_date_1);
        StandIns.waitFor(() -> text(root, R.id.tv_total).equals("0"));
        assertEquals(0, rows(rows));

        StandIns.later(600);
        StandIns.tap(() -> root.findViewById(R.id.btn_back).performClick());
        // The back button finishes the screen.
        assertTrue(awards.isFinishing());
    }

    @Test
    public void systemSplitOverviewAndSplitDataByTab() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        SystemProrateActivity split = Robolectric.buildActivity(SystemProrateActivity.class).setup().get();
        View root = screen(split);
        // 70% of today's 100.00 and yesterday's 50.00 recharges; the one 40 days back is outside 30
        StandIns.waitFor(() -> shows(root, R.id.tv_prorate_today, "70.00"));
        assertEquals(Arrays.asList("35.00", "105.00", "105.00"), Arrays.asList(text(root, R.id.tv_prorate_yesterday),
                text(root, R.id.tv_prorate_week), text(root, R.id.tv_prorate_month)));
        StandIns.tap(() -> root.findViewById(R.id.btn_wallet).performClick());
        assertEquals(WalletManageActivity2.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        StandIns.tap(() -> root.findViewById(R.id.btn_store_and_info_query).performClick());
        assertEquals(BusinessStoreManageActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        StandIns.tap(() -> root.findViewById(R.id.btn_data_query).performClick());
        ProrateDataActivity data = StandIns.open(StandIns.nextScreen());

        RecyclerView days = StandIns.view(tab(data, 0), R.id.item_list);
        // The first tab lists three days; today's row shows the 100.00 recharge and its 70.00
        // split.
        assertEquals(3, rows(days));
        assertTrue(texts(days).containsAll(Arrays.asList(LocalDate.now().toString(), "100.00", "70.00")));

        StandIns.tap(() -> data.findViewById(R.id.radio_income_detail).performClick());
        RecyclerView orders = StandIns.view(tab(data, 1), R.id.recycler);
        StandIns.waitFor(() -> rows(orders) == 3);
        // Option 1 of the date filter leaves only order R9001. Option 1 of the class filter then
        // leaves no order.
        pick(tab(data, 1), R.id.btn_date, 1);
        StandIns.waitFor(() -> rows(orders) == 1);
        shows(orders, "普通购币订单", "100.00", "订单号：R9001");
        pick(tab(data, 1), R.id.btn_class, 1);
        StandIns.waitFor(() -> rows(orders) == 0);

        StandIns.tap(() -> data.findViewById(R.id.radio_outcome_detail).performClick());
        RecyclerView refunds = StandIns.view(tab(data, 2), R.id.item_list);
        // The outcome tab lists one refund of -50.00.
        StandIns.waitFor(() -> rows(refunds) == 1);
        shows(refunds, "-50.00", "订单号：R9002");

        // a clerk's overview leaves out the split data, the wallet and the store
        StandIns.server();
        StandIns.signIn("13800000002", "clerk88");
        View clerk = screen(Robolectric.buildActivity(SystemProrateActivity.class).setup().get());
        StandIns.waitFor(() -> shows(clerk, R.id.tv_prorate_today, "70.00"));
        for (int hidden : new int[]{R.id.btn_data_query, R.id.btn_wallet, R.id.btn_store_and_info_query}) {
            assertEquals(View.GONE, clerk.findViewById(hidden).getVisibility());
        }
    }

    private static View tab(ProrateDataActivity data, int index) {
        // The tab fragments are tagged with their index as a string and exist only once their tab
        // is selected, so the lookup waits for them.
        StandIns.waitFor(() -> data.getSupportFragmentManager().findFragmentByTag(String.valueOf(index)) != null);
        return data.getSupportFragmentManager().findFragmentByTag(String.valueOf(index)).getView();
    }

    /** Taps a filter button of the tab and picks the item of the list dialog it opens. */
    private static void pick(View tab, int button, int item) {
        StandIns.tap(() -> tab.findViewById(button).performClick());
        // pick() expects the button to open an AlertDialog with a list; the item is clicked with
        // no view, using its position as both position and id.
        ListView items = ((AlertDialog) dialog()).getListView();
        items.performItemClick(null, item, item);
    }

    /** The rows of a list the app's HeaderFooterAdapter fills, less its headers and footers. */
    static int rows(RecyclerView list) {
        // getData() counts only the data items, whereas getItemCount would include header and
        // footer rows.
        return ((HeaderFooterAdapter<?>) list.getAdapter()).getData().size();
    }

    /** Taps today's cell in the calendar's last month, as a finger would. */
    private static void tapToday(RecyclerView months) {
        // The last adapter item is the current month. The list scrolls to it and waits until its
        // holder is bound.
        months.scrollToPosition(months.getAdapter().getItemCount() - 1);
        StandIns.waitFor(() -> months.findViewHolderForAdapterPosition(months.getAdapter().getItemCount() - 1) != null);
        ViewGroup month = (ViewGroup) months.findViewHolderForAdapterPosition(months.getAdapter().getItemCount() - 1).itemView;
        MonthView days = null;
        // Takes the MonthView among the month item's children; if there are several, the last one
        // wins.
        for (int i = 0; i < month.getChildCount(); i++) {
            if (month.getChildAt(i) instanceof MonthView) days = (MonthView) month.getChildAt(i);
        }
        LocalDate now = LocalDate.now();
        // The grid cell of today is the month's start offset plus the day of the month minus 1.
        int cell = CalendarUtil.buildMonths(now.getYear(), now.getMonthValue(), now.getYear(), now.getMonthValue(), 1)
                .get(0).getStartOffset() + now.getDayOfMonth() - 1;
        // Cells are taken as squares one-seventh of the view's width, and the touch lands in the
        // cell's centre. For example, an offset of 3 on day 10 gives cell 12, which is column 5,
        // row 1, so x = 5.5 × size and y = 1.5 × size.
        float size = days.getWidth() / 7f, x = (cell % 7 + 0.5f) * size, y = (cell / 7 + 0.5f) * size;
        // A down and an up event at the same point make the view see a tap.
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Filters the list on the filter screen its button opens: taps the tabs, then confirm. */
    private static void filter(Activity list, int button, int... tabs) throws Exception {
        StandIns.later(600);
        StandIns.tap(() -> list.findViewById(button).performClick());
        Intent filter = shadowOf(list).getNextStartedActivity();
        Activity filters = StandIns.open(filter);
        // Each tab id is tapped in order on the same filter screen, so several choices combine in
        // one pass.
        for (int tab : tabs) {
            StandIns.later(600);
            StandIns.tap(() -> filters.findViewById(tab).performClick());
        }
        StandIns.later(600);
        StandIns.tap(() -> filters.findViewById(R.id.tv_confirm).performClick());
        // The filter screen's result code and intent are handed back to the list screen, which
        // reloads with the choices.
        shadowOf(list).receiveResult(filter, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }

    @Test
    public void revenueChartPlayDetailsAndARefundRecord() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        IncomeDetailChartActivity chart = Robolectric.buildActivity(IncomeDetailChartActivity.class,
                new Intent().putExtra("selPeriod", "today")).setup().get();
        View root = screen(chart);
        // today: 60.00 played, 10.00 of it refunded
        StandIns.waitFor(() -> text(root, R.id.tv_income_total).equals("50.00"));
        assertEquals(Arrays.asList("60.00", "10.00"), Arrays.asList(text(root, R.id.tv_money_count), text(root, R.id.tv_refund_total)));

        StandIns.later(600);
        StandIns.tap(() -> root.findViewById(R.id.rl_account).performClick());
        Intent details = StandIns.nextScreen();
        assertEquals("today", details.getStringExtra("selPeriod"));
        IncomeDetailActivity list = StandIns.open(details);
        RecyclerView rows = list.findViewById(R.id.rcv_content);
        // Three plays are listed, and the first row is the refunded one.
        StandIns.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("40.00", text(list.findViewById(android.R.id.content), R.id.tv_count));
        View refunded = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("-10.00", "一楼A区A01", "交易单号P1003"), Arrays.asList(text(refunded, R.id.tv_count),
                text(refunded, R.id.tv_gift_detail_info), text(refunded, R.id.tv_order_no)));
        StandIns.later(600);
        StandIns.tap(refunded::performClick);
        Intent refund = StandIns.nextScreen();
        // The refund row opens its record with refund_id "51" and row_id "1003".
        assertEquals(Arrays.asList("51", "1003"), Arrays.asList(refund.getStringExtra("refund_id"), refund.getStringExtra("row_id")));
        shows(screen(StandIns.open(refund)), "退款单号：RF51", "10.00", "机台故障未出礼品", "微信", "游玩机台：一楼A区A01");

        // The refund filter leaves one row with a total of -10.00. All income on the cash channel
        // leaves no rows, and the screen's no-result view shows.
        filter(list, R.id.tv_function_name, R.id.tv_income_refund);
        StandIns.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("-10.00", text(list.findViewById(android.R.id.content), R.id.tv_count));
        filter(list, R.id.tv_function_name, R.id.tv_income_all, R.id.tv_canal_cash);
        StandIns.waitFor(() -> list.findViewById(R.id.srf_no_filter_content).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());

        // An unknown refund id ends in a toast instead of a record.
        Robolectric.buildActivity(RefundDetailActivity.class,
                new Intent().putExtra("refund_id", "99").putExtra("row_id", "1001")).setup().get();
        StandIns.waitFor(() -> "退款记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
