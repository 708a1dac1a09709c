package com.i3020.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.i3020.merchant.activity.ApplyStoreActivity;
import com.i3020.merchant.activity.ApplyStoreSuccessActivity;
import com.i3020.merchant.activity.BusinessStoreApplyCloseActivity;
import com.i3020.merchant.activity.BusinessStoreInfoDetailActivity;
import com.i3020.merchant.activity.BusinessStoreManageActivity;
import com.i3020.merchant.activity.StoreBusinessActivity;
import com.i3020.merchant.activity.StoreBusinessExplainActivity;
import com.i3020.merchant.activity.StoreConfigRecordActivity;
import com.i3020.merchant.activity.kt.StoreManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StoreClerkTest {

    /** The texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE is skipped with its whole subtree, so hidden pages and
        // loading overlays give no texts.
        if (root.getVisibility() != View.VISIBLE) return texts;
        // Buttons and EditTexts are TextViews too, so their texts are collected; a view's own text
        // comes before its children's.
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            // Children are walked in index order and recursively, which gives layout order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    static View screen(Activity activity) {
        // The activity's content frame, below the window decor and title bar.
        return activity.findViewById(android.R.id.content);
    }

    /** Waits until the screen shows every one of the texts. */
    static List<String> shows(View root, String... wanted) {
        // Matches by text anywhere under root, ignoring order and count: asking for "1" twice
        // needs only one view showing "1".
        StandIns.waitFor(() -> texts(root).containsAll(Arrays.asList(wanted)));
        return texts(root);
    }

    static Dialog dialog() {
        // isShowing is needed because the latest dialog can be one already dismissed by an earlier
        // step.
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
        // The help dialog holds both explanations in one text, split by a blank line.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("机台总数：门店内已投放的全部机台\n\n离线机台：当前未连接服务器的机台"));

        StandIns.tap(() -> root.findViewById(R.id.btn_staff_detail_more).performClick());
        Intent next = StandIns.nextScreen();
        assertEquals(StoreBusinessActivity.class.getName(), next.getComponent().getClassName());
        // The more button passes both limit flags as true; the next test builds the same screen
        // with them.
        assertTrue(next.getBooleanExtra("store_operate_limit", false) && next.getBooleanExtra("store_person_limit", false));
    }

    @Test
    public void siteOperationAndClerkStatisticsOpenTheirSubstandardReplacements() throws Exception {
        StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        StoreBusinessActivity business = Robolectric.buildActivity(StoreBusinessActivity.class, new Intent()
                .putExtra("store_operate_limit", true).putExtra("store_person_limit", true)).setup().get();
        // Both pages exist right after setup, so the clerk page's view is taken before its tab is
        // shown.
        List<Fragment> pages = business.getSupportFragmentManager().getFragments();
        View area = pages.get(0).getView(), clerks = pages.get(1).getView();
        // yesterday: two lack events of 90 and 30 minutes, one unhandled idle machine, a play of 50.00
        StandIns.waitFor(() -> text(area, R.id.tv_add_duration).equals("2.00"));
        // The money figures add up: 15.00 + 35.00 = 50.00, and 35.00 is 70% of 50.00, the divide
        // rate the store screen shows.
        assertEquals(Arrays.asList("2", "100%", "1", "4.00", "0%", "50.00", "15.00", "35.00", "1",
                        "机台发生异常且无人处理，请核查异常时间及相关人员"),
                Arrays.asList(text(area, R.id.tv_add_count), text(area, R.id.tv_add_efficiency), text(area, R.id.tv_null_count),
                        text(area, R.id.tv_null_duration), text(area, R.id.tv_null_efficiency), text(area, R.id.tv_change_money),
                        text(area, R.id.tv_platform_money), text(area, R.id.tv_store_money), text(area, R.id.tv_operate_fail_count),
                        text(area, R.id.tv_poor_efficiency_warning)));
        // The week tab reloads the page; waiting on two week-only values makes sure the new reply,
        // not yesterday's, is on screen.
        StandIns.tap(() -> area.findViewById(R.id.tv_week).performClick());
        StandIns.waitFor(() -> text(area, R.id.tv_paper_duration).equals("0.75") && text(area, R.id.tv_operate_fail_count).equals("2"));

        StandIns.tap(() -> area.findViewById(R.id.ll_operate_fail).performClick());
        // The fail-count row passes the period shown, here week, to the list it opens.
        Intent failed = StandIns.nextScreen();
        assertEquals("week", failed.getStringExtra("period"));
        View list = screen(StandIns.open(failed));
        // The week list holds both kinds of shortfall and names the clerk.
        shows(list, "未达标原因：补货后未拍照", "未达标原因：预警后超过2小时补货", "李店员(13800000002)");

        StandIns.tap(() -> business.findViewById(R.id.tv_clerk_manage).performClick());
        // The clerk tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) business.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView rows = clerks.findViewById(R.id.rcv_content);
        // The adapter is null until the clerk reply lands, so it is checked before its count.
        StandIns.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.scrollToPosition(1);
        // Row 1 may not be bound before the scroll is laid out; findViewHolderForAdapterPosition
        // returns null until then.
        StandIns.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // yesterday 李店员 restocked 6 gifts actively, short of the standard once
        View clerk = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Arrays.asList("李店员(13800000002)", "6", "1"),
                Arrays.asList(text(clerk, R.id.tv_name), text(clerk, R.id.tv_paper_duration), text(clerk, R.id.tv_operate_fail_count)));
        StandIns.later(1000);
        StandIns.tap(() -> clerk.findViewById(R.id.ll_operate_fail_count).performClick());
        Intent own = StandIns.nextScreen();
        // The clerk row's count opens the list with the extras period yesterday, type 2 and oid
        // 10002.
        assertEquals(Arrays.asList("yesterday", "2", "10002"),
                Arrays.asList(own.getStringExtra("period"), own.getStringExtra("type"), own.getStringExtra("oid")));
        shows(screen(StandIns.open(own)), "未达标原因：补货后未拍照");

        StandIns.tap(() -> business.findViewById(R.id.iv_explain).performClick());
        StoreBusinessExplainActivity explain = StandIns.open(StandIns.nextScreen());
        // The explain screen shows its default layout.
        assertEquals(View.VISIBLE, explain.findViewById(R.id.layout_default).getVisibility());
    }

    @Test
    public void replenishmentRecordsByDayOpenTheDayAndFilterToNone() throws Exception {
        StubServer server = StandIns.server();
        // Signed in as the second account this time.
        StandIns.signIn("13800000002", "clerk88");
        StoreConfigRecordActivity records = Robolectric.buildActivity(StoreConfigRecordActivity.class,
                new Intent().putExtra("selPeriod", "month")).setup().get();
        View root = screen(records);
        // the last 30 days: 3 warning restocks of 14 gifts, 1 active of 6, 2 short of the standard
        StandIns.waitFor(() -> text(root, R.id.tv_waring_gift_count).equals("3/14"));
        // Same count/gifts form as 3/14 above: one active restock of 6 gifts.
        assertEquals(Arrays.asList("1/6", "2"), Arrays.asList(text(root, R.id.tv_active_gift_count), text(root, R.id.tv_Substandard_count)));
        RecyclerView days = root.findViewById(R.id.rcv_content);
        assertEquals(3, days.getAdapter().getItemCount());
        // Row 0 is today: 1/10 is one warning restock of 10 gifts, 0/0 no active one, 0 short.
        View today = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("1/10", "0/0", "0"), Arrays.asList(text(today, R.id.tv_waring_info),
                text(today, R.id.tv_active_info), text(today, R.id.tv_substandard_count)));
        StandIns.tap(today::performClick);
        Intent day = StandIns.nextScreen();
        // The day row passes the date as LocalDate.toString gives it, yyyy-MM-dd, with type 3.
        assertEquals(Arrays.asList(LocalDate.now().toString(), "3"), Arrays.asList(day.getStringExtra("period"), day.getStringExtra("type")));
        shows(screen(StandIns.open(day)), "预警补货");

        synchronized (server.getState()) {
            // Emptying the server's replacements before filtering makes the reloaded list come
            // back empty.
            server.getState().getAsJsonObject("store_report").add("replacements", new JsonArray());
        }
        StandIns.later(1000);
        StandIns.tap(() -> root.findViewById(R.id.rl_function).performClick());
        // Read from the records screen's own shadow: receiveResult below needs this same intent to
        // route the result back.
        Intent filter = shadowOf(records).getNextStartedActivity();
        assertEquals("month", filter.getStringExtra("selPeriod"));
        Activity filters = StandIns.open(filter);
        StandIns.tap(() -> filters.findViewById(R.id.tv_date_1).performClick());
        StandIns.later(600);
        StandIns.tap(() -> filters.findViewById(R.id.tv_confirm).performClick());
        // Robolectric does not hand results between built activities, so the filter screen's
        // result code and intent are passed to the records screen here.
        shadowOf(records).receiveResult(filter, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        StandIns.waitFor(() -> root.findViewById(R.id.srf_no_filter_content).getVisibility() == View.VISIBLE);
        // With nothing found, the empty view shows and the summary block is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.ll_info_preview).getVisibility());
        assertEquals(0, days.getAdapter().getItemCount());
    }

    /** Opens the store screen's menu and taps one of its entries. */
    private static Intent storeMenu(View store, int entry) {
        // Both clocks move before each tap: later advances the looper clock 600 ms and runs what
        // falls due, and tap sleeps 600 ms of wall-clock time.
        StandIns.later(600);
        StandIns.tap(() -> store.findViewById(R.id.rl_function).performClick());
        // The menu opens as a PopupWindow, taken as the application's latest one.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StandIns.later(600);
        StandIns.tap(() -> menu.findViewById(entry).performClick());
        // Returns the intent unopened, so a caller can check its extras before opening it.
        return StandIns.nextScreen();
    }

    private static void typeInDialog(View form, int row, String text) {
        StandIns.later(600);
        StandIns.tap(() -> form.findViewById(row).performClick());
        // dialog() waits until the row's edit dialog is showing before its field is typed in.
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void storeInformationSavesItsPrincipalAndRefusesAnEmptyOne() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        // The store screen is kept open under the detail form and is checked again after saving.
        View store = screen(Robolectric.buildActivity(BusinessStoreManageActivity.class).setup().get());
        StandIns.waitFor(() -> text(store, R.id.tv_store_name).equals("海岸城店"));
        assertEquals(Arrays.asList("签约中", "南山区海岸城购物中心3楼", "王店长", "13800000001", "0755-86000001", "10:00~22:00", "4台", "70%"),
                Arrays.asList(text(store, R.id.tv_store_status), text(store, R.id.tv_store_address), text(store, R.id.tv_store_leader),
                        text(store, R.id.tv_leader_leader), text(store, R.id.tv_store_phone), text(store, R.id.tv_business_time),
                        text(store, R.id.tv_machine_num), text(store, R.id.tv_divide_rate)));

        BusinessStoreInfoDetailActivity detail = StandIns.open(storeMenu(store, R.id.ll_store_detail));
        View form = screen(detail);
        assertEquals("10:00~22:00", text(form, R.id.tv_business_time));
        typeInDialog(form, R.id.ll_store_leader, "赵经理");
        StandIns.later(600);
        StandIns.tap(() -> form.findViewById(R.id.rl_function).performClick());
        // Saving is an HTTP call; the form finishes only once the reply lands.
        StandIns.waitFor(detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The store screen shows the new principal once it reloads.
        StandIns.waitFor(() -> text(store, R.id.tv_store_leader).equals("赵经理"));
        JsonObject profile = server.getState().getAsJsonObject("store_report").getAsJsonObject("profiles").getAsJsonObject("1");
        // The server recorded the new principal on profile 1.
        assertEquals("赵经理", profile.get("principal_name").getAsString());

        BusinessStoreInfoDetailActivity again = StandIns.open(storeMenu(store, R.id.ll_store_detail));
        // A phone of one space is refused below as empty.
        typeInDialog(screen(again), R.id.ll_connect_phone, " ");
        StandIns.later(600);
        StandIns.tap(() -> again.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(() -> "请填写负责人联系方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // The stored number is unchanged: nothing was saved.
        assertEquals("13800000001", profile.get("principal_mobile").getAsString());
    }

    @Test
    public void closingTheStoreIsAppliedForOnceWithAReason() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        View store = screen(Robolectric.buildActivity(BusinessStoreManageActivity.class).setup().get());
        StandIns.waitFor(() -> text(store, R.id.tv_store_name).equals("海岸城店"));
        BusinessStoreApplyCloseActivity close = StandIns.open(storeMenu(store, R.id.ll_close_store));
        View form = screen(close);
        assertEquals(Arrays.asList("海岸城店", "4台"), Arrays.asList(text(form, R.id.tv_store_name), text(form, R.id.tv_machine_count)));
        StandIns.later(600);
        StandIns.tap(() -> form.findViewById(R.id.rl_function).performClick());
        // Checked right after the tap with no wait: the empty description is refused on the form
        // itself, before any request.
        assertEquals("请详细描述关店理由", ShadowToast.getTextOfLatestToast());

        ((Spinner) form.findViewById(R.id.sn_close_cause)).setSelection(2);
        ((EditText) form.findViewById(R.id.et_content)).setText("商场装修，客流下降");
        StandIns.later(600);
        StandIns.tap(() -> form.findViewById(R.id.rl_function).performClick());
        StandIns.waitFor(close::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The spinner's position 2 is sent as reason 3 with the typed description on the first
        // close application.
        JsonObject application = server.getState().getAsJsonObject("store_report").getAsJsonArray("close_applications").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("1", "3", "商场装修，客流下降"), Arrays.asList(application.get("store_id").getAsString(),
                application.get("reason").getAsString(), application.get("description").getAsString()));

        StandIns.waitFor(() -> text(store, R.id.tv_store_status).equals("审核中"));
        // Once the application is pending, the menu entry passes status 2 and reason 3 to the
        // form.
        Intent pending = storeMenu(store, R.id.ll_close_store);
        assertEquals(Arrays.asList("2", "3"), Arrays.asList(pending.getStringExtra("status"), pending.getStringExtra("reason")));
        View locked = screen(StandIns.open(pending));
        assertEquals("关店申请 待审核 暂不可修改", ShadowToast.getTextOfLatestToast());
        // The pending form is locked: its submit is disabled and it shows the sent description.
        assertFalse(locked.findViewById(R.id.rl_function).isEnabled());
        assertEquals("商场装修，客流下降", text(locked, R.id.et_content));
    }

    @Test
    public void refusedStoreIntentionIsCorrectedAndSentForReview() throws Exception {
        StubServer server = StandIns.server();
        StandIns.signIn("13800000001", "abc123");
        ApplyStoreActivity apply = Robolectric.buildActivity(ApplyStoreActivity.class).setup().get();
        View form = screen(apply);
        StandIns.waitFor(() -> text(form, R.id.et_company_name).equals("海岸城游乐有限公司"));
        // The refused intention prefills the form, with its status as a toast; the trailing space
        // is part of the text.
        assertEquals("意向申请 审核不通过 ", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("广东省深圳市南山区", "120"), Arrays.asList(text(form, R.id.tv_company_area), text(form, R.id.et_company_area_acreage)));
        // Each submit first runs 600 ms of delayed messages, then taps after tap's own 600 ms
        // pause.
        Runnable submit = () -> {
            StandIns.later(600);
            StandIns.tap(() -> form.findViewById(R.id.rl_function).performClick());
        };
        submit.run();
        // Submitting the prefilled form unchanged is refused.
        assertEquals("您没有修改任何内容，请不要重复提交", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_company_name)).setText("");
        submit.run();
        assertEquals("请完善企业名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_company_name)).setText("海岸城游乐有限公司");
        ((EditText) form.findViewById(R.id.et_company_area_acreage)).setText("150");
        submit.run();
        // A changed form asks for confirmation; confirming opens the success screen and finishes
        // the form.
        dialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(ApplyStoreSuccessActivity.class.getName(), StandIns.nextScreen().getComponent().getClassName());
        assertTrue(apply.isFinishing());
        JsonObject intention = server.getState().getAsJsonObject("store_report").getAsJsonObject("intentions").getAsJsonObject("10001");
        // The server stores the resubmitted intention under 10001 with the new area of 150.
        assertEquals(Arrays.asList("1", "150", "1,4", "经理"), Arrays.asList(intention.get("status").getAsString(),
                intention.get("area_size").getAsString(), intention.get("surrounding").getAsString(), intention.get("title").getAsString()));
    }

    /** Whether the view is on screen with the text (a loading page takes its place meanwhile). */
    static boolean shows(View root, int id, String text) {
        // Returns false rather than throwing while the view is absent, such as when a loading page
        // stands in its place.
        View view = root.findViewById(id);
        return view != null && ((TextView) view).getText().toString().equals(text);
    }

    static String text(View root, int id) {
        // Unlike shows, this throws if the view is absent or not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
