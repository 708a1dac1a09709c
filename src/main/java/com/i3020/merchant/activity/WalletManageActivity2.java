/*
 * Shows the store wallet. initData shows loading and posts wallet/get_store_wallet with this
 * activity as callback; onRequestSuccess parses the reply into WalletDetailBean, writes balances,
 * labels and the withdrawal note, shows or hides rows and dividers from the permission flags and
 * store_status, and keeps the deposit, pending amount, note URL, withdraw flag and trade income
 * that onViewClicked later passes on. A MainEvent whose what is 10019, posted on EventBus, repeats
 * the same request so the open screen refreshes; registration happens in registerEventBus and ends
 * in onDestroy. onViewClicked drops clicks under 500 ms apart, then opens a screen chosen by view
 * id.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.WalletDetailBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 钱包
 */
public class WalletManageActivity2 extends BaseActivity {

    @Bind(R.id.rl_function)
    View rl_function;
    @Bind(R.id.tv_can_withdraw_count)
    TextView tv_can_withdraw_count;  //可提现钱数
    @Bind(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @Bind(R.id.tv_tag_deposit)
    TextView tv_tag_deposit;
    @Bind(R.id.tv_tag_withdraw)
    TextView tv_tag_withdraw;
    @Bind(R.id.tv_tag_trade_income)
    TextView tv_tag_trade_income;
    @Bind(R.id.tv_foregift)
    TextView tv_foregift;  //押金金额
    @Bind(R.id.tv_account_totoal_count)
    TextView tv_account_totoal_count;  //账户总额
    @Bind(R.id.tv_withdraw)
    TextView tv_withdraw;  //提现详情
    @Bind(R.id.tv_to_pay)
    TextView tv_to_pay;  //待结算详情
    @Bind(R.id.divider_to_pay)
    View divider_to_pay;
    @Bind(R.id.divider_account_manager)
    View divider_account_manager;
    @Bind(R.id.btn_account_manage)
    View btn_account_manage;
    @Bind(R.id.tv_income_chart)
    View tv_income_chart;
    @Bind(R.id.tv_cash_income)
    View tv_cash_income;
    @Bind(R.id.container_withdraw)
    View container_withdraw;
    @Bind(R.id.iv_indicator_withdraw)
    View iv_indicator_withdraw;
    @Bind(R.id.tv_trade_income)
    TextView tvTradeIncome;
    @Bind(R.id.container_trade_income)
    ConstraintLayout mContainerTradeIncome;
    @Bind(R.id.divider_trade_income)
    View divider_trade_income;
    @Bind(R.id.tv_withdraw_des)
    TextView tv_withdraw_des;

    /**
     * Parsed with Float.parseFloat and widened to double, so it carries float precision: "12.34"
     * becomes a double slightly off 12.34 in later digits, which the %.2f display rounds away.
     * Starts at 0 and keeps its previous value when parsing fails.
     */
    private double depositMoney;  //冻结金额
    private double waitToPay;  //待结算金额
    /**
     * Handed to WalletFrozenMoneyActivity together with the two amounts; null until a reply sets
     * it.
     */
    private String depositName;
    /**
     * Null until the first successful reply, and passed as the url extra to WebActivity either
     * way.
     */
    private String noteUrl;  //说明页面地址
    /**
     * False until a reply grants it; sent to the withdraw detail screen from the container click.
     */
    private boolean hasWithdrawAuth;  //是否有提现权限

    /**
     * Raw server string, possibly with thousands commas, which the trade income click strips
     * before parsing.
     */
    private String tradeIncomeAmount;//交易收益金额

    @Override
    public void registerEventBus() {
        // Paired with unregister in onDestroy; without it onEventResult would never be called.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        configureStatusBar(false, false);
        return R.layout.activity_wallet_manage_2;
    }

    @Override
    public void initData() {
        // The indicator is hidden in onRequestError for this path.
        showLoading();
        ApiClient.getInstance().postAsync("wallet/get_store_wallet", this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String apiUrl, boolean hasResult) {
        super.onRequestError(apiUrl, hasResult);
        // Only the wallet request hides the indicator on failure; other paths go just to the base
        // class.
        switch (apiUrl) {
            case "wallet/get_store_wallet":
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(String apiUrl, Response response, String resultJson) {
        super.onRequestSuccess(apiUrl, response, resultJson);
        switch (apiUrl) {
            case "wallet/get_store_wallet":

                LogUtils.logInfoTagged("钱包信息--->", resultJson);
                WalletDetailBean walletDetailBean = JsonUtils.getInstance().fromJson2(resultJson, WalletDetailBean.class);
                if (walletDetailBean != null) {

                    String returnCode = walletDetailBean.getReturn_code();
                    // Literal first, so a null return_code goes to the toast branch.
                    if ("0".equals(returnCode)) {

                        WalletDetailBean.DataBean dataBean = walletDetailBean.getData();


                        // Steps run in order and a failure keeps what was assigned before it: if
                        // deposit_money parses but wait_to_pay is null or not a number,
                        // depositMoney is new while waitToPay keeps its previous value.
                        // Float.parseFloat(null) throws NullPointerException, which this catch
                        // also swallows.
                        try {
                            depositName = dataBean.getDeposit_name();
                            depositMoney = Float.parseFloat(dataBean.getDeposit_money());
                            waitToPay = Float.parseFloat(dataBean.getWait_to_pay());
                        } catch (Exception e) {

                        }

                        // The sum is formatted to two decimals with a Locale that uses a point as
                        // decimal separator, e.g. 100.5 + 20 gives "120.50".
                        tv_foregift.setText(String.format(Locale.CHINA, "%.2f", depositMoney + waitToPay));

                        // A blank rest_money leaves both withdrawable-amount views at their
                        // previous text.
                        String resetMoney = dataBean.getRest_money();
                        if (!TextUtils.isEmpty(resetMoney)) {
                            tv_can_withdraw_count.setText(resetMoney);
                            tv_withdraw_money.setText(resetMoney);
                        }

                        String instructionString = dataBean.instruction_string;
                        if (!TextUtils.isEmpty(instructionString)) {
                            tv_withdraw_des.setText(instructionString);
                        }

                        String totalMoney = dataBean.getTotal_money();
                        if (!TextUtils.isEmpty(totalMoney)) {
                            tv_account_totoal_count.setText(totalMoney);
                        }


                        dataBean.getWithdraw_num_within_the_week();

                        // Stored for the container click and used to enable the withdraw views; a
                        // disabled view does not fire its click listener, and the indicator arrow
                        // is removed from layout when withdrawal is not allowed.
                        boolean hasWithdrawAuth = dataBean.getHas_withdraw_auth();
                        this.hasWithdrawAuth = hasWithdrawAuth;
                        tv_withdraw.setEnabled(hasWithdrawAuth);
                        container_withdraw.setEnabled(hasWithdrawAuth);
                        iv_indicator_withdraw.setVisibility(hasWithdrawAuth ? View.VISIBLE : View.GONE);

                        dataBean.getBank_account();

                        //是否显示账户管理
                        boolean hasManagerAuth = dataBean.getHas_manage_auth();
                        // The account manage button and its divider always change together.
                        if (hasManagerAuth) {
                            divider_account_manager.setVisibility(View.VISIBLE);
                            btn_account_manage.setVisibility(View.VISIBLE);
                        } else {
                            divider_account_manager.setVisibility(View.GONE);
                            btn_account_manage.setVisibility(View.GONE);
                        }
                        //是否显示收益图表
                        boolean hasChartAuth = dataBean.getHas_details_auth();
                        if (hasChartAuth) {
                            tv_income_chart.setVisibility(View.VISIBLE);
                        } else {
                            tv_income_chart.setVisibility(View.GONE);
                        }

                        //默认不显示现金收益
                        tv_cash_income.setVisibility(View.GONE);

                        //说明
                        noteUrl = dataBean.getNote_url();
                        // Just above, the cash income entry is hidden on every successful reply
                        // whatever the permissions; here has_trade_auth drives both the trade
                        // income container and its divider.
                        mContainerTradeIncome.setVisibility(dataBean.has_trade_auth ? View.VISIBLE : View.GONE);
                        divider_trade_income.setVisibility(dataBean.has_trade_auth ? View.VISIBLE : View.GONE);
                        tradeIncomeAmount = dataBean.trade_money;
                        tvTradeIncome.setText(String.valueOf(tradeIncomeAmount));

                        // Each non-empty name_1 to name_3 replaces a tag label with a colon
                        // appended, e.g. "Deposit" becomes "Deposit:"; blank names keep the
                        // current text.
                        if (!TextUtils.isEmpty(dataBean.name_1)) {
                            tv_tag_deposit.setText(String.format("%s:", dataBean.name_1));
                        }
                        if (!TextUtils.isEmpty(dataBean.name_2)) {
                            tv_tag_withdraw.setText(String.format("%s:", dataBean.name_2));
                        }
                        if (!TextUtils.isEmpty(dataBean.name_3)) {
                            tv_tag_trade_income.setText(String.format("%s:", dataBean.name_3));
                        }
                        //是否显示待结算
                        boolean hasTrade = dataBean.store_status == 2;
                        // store_status 2 shows the pending settlement entry and its divider; any
                        // other value hides both.
                        if (hasTrade) {
                            tv_to_pay.setVisibility(View.VISIBLE);
                        } else {
                            tv_to_pay.setVisibility(View.GONE);
                        }
                        divider_to_pay.setVisibility(hasTrade ? View.VISIBLE : View.GONE);
                    } else {

                        String msg = walletDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends event delivery to this destroyed activity, matching the registration in
        // registerEventBus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the loading indicator and the request start there; codes
     * other than 10019 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        switch (mainEvent.what) {
            case 10019:

                showLoading();
                ApiClient.getInstance().postAsync("wallet/get_store_wallet", this);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_withdraw, R.id.rl_function, R.id.tv_to_pay, R.id.btn_security_password
            , R.id.btn_account_manage, R.id.tv_income_chart, R.id.tv_cash_income, R.id.container_deposit
            , R.id.container_withdraw, R.id.container_trade_income})
    public void onViewClicked(View view) {
        // currentClickTime and lastClickTime are not declared here and come from the superclass.
        // Only accepted clicks move lastClickTime, so with clicks at 1000, 1300 and 1600 ms the
        // second is dropped and the third passes, being 600 ms after the first.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // ignore clicks within 500 ms of the previous one
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.container_withdraw:
                    // Only this entry passes has_withdraw_auth; tv_withdraw opens the same screen
                    // without the extra.
                    startActivity(new Intent(mContext, AccountWithdrawDetailActivity.class)
                            .putExtra("has_withdraw_auth", hasWithdrawAuth));
                    break;
                case R.id.tv_withdraw:
                    startActivity(new Intent(mContext, AccountWithdrawDetailActivity.class));
                    break;
                case R.id.rl_function:
                    // noteUrl may still be null if no reply has arrived yet.
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("url", noteUrl));
                    break;
                case R.id.tv_to_pay:
                    startActivity(new Intent(mContext, AccountPayDetailActivity.class));
                    break;
                case R.id.btn_security_password:
                    startActivity(new Intent(mContext, WalletSetPasswordActivity1.class)
                            .putExtra("tag", 1));
                    break;
                case R.id.btn_account_manage:
                    startActivity(new Intent(mContext, WalletAccountManageActivity.class));
                    break;
                case R.id.tv_income_chart:
                    startActivity(new Intent(mContext, WalletIncomeChartActivity.class)
                            .putExtra("selPeriod", "month"));
                    break;
                case R.id.tv_cash_income:
                    startActivity(new Intent(mContext, WalletCashIncomeChartActivity.class)
                            .putExtra("selPeriod", "month"));
                    break;
                case R.id.container_deposit: {
                    // The deposit values go as double extras, taken from the last reply.
                    startActivity(new Intent(mContext, WalletFrozenMoneyActivity.class)
                            .putExtra("deposit_name", depositName)
                            .putExtra("deposit_money", depositMoney)
                            .putExtra("wait_to_pay", waitToPay));
                }
                break;
                case R.id.container_trade_income: {
                    // The screen opens only for a positive amount: "1,234.50" loses its comma and
                    // parses to 1234.5, while blank, "0" or a negative value returns without
                    // starting anything.
                    if (TextUtils.isEmpty(tradeIncomeAmount)) {
                        return;
                    }
                    if (Float.parseFloat(tradeIncomeAmount.replace(",", "")) <= 0) {
                        return;
                    }
                    startActivity(new Intent(mContext, TradeIncomeActivity.class));
                }
                break;
                default:
                    break;
            }
        }
    }
}
