/*
 * Shows a merchant wallet's income and outcome for one period: the totals, a line chart and a
 * two-column list of nonzero category amounts. initData reads the starting period from the
 * launching intent, styles the period buttons, builds the list and posts the request.
 * onRequestSuccess parses the reply into an income list, an outcome list and two chart series,
 * caches them all, and shows the side selected by tabType. Tapping the income or outcome total
 * switches tabType and redraws from the cache without a request, while the period buttons and the
 * custom date picker change period and fetch again. displayedItems is the list object held by the
 * adapter, so it is cleared and refilled in place, never replaced.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.WalletIncomAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.LineChartInfoBean;
import com.i3020.merchant.bean.WalletIncomItemBean;
import com.i3020.merchant.bean.WalletIncomeChartBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.LineChartView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletIncomeChartActivity extends BaseActivity
{
    /**
     * Labels in the same order as the four period buttons: week, month, three months, custom.
     */
    private List<String> tabs = new ArrayList<String>()
    {{
        add("本周");
        add("本月");
        add("近三月");
        add("自定义");
    }};

    /**
     * These fields are filled by the generated binder during bindViews, so initData and every
     * later method depend on binding having happened first.
     */
    @Bind(R.id.tv_money_count)TextView tv_money_count;
    @Bind(R.id.tv_income_total)TextView tv_income_total;
    @Bind(R.id.tv_income_notify)TextView tv_income_notify;
    @Bind(R.id.tv_refund_total)TextView tv_refund_total;
    @Bind(R.id.tv_refund_notify)TextView tv_refund_notify;
    @Bind(R.id.lcv_content)LineChartView lcv_content;//折线图
    @Bind(R.id.tv_week)TextView tv_week;//周
    @Bind(R.id.tv_month)TextView tv_month;//月
    @Bind(R.id.tv_month_3)TextView tv_month_3;//3月
    @Bind(R.id.tv_custom)TextView tv_custom;//自定义

    @Bind(R.id.ll_have_content)LinearLayout ll_have_content;
    @Bind(R.id.ll_no_content)LinearLayout ll_no_content;
    @Bind(R.id.view_bg)View view_bg;
    @Bind(R.id.tv_no_data)TextView tv_no_data;

    /**
     * Decides which cached list and chart series are shown. It is kept across refetches, so a new
     * reply is shown on the side the user last chose.
     */
    private int tabType=0;//0收入 1支出
    /**
     * Stays null until a reply with a total block arrives, which is why the tab click handlers
     * check for null before copying it.
     */
    private List<WalletIncomItemBean> incomeItems;//收入明细
    private List<WalletIncomItemBean> outcomeItems;//支出明细
    /**
     * Taken directly from the reply and passed unchanged to LineChartView.setData, so it may be
     * null if the reply omitted it.
     */
    private LineChartInfoBean incomeChartInfo;//收入折线图数据
    private LineChartInfoBean outcomeChartInfo;//支出折线图数据
    /**
     * The adapter keeps this exact object. Replacing it with a new list would leave the adapter
     * showing the old one, so it is only cleared and refilled.
     */
    private List<WalletIncomItemBean> displayedItems;//显示的数据

    /**
     * It can be null when the launching intent has no selPeriod extra; the request then omits the
     * parameter and no button is restyled.
     */
    private String period;//日期 week周  month月  month_3近三个月
    /**
     * startDay and endDay only travel to and from CalendarSelectActivity, so the picker reopens on
     * the last custom range. requestWalletData sends only period.
     */
    private String startDay;
    private String endDay;
    /**
     * Cached next to the chart series so that a tab switch can redraw with the same value passed
     * to setData.
     */
    private String byDays;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;//收支明细
    private WalletIncomAdapter itemAdapter;

    /**
     * 更新收入/支出文字颜色
     */
    private void updateTabTextColors()
    {
        // The active side gets main_bg on both its total and its note. The inactive side gets
        // trans_black on the total and text_gray on the note. Callers change tabType first and
        // then call this.
        if (tabType == 0)
        {
            tv_income_total.setTextColor(getResources().getColor(R.color.main_bg));
            tv_income_notify.setTextColor(getResources().getColor(R.color.main_bg));

            tv_refund_total.setTextColor(getResources().getColor(R.color.trans_black));
            tv_refund_notify.setTextColor(getResources().getColor(R.color.text_gray));

        }else
        {
            tv_income_total.setTextColor(getResources().getColor(R.color.trans_black));
            tv_income_notify.setTextColor(getResources().getColor(R.color.text_gray));

            tv_refund_total.setTextColor(getResources().getColor(R.color.main_bg));
            tv_refund_notify.setTextColor(getResources().getColor(R.color.main_bg));
        }
    }
    //周月切换
    private void updatePeriodButtons()
    {
        // A null or empty period leaves all four buttons with whatever styling they already had.
        if (!TextUtils.isEmpty(period))
        {
            // Each branch sets all four buttons, so exactly one ends up highlighted whatever the
            // previous state was.
            switch (period)
            {
                case "week":
                    tv_week.setTextColor(getResources().getColor(R.color.main_bg));
                    tv_week.setBackgroundResource(R.drawable.bg_rect_corner_main);

                    tv_month.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month_3.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month_3.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_custom.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_custom.setBackgroundResource(R.drawable.bg_rect_stroke_gray);
                    break;

                case "month":
                    tv_week.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_week.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month.setTextColor(getResources().getColor(R.color.main_bg));
                    tv_month.setBackgroundResource(R.drawable.bg_rect_corner_main);

                    tv_month_3.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month_3.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_custom.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_custom.setBackgroundResource(R.drawable.bg_rect_stroke_gray);
                    break;

                case "month_3":
                    tv_week.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_week.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month_3.setTextColor(getResources().getColor(R.color.main_bg));
                    tv_month_3.setBackgroundResource(R.drawable.bg_rect_corner_main);

                    tv_custom.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_custom.setBackgroundResource(R.drawable.bg_rect_stroke_gray);
                    break;

                // Any other non-empty value, such as a period returned by the date picker,
                // highlights the custom button.
                default:
                    tv_week.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_week.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_month_3.setTextColor(getResources().getColor(R.color.text_gray_medium));
                    tv_month_3.setBackgroundResource(R.drawable.bg_rect_stroke_gray);

                    tv_custom.setTextColor(getResources().getColor(R.color.main_bg));
                    tv_custom.setBackgroundResource(R.drawable.bg_rect_corner_main);
                    break;
            }
        }
    }

    /**
     * 初始化均分布局
     */
    private void initRecyclerView()
    {
        // GridLayoutManager is a LinearLayoutManager with a span count, here two columns.
        // setOrientation restates vertical scrolling.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcv_content.setLayoutManager(layoutManager);

        // This must run before requestWalletData, because the success handler clears this list and
        // notifies itemAdapter. initData keeps that order.
        displayedItems = new ArrayList<>();
        // The cast succeeds because the object was just created as an ArrayList.
        itemAdapter = new WalletIncomAdapter(context, (ArrayList<WalletIncomItemBean>) displayedItems);
        rcv_content.setAdapter(itemAdapter);

    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId()
    {
        initWindow(false, false);
        return R.layout.activity_wallet_income_chart;
    }

    /**
     * 初始化操作
     */
    @Override
    public void initData()
    {
        // The empty-state text is set once here; onRequestSuccess only toggles the visibility of
        // the containers.
        tv_no_data.setText("暂无往来明细");

        Intent intent = getIntent();
        // The caller's choice of period; it is null when the extra is absent.
        period = intent.getStringExtra("selPeriod");
        updatePeriodButtons();//周月切换

        //均分布局
        initRecyclerView();

        // The request is asynchronous, so the calls after it run before any reply arrives.
        requestWalletData();

        // Applies the colours for the initial tabType of 0, income.
        updateTabTextColors();
    }

    /**
     * 绑定
     */
    @Override
    public void bindViews()
    {
        ButterKnife.bind(this);
    }



    /**
     * 请求数据失败
     */
    @Override
    public void onRequestError(String method, boolean hasResult)
    {
        super.onRequestError(method, hasResult);
        // Only failures of the wallet endpoint are handled here, and only by hiding the loading
        // indicator. The views keep whatever the previous reply put in them.
        switch (method)
        {
            case "store_income/get_wallet_inoutcome":
                dismissLoading();
                break;
        }
    }

    /**
     * 请求数据异常，重新加载
     */
    @Override
    protected void onRetry()
    {
        // Refetches with the current period, so a retry repeats the last selection.
        super.onRetry();
        requestWalletData();
    }

    /**
     * 请求成功
     */
    @Override
    public void onRequestSuccess(String method, Response response, String responseInfo)
    {
        super.onRequestSuccess(method, response, responseInfo);
        switch (method)
        {
            case "store_income/get_wallet_inoutcome":
                LogUtils.logInfoTagged("往来明细折线图--->", responseInfo);
                // The raw reply is logged before parsing. If parsing yields null, nothing on
                // screen changes.
                WalletIncomeChartBean walletIncom = JsonUtils.getInstance().fromJson2(responseInfo, WalletIncomeChartBean.class);
                if (walletIncom!=null)
                {
                    String return_code = walletIncom.getReturn_code();
                    // A return_code of "0" takes the content path. Any other code, including a
                    // null one, switches to the empty state.
                    if ("0".equals(return_code))
                    {
                        ll_have_content.setVisibility(View.VISIBLE);
                        ll_no_content.setVisibility(View.GONE);

                        WalletIncomeChartBean.DataBean data = walletIncom.getData();
                        // With null data, the content container is shown but no totals, list or
                        // chart are updated.
                        if (data!=null)
                        {
                            WalletIncomeChartBean.DataBean.TotalBean total = data.getTotal();
                            // With a null total, the totals and item lists keep their old values,
                            // but the chart below is still updated from data.
                            if (total!=null)
                            {
                                //金额合计
                                String rest_money = total.getRest_money();
                                // Empty or missing amounts are shown as "0" so no total label
                                // keeps a stale value.
                                if (!TextUtils.isEmpty(rest_money)) tv_money_count.setText(rest_money);else tv_money_count.setText("0");
                                String total_money = total.getTotal_money();
                                if (!TextUtils.isEmpty(total_money)) tv_income_total.setText(total_money);else tv_income_total.setText("0");
                                String out_money = total.getOut_money();
                                if (!TextUtils.isEmpty(out_money)) tv_refund_total.setText(out_money);else tv_refund_total.setText("0");


                                //收入明细
                                String operateIncome = total.getOperate_income();//营业收入
                                String rewardMoney = total.getReward_money();//奖励金
                                String alipayMoney = total.getAlipay_money();//支付宝支付
                                String wxMoney = total.getWx_money();//微信支付
                                String preRechargeIncome = total.getPre_recharge_income();//预充值收入

                                // The list is rebuilt for each reply in a fixed category order. An
                                // amount is added only if it is non-empty and parses to a nonzero
                                // float. For example, operate income "12.50", reward "0.00" and an
                                // empty wx amount give a single entry, because "0.00" parses to
                                // 0.0.
                                incomeItems = new ArrayList<>();
                                if (!TextUtils.isEmpty(operateIncome))
                                {
                                    // Float.valueOf returns a Float that is unboxed for the
                                    // numeric comparison, so "-0" also counts as zero and is
                                    // skipped.
                                    if (Float.valueOf(operateIncome)!=0)
                                    {
                                        incomeItems.add(new WalletIncomItemBean("营业收入", operateIncome));
                                    }
                                }
                                if (!TextUtils.isEmpty(rewardMoney))
                                {
                                    if (Float.valueOf(rewardMoney)!=0)
                                    {
                                        incomeItems.add(new WalletIncomItemBean("奖励金", rewardMoney));
                                    }
                                }
                                if (!TextUtils.isEmpty(alipayMoney))
                                {
                                    if (Float.valueOf(alipayMoney)!=0)
                                    {
                                        incomeItems.add(new WalletIncomItemBean("支付宝支付", alipayMoney));
                                    }
                                }
                                if (!TextUtils.isEmpty(wxMoney))
                                {
                                    if (Float.valueOf(wxMoney)!=0)
                                    {
                                        incomeItems.add(new WalletIncomItemBean("微信支付", wxMoney));
                                    }
                                }
                                if (!TextUtils.isEmpty(preRechargeIncome))
                                {
                                    if (Float.valueOf(preRechargeIncome)!=0)
                                    {
                                        incomeItems.add(new WalletIncomItemBean("预充值收入", preRechargeIncome));
                                    }
                                }

                                //支出明细
                                String bank_money = total.getBank_money();//提现支出
                                String gift_money = total.getGift_money();//礼品赔偿
                                String cash_money = total.getCash_money();//现金代收
                                String platform_money = total.getPlatform_money();//平台服务费
                                String deduct_money = total.getDeduct_money();//收入抵扣
                                String operate_money = total.getOperate_money();//运营服务费
                                String pre_recharge_outcome = total.getPre_recharge_outcome();//预充值支出

                                // The outcome list follows the same rule over seven categories,
                                // again in a fixed order.
                                outcomeItems = new ArrayList<>();
                                if (!TextUtils.isEmpty(bank_money))
                                {
                                    if (Float.valueOf(bank_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("提现支出", bank_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(gift_money))
                                {
                                    if (Float.valueOf(gift_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("礼品赔偿", gift_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(cash_money))
                                {
                                    if (Float.valueOf(cash_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("现金代收", cash_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(platform_money))
                                {
                                    if (Float.valueOf(platform_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("平台服务费", platform_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(deduct_money))
                                {
                                    if (Float.valueOf(deduct_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("收入抵扣", deduct_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(operate_money))
                                {
                                    if (Float.valueOf(operate_money)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("运营服务费", operate_money));
                                    }
                                }
                                if (!TextUtils.isEmpty(pre_recharge_outcome))
                                {
                                    if (Float.valueOf(pre_recharge_outcome)!=0)
                                    {
                                        outcomeItems.add(new WalletIncomItemBean("预充值支出", pre_recharge_outcome));
                                    }
                                }


                                //更新预览
                                displayedItems.clear();
                                // The shared list is refilled from the side tabType selects, and
                                // notifyDataSetChanged makes the adapter redraw it.
                                if (tabType == 0)
                                {
                                    displayedItems.addAll(incomeItems);//显示收入

                                } else
                                {
                                    displayedItems.addAll(outcomeItems);//显示支出
                                }
                                itemAdapter.notifyDataSetChanged();
                            }
                            //折线图
                            incomeChartInfo = data.getIncome();//收入
                            outcomeChartInfo = data.getOutcome();//支出
                            // The chart series and byDays are cached so that tab clicks can redraw
                            // without a request. This runs even when total was null.
                            byDays = data.getBydays();
                            // Only one series is drawn at a time, chosen by tabType, matching the
                            // list above.
                            if (tabType == 0) lcv_content.setData(incomeChartInfo, byDays);//收入
                            else lcv_content.setData(outcomeChartInfo, byDays);//支出
                        }
                    }
                    else
                    {
                        // On a non-success code, the content container is hidden, the three totals
                        // are reset to "0" and the chart is given no data. The cached item lists
                        // and chart series keep their previous values.
                        ll_have_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);

                        //重置
                        tv_money_count.setText("0");
                        tv_income_total.setText("0");
                        tv_refund_total.setText("0");
                        lcv_content.setData(null, "");
                    }
                }
                break;
        }
    }

    /**
     * 获取钱包信息
     */
    public void requestWalletData()
    {
        // The only parameter is period, and it is left out when empty.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(period)) map.put("period", period);
        // The reply comes back through onRequestSuccess or onRequestError under this same method
        // string, so the string must match their case labels.
        ApiClient.getInstance().postAsyncWithParams("store_income/get_wallet_inoutcome", map, this);
        // The loading indicator is dismissed in onRequestError for this endpoint.
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 10033 is the request code passed when CalendarSelectActivity is started from the custom
        // button. Only result code 10027 is acted on; any other result leaves the state unchanged.
        if (requestCode == 10033)//日期选择器--自定义
        {
            if (resultCode == 10027)
            {
                // The picker returns the range and a period together. The range is kept for the
                // next picker launch, and the period drives both the button highlight and the new
                // request.
                startDay = data.getStringExtra("selStartDay");
                endDay = data.getStringExtra("selEndDay");
                period = data.getStringExtra("selPeriod");

                updatePeriodButtons();
                requestWalletData();
            }
        }
    }

    @Override
    public void onAfterLoad()
    {

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.rl_back, R.id.rl_account, R.id.ll_income_total, R.id.ll_refund_total, R.id.tv_week, R.id.tv_month, R.id.tv_month_3, R.id.tv_custom})
    public void onViewClicked(View view)
    {
        // currentClickTime and lastClickTime come from the base class. lastClickTime moves only on
        // accepted clicks. For example, clicks at 1000 and 1150 ms accept the first and drop the
        // second (150 ≤ 200), and a click at 1250 ms is accepted because 250 > 200.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 200)
        {
            lastClickTime = currentClickTime;
            switch (view.getId())
            {
                //返回
                case R.id.rl_back:
                    finish();
                    break;

                // The list screen receives the current period and the selected side, so it opens
                // on the same data.
                case R.id.rl_account://往来明细--更多
                    Intent intent = new Intent(context, WalletIncomeListActivity.class);
                    intent.putExtra("selPeriod", period);
                    intent.putExtra("type", tabType);
                    startActivity(intent);
                    break;

                case R.id.ll_income_total://收入
                    // Switching sides recolours the labels, sets the line colour and redraws from
                    // the cached series, without a network call.
                    if (tabType != 0)//收入
                    {
                        tabType = 0;

                        updateTabTextColors();
                        // lineColor is an opaque ARGB value. It is set before setData so that the
                        // redraw uses it.
                        lcv_content.lineColor = 0xff78da69;
                        lcv_content.setData(incomeChartInfo, byDays);
                    }

                    //更新预览
                    displayedItems.clear();
                    // The list is refilled even when income was already selected. The null check
                    // covers clicks made before the first reply with a total block.
                    if (incomeItems!=null) displayedItems.addAll(incomeItems);//显示收入
                    itemAdapter.notifyDataSetChanged();
                    break;

                case R.id.ll_refund_total://支出
                    if (tabType!=1)//支出
                    {
                        tabType = 1;
                        updateTabTextColors();
                        lcv_content.lineColor = 0xfffc7a7a;
                        lcv_content.setData(outcomeChartInfo, byDays);
                    }

                    //更新预览
                    displayedItems.clear();
                    if (outcomeItems!=null) displayedItems.addAll(outcomeItems);//显示支出
                    itemAdapter.notifyDataSetChanged();
                    break;

                case R.id.tv_week://本周
                    // Tapping the period that is already active does nothing. Comparing from the
                    // constant also handles a null period.
                    if (!"week".equals(period))
                    {
                        period = "week";
                        updatePeriodButtons();
                        requestWalletData();
                    }
                    break;

                case R.id.tv_month://本月
                    if (!"month".equals(period))
                    {
                        period = "month";
                        updatePeriodButtons();
                        requestWalletData();
                    }
                    break;


                case R.id.tv_month_3://近三月
                    if (!"month_3".equals(period))
                    {
                        period = "month_3";
                        updatePeriodButtons();
                        requestWalletData();
                    }
                    break;

                case R.id.tv_custom://自定义
                    // This reuses the intent variable declared in the rl_account case, because
                    // both cases share one switch scope. The result comes back in onActivityResult
                    // under request code 10033.
                    intent = new Intent(context, CalendarSelectActivity.class);
                    intent.putExtra("selStartDay", startDay);
                    intent.putExtra("selEndDay", endDay);
                    startActivityForResult(intent, 10033);
                    break;
            }
        }
    }
}
