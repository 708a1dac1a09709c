/*
 * Shows the merchant's withdrawal statistics and routes to related screens. initView reads the
 * withdraw permission flag, disables the withdraw button and posts the statistics request.
 * onRequestSuccess fills in the amounts, shows each optional row only when its amount is non-zero,
 * and decides whether the button is enabled. It also keeps in fields the values that later clicks
 * need. A MainEvent with code 10034 repeats the same request. All clicks go through onViewClicked,
 * which drops repeats within 500 ms and opens a web page, a list, a deposit or refund screen, or
 * the withdraw flow.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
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
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.WithdrawStatisticsBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountWithdrawDetailActivity extends BaseActivity {

    /**
     * Page address taken from the statistics response and opened in WebActivity when the function
     * bar is tapped; it is null until a successful response.
     */
    private String noteUrl;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_withdraw_count)
    TextView tv_withdraw_count;
    @Bind(R.id.tv_business_income)
    TextView tv_business_income;
    @Bind(R.id.tv_withdrawed_count)
    TextView tv_withdrawed_count;
    @Bind(R.id.ll_deduct_money_parent)
    LinearLayout ll_deduct_money_parent;
    @Bind(R.id.tv_deduct_count)
    TextView tv_deduct_count;
    @Bind(R.id.ll_deposit_parent)
    LinearLayout ll_deposit_parent;
    @Bind(R.id.tv_deposit_count)
    TextView tv_deposit_count;
    @Bind(R.id.tv_deposit_name)
    TextView tv_deposit_name;
    @Bind(R.id.tv_next)
    TextView tv_next;
    /**
     * When false, tapping tv_next only shows a toast asking the user to add an account.
     */
    private boolean hasBankAccount = false;//是否添加了提现账户
    /**
     * These two hold the server's formatted strings. tv_next does nothing until both are
     * non-empty, and a waitPayAmount above zero, once its commas are removed, means a withdrawal
     * is already pending.
     */
    private String waitPayAmount;
    private String canWithdrawBalance;
    private String depositMoney;
    private String depositName;
    /**
     * checkMoney, partialWithdraw and withdrawString are only stored here. On a tv_next tap they
     * are either handed to WalletWithdrawActivity or used to choose the dialog path.
     */
    private int checkMoney;
    private boolean partialWithdraw;
    private String withdrawString;
    private boolean hasWithdrawAuth;

    @Bind(R.id.ll_pre_recharge_income)
    LinearLayout ll_pre_recharge_income;
    @Bind(R.id.tv_pre_recharge_income)
    TextView tv_pre_recharge_income;
    @Bind(R.id.ll_pre_recharge_income_click)
    LinearLayout ll_pre_recharge_income_click;
    /**
     * Only the title view's text is sent to the refund screen; this field just sets that text when
     * it is non-empty.
     */
    private String refundString;
    @Bind(R.id.ll_refund_return)
    View ll_refund_return;
    @Bind(R.id.tv_refund_return)
    TextView tv_refund_return;

    @Bind(R.id.tv_refund_return_title)
    TextView tv_refund_return_title;
    @Bind(R.id.tv_instruction)
    TextView tv_instruction;

    /**
     * Message for the tip dialog shown when a withdrawal is pending and partial withdrawal is off;
     * it is null until a successful response.
     */
    private String instructionStringPopup;

    @Override
    public void registerListeners() {
        // Registration is paired with the unregister call in onDestroy; without that call EventBus
        // would keep holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_account_withdraw_detail;
    }

    @Override
    public void initView() {
        setTitleText("提现明细");
        Intent intent = getIntent();
        // A missing extra defaults to true, so a caller that passes nothing leaves the button
        // eligible.
        hasWithdrawAuth = intent.getBooleanExtra("has_withdraw_auth", true);
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);
        view_function.setBackgroundResource(R.drawable.bill_title);
        // The button stays disabled until a successful statistics response decides its state, so a
        // failed request leaves it off.
        tv_next.setEnabled(false);
        // The same URL string is the case label in onRequestSuccess and the request repeated in
        // onEventResult, so all three must match.
        ApiClient.getInstance().postAsync("wallet/get_withdraw_statistics", this);
        showLoading();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String url, boolean hasResult) {
        super.onRequestError(url, hasResult);
        dismissLoading();
    }

    @Override
    public void onRequestSuccess(String url, Response response, String text) {
        super.onRequestSuccess(url, response, text);
        switch (url) {
            case "wallet/get_withdraw_statistics":
                LogUtils.logInfoTagged("提现统计", text);
                WithdrawStatisticsBean bean = JsonUtils.getInstance().fromJson2(text, WithdrawStatisticsBean.class);
                if (bean != null) {
                    // Return code "0" applies the data; any other code only toasts a non-empty
                    // server message.
                    if ("0".equals(bean.getReturn_code())) {
                        WithdrawStatisticsBean.DataBean data = bean.getData();
                        hasBankAccount = data.isBank_account();
                        waitPayAmount = data.getWait_pay_amount();
                        canWithdrawBalance = data.getCan_withdraw_balance();
                        // Displayed amounts are the server strings as-is; commas are stripped only
                        // when a value is parsed for a comparison.
                        tv_withdraw_count.setText(canWithdrawBalance);
                        String operate_balance = data.getOperate_balance();
                        tv_business_income.setText(operate_balance);
                        String withdraw_balance = data.getWithdraw_balance();
                        tv_withdrawed_count.setText(withdraw_balance);

                        String pre_recharge_amount = data.getPre_recharge_amount();
                        if (!TextUtils.isEmpty(pre_recharge_amount)) {
                            // The row shows only for a non-zero amount. For example, "1,200.50"
                            // becomes "1200.50" and parses to 1200.5, so the row shows. "0.00"
                            // parses to 0 and hides it, as does an empty value.
                            if (Float.valueOf(pre_recharge_amount.replace(",", "")) != 0) {
                                ll_pre_recharge_income.setVisibility(View.VISIBLE);
                                tv_pre_recharge_income.setText(pre_recharge_amount);
                            } else {
                                ll_pre_recharge_income.setVisibility(View.GONE);
                            }
                        } else {
                            ll_pre_recharge_income.setVisibility(View.GONE);
                        }

                        // The deduction row uses the same comma-stripping, non-zero rule as the
                        // pre-recharge row.
                        String deduct_balance = data.getDeduct_balance();
                        if (!TextUtils.isEmpty(deduct_balance)) {
                            if (Float.valueOf(deduct_balance.replace(",", "")) != 0) {
                                ll_deduct_money_parent.setVisibility(View.VISIBLE);
                                tv_deduct_count.setText(deduct_balance);
                            } else {
                                ll_deduct_money_parent.setVisibility(View.GONE);
                            }
                        } else {
                            ll_deduct_money_parent.setVisibility(View.GONE);
                        }

                        String withdraw_count = data.getWithdraw_count();
                        if (!TextUtils.isEmpty(withdraw_count)) {
                            // Enabled only when withdraw_count is exactly "0" and the caller has
                            // withdraw authority. A missing or empty count enables the button
                            // only when the caller has withdraw authority.
                            if ("0".equals(withdraw_count) && hasWithdrawAuth) {
                                tv_next.setEnabled(true);
                            } else {
                                tv_next.setEnabled(false);
                            }
                        } else {
                            tv_next.setEnabled(hasWithdrawAuth);
                        }

                        // The deposit row follows the same non-zero rule. depositMoney and
                        // depositName are kept for the deposit screen even when the row is hidden.
                        depositMoney = data.getDeposit_money();
                        if (!TextUtils.isEmpty(depositMoney)) {
                            if (Float.valueOf(depositMoney.replace(",", "")) != 0) {
                                ll_deposit_parent.setVisibility(View.VISIBLE);
                                tv_deposit_count.setText(depositMoney);
                            } else {
                                ll_deposit_parent.setVisibility(View.GONE);
                            }
                        } else {
                            ll_deposit_parent.setVisibility(View.GONE);
                        }

                        depositName = data.getDeposit_name();
                        if (!TextUtils.isEmpty(depositName)) {
                            // The label is the name followed by a fixed suffix; an empty name
                            // keeps the layout's text.
                            tv_deposit_name.setText(String.format(Locale.CHINESE, "%s押金", depositName));
                        }

                        checkMoney = data.getCheck_money();
                        partialWithdraw = data.isPartialWithdraw();

                        withdrawString = data.getWithdraw_string();
                        if (!TextUtils.isEmpty(withdrawString)) {
                            // Custom button text replaces the layout's text only when non-empty.
                            // The same value, possibly null, is still passed to
                            // WalletWithdrawActivity.
                            tv_next.setText(withdrawString);
                        }

                        if (!TextUtils.isEmpty(data.instruction_string)) {
                            tv_instruction.setText(data.instruction_string);
                        }

                        instructionStringPopup = data.instruction_string_popup;

                        // Unlike the other rows, tv_refund_return below receives the value even
                        // when the row is hidden, including an empty or null one.
                        String refund_return = data.refund_return;
                        if (!TextUtils.isEmpty(refund_return)) {
                            if (Float.parseFloat(refund_return.replace(",", "")) != 0) {
                                ll_refund_return.setVisibility(View.VISIBLE);
                            } else {
                                ll_refund_return.setVisibility(View.GONE);
                            }
                        } else {
                            ll_refund_return.setVisibility(View.GONE);
                        }
                        tv_refund_return.setText(refund_return);

                        refundString = data.refund_string;
                        if (!TextUtils.isEmpty(refundString)) {
                            tv_refund_return_title.setText(refundString);
                        }
                        // noteUrl is overwritten on every successful response, refreshes from
                        // onEventResult included.
                        noteUrl = data.note_url;
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base destroy runs first, then this activity stops receiving MainEvent posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件后重新加载提现统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only code 10034 triggers a reload, and other MainEvent codes are ignored.
        // ThreadMode.MAIN delivers on the main thread, so showLoading and the request can start
        // directly.
        if (event.what == 10034) {
            showLoading();
            ApiClient.getInstance().postAsync("wallet/get_withdraw_statistics", this);
        }
    }

    @OnClick({R.id.rl_function, R.id.title_btn_return, 2131231218, 2131231364, R.id.tv_next, 2131231240, R.id.ll_pre_recharge_income_click, 2131231243, 2131231331})
    public void onViewClicked(View view) {
        // clickTime and lastClickTime are inherited fields. For example, with lastClickTime at
        // 1000, a tap at 1400 gives a gap of 400 and is dropped. A tap at 1600 passes and becomes
        // the new lastClickTime; dropped taps do not move it.
        clickTime = Calendar.getInstance().getTimeInMillis();
        // 防止重复点击
        if ((clickTime - lastClickTime) > 500L) {
            lastClickTime = clickTime;
            Intent intent;
            switch (view.getId()) {
                case R.id.rl_function:
                    Intent functionIntent = new Intent(context, WebActivity.class);
                    // noteUrl is still null if no statistics response has succeeded yet.
                    functionIntent.putExtra("url", noteUrl);
                    startActivity(functionIntent);
                    break;
                case R.id.title_btn_return:
                    finish();
                    break;
                // Literal ids 2131231218, 2131231364 and 2131231240 all open
                // AccountIncomeAndWithdrawActivity. They pass tag 0, tag 1 with selCanal "1", and
                // tag 1 with selCanal "6" respectively.
                case 2131231218:
                    intent = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                    intent.putExtra("tag", 0);
                    startActivity(intent);
                    break;
                case 2131231364:
                    intent = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("selCanal", "1");
                    startActivity(intent);
                    break;
                case R.id.tv_next:
                    // Checks run in order: without an account only a toast shows; with empty
                    // amounts the tap returns silently, as before the first successful response.
                    if (!hasBankAccount) {
                        AppUtils.showToast(context, "请先添加提现账户");
                        return;
                    }
                    if (TextUtils.isEmpty(canWithdrawBalance) || TextUtils.isEmpty(waitPayAmount)) {
                        return;
                    }
                    intent = new Intent(context, WalletWithdrawActivity.class);
                    intent.putExtra("check_money", checkMoney);
                    intent.putExtra("withdraw_string", withdrawString);
                    // For example, "1,000.00" becomes 1000, which is above 0, so a request is
                    // pending. Without partial withdrawal only the tip dialog appears; with it the
                    // withdraw screen opens with partialWithdraw true. "0.00" opens the withdraw
                    // screen without that extra.
                    if (Float.valueOf(waitPayAmount.replace(",", "")) > 0) {//已经存在一笔提现申请
                        if (!partialWithdraw) {//不是分次结算，弹出提示
                            showWithdrawTipDialog();
                        } else {//有一笔提现申请，并且是分次结算，则跳到提现页面
                            intent.putExtra("partialWithdraw", true);
                            startActivity(intent);
                        }
                    } else {//没有提现申请，则跳到提现页面
                        startActivity(intent);
                    }
                    break;
                case 2131231240:
                    intent = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("selCanal", "6");
                    startActivity(intent);
                    break;
                case R.id.ll_pre_recharge_income_click:
                    Intent incomeIntent = new Intent(context, WalletIncomeListActivity.class);
                    incomeIntent.putExtra("type", 0);
                    incomeIntent.putExtra("selEarningType", "6");
                    startActivity(incomeIntent);
                    break;
                case 2131231243:
                    // Passes the stored deposit name and amount strings, which stay null if the
                    // response carried none.
                    startActivity(new Intent(context, DepositDetailActivity.class).putExtra("deposit_name", depositName).putExtra("deposit_count", depositMoney));
                    break;
                case 2131231331:
                    // Sends the refund title as currently displayed: refundString when it was
                    // non-empty, otherwise the layout's own text.
                    startActivity(new Intent(context, RefundReturnActivity.class).putExtra("title", tv_refund_return_title.getText().toString()));
                    break;
            }
        }
    }

    private void showWithdrawTipDialog() {
        // The dialog is built non-cancelable, and its message is instructionStringPopup from the
        // last successful response; the positive button leads to openPayDetail.
        DialogBuilder.create((Activity) context, 1).setTitle("提示信息").setMessage(instructionStringPopup)
                .setPositiveButton("立即支付", AccountWithdrawDetailActivity.this::openPayDetail)
                .setNegativeButton("等一等", null)
                .setCancelable(false).show();
    }

    /**
     * Takes a View so it fits the button listener as a method reference; the clicked view itself
     * is not used.
     */
    private void openPayDetail(View v) {
        Intent popupIntent = new Intent(context, AccountPayDetailActivity.class);
        startActivity(popupIntent);
    }
}
