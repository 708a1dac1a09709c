/*
 * Shows the details of one outgoing wallet entry. initData reads an outcome id and a type code
 * from the launching Intent, hides all six section containers and reveals the one the type
 * selects. It then posts one asynchronous request carrying the id and shows a loading indicator.
 * onRequestSuccess parses the reply into WalletIncomeDetailBean and copies each non-empty value
 * into its TextView, while onRequestError only hides the loading indicator for this request.
 * detailType, orderId and giftName carry state between these callbacks, and onViewClicked either
 * closes the screen or opens DepotChangeDetailActivity with the stored order id and gift name.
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
import com.i3020.merchant.bean.WalletIncomeDetailBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

public class WalletIncomeOutDetailActivity extends BaseActivity {

    @Bind(R.id.tv_money_count)
    TextView tv_money_count;
    @Bind(R.id.tv_order_no)
    TextView tv_order_no;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.tv_order_create_time)
    TextView tv_order_create_time;
    @Bind(R.id.tv_order_success_time)
    TextView tv_order_success_time;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_bank_account)
    TextView tv_bank_account;
    @Bind(R.id.ll_withdraw_bank)
    LinearLayout ll_withdraw_bank;      //提现到银行


    /**
     * Cash withdrawal section, shown for type 2 and filled from the time and cash values in the
     * response's other block.
     */
    @Bind(R.id.tv_withdraw_cash_time)
    TextView tv_withdraw_cash_time;
    @Bind(R.id.tv_withdraw_cash_count)
    TextView tv_withdraw_cash_count;
    @Bind(R.id.ll_withdraw_cash)
    LinearLayout ll_withdraw_cash;


    /**
     * Gift cost section, shown for type 3 and filled from gift_name, store_pay_money,
     * merchant_undertake_num and total_money.
     */
    @Bind(R.id.tv_gift_name)
    TextView tv_gift_name;
    @Bind(R.id.tv_gift_price)
    TextView tv_gift_price;
    @Bind(R.id.tv_seller_pay_count)
    TextView tv_seller_pay_count;
    @Bind(R.id.tv_cost_total)
    TextView tv_cost_total;
    @Bind(R.id.ll_gift_cost)
    LinearLayout ll_gift_cost;


    /**
     * Seller cost section, shown for type 4. tv_store_cost receives other.money, which is a
     * different value from the withdraw money shown in the headline.
     */
    @Bind(R.id.ll_seller_cost)
    LinearLayout ll_seller_cost;
    @Bind(R.id.tv_single_cost)
    TextView tv_single_cost;
    @Bind(R.id.tv_machine_count)
    TextView tv_machine_count;
    @Bind(R.id.tv_seller_cost_total)
    TextView tv_seller_cost_total;
    @Bind(R.id.tv_store_cost)
    TextView tv_store_cost;

    /**
     * tv_withdraw_money receives withdraw money, and tv_poundage receives fee_amount.
     */
    @Bind(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @Bind(R.id.tv_poundage)
    TextView tv_poundage;
    /**
     * The deal time row is hidden only when update_time is empty. The create time row is hidden
     * for types 3 to 6, for any unknown type, or when create_time is empty.
     */
    @Bind(R.id.rl_order_deal_time)
    RelativeLayout rl_order_deal_time;
    @Bind(R.id.rl_order_create_time)
    RelativeLayout rl_order_create_time;

    @Bind(R.id.tv_deal_time_notice)
    TextView tv_deal_time_notice;

    /**
     * Business server cost section, shown for type 5. Its machine count and total money are shared
     * with the seller and gift sections.
     */
    @Bind(R.id.ll_business_server_cost)
    LinearLayout ll_business_server_cost;
    @Bind(R.id.tv_business_month_income_money)
    TextView tv_business_month_income_money;  //收入月份
    @Bind(R.id.tv_business_machine_count)
    TextView tv_business_machine_count;  //机器数量
    @Bind(R.id.tv_business_signle_income)
    TextView tv_business_signle_income;  //单台收入
    @Bind(R.id.tv_business_pay_scope)
    TextView tv_business_pay_scope;
    /**
     * tv_business_server_money receives total_money, the same value that fills tv_cost_total.
     */
    @Bind(R.id.tv_business_server_money)
    TextView tv_business_server_money;

    @Bind(R.id.ll_income_offset)
    LinearLayout ll_income_offset;       //收益抵消
    /**
     * tv_offset_withdraw_money receives rest_money, while tv_offset_money_final receives the
     * withdraw money.
     */
    @Bind(R.id.tv_offset_withdraw_money)
    TextView tv_offset_withdraw_money;
    @Bind(R.id.tv_offset_need_pay)
    TextView tv_offset_need_pay;    //应付余额
    @Bind(R.id.tv_offset_money_final)
    TextView tv_offset_money_final;   //实际支出

    /**
     * outcomeId is the only request parameter. orderId and giftName are kept from the response for
     * the click-through on rl_store_bear_count.
     */
    private String outcomeId;
    /**
     * detailType is the Intent's "type" extra and is expected to be "1" to "6". It selects the
     * visible section in initData and changes the status wording in onRequestSuccess. A null or
     * any other value falls to the last else branch.
     */
    private String detailType;
    private String orderId;
    private String giftName;

    @Override
    public int getLayoutId() {
        setWindowOptions(false,true);
        return R.layout.activity_income_out_detail;
    }

    @Override
    public void initData() {
        setTitleText("支出详情");

        Intent intent = getIntent();
        // If the extra is missing, outcomeId is null, and that null is still put into the request
        // map below.
        outcomeId = intent.getStringExtra("outcome_id");
        detailType = intent.getStringExtra("type");

        // All six sections start hidden so that exactly one, or none for an unrecognised type, is
        // visible after the branch. Without this reset, whatever visibility the layout declares
        // would show through.
        ll_withdraw_bank.setVisibility(View.GONE);
        ll_withdraw_cash.setVisibility(View.GONE);
        ll_gift_cost.setVisibility(View.GONE);
        ll_seller_cost.setVisibility(View.GONE);
        ll_business_server_cost.setVisibility(View.GONE);
        ll_income_offset.setVisibility(View.GONE);

        // Type "1" shows only the bank section and keeps both time rows. Type "2" shows the cash
        // section, keeps both rows and relabels the deal time row. Types "3" to "6" each show
        // their own section and drop the create time row.
        if ("1".equals(detailType)) {
            ll_withdraw_bank.setVisibility(View.VISIBLE);
        } else if ("2".equals(detailType)) {
            ll_withdraw_cash.setVisibility(View.VISIBLE);
            tv_deal_time_notice.setText("到账时间");
        } else if ("3".equals(detailType)) {
            ll_gift_cost.setVisibility(View.VISIBLE);
            rl_order_create_time.setVisibility(View.GONE);
        } else if ("4".equals(detailType)) {
            ll_seller_cost.setVisibility(View.VISIBLE);
            rl_order_create_time.setVisibility(View.GONE);
        } else if ("5".equals(detailType)) {
            ll_business_server_cost.setVisibility(View.VISIBLE);
            rl_order_create_time.setVisibility(View.GONE);
        } else if ("6".equals(detailType)) {
            ll_income_offset.setVisibility(View.VISIBLE);
            rl_order_create_time.setVisibility(View.GONE);
        } else {
            // For a null or unknown type no section is shown. Hiding ll_income_offset here repeats
            // the reset above, and only the create time row is removed.
            ll_income_offset.setVisibility(View.GONE);
            rl_order_create_time.setVisibility(View.GONE);
        }


        // HashMap accepts a null value, so a missing outcome id still produces a request.
        Map<String, String> params = new HashMap<>();
        params.put("outcome_id", outcomeId);
        // The request path doubles as the requestCode that both callbacks switch on, so their case
        // labels must match this string exactly.
        ApiClient.getInstance().postAsyncWithParams("store_app/get_store_withdraw_detail", params, this);
        // The indicator is shown after posting, and onRequestError hides it if this request fails.
        showLoading();
    }

    @Override
    public void bindViews() {
        // Runs the ViewBinder against this activity. Every @Bind field stays null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onRequestError(String requestCode, boolean hasResult) {
        // The super call receives hasResult. This override only clears the loading
        // indicator for its own request.
        super.onRequestError(requestCode, hasResult);
        // Only this screen's request code is handled here. Any other code is left to the base
        // class.
        switch (requestCode) {
            case "store_app/get_store_withdraw_detail":
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String requestCode, Response response, String resultString) {
        super.onRequestSuccess(requestCode, response, resultString);
        switch (requestCode) {
            case "store_app/get_store_withdraw_detail":
                LogUtils.logInfoTagged("支出详情--->", resultString);
                // If the bean is null, every view keeps its layout text and no message is shown.
                WalletIncomeDetailBean bean =
                        JsonUtils.getInstance().fromJson2(resultString, WalletIncomeDetailBean.class);
                if (bean != null) {
                    // A return_code of "0" means success. Any other code fills no view and shows
                    // the server's msg as a toast when it is non-empty.
                    if ("0".equals(bean.getReturn_code())) {
                        WalletIncomeDetailBean.DataBean data = bean.getData();
                        if (data != null) {
                            WalletIncomeDetailBean.DataBean.WithdrawBean withdraw = data.getWithdraw();
                            if (withdraw != null) {
                                // The same money value is written to the headline, the withdraw
                                // amount and the offset final amount whatever the type is. Only
                                // the copy in the visible section is seen.
                                String tv_money = withdraw.getMoney();
                                if (!TextUtils.isEmpty(tv_money)) {
                                    tv_money_count.setText(tv_money);
                                    tv_withdraw_money.setText(tv_money);
                                    tv_offset_money_final.setText(tv_money);
                                }

                                String order_no = withdraw.getOrder_no();
                                if (!TextUtils.isEmpty(order_no)) {
                                    tv_order_no.setText(order_no);
                                }else {
                                    tv_order_no.setText("");
                                }
                                String status = withdraw.getStatus();
                                // Example: status "1" reads 提现中 with type "1" and 处理中 otherwise.
                                // Status "2" reads 已提现 or 成功. Any other status, null included,
                                // gives the matching failure wording.
                                if ("1".equals(status)) {
                                    if ("1".equals(detailType)) {
                                        tv_order_status.setText("提现中");
                                    }else {
                                        tv_order_status.setText("处理中");
                                    }
                                } else if ("2".equals(status)) {
                                    if ("1".equals(detailType)) {
                                        tv_order_status.setText("已提现");
                                    }else {
                                        tv_order_status.setText("成功");
                                    }
                                } else {
                                    if ("1".equals(detailType)) {
                                        tv_order_status.setText("提现失败");
                                    }else {
                                        tv_order_status.setText("失败");
                                    }

                                }
                                // create_time is a timestamp string formatted to date and time by
                                // DateUtils. A value of "0" is shown as "--", and an empty value
                                // hides the whole create time row.
                                String time = withdraw.getCreate_time();
                                if (!TextUtils.isEmpty(time)) {
                                    if ("0".equals(time)) {
                                        tv_order_create_time.setText("--");
                                    } else {
                                        String createTime = DateUtils.formatTimestamp(time, "yyyy-MM-dd  HH:mm:ss");
                                        tv_order_create_time.setText(createTime);
                                    }
                                }else {
                                    rl_order_create_time.setVisibility(View.GONE);
                                }

                                // update_time follows the same rules: "0" shows "--", and an empty
                                // value hides the deal time row. The local name createTime is
                                // reused here for the formatted update time.
                                String updateTime = withdraw.getUpdate_time();
                                if (!TextUtils.isEmpty(updateTime)) {
                                    if ("0".equals(updateTime)) {
                                        tv_order_success_time.setText("--");
                                    } else {
                                        String createTime = DateUtils.formatTimestamp(updateTime, "yyyy-MM-dd  HH:mm:ss");
                                        tv_order_success_time.setText(createTime);
                                    }
                                }else {
                                    rl_order_deal_time.setVisibility(View.GONE);
                                }

                                // An empty fee_amount leaves tv_poundage with its layout text.
                                String fee_amount = withdraw.getFee_amount();
                                if (!TextUtils.isEmpty(fee_amount)) {
                                        tv_poundage.setText(fee_amount);
                                }
                            }

                            // The other block is read even when withdraw is null. In that case the
                            // headline and the order rows keep their layout text.
                            WalletIncomeDetailBean.DataBean.OtherBean other = data.getOther();
                            if (other != null) {
                                // For type 4 the headline is written again from withdraw money.
                                // This step only runs when both withdraw and other are present.
                                if ("4".equals(detailType) && withdraw != null) {
                                    String tv_money = withdraw.getMoney();
                                    if (!TextUtils.isEmpty(tv_money)) {
                                        tv_money_count.setText(tv_money);
                                    }
                                }

                                String bank_name = other.getBank_name();
                                String branch_bank_name = other.getBranch_bank_name();
                                String accountNo = other.getAccount();
                                // Only the last four characters of the account are kept. For
                                // example, "1234567890" gives "7890", while an empty account or
                                // one of four or fewer characters gives an empty tail.
                                String accountNoEnd = "";
                                if(!TextUtils.isEmpty(accountNo) && accountNo.length() > 4){
                                    accountNoEnd = accountNo.substring(accountNo.length() - 4);
                                }
                                // Null or empty bank names become "", so the concatenation below
                                // never prints "null".
                                String bankNameFilter = bank_name;
                                if(TextUtils.isEmpty(bankNameFilter)){
                                    bankNameFilter = "";
                                }
                                String branch_bank_nameFilter = branch_bank_name;
                                if(TextUtils.isEmpty(branch_bank_nameFilter)){
                                    branch_bank_nameFilter = "";
                                }
                                // Example: bank "A", branch "B" and account "1234567890" produce
                                // "AB（尾号7890）". With no data at all the text is "（尾号）".
                                tv_bank_account.setText(bankNameFilter + branch_bank_nameFilter + "（尾号" + accountNoEnd + "）");


                                String company_name = other.getCompany_name();
                                if (!TextUtils.isEmpty(company_name)) {
                                        tv_user_name.setText(company_name);
                                }

                                // This is stored even when null or empty. In that case a tap on
                                // rl_store_bear_count does nothing.
                                orderId = other.getOrder_id();
                                // This time is formatted as a date only (yyyy-MM-dd), unlike the
                                // two time rows above, and "0" shows "--".
                                String timeCashWithdraw = other.getTime();
                                if (!TextUtils.isEmpty(timeCashWithdraw)) {
                                    if ("0".equals(timeCashWithdraw)) {
                                        tv_withdraw_cash_time.setText("--");
                                    } else {
                                        String createTime = DateUtils.formatTimestamp(timeCashWithdraw, "yyyy-MM-dd");
                                        tv_withdraw_cash_time.setText(createTime);
                                    }
                                }

                                String cash = other.getCash();
                                if (!TextUtils.isEmpty(cash)) {
                                    tv_withdraw_cash_count.setText(cash);
                                }

                                // giftName is stored in the field even when it is null or empty,
                                // and onViewClicked passes it on as the gift_name extra.
                                giftName = other.getGift_name();
                                if (!TextUtils.isEmpty(giftName)) {
                                    tv_gift_name.setText(giftName);
                                }

                                String store_pay_money = other.getStore_pay_money();
                                if (!TextUtils.isEmpty(store_pay_money)) {
                                    tv_gift_price.setText(store_pay_money);
                                }

                                String merchant_undertake_num = other.getMerchant_undertake_num();
                                if (!TextUtils.isEmpty(merchant_undertake_num)) {
                                    tv_seller_pay_count.setText(merchant_undertake_num);
                                }

                                // total_money fills both the gift cost total and the business
                                // server amount.
                                String total_money = other.getTotal_money();
                                if (!TextUtils.isEmpty(total_money)) {
                                    tv_cost_total.setText(total_money);
                                    tv_business_server_money.setText(total_money);
                                }

                                String money = other.getMoney();
                                if (!TextUtils.isEmpty(money)) {
                                        tv_store_cost.setText(money);
                                }

                                String single_machine_fee = other.getSingle_machine_fee();
                                if (!TextUtils.isEmpty(single_machine_fee)) {
                                    tv_single_cost.setText(single_machine_fee);
                                }

                                // machine_count fills both the seller section and the business
                                // section.
                                String machine_count = other.getMachine_count();
                                if (!TextUtils.isEmpty(machine_count)) {
                                    tv_machine_count.setText(machine_count);
                                    tv_business_machine_count.setText(machine_count);
                                }

                                String platform_money = other.getPlatform_money();
                                if (!TextUtils.isEmpty(platform_money)) {
                                    tv_seller_cost_total.setText(platform_money);
                                }

                                String month_income = other.getMonth_income();
                                if (!TextUtils.isEmpty(month_income)){
                                    tv_business_month_income_money.setText(month_income);
                                }

                                String reward_range = other.getReward_range();
                                if (!TextUtils.isEmpty(reward_range)){
                                    tv_business_pay_scope.setText(reward_range);
                                }

                                String single_machine_income = other.getSingle_machine_income();
                                if (!TextUtils.isEmpty(single_machine_income)){
                                    tv_business_signle_income.setText(single_machine_income);
                                }


                                // rest_money and wait_pay_amount fill the type 6 offset section.
                                // Its final amount was already set from withdraw money above.
                                String rest_money = other.getRest_money();
                                if (!TextUtils.isEmpty(rest_money)){
                                    tv_offset_withdraw_money.setText(rest_money);
                                }

                                String wait_pay_amount = other.getWait_pay_amount();
                                if (!TextUtils.isEmpty(wait_pay_amount)){
                                    tv_offset_need_pay.setText(wait_pay_amount);

                                }
                            }
                        }
                    } else {
                        // The toast is skipped when msg is empty.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.rl_back,R.id.rl_store_bear_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_store_bear_count:
                // If there is no order id, for example because the response has not arrived or
                // failed, the tap is ignored.
                if(!TextUtils.isEmpty(orderId)) {
                    Intent intent = new Intent(context, DepotChangeDetailActivity.class);
                    // DepotChangeDetailActivity receives the order id as "just_id", and the gift
                    // name, which may be null, as "gift_name".
                    intent.putExtra("just_id", orderId);
                    intent.putExtra("gift_name",giftName);
                    startActivity(intent);
                }
                break;
        }
    }
}
