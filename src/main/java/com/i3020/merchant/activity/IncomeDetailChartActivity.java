/*
 * Shows a store's takings and refunds for a chosen period as totals plus a line chart. initData
 * reads the period passed in the intent, builds the horizontal period tab list and sends the
 * statistics request. The response handler fills in the totals, caches the income and refund
 * series, the bydays value and the working hours, and draws whichever series chartMode selects.
 * Choosing a period tab or returning from the custom date picker updates selectedPeriod and
 * repeats the request, while the income and refund panels swap between the cached series without a
 * new request. Tab taps and view clicks share one lastClickTime timestamp for their repeat-tap
 * guards.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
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
import com.i3020.merchant.adapter.SelectableStringAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.IncomeChartBean;
import com.i3020.merchant.bean.LineChartInfoBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.LineChartView;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeDetailChartActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.rcv_selecte)
    RecyclerView rcv_selecte;
    @Bind(R.id.tv_money_count)
    TextView tv_money_count;   //营收
    @Bind(R.id.tv_income_total)
    TextView tv_income_total;  //入账
    @Bind(R.id.tv_income_notify)
    TextView tv_income_notify;
    @Bind(R.id.tv_refund_total)
    TextView tv_refund_total;  //退款
    @Bind(R.id.tv_refund_notify)
    TextView tv_refund_notify;
    @Bind(R.id.lcv_content)
    LineChartView lcv_content;
    @Bind(R.id.ll_have_content)
    LinearLayout ll_have_content;
    @Bind(R.id.ll_no_content)
    LinearLayout ll_no_content;

    @Bind(R.id.view_bg)
    View view_bg;

    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private SelectableStringAdapter periodAdapter;

    /**
     * Label order fixes the meaning of every index used in setupPeriodSelector, onIndexChanged and
     * onActivityResult: 0 today, 1 yesterday, 2 this week, 3 this month, 4 last three months, 5
     * custom. Inserting or reordering a label shifts all of these.
     */
    private List periodLabels=new ArrayList<String>(){
        {
            add("今日");
            add("昨日");
            add("本周");
            add("本月");
            add("近三月");
            add("自定义");
        }
    };

    /**
     * These are cached from the last successful response so that switching between income and
     * refund only redraws the chart. They stay null until a response with data arrives, and a
     * failed return code does not clear them.
     */
    private IncomeChartBean.DataBean.TotalBean totalInfo;
    private LineChartInfoBean incomeInfo;
    private LineChartInfoBean outcomeInfo;
    private String byDays;
    /**
     * These are whole hours parsed from the response's working time. They stay 0 until a response
     * provides them and keep their previous values if parsing fails.
     */
    private int workingStartHour,workingEndHour;  //营业开始结束时间

    /**
     * The value sent as the period parameter comes from the intent, from a tab key such as week,
     * or from the custom picker's result.
     */
    private String selectedPeriod;
    private int selectedPeriodIndex;

    private int chartMode=0; //0代表营业额，1代表退款


    @Override
    public int getLayoutResId() {
        initTitleBar(false,false);
        return R.layout.activity_income_detail_chart;
    }

    @Override
    public void initData() {
        if(AppConfig.analyticsEnabled){
            MobclickAgent.onEvent(context,"income_chart_page");
        }
        tv_no_data.setText("暂无营收明细");
        // The period is read before the selector is built, because the highlighted tab is derived
        // from it, and before the request, because it is sent as a parameter.
        selectedPeriod=getIntent().getStringExtra("selPeriod");
        setupPeriodSelector();
        requestIncomeStatistics();
        // Applies the colors for the starting chartMode of 0, so the income panel starts out
        // highlighted.
        updateTabTextColors();
    }

    @Override
    public void onExtraInit() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String tag, boolean hasResult) {
        super.onRequestError(tag, hasResult);
        switch (tag){
            // This tag must match the one passed in requestIncomeStatistics, otherwise the loading
            // indicator shown there is not hidden on failure.
            case "store_income/get_store_inoutcome_statistics":
                hideLoading();
                break;
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        requestIncomeStatistics();
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String responseString) {
        super.onRequestSuccess(tag, response, responseString);
        switch (tag){
            case "store_income/get_store_inoutcome_statistics":
            {
                LogUtils.logInfoTagged("营收明细折线图--->",responseString);
                // If parsing yields null, nothing on screen changes.
                IncomeChartBean chartBean=JsonUtils.getInstance().fromJson2(responseString,IncomeChartBean.class);
                if(chartBean!=null){
                    // "0" is the only success code; any other code shows the empty layout and
                    // zeroed totals.
                    if("0".equals(chartBean.getReturn_code())){
                        ll_have_content.setVisibility(View.VISIBLE);
                        ll_no_content.setVisibility(View.GONE);
                        IncomeChartBean.DataBean data=chartBean.getData();
                        // With a success code but no data block, the content layout is shown while
                        // the totals and chart keep their previous values.
                        if(data!=null){
                            totalInfo=data.getTotal();
                            if(totalInfo!=null){
                                // total_money fills tv_income_total and income_money fills
                                // tv_money_count. Empty or missing amounts show as 0, and other
                                // strings are displayed exactly as received.
                                String totalMoney=totalInfo.getTotal_money();
                                if(!TextUtils.isEmpty(totalMoney)){
                                    tv_income_total.setText(totalMoney);
                                }else{
                                    tv_income_total.setText("0");
                                }
                                String incomeMoney=totalInfo.getIncome_money();
                                if(!TextUtils.isEmpty(incomeMoney)){
                                    tv_money_count.setText(incomeMoney);
                                }else{
                                    tv_money_count.setText("0");
                                }
                                String refundMoney=totalInfo.getRefund_money();
                                if(!TextUtils.isEmpty(refundMoney)){
                                    tv_refund_total.setText(refundMoney);
                                }else{
                                    tv_refund_total.setText("0");
                                }
                            }
                            incomeInfo=data.getIncome();
                            outcomeInfo=data.getOutcome();
                            byDays=data.getBydays();

                            IncomeChartBean.DataBean.WrokingTimeBean workingTimeBean=data.getWorking_time();
                            if(workingTimeBean!=null){
                                String endTime=workingTimeBean.getWorking_end_time();
                                String startTime=workingTimeBean.getWorking_start_time();
                                try{
                                    // Only the text before the first colon is kept, so "09:30"
                                    // gives 9. A null or non-numeric time throws and is caught
                                    // here. Because the start hour is assigned first, a bad end
                                    // time still leaves the new start hour in place.
                                    workingStartHour=Integer.valueOf(startTime.split(":")[0]);
                                    workingEndHour=Integer.valueOf(endTime.split(":")[0]);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // The series follows the current chartMode, so a panel switch made
                            // while the request was running is kept.
                            if(chartMode==0){
                                lcv_content.setDataInRange(incomeInfo,byDays,workingStartHour,workingEndHour);
                            }else{
                                lcv_content.setDataInRange(outcomeInfo,byDays,workingStartHour,workingEndHour);
                            }
                        }
                    }else{
                        ll_have_content.setVisibility(View.GONE);
                        ll_no_content.setVisibility(View.VISIBLE);
                        tv_money_count.setText("0");
                        tv_income_total.setText("0");
                        tv_refund_total.setText("0");
                        // A null series with an empty bydays value clears the chart, while the
                        // working hours from the last good response are kept.
                        lcv_content.setDataInRange(null,"",workingStartHour,workingEndHour);
                    }
                }
                break;
            }
        }
    }

    public void requestIncomeStatistics(){
        Map<String,String> params= new HashMap<>();
        if(!TextUtils.isEmpty(selectedPeriod)){
            params.put("period",selectedPeriod);
        }
        // This activity is the callback, so the result returns through onRequestSuccess or
        // onRequestError under this same tag.
        ApiClient.getInstance().postAsyncWithParams("store_income/get_store_inoutcome_statistics",params,this);
        showLoading();
    }

    //点击营业额和退款后文本的变化
    private void updateTabTextColors(){
        // The active panel gets txt_color_0 on both its amount and its label, and the inactive one
        // gets cl_f4 for the amount and txt_4a for the label. tv_money_count is never recoloured.
        if(chartMode==0){
            tv_income_total.setTextColor(getResources().getColor(R.color.txt_color_0));
            tv_income_notify.setTextColor(getResources().getColor(R.color.txt_color_0));
            tv_refund_total.setTextColor(getResources().getColor(R.color.cl_f4));
            tv_refund_notify.setTextColor(getResources().getColor(R.color.txt_4a));
        }else{
            tv_income_total.setTextColor(getResources().getColor(R.color.cl_f4));
            tv_income_notify.setTextColor(getResources().getColor(R.color.txt_4a));
            tv_refund_total.setTextColor(getResources().getColor(R.color.txt_color_0));
            tv_refund_notify.setTextColor(getResources().getColor(R.color.txt_color_0));
        }
    }

    //初始化RecyclerView
    private void setupPeriodSelector(){
        // The intent period is mapped to a highlighted index. "today", "yesterday", "week",
        // "month_3" and a custom "start,end" range get their own tab. Any other value highlights
        // index 3, while the value itself is still sent unchanged in the request.
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置水平显示方式
        rcv_selecte.setLayoutManager(layoutManager);
        if(!TextUtils.isEmpty(selectedPeriod)){
            if("today".equals(selectedPeriod)){
                selectedPeriodIndex=0;
            }else if("yesterday".equals(selectedPeriod)){
                selectedPeriodIndex=1;
            }else if("week".equals(selectedPeriod)){
                selectedPeriodIndex=2;
            }else if("month_3".equals(selectedPeriod)){
                selectedPeriodIndex=4;
            }else if(selectedPeriod.contains(",")){
                selectedPeriodIndex=5;
            }else{
                selectedPeriodIndex=3;
            }
        }else{
            selectedPeriodIndex=3;
        }
        // The adapter starts with this index highlighted and reports taps back through
        // onIndexChanged, with this activity as its listener.
        periodAdapter=new SelectableStringAdapter(context,periodLabels,selectedPeriodIndex);
        rcv_selecte.setAdapter(periodAdapter);
        periodAdapter.setListener(this);
    }

    @Override
    public void onIndexChanged(int index) {  //日期选择器
        currentTime= Calendar.getInstance().getTimeInMillis();
        // Taps within 500 ms of the last accepted tap or click are ignored. This uses the same
        // lastClickTime that onViewClicked updates.
        if(currentTime-lastClickTime>500){
            lastClickTime=currentTime;
            // The custom tab always opens the picker, even when it is already selected, and passes
            // the last chosen days (null on first use). The highlight only moves to 5 once a
            // result arrives in onActivityResult.
            if(index==5){  //跳转自定义日期界面
                Intent intent=new Intent(context,CalendarSelectActivity.class);
                intent.putExtra("selStartDay",selectedStartDay);
                intent.putExtra("selEndDay",selectedEndDay);
                startActivityForResult(intent,10033);
            }else{
                // Tapping the current tab again does nothing, so no duplicate request is sent. The
                // highlight moves before the request goes out.
                if(selectedPeriodIndex!=index){
                    selectedPeriodIndex=index;
                    periodAdapter.setSelectedPosition(index);
                    switch (index){
                        case 0:  //今日
                            selectedPeriod="today";
                            requestIncomeStatistics();
                            break;
                        case 1:  //昨日
                            selectedPeriod="yesterday";
                            requestIncomeStatistics();
                            break;
                        case 2:  //本周
                            selectedPeriod="week";
                            requestIncomeStatistics();
                            break;
                        // Index 3 sends month; it is also the tab highlighted by default and for
                        // unrecognised intent values.
                        case 3:  //本月
                            selectedPeriod="month";
                            requestIncomeStatistics();
                            break;
                        case 4:  //近三月
                            selectedPeriod="month_3";
                            requestIncomeStatistics();
                            break;
                    }
                }
            }

        }
    }

    private String selectedStartDay,selectedEndDay;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10027 for request 10033 counts as a confirmed custom range. Any other
        // result, such as backing out, keeps the previous period and tab.
        if(requestCode==10033&&resultCode==10027){  //自定义返回时
            selectedPeriodIndex=5;
            periodAdapter.setSelectedPosition(5);
            // The stored days are passed back to the picker the next time the custom tab is
            // tapped.
            selectedStartDay=data.getStringExtra("selStartDay");
            selectedEndDay=data.getStringExtra("selEndDay");
            selectedPeriod=data.getStringExtra("selPeriod");
            requestIncomeStatistics();
        }
    }

    @OnClick({R.id.ll_income_total,R.id.ll_refund_total,R.id.rl_back,R.id.rl_account})
    public void onViewClicked(View view) {
        currentTime= Calendar.getInstance().getTimeInMillis();
        // The window here is 200 ms, against 500 ms for tabs. Since both update lastClickTime, a
        // panel click 300 ms after a tab tap is accepted, while a tab tap 300 ms after a click is
        // dropped.
        if(currentTime-lastClickTime>200){  //防止快速连续点击
            lastClickTime=currentTime;
            switch (view.getId()){
                case R.id.ll_income_total:
                    // The switch only happens when the mode changes, which avoids redundant
                    // redraws. The line color is set before the cached income series is handed to
                    // the chart.
                    if(chartMode!=0){
                        chartMode=0;
                        updateTabTextColors();
                        lcv_content.lineColor=0xff78da69;
                        lcv_content.setDataInRange(incomeInfo,byDays,workingStartHour,workingEndHour);
                    }
                    break;

                case R.id.ll_refund_total:
                    // This works like the income case but uses the refund series and its own line
                    // color. No request is made, so the chart keeps showing the last loaded
                    // period.
                    if(chartMode!=1){
                        chartMode=1;
                        updateTabTextColors();
                        lcv_content.lineColor=0xfffc7a7a;
                        lcv_content.setDataInRange(outcomeInfo,byDays,workingStartHour,workingEndHour);
                    }
                    break;

                case R.id.rl_back:  //回退
                    finish();
                    break;
                case R.id.rl_account:
                    if(AppConfig.analyticsEnabled){
                        MobclickAgent.onEvent(context,"income_chart_income_list");
                    }
                    Intent intent=new Intent(context,IncomeDetailActivity.class);
                    // The list screen receives the current period, including a custom range value,
                    // so it opens on the same period as the chart.
                    intent.putExtra("selPeriod",selectedPeriod);
                    startActivity(intent);
                    break;
            }
        }
    }


}
