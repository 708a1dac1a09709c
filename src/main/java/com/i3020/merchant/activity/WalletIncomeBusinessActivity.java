/*
 * Shows the details of one income record: the amount, share rate, reward and total income, the
 * order number, status and time, and the amount and fee for each of five payment sources. initData
 * reads the income id from the launching intent and posts it to
 * wallet_manage/get_store_daily_detail, passing this activity as the callback. The base class then
 * calls onRequestSuccess or onRequestFailed with that url. onRequestSuccess parses the JSON into
 * WalletIncomeBusinessBean and writes each value into a view bound through ButterKnife, using "--"
 * where a value is empty.
 */
package com.i3020.merchant.activity;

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

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业收入详情
 */

public class WalletIncomeBusinessActivity extends BaseActivity {

    /**
     * Bound fields stay package-private because the ViewBinder in the same package assigns them
     * directly.
     */
    @Bind(R.id.tv_money_count)
    TextView tv_money_count;//收入金额
    @Bind(R.id.tv_divide_percent)
    TextView tv_divide_percent;//分成比例
    @Bind(R.id.tv_reward_income)
    TextView tv_reward_income;//奖励收入
    @Bind(R.id.tv_total_income)
    TextView tv_total_income;//合计收入
    /**
     * Each money and percent pair from here down to epay is filled from one entry of
     * income_remark, chosen by its source_type.
     */
    @Bind(R.id.tv_wechat_money)
    TextView tv_wechat_money;
    @Bind(R.id.tv_wechat_percent)
    TextView tv_wechat_percent;
    @Bind(R.id.tv_alipay_money)
    TextView tv_alipay_money;
    @Bind(R.id.tv_alipay_percent)
    TextView tv_alipay_percent;
    @Bind(R.id.tv_hi_money)
    TextView tv_hi_money;
    @Bind(R.id.tv_hi_percent)
    TextView tv_hi_percent;
    @Bind(R.id.tv_ticket_money)
    TextView tv_ticket_money;
    @Bind(R.id.tv_ticket_percent)
    TextView tv_ticket_percent;
    @Bind(R.id.tv_epay_money)
    TextView tv_epay_money;
    @Bind(R.id.tv_epay_percent)
    TextView tv_epay_percent;
    @Bind(R.id.tv_order_no)
    TextView tv_order_no;//订单号
    @Bind(R.id.tv_order_status)
    TextView tv_order_status;
    @Bind(R.id.tv_order_deal_time)
    TextView tv_order_deal_time;
    /**
     * Read from the "income_id" extra and put into the request map as read, so a missing extra is
     * sent as null.
     */
    private String incomeId;

    @Override
    public void initEvents() {

    }

    @Override
    public int getLayoutResId() {
        // The window style is set before the layout id is returned.
        initWindowStyle(false, true);
        return R.layout.activity_income_business;
    }

    @Override
    public void initData() {
        setToolbarTitle("收入详情");
        incomeId = getIntent().getStringExtra("income_id");
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("income_id", incomeId);
        // The call is asynchronous. Its result comes back through onRequestSuccess or
        // onRequestFailed, which match on this same url string.
        ApiClient.getInstance().postAsyncWithParams("wallet_manage/get_store_daily_detail",
                requestParams, this);
        // The progress dialog opened here is closed in onRequestFailed when the request fails.
        showProgressDialog();
    }

    @Override
    public void bindViews() {
        // Runs WalletIncomeBusinessActivity$$ViewBinder.bind. Every @Bind id must exist in
        // activity_income_business or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        dismissProgressDialog();
    }

