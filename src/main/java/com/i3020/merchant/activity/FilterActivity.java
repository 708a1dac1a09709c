/*
 * Shows a filter screen whose visible sections depend on an integer page tag from the caller. It
 * restores the caller's earlier selections from intent extras, lets the user change them, and
 * returns them as extras on confirm. readIntentParams loads the tag and saved values, and
 * applyFilterVisibility shows the sections for that tag and lights the matching tabs through the
 * highlight methods. onViewClicked updates the selection fields and repaints rows as tabs are
 * clicked. Date ranges and gifts come back from separate activities in onActivityResult, and
 * machine choices arrive through onIndexChanged from the grid adapter.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.MachineFilterAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements IndexCallback so the machine grid adapter can report the chosen grid index to
 * onIndexChanged.
 */
public class FilterActivity extends BaseActivity implements IndexCallback {
    /**
     * pageTag selects which filter sections appear and which date presets apply. Tags 0, 1 and 12
     * use the five-preset date row that starts with today and yesterday; every other tag uses the
     * three-preset row that starts with week.
     */
    private int pageTag;
    /**
     * Current selections, passed in from and back to the caller. Each is a string code where an
     * empty string or null means no filter; reset sets them all to empty rather than null.
     * giftName is kept only to display and return next to giftId.
     */
    private String period, payCanal, incomeType, earningType, payType, machineId, giftId, giftName, outStorageType, inStorageType;
    /**
     * View fields stay package-visible so FilterActivity$$ViewBinder can assign them; they are
     * null until bindViews runs.
     */
    @Bind(R.id.tv_start_date_notify)
    TextView tv_start_date_notify;
    @Bind(R.id.tv_start_date_content)
    TextView tv_start_date_content;
    @Bind(R.id.tv_end_date_notify)
    TextView tv_end_date_notify;
    @Bind(R.id.tv_end_date_content)
    TextView tv_end_date_content;
    /**
     * Formatted start and end of a custom range, shown in the date row only while tab 6 is lit.
     * They are filled from a "start,end" period on entry or from the calendar picker's result.
     */
    private String startDate, endDate;
    @Bind(R.id.ll_filter_date)
    LinearLayout ll_filter_date;
    @Bind(R.id.ll_filter_pay_canal)
    LinearLayout ll_filter_pay_canal;
    @Bind(R.id.ll_filter_earning_type)
    LinearLayout ll_filter_earning_type;
    @Bind(R.id.ll_filter_pay_type)
    LinearLayout ll_filter_pay_type;
    @Bind(R.id.ll_filter_income_type)
    LinearLayout ll_filter_income_type;
    @Bind(R.id.rl_filter_machine)
    RelativeLayout rl_filter_machine;
    @Bind(R.id.ll_filter_gift)
    LinearLayout ll_filter_gift;
    @Bind(R.id.ll_filter_out_storage_type)
    LinearLayout ll_filter_out_storage_type;
    @Bind(R.id.ll_filter_in_storage_type)
    LinearLayout ll_filter_in_storage_type;

    @Bind(R.id.tv_date_all)
    TextView tv_date_all;
    @Bind(R.id.tv_date_1)
    TextView tv_date_1;
    @Bind(R.id.tv_date_2)
    TextView tv_date_2;
    @Bind(R.id.tv_date_3)
    TextView tv_date_3;
    @Bind(R.id.tv_date_4)
    TextView tv_date_4;
    @Bind(R.id.tv_date_5)
    TextView tv_date_5;
    @Bind(R.id.rl_date_6)
    RelativeLayout rl_date_6;

    @Bind(R.id.tv_canal_all)
    TextView tv_canal_all;
    @Bind(R.id.tv_canal_zhifubao)
    TextView tv_canal_zhifubao;
    @Bind(R.id.tv_canal_alipay)
    TextView tv_canal_alipay;
    @Bind(R.id.tv_canal_wechat)
    TextView tv_canal_wechat;
    @Bind(R.id.tv_pre_recharge_income)
    TextView tv_pre_recharge_income;
    @Bind(R.id.tv_canal_weixin)
    TextView tv_canal_weixin;
    @Bind(R.id.tv_canal_haibi)
    TextView tv_canal_haibi;
    @Bind(R.id.tv_canal_cash)
    TextView tv_canal_cash;
    @Bind(R.id.tv_epay)
    TextView tv_epay;

    @Bind(R.id.tv_earning_type_all)
    TextView tv_earning_type_all;
    @Bind(R.id.tv_earning_type_business)
    TextView tv_earning_type_business;
    @Bind(R.id.tv_earning_type_reward)
    TextView tv_earning_type_reward;

    @Bind(R.id.tv_pay_type_all)
    TextView tv_pay_type_all;
    @Bind(R.id.tv_pay_type_bank)
    TextView tv_pay_type_bank;
    @Bind(R.id.tv_pay_type_cash)
    TextView tv_pay_type_cash;
    @Bind(R.id.tv_pay_type_gift_cost)
    TextView tv_pay_type_gift_cost;
    @Bind(R.id.tv_service_charge)
    TextView tv_service_charge;
    @Bind(R.id.tv_income_business_server)
    TextView tv_income_business_server;
    @Bind(R.id.tv_pre_recharge_outcome)
    TextView tv_pre_recharge_outcome;

