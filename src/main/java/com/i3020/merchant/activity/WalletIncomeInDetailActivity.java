/*
 * Shows one wallet income record. initData reads the record id and type from the launching Intent,
 * picks which detail block is visible, and posts the id to the daily-detail endpoint while a
 * loading state shows. The reply arrives in onRequestSuccess or onRequestFailure, and both match
 * it against the same endpoint path string used for the request. On success the parsed bean fills
 * the labels, and a non-zero return code shows the server message instead. The back control closes
 * the screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.WalletIncomeInDetailBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

public class WalletIncomeInDetailActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_money_count)
    TextView tv_money_count;
    @Bind(R.id.tv_order_no)
    TextView tv_order_no;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.tv_order_deal_time)
    TextView tv_order_deal_time;
    @Bind(R.id.rl_create_time)
    RelativeLayout rl_create_time;
    @Bind(R.id.tv_today_income)
    TextView tv_today_income;
    @Bind(R.id.tv_divide_percent)
    TextView tv_divide_percent;
    @Bind(R.id.tv_total_income)
    TextView tv_total_income;
    @Bind(R.id.tv_machine_count)
    TextView tv_machine_count;
    @Bind(R.id.ll_business_income)
    LinearLayout ll_business_income;
    @Bind(R.id.tv_month_income)
    TextView tv_month_income;
    @Bind(R.id.tv_single_machine_month_income)
    TextView tv_single_machine_month_income;
    @Bind(R.id.tv_reward_scope)
    TextView tv_reward_scope;
    @Bind(R.id.tv_reward_type)
    TextView tv_reward_type;
    @Bind(R.id.tv_reward_percent)
    TextView tv_reward_percent;
    @Bind(R.id.rl_reward_percent)
    RelativeLayout rl_reward_percent;
    @Bind(R.id.tv_reward_income)
    TextView tv_reward_income;
    @Bind(R.id.ll_reward)
    LinearLayout ll_reward;
    //data
    private String incomeId;
    /**
     * Chooses the visible block in initData: "1" shows the business-income block and "2" the
     * reward block with its percent row. Any other value, including a missing extra (null), shows
     * the reward block without that row.
     */
    private String incomeType;

    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return R.layout.activity_income_in_detail;
    }

    @Override
    public void initData() {
        setTitleText("收入详情");
        Intent intent = getIntent();
        // Either extra may be absent and come back null; a null incomeId is still put into the
        // request map as is.
        incomeId = intent.getStringExtra("income_id");
        incomeType = intent.getStringExtra("type");
        // Both blocks are hidden first so that, after the branch below, exactly one of them is
        // visible whatever the type.
        ll_business_income.setVisibility(View.GONE);
        ll_reward.setVisibility(View.GONE);
        // Putting the literal on the left keeps a null incomeType from throwing; null falls
        // through to the final else.
        if ("1".equals(incomeType)){
            ll_business_income.setVisibility(View.VISIBLE);
        }else if ("2".equals(incomeType)){
            ll_reward.setVisibility(View.VISIBLE);
            rl_reward_percent.setVisibility(View.VISIBLE);
        }else{
            ll_reward.setVisibility(View.VISIBLE);
            // The percent row is set explicitly in both reward branches, so its visibility never
            // depends on an earlier state.
            rl_reward_percent.setVisibility(View.GONE);
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("income_id", incomeId);
        // The path string also serves as the callback tag: the switch statements in both callbacks
        // compare against this exact text, so they must change together.
        ApiClient.getInstance().postAsyncWithParams("wallet_manage/get_store_daily_detail", params, this);
        showLoading();
    }





    @Override
    public void setListeners() {

    }
    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }
    @Override
    public void onRequestFailure(String tag, boolean hasResult) {
        // The base handling runs first, and only the daily-detail tag gets the extra failure view
        // here.
        super.onRequestFailure(tag, hasResult);
        switch (tag) {
            case "wallet_manage/get_store_daily_detail":
                showLoadFailed();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String data) {
        super.onRequestSuccess(tag, response, data);
        switch (tag) {
            case "wallet_manage/get_store_daily_detail":
                LogUtils.logInfoTagged("收入详情--->", data);
                // If fromJson2 returns null, no label is written and no message is shown.
                WalletIncomeInDetailBean incomeItem = JsonUtils.getInstance().fromJson2(data, WalletIncomeInDetailBean.class);
                if (incomeItem != null) {
                    // Only return code "0" counts as success; any other value, including null,
                    // goes to the message branch.
                    if ("0".equals(incomeItem.getReturn_code())) {
                        WalletIncomeInDetailBean.DataBean dataBean = incomeItem.getData();
                        if (dataBean != null){
                            String money = dataBean.getMoney();
                            // TextUtils.isEmpty treats null and "" alike, so either one shows the
                            // "--" placeholder; the same pattern repeats for most labels below.
                            if (!TextUtils.isEmpty(money)){
                                tv_money_count.setText(money);
                            }else{
                                tv_money_count.setText("--");
                            }

                            String orderNo = dataBean.getOrder_no();
                            if (!TextUtils.isEmpty(orderNo)){
                                tv_order_no.setText("订单号：" + orderNo);
                            }else {
                                // The "Order number:" prefix is kept even without a number, unlike
                                // most labels, which fall back to "--".
                                tv_order_no.setText("订单号：");
                            }
                            String status = dataBean.getStatus();
                            // Only "1" shows the success text; any other status, including null or
                            // empty, shows the failure text, and there is no "--" case.
                            if ("1".equals(status)){
                                tv_order_status.setText("成功");
                            }else{
                                tv_order_status.setText("失败");
                            }
                            String createTime = dataBean.getCreate_time();
                            if (!TextUtils.isEmpty(createTime)){
                                // A create_time of "0" is treated like a missing one and shown as
                                // "--" instead of being formatted.
                                if ("0".equals(createTime)){
                                    tv_order_deal_time.setText("--");
                                }else{
                                    // The raw string and a pattern with two spaces between date
                                    // and time go to DateUtils.formatTimestamp, and its result
                                    // replaces createTime before display.
                                    createTime = DateUtils.formatTimestamp(createTime,"yyyy-MM-dd  HH:mm:ss");
                                    tv_order_deal_time.setText(createTime);
                                }
                            }else{
                                tv_order_deal_time.setText("--");
                            }
                            WalletIncomeInDetailBean.DataBean.ExtraBean extraBean = dataBean.getExtra();
                            // When extra is null, none of the income or reward labels below are
                            // written, so they keep what the layout set.
                            if (extraBean != null){
                                String dailyIncome = extraBean.getDaily_income();
                                if (!TextUtils.isEmpty(dailyIncome)){
                                    tv_today_income.setText(dailyIncome);
                                }else{
                                    tv_today_income.setText("--");
                                }
                                String rate = extraBean.getRate();
                                if (!TextUtils.isEmpty(rate)){
                                    // The rate is read as a fraction and cut to a whole percent:
                                    // "0.355" gives 35.5, the int cast drops the fraction, and the
                                    // label reads "35%".
                                    float rateFloat = Float.valueOf(rate);
                                    int rateInt = (int) (rateFloat * 100);
                                    tv_divide_percent.setText(String.valueOf(rateInt) + "%");
                                }else{
                                    tv_divide_percent.setText("--");
                                }
                                String realDailyIncome = extraBean.getReal_daily_income();
                                if (!TextUtils.isEmpty(realDailyIncome)){
                                    tv_total_income.setText(realDailyIncome);
                                }else{
                                    tv_total_income.setText("--");
                                }
                                String monthIncome = extraBean.getMonth_income();
                                if (!TextUtils.isEmpty(monthIncome)){
                                    tv_month_income.setText(monthIncome);
                                }else{
                                    tv_month_income.setText("--");
                                }
                                String machineCount = extraBean.getMachine_count();
                                if (!TextUtils.isEmpty(machineCount)){
                                    tv_machine_count.setText(machineCount);
                                }else{
                                    tv_machine_count.setText("--");
                                }
                                String singleMachineIncome = extraBean.getSingle_machine_income();
                                if (!TextUtils.isEmpty(singleMachineIncome)){
                                    tv_single_machine_month_income.setText(singleMachineIncome);
                                }else{
                                    tv_single_machine_month_income.setText("--");
                                }
                                String rewardRange = extraBean.getReward_range();
                                if (!TextUtils.isEmpty(rewardRange)){
                                    tv_reward_scope.setText(rewardRange);
                                }else{
                                    tv_reward_scope.setText("--");
                                }
                                String rewardType = extraBean.getReward_type();
                                if (!TextUtils.isEmpty(rewardType)){
                                    // Only "2" maps to the revenue-reward text; every other
                                    // non-empty value gets the platform-service-fee refund text.
                                    if ("2".equals(rewardType)){
                                        tv_reward_type.setText("营收奖励");
                                    }else{
                                        tv_reward_type.setText("返平台服务费");
                                    }
                                }else{
                                    tv_reward_type.setText("--");
                                }
                                String rewardRate = extraBean.getReward_rate();
                                if (!TextUtils.isEmpty(rewardRate)){
                                    // This uses the same fraction-to-percent conversion as the
                                    // split rate, so "0.5" becomes 50.0 and then "50%".
                                    float rateFloat = Float.valueOf(rewardRate);
                                    int rateInt = (int) (rateFloat * 100);
                                    tv_reward_percent.setText(String.valueOf(rateInt) + "%");
                                }else{
                                    tv_reward_percent.setText("--");
                                }
                                String totalReward = extraBean.getTotal_reward();
                                if (!TextUtils.isEmpty(totalReward)){
                                    tv_reward_income.setText(totalReward);
                                }else{
                                    tv_reward_income.setText("--");
                                }
                            }
                        }
                    } else {
                        // A non-success code with an empty or missing msg shows nothing at all.
                        String message = incomeItem.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            AppUtils.showToast(context, message);
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        // Reached through the generated ViewBinder's debounced listener; closing the activity is
        // its only action.
        finish();
    }
}