    @Override
    public void onRequestSuccess(String url, Response response, String data) {
        super.onRequestSuccess(url, response, data);
        // Only the detail url is handled here; any other url does nothing beyond the base class
        // handling.
        switch (url) {
            case "wallet_manage/get_store_daily_detail":
                LogUtils.logInfoTagged("收入详情--->", data);
                WalletIncomeBusinessBean bean = JsonUtils.getInstance().fromJson2(data, WalletIncomeBusinessBean.class);
                if(bean != null) {
                    // A return_code of "0" is the success case. Any other code leaves the views
                    // unchanged and at most shows the server message.
                    if("0".equals(bean.getReturn_code())) {
                        WalletIncomeBusinessBean.DataBean dataBean = bean.getData();
                        if(dataBean != null) {
                            String money = dataBean.getMoney();
                            if(!TextUtils.isEmpty(money)) {
                                tv_money_count.setText(money);
                            }else {
                                tv_money_count.setText("--");
                            }
                            String orderNo = dataBean.getOrder_no();
                            if(!TextUtils.isEmpty(orderNo)) {
                                tv_order_no.setText(orderNo);
                            }else {
                                // An empty order number leaves the view blank, unlike the "--"
                                // used for the other fields.
                                tv_order_no.setText("");
                            }
                            String status = dataBean.getStatus();
                            // Any status other than "1", including a missing one, is shown as
                            // failed.
                            if("1".equals(status)) {
                                tv_order_status.setText("成功");
                            }else {
                                tv_order_status.setText("失败");
                            }

                            String ct = dataBean.getCreate_time();
                            if (!TextUtils.isEmpty(ct)){
                                // A time of "0" is treated like an empty time and shown as "--".
                                // Any other value goes to DateUtils.formatTimestamp with a pattern
                                // that puts two spaces between the date and the time.
                                if("0".equals(ct)) {
                                    tv_order_deal_time.setText("--");
                                }else {
                                    String time = DateUtils.formatTimestamp(ct, "yyyy-MM-dd  HH:mm:ss");
                                    tv_order_deal_time.setText(time);
                                }
                            }else {
                                tv_order_deal_time.setText("--");
                            }

                            WalletIncomeBusinessBean.DataBean.ExtraBean extra = dataBean.getExtra();
                            // When there is no extra object, the total, share rate and reward
                            // views keep their layout text.
                            if(extra != null) {
                                String divideIncome = extra.getDaily_income();
                                if(!TextUtils.isEmpty(divideIncome)) {
                                    tv_total_income.setText(divideIncome);
                                }else {
                                    tv_total_income.setText("--");
                                }

                                String divide = extra.getRate();
                                if(!TextUtils.isEmpty(divide)) {
                                    // The rate arrives as a fraction. For "0.006", d * 100 is 0.6,
                                    // which is formatted as "0.60" and shown as "0.60%".
                                    float d = Float.parseFloat(divide);
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    String p = df.format(d * 100);
                                    tv_divide_percent.setText(String.format("%s%%", p));
                                }else {
                                    tv_divide_percent.setText("--");
                                }

                                String realDaily = extra.getReal_daily_income();
                                if(!TextUtils.isEmpty(realDaily)) {
                                    // The reward view shows real_daily_income, while the total
                                    // view above shows daily_income.
                                    tv_reward_income.setText(realDaily);
                                }else  {
                                    tv_reward_income.setText("--");
                                }
                            }

                            List<WalletIncomeBusinessBean.DataBean.IncomeRemarkBean> incomeRemarkBeans = dataBean.getIncome_remark();
                            // Each remark fills the pair of views for its source_type. A type
                            // outside 1 to 5 is ignored, and a later remark with the same type
                            // overwrites an earlier one.
                            for (WalletIncomeBusinessBean.DataBean.IncomeRemarkBean irb : incomeRemarkBeans) {
                                //1:支付宝，2:微信，3:hi，4:ticket，5:epay
                                String sourceType = irb.getSource_type();
                                String money_ = irb.getMoney();
                                String rate = irb.getRate();
                                if (TextUtils.isEmpty(money_)){
                                    money_ = "--";
                                }
                                String rate_ = "手续费--";
                                // Unlike the share rate, a fee rate is shown as received. "0" or
                                // "0.00" parses to zero and shows 免手续费, "0.38" shows 手续费0.38, and
                                // an empty rate keeps 手续费--.
                                if(!TextUtils.isEmpty(rate)) {
                                    float f = Float.valueOf(rate);
                                    if(f == 0) {
                                        rate_ = "免手续费";
                                    }else {
                                        rate_ = "手续费" + rate;
                                    }
                                }
                                switch (sourceType) {
                                    case "1":
                                        tv_alipay_money.setText(money_);
                                        tv_alipay_percent.setText(rate_);
                                        break;
                                    case "2":
                                        tv_wechat_money.setText(money_);
                                        tv_wechat_percent.setText(rate_);
                                        break;
                                    case "3":
                                        tv_hi_money.setText(money_);
                                        tv_hi_percent.setText(rate_);
                                        break;
                                    case "4":
                                        tv_ticket_money.setText(money_);
                                        tv_ticket_percent.setText(rate_);
                                        break;
                                    case "5":
                                        tv_epay_money.setText(money_);
                                        tv_epay_percent.setText(rate_);
                                        break;
                                }
                            }

                        }
                    }else {
                        // The server message is shown as a toast only when it is non-empty;
                        // otherwise the failure is silent.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }

    }

    @OnClick({R.id.iv_money_die_back})
    public void onViewClicked() {
        // Finishing the activity is the only action taken on the back image, and no result is set
        // for the caller.
        finish();
    }


}
