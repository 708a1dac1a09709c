/*
 * Shows cash income statistics for a selected period as a line chart, a total and a scrolling list
 * of detail rows, and lets the user switch period. initData reads the starting period from the
 * intent extra selPeriod, highlights the matching tab, sets up the list and posts the
 * store_income/get_cash_statistics request. onRequestSuccess parses the reply and fills the total,
 * the list and the chart. The period field is the shared state: tab clicks and the calendar
 * screen's result change it, then updatePeriodTabs restyles the tabs and requestStatistics sends
 * it again. initRecyclerView runs before the first request because onRequestSuccess writes into
 * chartDataList and cashAdapter.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ChartDataAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.ChartDataInfoBean;
import com.i3020.merchant.bean.LineChartInfoBean;
import com.i3020.merchant.bean.WalletCashChartBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.HaiPiScrollView;
import com.i3020.merchant.view.LineChartView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：现金收入折线图
 */
public class WalletCashIncomeChartActivity extends BaseActivity implements HaiPiScrollView.ScrollChangeListener {

    //view相关
    @Bind(R.id.sl_content)
    HaiPiScrollView sl_content;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.ll_have_content)
    LinearLayout ll_have_content;
    @Bind(R.id.ll_no_content)
    LinearLayout ll_no_content;
    @Bind(R.id.ll_list_title)
    LinearLayout ll_list_title;
    @Bind(R.id.lcv_content)
    LineChartView lcv_content;//线条图
    @Bind(R.id.rcv_cash_list)
    RecyclerView rcv_cash_list;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.tv_week)
    TextView tv_week;
    @Bind(R.id.tv_month)
    TextView tv_month;
    @Bind(R.id.tv_month_3)
    TextView tv_month_3;
    @Bind(R.id.tv_custom)
    TextView tv_custom;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    //变量
    private String startDay, endDay;
    //布局列表相关
    private ChartDataAdapter cashAdapter;
    /**
     * Backing list handed to cashAdapter; it is only cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<ChartDataInfoBean> chartDataList;
    /**
     * Data part of the last successful reply, which is also what lcv_content.setData receives.
     */
    private LineChartInfoBean chartInfo;
    /**
     * period is the range key sent with each request ("week", "month", "month_3" or whatever the
     * calendar screen returns); byDays comes from the last reply and is passed to the chart
     * together with chartInfo.
     */
    private String period, byDays;

    public WalletCashIncomeChartActivity() {
        new ArrayList<String>() {{
            add("本周");
            add("本月");
            add("近三月");
            add("自定义");
        }};
    }


    @Override
    public int getLayoutId() {
        initStatusBar(false, false);
        return R.layout.activity_wallet_cash_income_chart;
    }

    @Override
    public void initData() {
        tv_no_data.setText("暂无现金明细");
        view_bg.setBackgroundResource(R.mipmap.bg_cash_income_chart);
        // A null or empty selPeriod leaves the tabs as laid out and sends the request without a
        // period parameter.
        period = getIntent().getStringExtra("selPeriod");

        updatePeriodTabs();
        initRecyclerView();
        requestStatistics();
        initChartStyle();
    }

    @Override
    public void initListener() {
        // Scroll position drives the pinned list header in onScrollChange.
        sl_content.setOnScrollChangeListener(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFinished(String funcName, boolean hasResult) {
        super.onRequestFinished(funcName, hasResult);
        switch (funcName) {
            case "store_income/get_cash_statistics":
                // The loading indicator started in requestStatistics is hidden here for this
                // endpoint whatever hasResult is.
                hideLoading();
                break;
        }
    }

    @Override
    public void onScrollChange(HaiPiScrollView scrollView, int x, int y, int oldX, int oldY) {
        // getDimension returns pixels, so the threshold scales with screen density; if
        // R.dimen.dp_125 resolves to 250 px, y = 249 hides the pinned list title and y = 250 shows
        // it.
        if (y >= getResources().getDimension(R.dimen.dp_125)) {
            ll_list_title.setVisibility(View.VISIBLE);
        } else {
            ll_list_title.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        // A reload repeats the request with the current period.
        requestStatistics();
    }

    /**
     * 按照接口返回结果 处理结果数据
     */
    @Override
    public void onRequestSuccess(String funcName, Response request, String responseInfo) {
        super.onRequestSuccess(funcName, request, responseInfo);
        //解析数据
        switch (funcName) {
            case "store_income/get_cash_statistics":
                LogUtils.logInfoTagged("现金收入折线图--->", responseInfo);
                WalletCashChartBean chartBean = JsonUtils.getInstance().fromJson2(responseInfo, WalletCashChartBean.class);
                // When parsing gives null, no view is changed.
                if (chartBean != null) {
                    // return_code is compared as a string and only "0" counts as success; any
                    // other code switches to the no-content layout and blanks the total, while the
                    // list and chart keep their previous data, hidden.
                    if ("0".equals(chartBean.getReturn_code())) {
                        ll_have_content.setVisibility(View.VISIBLE);
                        ll_no_content.setVisibility(View.GONE);

                        chartInfo = chartBean.getData();
                        if (chartInfo != null) {
                            String totalMoney = chartInfo.getTotal_money();
                            // An empty or null total clears the text rather than leaving the
                            // previous period's figure in place.
                            if (!TextUtils.isEmpty(totalMoney)) {
                                tv_total_money.setText(totalMoney);
                            } else {
                                tv_total_money.setText("");
                            }
                            //更新列表信息
                            chartDataList.clear();
                            if (chartInfo.getDetails() != null) {
                                chartDataList.addAll(chartInfo.getDetails());
                            }
                            cashAdapter.notifyDataSetChanged();
                            byDays = chartInfo.getBydays();
                        }

                        //初始化折线图
                        lcv_content.setData(chartInfo, byDays);
                    } else {
                        ll_have_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);
                        tv_total_money.setText("");
                    }
                }
                break;
        }
    }

    //初始化样式
    private void initChartStyle() {
        // The colours are written directly into LineChartView's fields; lineColor is a packed ARGB
        // int whose top byte FF makes it fully opaque.
        lcv_content.axisTextColor = Color.WHITE;
        lcv_content.xAxisColor = Color.WHITE;
        lcv_content.gridColor = Color.WHITE;
        lcv_content.lineColor = 0xFF78DA69;
        lcv_content.selectedTextColor = Color.WHITE;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv_cash_list.setLayoutManager(manager);
        // With nested scrolling off, the list scrolls together with the outer HaiPiScrollView,
        // which then reports positions to onScrollChange.
        rcv_cash_list.setNestedScrollingEnabled(false);//关闭嵌套滚动

        chartDataList = new ArrayList<ChartDataInfoBean>();
        cashAdapter = new ChartDataAdapter(context, chartDataList);
        rcv_cash_list.setAdapter(cashAdapter);
    }

    public void requestStatistics() {
        Map<String, String> params = new HashMap<String, String>();
        // With an empty period the map stays empty and the request carries no period key; startDay
        // and endDay are never sent, only period.
        if (!TextUtils.isEmpty(period)) {
            params.put("period", period);
        }
        // The call is asynchronous with this activity as the callback; the reply is handled in
        // onRequestSuccess and onRequestFinished under the same function name.
        ApiClient.getInstance().postAsyncWithParams("store_income/get_cash_statistics", params, this);
        showLoading();
    }

    //更新顶部选项卡
    private void updatePeriodTabs() {
        // Returns early on an empty period, leaving the tabs in their layout styling. Otherwise
        // exactly one tab gets white text on the fc5588 background and the rest get text_333 on
        // f3f2f1; any non-empty value other than week, month and month_3 falls to default and
        // highlights the custom tab.
        if (TextUtils.isEmpty(period)) return;
        switch (period) {
            case "week":
                tv_week.setTextColor(getResources().getColor(R.color.White));
                tv_week.setBackgroundResource(R.drawable.shape_fr20_fc5588_btn);

                tv_month.setTextColor(getResources().getColor(R.color.text_333));
                tv_month.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month_3.setTextColor(getResources().getColor(R.color.text_333));
                tv_month_3.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_custom.setTextColor(getResources().getColor(R.color.text_333));
                tv_custom.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);
                break;
            case "month":
                tv_week.setTextColor(getResources().getColor(R.color.text_333));
                tv_week.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month.setTextColor(getResources().getColor(R.color.White));
                tv_month.setBackgroundResource(R.drawable.shape_fr20_fc5588_btn);

                tv_month_3.setTextColor(getResources().getColor(R.color.text_333));
                tv_month_3.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_custom.setTextColor(getResources().getColor(R.color.text_333));
                tv_custom.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);
                break;
            case "month_3":
                tv_week.setTextColor(getResources().getColor(R.color.text_333));
                tv_week.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month.setTextColor(getResources().getColor(R.color.text_333));
                tv_month.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month_3.setTextColor(getResources().getColor(R.color.White));
                tv_month_3.setBackgroundResource(R.drawable.shape_fr20_fc5588_btn);

                tv_custom.setTextColor(getResources().getColor(R.color.text_333));
                tv_custom.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);
                break;
            default:
                tv_week.setTextColor(getResources().getColor(R.color.text_333));
                tv_week.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month.setTextColor(getResources().getColor(R.color.text_333));
                tv_month.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_month_3.setTextColor(getResources().getColor(R.color.text_333));
                tv_month_3.setBackgroundResource(R.drawable.shape_fr20_f3f2f1);

                tv_custom.setTextColor(getResources().getColor(R.color.White));
                tv_custom.setBackgroundResource(R.drawable.shape_fr20_fc5588_btn);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the calendar screen launched by the custom tab with request code 10033,
        // and only when it returns result code 10027; any other result leaves the period
        // unchanged.
        if (requestCode == 10033
                && resultCode == 10027) {
            // The chosen days are kept only to be passed back on the next calendar launch; the
            // request itself is driven by the returned period.
            startDay = data.getStringExtra("selStartDay");
            endDay = data.getStringExtra("selEndDay");
            period = data.getStringExtra("selPeriod");

            updatePeriodTabs();
            requestStatistics();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_account, R.id.tv_week, R.id.tv_month, R.id.tv_month_3, R.id.tv_custom})
    public void onViewClicked(View view) {
        // clickTime and lastClickTime are inherited fields. A click within 200 ms of the last
        // accepted one is dropped without updating lastClickTime: with lastClickTime at 1000, a
        // click at 1150 is ignored and one at 1201 is accepted.
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 200) {
            lastClickTime = clickTime;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_account:
                Intent intent = new Intent(context, WalletCashIncomeActivity.class);
                // Passes the current period as selPeriod, the same extra name this screen reads in
                // initData.
                intent.putExtra("selPeriod", period);
                startActivity(intent);
                break;
            case R.id.tv_week:
                // The request is repeated only when the period actually changes, so tapping the
                // active tab again causes no duplicate fetch.
                if (!"week".equals(period)) {
                    period = "week";
                    updatePeriodTabs();
                    requestStatistics();
                }
                break;
            case R.id.tv_month:
                if (!"month".equals(period)) {
                    period = "month";
                    updatePeriodTabs();
                    requestStatistics();
                }
                break;
            case R.id.tv_month_3:
                if (!"month_3".equals(period)) {
                    period = "month_3";
                    updatePeriodTabs();
                    requestStatistics();
                }
                break;
            case R.id.tv_custom:
                // The custom tab never changes period itself but waits for onActivityResult;
                // startDay and endDay are null until a first result arrives.
                Intent calendarIntent = new Intent(context, CalendarSelectActivity.class);
                calendarIntent.putExtra("selStartDay", startDay);
                calendarIntent.putExtra("selEndDay", endDay);
                startActivityForResult(calendarIntent, 10033);
                break;
        }
    }
}
