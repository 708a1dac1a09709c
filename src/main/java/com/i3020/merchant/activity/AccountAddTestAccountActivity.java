/*
 * Verifies a newly added bank account from an amount the user enters. Submitting posts the amount
 * to "wallet/verify_bank_account" through ApiClient, with this activity as callback, and shows a
 * loading indicator that onRequestEnd dismisses. onResponse parses the reply into
 * AccountTestResultBean. A return_code of "0" routes onward by the "tag" source. On failure the
 * message is toasted, and submit is disabled once the server's verify count exceeds 10. The
 * "later" option takes the same source-based route without sending a request. Clicks are debounced
 * by a 500 ms check against lastClickTime.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AccountTestResultBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.widget.DecimalInputFilter;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AccountAddTestAccountActivity extends BaseActivity {

    @Bind(R.id.et_money_count)
    EditText et_money_count;
    @Bind(R.id.tv_submit_test)
    TextView tv_submit_test;
    /**
     * Read from the "tag" extra and 0 when absent. It selects which events are posted and which
     * screen opens after a success or a skip. Values outside 0 to 3 only close this screen.
     */
    private int source;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_accountadd_testaccount;
    }

    @Override
    public void initData() {
        setTitleText("新增账户");
        // Every typed character passes through DecimalInputFilter before it reaches the field.
        InputFilter[] filters = {new DecimalInputFilter()};
        et_money_count.setFilters(filters);
        Intent intent = getIntent();
        source = intent.getIntExtra("tag", 0);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onRequestEnd(String url, boolean hasResult) {
        super.onRequestEnd(url, hasResult);
        // Runs when the request ends and hides the indicator that onViewClicked showed after
        // posting.
        dismissLoading();
    }

    @Override
    public void onResponse(String url, Response response, String result) {
        super.onResponse(url, response, result);
        // Responses are matched by request path, so this case must equal the path passed to
        // postAsyncWithParams.
        switch (url) {
            case "wallet/verify_bank_account":
                LogUtils.logInfoTagged("验证提现账户", result);

                AccountTestResultBean testResultBean = JsonUtils.getInstance().fromJson2(result, AccountTestResultBean.class);
                // A null parse result skips all handling and leaves the screen unchanged.
                if (testResultBean != null) {
                    String msg = testResultBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    String code = testResultBean.getReturn_code();
                    // Only the exact string "0" counts as success; a null code goes to the failure
                    // branch.
                    if ("0".equals(code)) {
                        if (source == 0) {
                            EventBus.getDefault().post(new MainEvent(10017));
                            EventBus.getDefault().post(new MainEvent(10022));
                            startActivity(new Intent(context, WalletAccountManageActivity.class));
                            LogUtils.logError("返回账户管理界面");
                        } else if (source == 1) {
                            EventBus.getDefault().post(new MainEvent(10034));
                            EventBus.getDefault().post(new MainEvent(10022));
                            startActivity(new Intent(context, AccountWithdrawDetailActivity.class));
                        } else if (source == 2) {
                            EventBus.getDefault().post(new MainEvent(10022));
                            // NEW_TASK together with CLEAR_TASK empties the task and starts
                            // MainActivity as its only entry, with tag 0.
                            Intent intent= new Intent(context, MainActivity.class);
                            intent.putExtra("tag", 0);
                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK  |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (source == 3) {
                            EventBus.getDefault().post(new MainEvent(10022));
                            EventBus.getDefault().post(new MainEvent(10026));
                            startActivity(new Intent(context, WalletSelectAccountActivity.class));
                        }
                        // Reached for every source, so an unmatched value only closes this screen.
                        finish();
                    } else {
                        AccountTestResultBean.DataBean data = testResultBean.getData();
                        if (data != null) {
                            String verify_num = data.getVerify_num();
                            // An empty or missing count skips the disable step.
                            if (!TextUtils.isEmpty(verify_num)) {
                                int test_count = Integer.valueOf(verify_num);
                                //验证次数超过10次后禁用提交按钮
                                if (test_count > 10) {
                                    tv_submit_test.setBackgroundResource(R.drawable.bg_expired_paymentcode_btn);
                                    tv_submit_test.setEnabled(false);
                                }
                            }
                        }
                        String failmsg = testResultBean.getMsg();
                        if (!TextUtils.isEmpty(failmsg)) {
                            AppUtils.showToast(context, failmsg);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }


    @OnClick({R.id.iv_toolbar_back, R.id.tv_submit_test, R.id.tv_later_verify})
    public void onViewClicked(View view) {
        //防止重复点击
        long l = Calendar.getInstance().getTimeInMillis();
        // currentClickTime and lastClickTime are inherited fields. A click within 500 ms of the
        // last accepted one returns early without updating lastClickTime, so a burst of taps is
        // measured from its first tap.
        currentClickTime = l;
        if (l - lastClickTime > 500) {
            lastClickTime = l;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_submit_test:
                // Trimming makes whitespace-only input count as empty, which is refused with a
                // toast and sends no request.
                String trim = et_money_count.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    AppUtils.showToast(context, "请输入随机打款金额");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The amount goes to the server as trimmed text, in whatever form the input filter
                // allowed.
                params.put("amount", trim);
                ApiClient.getInstance().postAsyncWithParams("wallet/verify_bank_account", params, this);
                // The loading indicator appears after the call is queued, and onRequestEnd hides
                // it.
                showLoading();
                break;
            case R.id.tv_later_verify:
                // Routes exactly as a successful check does for the same source, but without any
                // request.
                if (source == 0) {
                    EventBus.getDefault().post(new MainEvent(10017));
                    EventBus.getDefault().post(new MainEvent(10022));
                    startActivity(new Intent(context, WalletAccountManageActivity.class));
                    LogUtils.logError("返回账户管理界面");
                } else if (source == 1) {
                    EventBus.getDefault().post(new MainEvent(10034));
                    EventBus.getDefault().post(new MainEvent(10022));
                    startActivity(new Intent(context, AccountWithdrawDetailActivity.class));
                } else if (source == 2) {
                    EventBus.getDefault().post(new MainEvent(10022));
                    Intent intent= new Intent(context, MainActivity.class);
                    intent.putExtra("tag", 0);
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK  |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (source == 3) {
                    EventBus.getDefault().post(new MainEvent(10022));
                    EventBus.getDefault().post(new MainEvent(10026));
                    startActivity(new Intent(context, WalletSelectAccountActivity.class));
                }
                finish();
                break;
            default:
                break;
        }
    }

}
