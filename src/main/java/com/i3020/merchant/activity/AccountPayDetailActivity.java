/*
 * Shows the merchant's payment statistics and lets the user pay the outstanding amount through
 * Alipay or WeChat Pay. initData sends the payment_statistics request, and onResponse fills the
 * amount rows from the reply, storing waitToPayMoney and noteUrl for the pay dialog and the terms
 * link. The dialog's pay button posts create_pay_order with that amount, and the order reply
 * starts the payment on whichever radio is checked. An Alipay success returns through the helper's
 * listener and a WeChat result through an EventBus MainEvent; both refresh the statistics. Each
 * request is paired with showLoading, and onRequestFinished hides the loader.
 */
package com.i3020.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PayDetailBean;
import com.i3020.merchant.bean.PayOrderInfoBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.pay.AliPayHelper;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.GsonHelper;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.wxapi.WxPayManager;
import com.squareup.okhttp.Response;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desp: 支付明细
 */

public class AccountPayDetailActivity extends BaseActivity {

    /**
     * A tap here opens the terms page at noteUrl. initData makes this view visible.
     */
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.tv_need_pay_money)
    TextView tv_need_pay_money;
    @Bind(R.id.item_serve_money)
    View item_serve_money;
    @Bind(R.id.tv_server_money)
    TextView tv_server_money;
    @Bind(R.id.tv_cash_pay)
    TextView tv_cash_pay;
    @Bind(R.id.tv_gift_cost)
    TextView tv_gift_cost;
    @Bind(R.id.tv_payed_money)
    TextView tv_payed_money;
    @Bind(R.id.ll_business_server_money_parent)
    LinearLayout ll_business_server_money_parent;
    @Bind(R.id.tv_business_server_money)
    TextView tv_business_server_money;
    @Bind(R.id.ll_cash_pay_parent)
    LinearLayout ll_cash_pay_parent;
    @Bind(R.id.ll_gift_cost_parent)
    LinearLayout ll_gift_cost_parent;
    @Bind(R.id.tv_deduct_money)
    TextView tv_deduct_money;
    @Bind(R.id.tv_to_pay)
    TextView tv_to_pay;
    @Bind(R.id.tv_to_withholding)
    TextView tv_to_withholding;
    @Bind(R.id.ll_deduct_money_parent)
    LinearLayout ll_deduct_money_parent;
    @Bind(R.id.ll_pre_charge)
    LinearLayout ll_pre_charge;
    @Bind(R.id.tv_pre_charge)
    TextView tv_pre_charge;
    @Bind(R.id.instruction_string_read)
    TextView instruction_string_read;
    @Bind(R.id.instruction_string_grey)
    TextView instruction_string_grey;

    /**
     * Terms page address from the last successful statistics reply. It is null until then, so an
     * early tap starts WebActivity with a null url extra.
     */
    private String noteUrl;

    /**
     * Outstanding amount as the server formats it, possibly with comma separators. The dialog
     * displays it, and btn_pay refuses to create an order while it is null or empty.
     */
    private String waitToPayMoney;
    /**
     * Read from preferences in initData and used there only, to choose the pay button's style and
     * whether the withholding button shows.
     */
    private boolean isWithholdingSupported;

    /**
     * Built by the first showPayDialog and then reused. The WeChat event handler and the Alipay
     * success path both call dismiss on it, so they expect it to exist.
     */
    private Dialog payDialog;
    /**
     * Both helpers are created on first use when an order reply arrives, then kept for later
     * payments on this screen.
     */
    private WxPayManager weChatPayHelper;
    private AliPayHelper aliPayHelper;

    /**
     * rechargeAmount is a float copy used only in a log line. rechargeMoney holds the exact amount
     * sent with the order, and it is reused to start the payment, so the order and the payment
     * carry the same value.
     */
    private float rechargeAmount;
    private BigDecimal rechargeMoney;

    /**
     * Assigned when the dialog is first built. Their checked state picks pay_type in the order
     * request and the payment channel in the order reply.
     */
    private RadioButton aliPayRadio;
    private RadioButton weChatPayRadio;

    /**
     * The dialog is built once and then reused. The amount text is set on every show, so it
     * follows later statistics refreshes.
     */
    private void showPayDialog() {
        // Only the first call inflates the layout, wires the listeners and sizes the window. Later
        // calls skip straight to refreshing the amount and showing the dialog.
        if (payDialog == null) {
            payDialog = new Dialog(mContext, 2131755009);
            View view = LayoutInflater.from(mContext).inflate(2131427530, null);
            // These two ids are handled in onViewClicked by dismissing the dialog. Because they go
            // through its rapid-click check, a tap too soon after another is ignored.
            view.findViewById(2131232309).setOnClickListener(this::onViewClicked);
            view.findViewById(2131231157).setOnClickListener(this::onViewClicked);
            TextView tv_pay_money = (TextView) view.findViewById(R.id.tv_pay_money);
            // On the first show, the amount is set both here and again after the block, with the
            // same value.
            tv_pay_money.setText("￥" + waitToPayMoney);

            LinearLayout ll_alipay_parent = (LinearLayout) view.findViewById(R.id.ll_alipay_parent);
            LinearLayout ll_wx_parent = (LinearLayout) view.findViewById(R.id.ll_wx_parent);
            // Row taps set one radio and clear the other in the second switch of onViewClicked,
            // outside the rapid-click check.
            ll_alipay_parent.setOnClickListener(this::onViewClicked);
            ll_wx_parent.setOnClickListener(this::onViewClicked);
            aliPayRadio = (RadioButton) view.findViewById(R.id.rb_alipay);
            weChatPayRadio = (RadioButton) view.findViewById(R.id.rb_wx);

            Button btn_pay = (Button) view.findViewById(R.id.btn_pay);
            btn_pay.setOnClickListener(this::onViewClicked);

            payDialog.setContentView(view);

            // Bottom gravity combined with MATCH_PARENT width turns the dialog into a full-width
            // sheet at the bottom of the screen. A tap outside it cancels it.
            Window dialogWindow = payDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            payDialog.setCanceledOnTouchOutside(true);
        }
        ((TextView) payDialog.findViewById(R.id.tv_pay_money)).setText("￥" + waitToPayMoney);
        payDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Configures the status bar as a side effect each time the base class asks for the layout
        // id.
        configStatusBar(false, true);
        return 2131427360;
    }

    @Override
    public void initData() {

        setTitleText("支付明细");
        // initData reads bound views, so bindViews must have run before it.
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);
        view_function.setBackgroundResource(2131558665);
        // The request path doubles as the tag that onResponse switches on. The showLoading below
        // is balanced by dismissLoading in onRequestFinished.
        ApiClient.getInstance()
                .postAsync("wallet_manage/payment_statistics", this);
        showLoading();

        // When withholding is supported, the pay button gets the alternate background and text
        // color and the withholding button appears. Otherwise the withholding button is set to
        // GONE and takes no space.
        isWithholdingSupported = PrefsUtils.isStoreAutomatic(mContext);
        if (isWithholdingSupported) {
            tv_to_pay.setBackgroundResource(2131165397);
            tv_to_pay.setTextColor(getResources().getColor(2131034270));
            tv_to_withholding.setVisibility(View.VISIBLE);
        } else {
            tv_to_pay.setBackgroundResource(2131165380);
            tv_to_pay.setTextColor(getResources().getColor(2131034369));
            tv_to_withholding.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFinished(String tag, boolean hasResult) {
        // Hides the loader after every request, whatever its tag or outcome, because each post in
        // this class is followed by showLoading.
        super.onRequestFinished(tag, hasResult);
        dismissLoading();
    }

    @Override
    public void onResponse(String tag, Response op, String response) {
        super.onResponse(tag, op, response);

        // Each case must match the exact string that was passed to postAsync, since the tag is the
        // request path.
        switch (tag) {
            case "wallet_manage/payment_statistics":
                LogUtils.logInfoTagged("支付明细", response);
                PayDetailBean payDetailBean = JsonUtils.getInstance().fromJson2(response, PayDetailBean.class);
                // When the bean is null, this case does nothing and the screen keeps its previous
                // values.
                if (payDetailBean != null) {
                    String return_code = payDetailBean.getReturn_code();
                    // Only return_code "0" counts as success. Any other code shows the server's
                    // msg if it has one and leaves the screen unchanged.
                    if ("0".equals(return_code)) {
                        PayDetailBean.DataBean data = payDetailBean.getData();
                        //访问条款 URL
                        noteUrl = data.getNote_url();
                        //待支付金额
                        waitToPayMoney = data.getWait_to_pay();
                        tv_need_pay_money.setText(waitToPayMoney);
                        //平台服务费
                        String platform_fee = data.getPlatform_fee();
                        // A row is hidden only when its text is exactly "0.00". For example, "0"
                        // or "0.0" would keep the row visible and show that text. Every optional
                        // row below follows the same rule.
                        if ("0.00".equals(platform_fee)) {
                            item_serve_money.setVisibility(View.GONE);
                        } else {
                            item_serve_money.setVisibility(View.VISIBLE);
                            tv_server_money.setText(platform_fee);
                        }
                        //到店现付金额
                        String cash_collect = data.getCash_collect();
                        if ("0.00".equals(cash_collect)) {
                            ll_cash_pay_parent.setVisibility(View.GONE);
                        } else {
                            ll_cash_pay_parent.setVisibility(View.VISIBLE);
                            tv_cash_pay.setText(cash_collect);
                        }
                        //礼金兑换
                        String gift_cost = data.getGift_cost();
                        if ("0.00".equals(gift_cost)) {
                            ll_gift_cost_parent.setVisibility(View.GONE);
                        } else {
                            ll_gift_cost_parent.setVisibility(View.VISIBLE);
                            tv_gift_cost.setText(gift_cost);
                        }
                        // 预充值
                        String pre_payment = data.getPre_payment();
                        if ("0.00".equals(pre_payment)) {
                            ll_pre_charge.setVisibility(View.GONE);
                        } else {
                            ll_pre_charge.setVisibility(View.VISIBLE);
                            tv_pre_charge.setText(pre_payment);
                        }
                        //已支付金额
                        String amount_paid = data.getAmount_paid();
                        // The outstanding and paid amounts are always shown, even when they are
                        // zero.
                        tv_payed_money.setText(amount_paid);
                        //商家运营费用
                        String operate_cost = data.getOperate_cost();
                        if ("0.00".equals(operate_cost)) {
                            ll_business_server_money_parent.setVisibility(View.GONE);
                        } else {
                            ll_business_server_money_parent.setVisibility(View.VISIBLE);
                            tv_business_server_money.setText(operate_cost);
                        }
                        //代扣费用
                        String instead_fee = data.getInstead_fee();
                        if ("0.00".equals(instead_fee)) {
                            ll_deduct_money_parent.setVisibility(View.GONE);
                        } else {
                            ll_deduct_money_parent.setVisibility(View.VISIBLE);
                            tv_deduct_money.setText(instead_fee);
                        }

                        // Empty instruction text leaves whatever the layout or an earlier reply
                        // already put in the view.
                        if (!TextUtils.isEmpty(data.instruction_string_read)) {
                            instruction_string_read.setText(data.instruction_string_read);
                        }
                        if (!TextUtils.isEmpty(data.instruction_string_grey)) {
                            instruction_string_grey.setText(data.instruction_string_grey);
                        }
                    } else {
                        String msg = payDetailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
            case "wallet_manage/create_pay_order":
                LogUtils.logInfoTagged("获取充值订单", response);
                // This reply is parsed with GsonHelper, whereas the statistics reply uses
                // JsonUtils.
                PayOrderInfoBean payOrderInfoBean = GsonHelper.getInstance().fromJson(response, PayOrderInfoBean.class);
                if (payOrderInfoBean != null) {
                    String return_code = payOrderInfoBean.getReturn_code();
                    if ("0".equals(return_code)) {
                        PayOrderInfoBean.DataBean data = payOrderInfoBean.getData();
                        // Both callback addresses arrive with every order, but only the one for
                        // the chosen channel is used.
                        String aliPay_callback = data.getAliPay_callback();
                        String weChat_callback = data.getWeChat_callback();
                        String order_no = data.getOrder_no();

                        LogUtils.logInfo("充值金额：" + rechargeAmount);
                        // The channel follows the radio's state when the reply arrives. This
                        // matches the pay_type that was sent unless the selection changed in
                        // between.
                        if (aliPayRadio.isChecked()) {
                            if (aliPayHelper == null) {
                                aliPayHelper = new AliPayHelper(this);
                            }
                            // Debug builds pay the order with a fixed 0.01 instead of the real
                            // amount.
                            if (AppConfig.isDebug) {
                                aliPayHelper.pay(aliPayHelper.buildOrderInfo("嗨皮商家支付",
                                        "嗨皮商家支付", "0.01", order_no, aliPay_callback));
                            } else {
                                // This is the same text that was sent as money when the order
                                // was created.
                                aliPayHelper.pay(aliPayHelper.buildOrderInfo("嗨皮商家支付",
                                        "嗨皮商家支付", rechargeMoney.toPlainString(), order_no, aliPay_callback));
                            }

                            // The listener is set again on every Alipay order reply, on the helper
                            // that persists between payments.
                            aliPayHelper.setPayResultListener(new AliPayHelper.PayResultListener() {
                                @Override
                                public void onPaySuccess(String memo) {
                                    try {
                                        // RESULT_OK reports a completed payment to the caller. The
                                        // toast, refresh and dismiss are posted through
                                        // runOnUiThread so that they run on the main thread
                                        // whichever thread calls onPaySuccess.
                                        setResult(RESULT_OK);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AppUtils.showToast(mContext, "支付成功");
                                                // The refresh shows the new outstanding amount, and
                                                // the two MainEvents notify other subscribers that a
                                                // payment went through.
                                                ApiClient.getInstance()
                                                        .postAsync("wallet_manage/payment_statistics", AccountPayDetailActivity.this);
                                                EventBus.getDefault()
                                                        .post(new MainEvent(10019));
                                                EventBus.getDefault()
                                                        .post(new MainEvent(10034));
                                                showLoading();
                                                payDialog.dismiss();
                                            }
                                        });

                                    } catch (Exception e) {
                                        // The try covers only setResult and the posting of the
                                        // Runnable. An exception inside the Runnable is thrown
                                        // later, on the main thread, outside this block.
                                        e.printStackTrace();
                                        LogUtils.logError(e.toString());
                                        LogUtils.logError("支付成功后抛异常了");
                                        payDialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            if (weChatPayHelper == null) {
                                weChatPayHelper = new WxPayManager(mContext);
                            }
                            // Debug builds start the WeChat order with "1", one hundredth, instead
                            // of the real amount. In release builds, extra decimals round half up
                            // in the conversion, so 12.345 becomes 1234.5 and then 1235.
                            if (AppConfig.isDebug) {
                                weChatPayHelper.startPay("嗨皮商家支付", "1", order_no, weChat_callback, "");
                            } else {
                                // The amount is sent in hundredths, for example 1234.50 ->
                                // 123450, computed in decimal so no unit is lost.
                                weChatPayHelper.startPay("嗨皮商家支付", rechargeMoney.movePointRight(2)
                                        .setScale(0, RoundingMode.HALF_UP).toPlainString(), order_no, weChat_callback, "");
                            }
                        }
                    } else {
                        String msg = payOrderInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in registerEventBus, so WeChat results stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update views directly. Codes 13, 14 and 15 show a
     * success, failure or cancel toast and close the dialog. Codes 17 and 18 only close it, and
     * any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWxPayResult(MainEvent event) {
        switch (event.what) {
            case 13:
                AppUtils.showToast(mContext, "微信支付成功");
                // This is the same refresh and the same two notifications as the Alipay success
                // path, so both channels leave the screen in the same state.
                ApiClient.getInstance()
                        .postAsync("wallet_manage/payment_statistics", this);
                EventBus.getDefault()
                        .post(new MainEvent(10019));
                EventBus.getDefault()
                        .post(new MainEvent(10034));
                showLoading();
                payDialog.dismiss();
                break;
            case 14:
                AppUtils.showToast(mContext, "微信支付失败");
                payDialog.dismiss();
                break;
            case 15:
                AppUtils.showToast(mContext, "微信支付取消");
                payDialog.dismiss();
                break;
            case 17:
                payDialog.dismiss();
                break;
            case 18:
                payDialog.dismiss();
                break;
        }
    }

    @OnClick({R.id.rl_function, 2131231506, 2131231340, 2131231226, 2131231271, 2131231319,
            R.id.tv_to_pay,
            R.id.tv_to_withholding,
            2131231220,
            2131231241,
            R.id.ll_pre_charge_click})
    public void onViewClicked(View view) {
        // The first switch runs only when this tap is not too soon after the previous one. It
        // returns early in just one case, when the amount is empty.
        if (!AppUtils.isRapidClick()) {
            switch (view.getId()) {
                case R.id.rl_function:
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", noteUrl);
                    startActivity(intent);
                    break;
                case 2131231506:
                    finish();
                    break;
                // These two ids belong to the pay dialog and only close it.
                case 2131231157:
                case 2131232309:
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    break;
                case R.id.tv_to_pay:
                    // Opens the dialog showing the current waitToPayMoney. The order itself is
                    // created only when btn_pay is tapped.
                    showPayDialog();
                    break;
                case R.id.tv_to_withholding:
                    AppUtils.showToast(mContext, "暂未开放");
                    break;
                case R.id.btn_pay:
                    // waitToPayMoney stays null or empty until a statistics reply succeeds, so a
                    // tap before then only shows a toast.
                    if (TextUtils.isEmpty(waitToPayMoney)) {
                        AppUtils.showToast(mContext, "数据有误");
                        return;
                    }
                    // Commas are thousands separators, so "1,234.50" becomes 1234.5f. Text that is
                    // still not a number makes BigDecimal throw NumberFormatException.
                    rechargeMoney = new BigDecimal(waitToPayMoney.replace(",", ""));
                    // rechargeAmount feeds only the log line in the order reply.
                    rechargeAmount = rechargeMoney.floatValue();
                    Map<String, String> reqParamsMap = new HashMap<>();
                    // money is sent as the exact decimal text, so "1,234.50" goes out as "1234.50".
                    reqParamsMap.put("money", rechargeMoney.toPlainString());
                    // pay_type is "5" while the Alipay radio is checked and "4" otherwise. The
                    // order reply checks the same radio to choose the channel.
                    if (aliPayRadio.isChecked()) {
                        reqParamsMap.put("pay_type", "5");
                    } else {
                        reqParamsMap.put("pay_type", "4");
                    }
                    ApiClient.getInstance().postAsyncWithParams("wallet_manage/create_pay_order",
                            reqParamsMap, this);
                    showLoading();
                    break;
                // These row taps each open AccountIncomeAndWithdrawActivity with tag 1 and a
                // different selCanal, from "2" to "7". The 2131231319 case instead passes tag 2
                // and no selCanal.
                case 2131231226:
                    Intent intent0 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent0.putExtra("tag", 1);
                    intent0.putExtra("selCanal", "2");
                    startActivity(intent0);
                    break;
                case R.id.ll_pre_charge_click:
                    Intent intent5 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent5.putExtra("tag", 1);
                    intent5.putExtra("selCanal", "7");
                    startActivity(intent5);
                    break;
                case 2131231271:
                    Intent intent1 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent1.putExtra("tag", 1);
                    intent1.putExtra("selCanal", "3");
                    startActivity(intent1);
                    break;
                case 2131231340:
                    Intent intent4 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent4.putExtra("tag", 1);
                    intent4.putExtra("selCanal", "4");
                    startActivity(intent4);
                    break;
                case 2131231319:
                    Intent intent6 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent6.putExtra("tag", 2);
                    startActivity(intent6);
                    break;
                case 2131231220:
                    Intent intent2 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent2.putExtra("tag", 1);
                    intent2.putExtra("selCanal", "5");
                    startActivity(intent2);
                    break;
                case 2131231241:
                    Intent intent3 = new Intent(mContext, AccountIncomeAndWithdrawActivity.class);
                    intent3.putExtra("tag", 1);
                    intent3.putExtra("selCanal", "6");
                    startActivity(intent3);
                    break;
            }
        }
        // payment method selection is not subject to the rapid-click check
        switch (view.getId()) {
            case R.id.ll_alipay_parent:
                aliPayRadio.setChecked(true);
                weChatPayRadio.setChecked(false);
                break;
            case R.id.ll_wx_parent:
                aliPayRadio.setChecked(false);
                weChatPayRadio.setChecked(true);
                break;
        }
    }
}
