/*
 * Shows the detail of one income reward record. initData reads the income_id extra, posts it to
 * wallet_manage/get_store_daily_detail with this activity as callback and shows a loading
 * indicator; the reply arrives in onRequestSuccess or onRequestError, keyed by that same path.
 * onRequestSuccess parses the JSON into WalletIncomeBusinessBean and fills the ten TextViews bound
 * by ButterKnife in initView, writing "--" where a value is blank. A non-zero return_code only
 * shows the server message as a toast.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.WalletIncomeBusinessBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

/**
 *  描述：   收益奖励
 */
public class WalletIncomeRewardActivity extends BaseActivity
{

    @Bind(R.id.tv_money_count)
    TextView tv_money_count;
    @Bind(R.id.tv_total_income)
    TextView tv_total_income;
    @Bind(R.id.tv_machine_count)
    TextView tv_machine_count;
    @Bind(R.id.tv_single_income)
    TextView tv_single_income;
    @Bind(R.id.tv_reward_scope)
    TextView tv_reward_scope;
    @Bind(R.id.tv_reward_type)
    TextView tv_reward_type;
    @Bind(R.id.tv_total_reward)
    TextView tv_total_reward;
    @Bind(R.id.tv_order_no)
    TextView tv_order_no;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.tv_order_deal_time)
    TextView tv_order_deal_time;


    /**
     * Id from the launching intent; getStringExtra yields null when the extra is absent, and that
     * null is still put into the request map.
     */
    private String incomeId;

    /**
     * No EventBus registration here: this screen reacts to no events.
     */
    @Override
    public void registerEventBus() {

    }

    @Override
    public int getLayoutId() {
        // The status bar is configured as a side step of supplying the layout, with the two flags
        // passed as given.
        configureStatusBar(false, true);
        return R.layout.activity_wallet_income_reward;
    }

    @Override
    public void initData() {
        setTitleText("收入详情");

        Intent intent = getIntent();
        incomeId = intent.getStringExtra("income_id");
        intent.getStringExtra("type");

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("income_id",incomeId);
        // The path string is also the case label in onRequestSuccess and onRequestError, so the
        // two must match for the reply to be shown.
        ApiClient.getInstance().postAsyncWithParams("wallet_manage/get_store_daily_detail",paramsMap,this);

        // The indicator is hidden again in onRequestError.
        showLoading();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Bound to the back view; it just closes the screen.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestError(String apiUrl, boolean hasResult)
    {
        super.onRequestError(apiUrl,hasResult);
        // Only one request is made here, so any failed path hides the indicator.
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String apiUrl, Response response, String resultJson)
    {
        super.onRequestSuccess(apiUrl,response,resultJson);
        // Replies for any other path fall through the switch unhandled.
        switch (apiUrl)
        {
            case "wallet_manage/get_store_daily_detail":

                LogUtils.logInfoTagged("收入详情--->",resultJson);

                // A null bean leaves every field showing its layout text.
                WalletIncomeBusinessBean businessBean = JsonUtils.getInstance().fromJson2(resultJson,WalletIncomeBusinessBean.class);
                if (businessBean != null){

                    String returnCode = businessBean.getReturn_code();
                    // Writing the literal first means a null return_code goes to the toast branch
                    // rather than throwing.
                    if ("0".equals(returnCode)){

                        WalletIncomeBusinessBean.DataBean dataBean = businessBean.getData();
                        // With no data object nothing is filled and no toast appears.
                        if (dataBean != null){

                            String money = dataBean.getMoney();
                            // TextUtils.isEmpty is true for both null and "", so either case shows
                            // "--".
                            if (!TextUtils.isEmpty(money)){
                                tv_money_count.setText(money);
                            }else {
                                tv_money_count.setText("--");
                            }

                            String orderNo = dataBean.getOrder_no();
                            if (!TextUtils.isEmpty(orderNo)){
                                tv_order_no.setText(orderNo);
                            }else {
                                // Unlike the other fields, a missing order number shows empty text
                                // instead of "--".
                                tv_order_no.setText("");
                            }

                            String status = dataBean.getStatus();
                            // Only the string "1" counts as success; null or any other code shows
                            // the failure text.
                            if ("1".equals(status)){
                                tv_order_status.setText("成功");
                            }else {
                                tv_order_status.setText("失败");
                            }

                            String createTime = dataBean.getCreate_time();
                            if (!TextUtils.isEmpty(createTime)){
                                // A create_time of "0" is treated like a missing time; any other
                                // value goes to DateUtils.formatTimestamp with a pattern that puts
                                // two spaces between date and time.
                                if ("0".equals(createTime)){
                                    tv_order_deal_time.setText("--");
                                }else {
                                    createTime = DateUtils.formatTimestamp(createTime,"yyyy-MM-dd  HH:mm:ss");
                                    tv_order_deal_time.setText(createTime);
                                }
                            }else {
                                tv_order_deal_time.setText("--");
                            }

                            WalletIncomeBusinessBean.DataBean.ExtraBean extraBean = dataBean.getExtra();
                            // Without the extra object the six reward fields keep their layout
                            // text, while money, order number, status and time are already set
                            // above.
                            if (extraBean != null){

                                String monthIncome = extraBean.getMonth_income();
                                if (!TextUtils.isEmpty(monthIncome)){
                                    tv_total_income.setText(monthIncome);
                                }else {
                                    tv_total_income.setText("--");
                                }

                                String machineCount = extraBean.getMachine_count();
                                if (!TextUtils.isEmpty(machineCount)){
                                    tv_machine_count.setText(machineCount);
                                }else {
                                    tv_machine_count.setText("--");
                                }

                                String singleIncome = extraBean.getSingle_machine_income();
                                if (!TextUtils.isEmpty(singleIncome)){
                                    tv_single_income.setText(singleIncome);
                                }else {
                                    tv_single_income.setText("--");
                                }

                                String rewardRange = extraBean.getReward_range();
                                if (!TextUtils.isEmpty(rewardRange)){
                                    tv_reward_scope.setText(rewardRange);
                                }else {
                                    tv_reward_scope.setText("--");
                                }

                                String rewardType = extraBean.getReward_type();
                                if (!TextUtils.isEmpty(rewardType)){
                                    // Only "2" selects the revenue reward label; every other
                                    // non-empty code, such as "1", shows the platform service fee
                                    // rebate label.
                                    if ("2".equals(rewardType)){
                                        tv_reward_type.setText("营收奖励");
                                    }else {
                                        tv_reward_type.setText("返平台服务费");
                                    }
                                }else {
                                    tv_reward_type.setText("--");
                                }

                                String rewardCount = extraBean.getTotal_reward();
                                if (!TextUtils.isEmpty(rewardCount)){
                                    tv_total_reward.setText(rewardCount);
                                }else {
                                    tv_total_reward.setText("--");
                                }


                            }

                        }

                    }else {

                        // A blank msg gives no toast, and the screen keeps its layout text.
                        String msg = businessBean.getMsg();
                        if (!TextUtils.isEmpty(msg)){
                            AppUtils.showToast(mContext,msg);
                        }
                    }

                }

                break;
        }
    }
}
