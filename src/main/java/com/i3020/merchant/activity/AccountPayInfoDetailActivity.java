/*
 * Shows one payment record. initView reads a record id and a type from the launching Intent, shows
 * or hides the payer block by type, posts the id to the detail endpoint and shows a loading
 * indicator. The response arrives in onRequestSuccess, which parses it and fills the text views
 * bound in bindViews. onRequestError only hides the indicator after the base handling. The return
 * button closes the screen.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AccountPayDetailBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

public class AccountPayInfoDetailActivity extends BaseActivity {

    /**
     * Holds the Intent's "type" extra; only initView reads it.
     */
    private String payType;

    @Bind(R.id.tv_money_count)
    TextView tv_money_count;
    @Bind(R.id.tv_pay_type)
    TextView tv_pay_type;
    @Bind(R.id.tv_pay_user)
    TextView tv_pay_user;
    @Bind(R.id.tv_pay_money)
    TextView tv_pay_money;
    @Bind(R.id.tv_order_no)
    TextView tv_order_no;
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.tv_deal_time_notice)
    TextView tv_deal_time_notice;
    @Bind(R.id.tv_order_success_time)
    TextView tv_order_success_time;
    @Bind(R.id.ll_pay_info)
    LinearLayout ll_pay_info;

    @Override
    public void registerListeners() {

    }

    @Override
    public int getLayoutId() {
        // Window setup runs here, so it happens whenever the base class asks for the layout.
        configureWindow(false, true);
        return R.layout.activity_account_pay_info_detail;
    }

    @Override
    public void initView() {
        setTitleText("支付详情");
        Intent intent = getIntent();
        String id = intent.getStringExtra("income_id");
        payType = intent.getStringExtra("type");
        // Types "4" and "5" show the payer block and "6" hides it; any other value leaves the
        // visibility the layout gives it.
        switch (payType) {
            case "4":
            case "5":
                ll_pay_info.setVisibility(View.VISIBLE);
                break;
            case "6":
                ll_pay_info.setVisibility(View.GONE);
                break;
        }

        Map<String, String> param = new HashMap<>();
        param.put("income_id", id);
        // The URL string is also the case label in onRequestSuccess, so the two must stay
        // identical or the response is ignored.
        ApiClient.getInstance().postAsyncWithParams("wallet_manage/get_store_daily_detail", param, this);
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
        // The base handler runs first; the switch then ignores any URL other than the detail
        // request.
        super.onRequestSuccess(url, response, text);
        switch (url) {
            case "wallet_manage/get_store_daily_detail":
                LogUtils.logInfoTagged("支付明细", text);
                AccountPayDetailBean bean = JsonUtils.getInstance().fromJson2(text, AccountPayDetailBean.class);
                if (bean != null) {
                    // A return code of "0" fills the views. Any other code only toasts the
                    // server's message when it is non-empty, and a null bean changes nothing.
                    if ("0".equals(bean.getReturn_code())) {
                        AccountPayDetailBean.DataBean data = bean.getData();
                        String money = data.getMoney();
                        if (!TextUtils.isEmpty(money)) {
                            tv_money_count.setText(money);
                        }
                        String type = data.getType();
                        // Type "4" gets one label and every other value, null included, gets the
                        // other. So this does not follow the three-way split used in initView.
                        if ("4".equals(type)) {
                            tv_pay_type.setText("微信");
                        } else {
                            tv_pay_type.setText("支付宝");
                        }
                        AccountPayDetailBean.DataBean.ExtraBean extra = data.getExtra();
                        if (extra != null) {
                            String phone = extra.getPhone();
                            String nick = extra.getNick();
                            // The payer text is the nick followed by the phone in parentheses,
                            // e.g. nick "abc" and phone "123" give "abc(123)". When extra is null,
                            // both payer views keep the layout's text.
                            tv_pay_user.setText(nick+"("+phone+")");
                            String extraMoney = extra.getMoney();
                            tv_pay_money.setText(extraMoney);
                        }
                        String order_no = data.getOrder_no();
                        tv_order_no.setText(order_no);
                        String status = data.getStatus();
                        // Status "0" shows the pending label, "1" the success label, and any other
                        // value, null included, the failure label.
                        if ("0".equals(status)) {
                            tv_order_status.setText("待支付");
                        } else if ("1".equals(status)) {
                            tv_order_status.setText("成功");
                        } else {
                            tv_order_status.setText("失败");
                        }
                        String updateTime = data.getUpdate_time();
                        // The time string goes to DateUtils.formatTimestamp with the pattern
                        // shown; an empty value leaves the layout's text.
                        if (!TextUtils.isEmpty(updateTime)) {
                            tv_order_success_time.setText(DateUtils.formatTimestamp(updateTime, "yyyy-MM-dd HH:mm:ss"));
                        }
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

    @OnClick(R.id.title_btn_return)
    public void onViewClicked() {
        // Closes this screen and returns to whatever started it.
        finish();
    }
}