    @Bind(R.id.tv_income_all)
    TextView tv_income_all;
    @Bind(R.id.tv_income_revenue)
    TextView tv_income_revenue;
    @Bind(R.id.tv_income_refund)
    TextView tv_income_refund;

    @Bind(R.id.tv_out_storage_all)
    TextView tv_out_storage_all;
    @Bind(R.id.tv_out_storage_gift_drop)
    TextView tv_out_storage_gift_drop;
    @Bind(R.id.tv_out_storage_out_storage)
    TextView tv_out_storage_out_storage;
    @Bind(R.id.tv_out_storage_change_history)
    TextView tv_out_storage_change_history;
    @Bind(R.id.tv_out_storage_service_history)
    TextView tv_out_storage_service_history;

    @Bind(R.id.tv_in_storage_all)
    TextView tv_in_storage_all;
    @Bind(R.id.tv_in_storage_gift_order)
    TextView tv_in_storage_gift_order;
    @Bind(R.id.tv_in_storage_in_storage)
    TextView tv_in_storage_in_storage;
    @Bind(R.id.tv_in_storage_add_gift)
    TextView tv_in_storage_add_gift;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.tv_gift_name)
    TextView tv_gift_name;

    /**
     * Machines offered in the grid, taken from the caller's intent. onIndexChanged treats grid
     * index 0 as all machines, so list entry i corresponds to index i + 1.
     */
    private ArrayList<MachineBean> machineList;
    /**
     * Created only for page tags 0, 1 and 12 when a machine list was passed; otherwise it stays
     * null, which the reset branch checks for.
     */
    private MachineFilterAdapter machineAdapter;
    @Bind(R.id.tv_drop_type_all)
    TextView tv_drop_type_all;
    @Bind(R.id.tv_drop_type_normal)
    TextView tv_drop_type_normal;
    @Bind(R.id.tv_drop_type_none_play)
    TextView tv_drop_type_none_play;
    @Bind(R.id.tv_drop_type_before_car_back)
    TextView tv_drop_type_before_car_back;
    @Bind(R.id.tv_drop_type_before_claw)
    TextView tv_drop_type_before_claw;

    /**
     * Drop-type code: 0 for all and 1 to 4 for specific types. The code order differs from the tab
     * order, so mapDropTypeToIndex converts it before highlighting.
     */
    private int dropType;

    /**
     * Declared as a plain View to match its binding; only its visibility is ever changed.
     */
    @Bind(R.id.ll_filter_drop_type)
    View ll_filter_drop_type;
    /**
     * Used only as the initial focus target in initData.
     */
    @Bind(R.id.view_line)
    View view_line;

    /**
     * Nothing is registered here; FilterActivity$$ViewBinder attaches every click listener and
     * routes it to onViewClicked.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Repaints the date row so only the tab at index tag looks selected. Every tab is greyed and
     * both range texts are set back to the placeholder, then the chosen tab is coloured. Index 6
     * is the custom-range row and shows startDate and endDate instead of the placeholder. An index
     * outside 0 to 6 leaves everything grey.
     */
    private void highlightDateTab(int tag) {
        //日期全部
        tv_date_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_date_all.setTextColor(getResources().getColor(R.color.textColorTag));
        //日期今日
        tv_date_1.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_date_1.setTextColor(getResources().getColor(R.color.textColorTag));
        //日期昨日
        tv_date_2.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_date_2.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_date_3.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_date_3.setTextColor(getResources().getColor(R.color.textColorTag));
        //日期本月
        if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
            // tv_date_4 and tv_date_5 are reset only on five-preset pages. On the other pages
            // setDateLabels blanked them with a transparent background, and greying them here
            // would paint a grey chip onto those empty slots.
            tv_date_4.setBackgroundResource(R.drawable.shape_corner_bg_gray);
            tv_date_4.setTextColor(getResources().getColor(R.color.textColorTag));
            //日期近三月
            tv_date_5.setBackgroundResource(R.drawable.shape_corner_bg_gray);
            tv_date_5.setTextColor(getResources().getColor(R.color.textColorTag));
        }
        //日期选择日期
        rl_date_6.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_start_date_notify.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_end_date_notify.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_start_date_content.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_end_date_content.setTextColor(getResources().getColor(R.color.textColorTag));
        // Any choice other than the custom range hides the displayed dates, although startDate and
        // endDate keep their values for the next time tab 6 is lit.
        tv_start_date_content.setText("选择日期");
        tv_end_date_content.setText("选择日期");
        switch (tag) {
            case 0:
                //日期全部
                tv_date_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                //日期今日
                tv_date_1.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_1.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_date_2.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_2.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_date_3.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_3.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                tv_date_4.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_4.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 5:
                tv_date_5.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_date_5.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 6:
                //日期选择日期
                rl_date_6.setBackgroundResource(R.drawable.shape_corner_orange);
                tv_start_date_notify.setTextColor(getResources().getColor(R.color.textColorSelected));
                tv_start_date_content.setTextColor(getResources().getColor(R.color.textColorSelected));
                tv_end_date_notify.setTextColor(getResources().getColor(R.color.textColorSelected));
                tv_end_date_content.setTextColor(getResources().getColor(R.color.textColorSelected));
                // startDate or endDate may still be null if no range was parsed or returned;
                // TextView shows null text as empty.
                tv_start_date_content.setText(startDate);
                tv_end_date_content.setText(endDate);
                break;
        }
    }

    /**
     * Labels the preset tabs for the page kind. Type 0 gives five presets matching the period
     * strings today, yesterday, week, month and month_3. Any other value gives three (week, month,
     * month_3) and blanks the last two tabs. onViewClicked and applyFilterVisibility map tab
     * positions to period strings with the same split, so all three must change together.
     */
    private void setDateLabels(int dateType) {
        if (dateType == 0) {
            tv_date_1.setText("今日");
            tv_date_2.setText("昨日");
            tv_date_3.setText("本周");
            tv_date_4.setText("本月");
            tv_date_5.setText("近三月");
        } else {
            tv_date_1.setText("本周");
            tv_date_2.setText("本月");
            tv_date_3.setText("近三月");
            tv_date_4.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_date_4.setText("");
            tv_date_5.setBackgroundColor(getResources().getColor(R.color.transparent));
            tv_date_5.setText("");
        }
    }

    /**
     * Uses the same grey-then-colour scheme for the drop-type row. tag is a tab index from 0 to 4,
     * not a stored drop code.
     */
    private void highlightDropTypeTab(int tag) {
        //掉落类型全部
        tv_drop_type_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_drop_type_all.setTextColor(getResources().getColor(R.color.textColorTag));
        //掉落正常
        tv_drop_type_normal.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_drop_type_normal.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_drop_type_none_play.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_drop_type_none_play.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_drop_type_before_car_back.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_drop_type_before_car_back.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_drop_type_before_claw.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_drop_type_before_claw.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                //掉落类型全部
                tv_drop_type_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_drop_type_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                //掉落正常
                tv_drop_type_normal.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_drop_type_normal.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_drop_type_none_play.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_drop_type_none_play.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_drop_type_before_car_back.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_drop_type_before_car_back.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                tv_drop_type_before_claw.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_drop_type_before_claw.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Greys the six earning-type tabs and colours the one at index tag. Indexes 3 to 5 belong to
     * tv_canal_alipay, tv_canal_wechat and tv_pre_recharge_income, whose stored codes are 5, 4 and
     * 6.
     */
    private void highlightEarningTypeTab(int tag) {
        //账务类型全部
        tv_earning_type_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_earning_type_all.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_earning_type_business.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_earning_type_business.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_earning_type_reward.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_earning_type_reward.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_canal_alipay.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_alipay.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_canal_wechat.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_wechat.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_pre_recharge_income.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pre_recharge_income.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                //账务类型全部
                tv_earning_type_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_earning_type_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                tv_earning_type_business.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_earning_type_business.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_earning_type_reward.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_earning_type_reward.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_canal_alipay.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_alipay.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                tv_canal_wechat.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_wechat.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 5:
                tv_pre_recharge_income.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pre_recharge_income.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Restores the screen after readIntentParams. It hides every section, shows those listed for
     * pageTag, and lights the tab for each saved value. It must run after the views are bound and
     * after pageTag and the selection fields are read, because every step reads them.
     */
    private void applyFilterVisibility() {
        ll_filter_date.setVisibility(View.GONE);
        ll_filter_pay_canal.setVisibility(View.GONE);
        ll_filter_earning_type.setVisibility(View.GONE);
        ll_filter_pay_type.setVisibility(View.GONE);
        ll_filter_income_type.setVisibility(View.GONE);
        rl_filter_machine.setVisibility(View.GONE);
        ll_filter_gift.setVisibility(View.GONE);
        ll_filter_out_storage_type.setVisibility(View.GONE);
        ll_filter_in_storage_type.setVisibility(View.GONE);
        ll_filter_drop_type.setVisibility(View.GONE);
        // Sections per tag: 0 date, pay channel, income and machine; 1 date, machine, gift and
        // out-storage; 2 date, gift and in-storage; 3 gift only; 4 date and gift; 5 and 8 to 11
        // date only; 6 date and earning type; 7 date and pay type; 12 date, machine, gift and drop
        // type. A tag outside 0 to 12 leaves every section hidden.
        switch (pageTag) {
            case 0:
                ll_filter_date.setVisibility(View.VISIBLE);
                ll_filter_pay_canal.setVisibility(View.VISIBLE);
                ll_filter_income_type.setVisibility(View.VISIBLE);
                rl_filter_machine.setVisibility(View.VISIBLE);
                setDateLabels(0);
                break;
            case 1:
                ll_filter_date.setVisibility(View.VISIBLE);
                rl_filter_machine.setVisibility(View.VISIBLE);
                ll_filter_gift.setVisibility(View.VISIBLE);
                ll_filter_out_storage_type.setVisibility(View.VISIBLE);
                setDateLabels(0);
                break;
            case 2:
                ll_filter_date.setVisibility(View.VISIBLE);
                ll_filter_gift.setVisibility(View.VISIBLE);
                ll_filter_in_storage_type.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 3:
                ll_filter_gift.setVisibility(View.VISIBLE);
                break;
            case 4:
                ll_filter_date.setVisibility(View.VISIBLE);
                ll_filter_gift.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 5:
                ll_filter_date.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 6:
                ll_filter_date.setVisibility(View.VISIBLE);
                ll_filter_earning_type.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 7:
                ll_filter_date.setVisibility(View.VISIBLE);
                ll_filter_pay_type.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 8:
                ll_filter_date.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 9:
                ll_filter_date.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 10:
                ll_filter_date.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 11:
                ll_filter_date.setVisibility(View.VISIBLE);
                setDateLabels(1);
                break;
            case 12:
                ll_filter_date.setVisibility(View.VISIBLE);
                rl_filter_machine.setVisibility(View.VISIBLE);
                ll_filter_gift.setVisibility(View.VISIBLE);
                ll_filter_drop_type.setVisibility(View.VISIBLE);
                setDateLabels(0);
                break;
        }
        // When period is empty, no date tab is repainted here, so the row keeps the look the
        // layout gives it.
        if (!TextUtils.isEmpty(period)) {
            switch (period) {
                case "today":
                    highlightDateTab(1);
                    break;
                case "yesterday":
                    highlightDateTab(2);
                    break;
                case "week":
                    // "week" sits in slot 3 on five-preset pages but in slot 1 on three-preset
                    // pages, matching the labels from setDateLabels. "month" and "month_3" shift
                    // the same way, to slots 4 and 5 or to 2 and 3.
                    if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                        highlightDateTab(3);
                    } else {
                        highlightDateTab(1);
                    }
                    break;
                case "month":
                    if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                        highlightDateTab(4);
                    } else {
                        highlightDateTab(2);
                    }
                    break;
                case "month_3":
                    if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                        highlightDateTab(5);
                    } else {
                        highlightDateTab(3);
                    }
                    break;
                // Any other period is taken as a custom range "start,end" of two timestamps, each
                // formatted to yyyy-MM-dd for display. Without a comma, dates has one element and
                // reading dates[1] throws. startDate may already be updated while endDate keeps
                // its old value, and tab 6 is lit anyway because the catch only prints the trace.
                default:
                    //自定义日期段："开始,结束"
                    String[] dates = period.split(",");
                    try {
                        startDate = DateUtils.formatTimestamp(dates[0], "yyyy-MM-dd");
                        endDate = DateUtils.formatTimestamp(dates[1], "yyyy-MM-dd");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    highlightDateTab(6);
                    break;
            }
        }
        // payCanal codes equal their tab indexes, so no mapping is needed. The value must be a
        // decimal integer string, since Integer.valueOf throws NumberFormatException otherwise and
        // nothing here catches it.
        if (!TextUtils.isEmpty(payCanal)) {
            highlightPayCanalTab(Integer.valueOf(payCanal));
        }
        // incomeType codes 1 and 2 also equal their tab indexes; the value is logged after
        // highlighting.
        if (!TextUtils.isEmpty(incomeType)) {
            int type = Integer.valueOf(incomeType);
            highlightIncomeTab(type);
            LogUtils.logError("营收分类：" + type);
        }
        if (!TextUtils.isEmpty(earningType)) {
            // Undoes the code-to-tab mismatch from onViewClicked: stored 5 lights index 3 and
            // stored 6 lights index 5, while 1, 2 and 4 light their own index. For example, "5"
            // saved from tv_canal_alipay relights tab 3.
            int type = Integer.valueOf(earningType);
            //保存的值与标签索引不完全一致
            if (type == 5) {
                highlightEarningTypeTab(3);
            } else if (type == 6) {
                highlightEarningTypeTab(5);
            } else {
                highlightEarningTypeTab(type);
            }
        }
        if (!TextUtils.isEmpty(payType)) {
            // Reverses the swaps made in onViewClicked: stored 2 lights index 3, stored 3 lights
            // index 2, and stored 5 lights index 6, while 1, 4 and 7 fall through to their own
            // index. For example, a saved payType "3" relights tv_pay_type_cash at index 2.
            int type = Integer.valueOf(payType);
            //保存的值与标签索引不完全一致
            if (type == 2) {
                highlightPayTypeTab(3);
            } else if (type == 3) {
                highlightPayTypeTab(2);
            } else if (type == 5) {
                highlightPayTypeTab(6);
            } else if (type == 6) {
                highlightPayTypeTab(5);

            } else {
                highlightPayTypeTab(type);
            }
        }
        // Out-storage and in-storage codes equal their tab indexes, so they pass straight through.
        if (!TextUtils.isEmpty(outStorageType)) {
            highlightOutStorageTab(Integer.valueOf(outStorageType));
        }
        if (!TextUtils.isEmpty(inStorageType)) {
            highlightInStorageTab(Integer.valueOf(inStorageType));
        }
        // dropType is an int defaulting to 0, unlike the string filters, so the drop row is always
        // repainted and lights "all" when no type was passed.
        highlightDropTypeTab(mapDropTypeToIndex(dropType));
    }

    /**
     * 将掉落类型值转换为标签索引：0=全部，1=normal，2=none_play，3=before_car_back，4=before_claw
     */
    private int mapDropTypeToIndex(int dropType) {
        // Inverse of the codes set in onViewClicked. Code 0 or any code not listed falls to the
        // default and lights the "all" tab; for example, dropType 2 gives index 3.
        switch (dropType) {
            case 1:
                return 4;  // tv_drop_type_before_claw
            case 2:
                return 3;  // tv_drop_type_before_car_back
            case 3:
                return 1;  // tv_drop_type_normal
            case 4:
                return 2;  // tv_drop_type_none_play
            default:
                return 0;  // 全部
        }
    }

    /**
     * Greys the seven pay-type tabs and colours the one at tab index tag, which is 0 to 4, 6 or 7.
     * For cash, gift cost and business server, the index and the stored payType code differ.
     */
    private void highlightPayTypeTab(int tag) {
        //收支类型全部
        tv_pay_type_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pay_type_all.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_pay_type_bank.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pay_type_bank.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_pay_type_cash.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pay_type_cash.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_pay_type_gift_cost.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pay_type_gift_cost.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_service_charge.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_service_charge.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_income_business_server.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_income_business_server.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_pre_recharge_outcome.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_pre_recharge_outcome.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                //收支类型全部
                tv_pay_type_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pay_type_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                //对公转账
                tv_pay_type_bank.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pay_type_bank.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_pay_type_cash.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pay_type_cash.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_pay_type_gift_cost.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pay_type_gift_cost.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                //手续费
                tv_service_charge.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_service_charge.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 6:
                tv_income_business_server.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_income_business_server.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 7:
                tv_pre_recharge_outcome.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_pre_recharge_outcome.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Income row: index 0 is all, 1 revenue and 2 refund, the same as the stored codes.
     */
    private void highlightIncomeTab(int tag) {
        //营收分类全部
        tv_income_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_income_all.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_income_revenue.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_income_revenue.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_income_refund.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_income_refund.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                tv_income_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_income_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                tv_income_revenue.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_income_revenue.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_income_refund.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_income_refund.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Out-storage row of five tabs: indexes 0 to 4 equal the stored codes, with index 0 standing
     * for the empty "all" code.
     */
    private void highlightOutStorageTab(int tag) {
        //出货分类
        tv_out_storage_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_out_storage_all.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_out_storage_gift_drop.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_out_storage_gift_drop.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_out_storage_out_storage.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_out_storage_out_storage.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_out_storage_change_history.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_out_storage_change_history.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_out_storage_service_history.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_out_storage_service_history.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                tv_out_storage_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_out_storage_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                tv_out_storage_gift_drop.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_out_storage_gift_drop.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_out_storage_out_storage.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_out_storage_out_storage.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_out_storage_change_history.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_out_storage_change_history.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                tv_out_storage_service_history.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_out_storage_service_history.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * In-storage row of four tabs: indexes 0 to 3 equal the stored codes, with 0 for "all".
     */
    private void highlightInStorageTab(int tag) {
        //入库分类
        tv_in_storage_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_in_storage_all.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_in_storage_gift_order.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_in_storage_gift_order.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_in_storage_in_storage.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_in_storage_in_storage.setTextColor(getResources().getColor(R.color.textColorTag));
        tv_in_storage_add_gift.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_in_storage_add_gift.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                tv_in_storage_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_in_storage_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                tv_in_storage_gift_order.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_in_storage_gift_order.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                tv_in_storage_in_storage.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_in_storage_in_storage.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                tv_in_storage_add_gift.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_in_storage_add_gift.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Payment-channel row of six tabs: index 0 is "all" and indexes 1 to 5 equal the stored
     * payCanal codes.
     */
    private void highlightPayCanalTab(int tag) {
        //支付方式全部
        tv_canal_all.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_all.setTextColor(getResources().getColor(R.color.textColorTag));
        //支付方式支付宝
        tv_canal_zhifubao.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_zhifubao.setTextColor(getResources().getColor(R.color.textColorTag));
        //支付方式微信
        tv_canal_weixin.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_weixin.setTextColor(getResources().getColor(R.color.textColorTag));
        //支付方式海币
        tv_canal_haibi.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_haibi.setTextColor(getResources().getColor(R.color.textColorTag));
        //支付方式现金
        tv_canal_cash.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_canal_cash.setTextColor(getResources().getColor(R.color.textColorTag));
        //支付方式Epay
        tv_epay.setBackgroundResource(R.drawable.shape_corner_bg_gray);
        tv_epay.setTextColor(getResources().getColor(R.color.textColorTag));
        switch (tag) {
            case 0:
                //支付方式全部
                tv_canal_all.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_all.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 1:
                //支付方式支付宝
                tv_canal_zhifubao.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_zhifubao.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 2:
                //支付方式微信
                tv_canal_weixin.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_weixin.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 3:
                //支付方式海币
                tv_canal_haibi.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_haibi.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 4:
                //支付方式现金
                tv_canal_cash.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_canal_cash.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
            case 5:
                //支付方式Epay
                tv_epay.setBackgroundResource(R.drawable.shape_corner_bg_theme);
                tv_epay.setTextColor(getResources().getColor(R.color.textColorSelected));
                break;
        }
    }

    /**
     * Besides returning the content layout id, this calls setWindowStyle(false, true) as a side
     * effect first.
     */
    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_filter;
    }

    /**
     * Order matters here: readIntentParams fills pageTag and the selections that
     * applyFilterVisibility reads. Both touch bound views, so bindViews must already have run.
     */
    @Override
    public void initData() {
        readIntentParams();
        applyFilterVisibility();
        // Making view_line focusable in touch mode and requesting focus gives it the screen's
        // initial focus.
        view_line.setFocusable(true);
        view_line.setFocusableInTouchMode(true);
        view_line.requestFocus();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * Index 0 clears machineId to mean all machines, and index i picks list entry i - 1. For
     * example, with three machines, index 3 selects machineList.get(2). The size check allows an
     * index up to size. When machineList is null the choice is ignored and machineId keeps its
     * earlier value.
     */
    @Override
    public void onIndexChanged(int currentIndex) {
        //索引0表示全部机台
        if (machineList != null && machineList.size() >= currentIndex) {
            if (currentIndex == 0) {
                machineId = "";
            } else {
                machineId = machineList.get(currentIndex - 1).getMachine_id();
            }
        }
    }

    /**
     * Reads the caller's extras. Missing string extras become null and the two int extras default
     * to 0, so a caller that sends nothing gets page tag 0 with no filters. The machine grid is
     * set up only for tags 0, 1 and 12, and only when a list was sent.
     */
    public void readIntentParams() {
        Intent intent = getIntent();
        pageTag = intent.getIntExtra("tag", 0);
        period = intent.getStringExtra("selPeriod");
        payCanal = intent.getStringExtra("selPayCanal");
        incomeType = intent.getStringExtra("selIncomeType");
        earningType = intent.getStringExtra("selEarningType");
        payType = intent.getStringExtra("selPayType");
        machineId = intent.getStringExtra("selMid");
        giftId = intent.getStringExtra("selGiftId");
        outStorageType = intent.getStringExtra("selOutStorage");
        inStorageType = intent.getStringExtra("selInStorage");
        dropType = intent.getIntExtra("drop-type", 0);

        // The cast is unchecked, so the caller must put an ArrayList of MachineBean under this
        // key; any other serializable type fails here with ClassCastException.
        machineList = (ArrayList<MachineBean>) intent.getSerializableExtra("machineInfoList");
        if ((pageTag == 0 || pageTag == 1 || pageTag == 12) && machineList != null) {
            machineAdapter = new MachineFilterAdapter(context, machineList, machineId);
            // The grid has three columns, and nested scrolling is turned off so the RecyclerView
            // does not take part in nested scrolling with its parent.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            rcv_content.setNestedScrollingEnabled(false);
            rcv_content.setLayoutManager(gridLayoutManager);
            rcv_content.setAdapter(machineAdapter);
            // Once registered, taps in the grid reach onIndexChanged.
            machineAdapter.setListener(this);
        }
        // The gift label is set only when a name is present, so otherwise it keeps the layout's
        // own text.
        giftName = intent.getStringExtra("selGiftName");
        if (!TextUtils.isEmpty(giftName)) {
            tv_gift_name.setText(giftName);
        }
    }

    /**
     * Handles the two pickers: request 10033 with result 10027 is the calendar, and request 10034
     * with result 10028 is the gift picker. Any other pair of codes leaves the selections
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10033 && resultCode == 10027) {
            // The calendar returns both display dates and the new period string, so tab 6 can show
            // the range at once without reparsing period.
            startDate = data.getStringExtra("selStartDay");
            endDate = data.getStringExtra("selEndDay");
            period = data.getStringExtra("selPeriod");
            LogUtils.logError("selStartDay:" + startDate);
            LogUtils.logError("selEndDay:" + endDate);
            LogUtils.logError("selPeriod:" + period);
            highlightDateTab(6);
        } else if (requestCode == 10034 && resultCode == 10028) {
            // giftId is replaced even when the returned name is empty, but the label changes only
            // when a name arrived.
            giftId = data.getStringExtra("selGiftId");
            giftName = data.getStringExtra("selGiftName");
            if (!TextUtils.isEmpty(giftName)) {
                tv_gift_name.setText(giftName);
            }
        }
    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * These ids must match those FilterActivity$$ViewBinder wires to this method; a click only
     * arrives here for ids the binder attaches a listener to.
     */
    @OnClick({R.id.tv_left, R.id.tv_date_all, R.id.tv_date_1, R.id.tv_date_2, R.id.tv_date_3, R.id.tv_date_4, R.id.tv_date_5,
            R.id.rl_date_6, R.id.tv_canal_all, R.id.tv_canal_zhifubao, R.id.tv_canal_weixin, R.id.tv_canal_haibi, R.id.tv_canal_cash,
            R.id.tv_epay, R.id.tv_earning_type_all, R.id.tv_earning_type_business, R.id.tv_earning_type_reward, R.id.tv_canal_alipay,
            R.id.tv_canal_wechat, R.id.tv_pre_recharge_income, R.id.tv_pay_type_all, R.id.tv_pay_type_bank, R.id.tv_pay_type_cash,
            R.id.tv_pay_type_gift_cost, R.id.tv_service_charge, R.id.tv_income_business_server, R.id.tv_pre_recharge_outcome,
            R.id.tv_income_all, R.id.tv_income_revenue, R.id.tv_income_refund, R.id.ll_filter_gift, R.id.tv_confirm,
            R.id.tv_reset, R.id.tv_out_storage_all, R.id.tv_out_storage_gift_drop, R.id.tv_out_storage_out_storage,
            R.id.tv_out_storage_change_history, R.id.tv_out_storage_service_history, R.id.tv_in_storage_all,
            R.id.tv_in_storage_gift_order, R.id.tv_in_storage_in_storage, R.id.tv_in_storage_add_gift,
            R.id.tv_drop_type_all, R.id.tv_drop_type_normal, R.id.tv_drop_type_none_play, R.id.tv_drop_type_before_car_back,
            R.id.tv_drop_type_before_claw,})
    public void onViewClicked(View view) {
        //取消、确定、重置按钮做500ms防抖
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Only this first switch is gated: cancel, confirm and reset run only when more than 500
        // ms have passed since the last accepted click. For example, clicks at 1000 and 1300 ms
        // mean the second is skipped here. lastClickTime moves on every click that passes, tabs
        // included. The second switch below runs on every click, and cancel, confirm and reset
        // have no case there.
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.tv_left:
                    //取消
                    finish();
                    break;
                // The result carries every selection, including filters hidden on this page, so
                // values the caller passed in for other sections go back unchanged.
                case R.id.tv_confirm:
                    //确定
                    Intent intent = new Intent();
                    intent.putExtra("selPeriod", period);
                    intent.putExtra("selPayCanal", payCanal);
                    intent.putExtra("selIncomeType", incomeType);
                    intent.putExtra("selEarningType", earningType);
                    intent.putExtra("selPayType", payType);
                    intent.putExtra("selMid", machineId);
                    intent.putExtra("selGiftId", giftId);
                    intent.putExtra("selGiftName", giftName);
                    intent.putExtra("selOutStorage", outStorageType);
                    intent.putExtra("selInStorage", inStorageType);
                    intent.putExtra("drop-type", dropType);
                    // The extras use the same keys readIntentParams reads, so the returned
                    // intent's values can be passed in again on the next launch.
                    setResult(10026, intent);
                    finish();
                    break;
                // Reset sets every filter to an empty string rather than null and repaints every
                // row, including rows hidden on this page. startDate and endDate are kept but no
                // longer shown.
                case R.id.tv_reset:
                    //重置
                    period = "";
                    payCanal = "";
                    incomeType = "";
                    earningType = "";
                    payType = "";
                    machineId = "";
                    giftId = "";
                    outStorageType = "";
                    inStorageType = "";
                    giftName = "";
                    dropType = 0;
                    highlightDropTypeTab(0);
                    highlightDateTab(0);
                    highlightPayCanalTab(0);
                    highlightEarningTypeTab(0);
                    highlightPayTypeTab(0);
                    highlightIncomeTab(0);
                    highlightOutStorageTab(0);
                    highlightInStorageTab(0);
                    tv_gift_name.setText("");
                    // machineAdapter is null on pages without a machine grid.
                    if (machineAdapter != null) {
                        machineAdapter.setSelectedMachineId("");
                    }
                    break;
            }
        }

        // Each tab click sets its row's selection code and repaints only that row, so a click in
        // one row never clears another.
        switch (view.getId()) {
            case R.id.tv_date_all:
                //日期全部
                period = "";
                highlightDateTab(0);
                break;
            case R.id.tv_date_1:
                // On five-preset pages tab 1 means today; on the others the labels shift and tab 1
                // means week. For example, with pageTag 5, tapping tv_date_1 sets period to "week"
                // and calls highlightDateTab(1).
                if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                    period = "today";
                } else {
                    period = "week";
                }
                highlightDateTab(1);
                break;
            case R.id.tv_date_2:
                if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                    period = "yesterday";
                } else {
                    period = "month";
                }
                highlightDateTab(2);
                break;
            case R.id.tv_date_3:
                if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                    period = "week";
                } else {
                    period = "month_3";
                }
                highlightDateTab(3);
                break;
            case R.id.tv_date_4:
                // On three-preset pages tabs 4 and 5 are blank, so clicks on them change nothing.
                if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                    period = "month";
                    highlightDateTab(4);
                }
                break;
            case R.id.tv_date_5:
                if (pageTag == 0 || pageTag == 1 || pageTag == 12) {
                    period = "month_3";
                    highlightDateTab(5);
                }
                break;
            case R.id.rl_date_6:
                // Opens the calendar with the current range, and the answer returns in
                // onActivityResult under request 10033. period does not change until then.
                Intent intent = new Intent(context, CalendarSelectActivity.class);
                intent.putExtra("selStartDay", startDate);
                intent.putExtra("selEndDay", endDate);
                startActivityForResult(intent, 10033);
                break;
            // payCanal codes equal the tab index passed to highlightPayCanalTab, from "" at 0 up
            // to "5".
            case R.id.tv_canal_all:
                //支付方式全部
                payCanal = "";
                highlightPayCanalTab(0);
                break;
            case R.id.tv_canal_zhifubao:
                //支付方式支付宝
                payCanal = "1";
                highlightPayCanalTab(1);
                break;
            case R.id.tv_canal_weixin:
                //支付方式微信
                payCanal = "2";
                highlightPayCanalTab(2);
                break;
            case R.id.tv_canal_haibi:
                //支付方式海币
                payCanal = "3";
                highlightPayCanalTab(3);
                break;
            case R.id.tv_canal_cash:
                //支付方式现金
                payCanal = "4";
                highlightPayCanalTab(4);
                break;
            case R.id.tv_epay:
                //支付方式Epay
                payCanal = "5";
                highlightPayCanalTab(5);
                break;
            case R.id.tv_earning_type_all:
                //账务类型全部
                earningType = "";
                highlightEarningTypeTab(0);
                break;
            case R.id.tv_earning_type_business:
                //账务类型营业所得
                earningType = "1";
                highlightEarningTypeTab(1);
                break;
            case R.id.tv_earning_type_reward:
                //账务类型赠送
                earningType = "2";
                highlightEarningTypeTab(2);
                break;
            // This tab belongs to the earning-type row: it stores "5" while lighting index 3, and
            // tv_canal_wechat stores "4" at index 4. applyFilterVisibility maps 5 back to 3 on the
            // next launch.
            case R.id.tv_canal_alipay:
                earningType = "5";
                highlightEarningTypeTab(3);
                break;
            case R.id.tv_canal_wechat:
                earningType = "4";
                highlightEarningTypeTab(4);
                break;
            case R.id.tv_pre_recharge_income:
                earningType = "6";
                highlightEarningTypeTab(5);
                break;
            // Here the stored code and the tab index agree at 7.
            case R.id.tv_pre_recharge_outcome:
                payType = "7";
                highlightPayTypeTab(7);
                break;
            case R.id.tv_pay_type_all:
                //收支方式全部
                payType = "";
                highlightPayTypeTab(0);
                break;
            case R.id.tv_pay_type_bank:
                //收支方式对公转账
                payType = "1";
                highlightPayTypeTab(1);
                break;
            // Cash and gift cost swap: cash stores "3" at index 2, and gift cost stores "2" at
            // index 3. applyFilterVisibility undoes the swap when restoring.
            case R.id.tv_pay_type_cash:
                payType = "3";
                highlightPayTypeTab(2);
                break;
            case R.id.tv_pay_type_gift_cost:
                payType = "2";
                highlightPayTypeTab(3);
                break;
            case R.id.tv_service_charge:
                //收支方式手续费
                payType = "4";
                highlightPayTypeTab(4);
                break;
            case R.id.tv_income_business_server:
                // Stores "5" but lights index 6.
                payType = "5";
                highlightPayTypeTab(6);
                break;
            case R.id.tv_income_all:
                //营收分类全部
                incomeType = "";
                highlightIncomeTab(0);
                break;
            case R.id.tv_income_revenue:
                incomeType = "1";
                highlightIncomeTab(1);
                break;
            case R.id.tv_income_refund:
                incomeType = "2";
                highlightIncomeTab(2);
                break;
            case R.id.tv_out_storage_all:
                //出货全部
                outStorageType = "";
                highlightOutStorageTab(0);
                break;
            case R.id.tv_out_storage_gift_drop:
                outStorageType = "1";
                highlightOutStorageTab(1);
                break;
            case R.id.tv_out_storage_out_storage:
                outStorageType = "2";
                highlightOutStorageTab(2);
                break;
            case R.id.tv_out_storage_change_history:
                outStorageType = "3";
                highlightOutStorageTab(3);
                break;
            case R.id.tv_out_storage_service_history:
                outStorageType = "4";
                highlightOutStorageTab(4);
                break;
            case R.id.tv_in_storage_all:
                //入货全部
                inStorageType = "";
                highlightInStorageTab(0);
                break;
            case R.id.tv_in_storage_gift_order:
                inStorageType = "1";
                highlightInStorageTab(1);
                break;
            case R.id.tv_in_storage_in_storage:
                inStorageType = "2";
                highlightInStorageTab(2);
                break;
            case R.id.tv_in_storage_add_gift:
                inStorageType = "3";
                highlightInStorageTab(3);
                break;
            // Opens the gift picker, passing the current machineId, type "1" and the page tag; its
            // answer comes back in onActivityResult under request 10034.
            case R.id.ll_filter_gift:
                //选择公仔
                Intent intent1 = new Intent(context, FilterGiftActivity.class);
                intent1.putExtra("mid", machineId);
                intent1.putExtra("type", "1");
                intent1.putExtra("tag", pageTag);
                startActivityForResult(intent1, 10034);
                break;
            case R.id.tv_drop_type_all:
                // Drop codes differ from tab positions: normal is 3, before_car_back 2,
                // before_claw 1, none_play 4, and 0 means all. mapDropTypeToIndex reverses this
                // when restoring.
                dropType = 0;
                highlightDropTypeTab(0);
                break;
            case R.id.tv_drop_type_normal:
                dropType = 3;
                highlightDropTypeTab(1);
                break;
            case R.id.tv_drop_type_before_car_back:
                dropType = 2;
                highlightDropTypeTab(3);
                break;
            case R.id.tv_drop_type_before_claw:
                dropType = 1;
                highlightDropTypeTab(4);
                break;
            case R.id.tv_drop_type_none_play:
                dropType = 4;
                highlightDropTypeTab(2);
                break;
        }
    }
}
