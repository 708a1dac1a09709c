/*
 * Runs the first step of setting or resetting the wallet's security password: the merchant enters
 * an 11-digit phone number, requests an SMS code, types the 6-digit code and sends both for
 * checking. Text watchers enable the code button and the next button by input length. After a code
 * is sent, a once-per-second timer drives a 60-second resend countdown, and the counting flag
 * stops the phone watcher from re-enabling the button mid-count. A passed check opens step two
 * with tag, type and code; when success comes back through that chain, this screen posts an event
 * or opens a follow-up screen chosen by tag and type, then closes.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 钱包模块----设置、重置安全密码
 * 设置密码第一步，验证身份
 * tag 标记：0-设置密码，1-重置密码
 * type 标记来源页面，决定设置成功后的跳转
 */

public class WalletSetPasswordActivity1 extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.et_phone_input)
    EditText et_phone_input;
    @Bind(R.id.et_code_input)
    EditText et_code_input;
    @Bind(R.id.tv_get_code)
    TextView tv_get_code;
    @Bind(R.id.btn_next)
    Button btn_next;
    /**
     * phone and mCode are re-read from the inputs on each click; mCode is kept so the check
     * response can pass the same code forward.
     */
    private String phone;
    private String mCode;
    private int tag;//设置密码还是重置密码页面
    private int type;//来源页面
    /**
     * Set by the timer thread and read by the phone watcher; while true, editing the phone number
     * leaves the code button alone.
     */
    private boolean counting = false;
    private Timer timer;
    private TimerTask countdownTask;
    /**
     * Seconds left; the timer lowers it before each label update, so the first label shown is 59s.
     */
    private int countdown = 60;

    /**
     * Makes a new Timer on each call and stores it in timer so onDestroy can stop it. The
     * no-argument Handler binds to the calling thread's looper, and the view changes are posted
     * through it rather than made on the timer thread.
     */
    private void startCountdown() {
        final Handler handler = new Handler();
        final Timer countdownTimer = new Timer();
        timer = countdownTimer;
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Trace: countdown starts at 60; ticks at 0, 1000, 2000 ms show 59s, 58s and so
                // on, and the 60th tick shows 0s. The 61st tick finds 0 and takes this branch,
                // restoring the button as "重新获取" and cancelling the task and the timer.
                if (countdown < 1) {
                    counting = false;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_get_code.setEnabled(true);
                            tv_get_code.setBackgroundResource(R.drawable.btn_sel);
                            tv_get_code.setTextColor(getResources().getColor(R.color.white));
                            tv_get_code.setText("重新获取");
                        }
                    });
                    countdownTask.cancel();
                    // Cancelling the Timer as well ends its background thread; cancelling only the
                    // task would leave that thread waiting.
                    countdownTimer.cancel();
                } else {
                    counting = true;
                    countdown--;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_get_code.setEnabled(false);
                            tv_get_code.setBackgroundResource(R.drawable.shape_corners_textview_nor);
                            tv_get_code.setTextColor(getResources().getColor(R.color.text_hint));
                            // countdown is read when the runnable runs, not when it is posted, so
                            // the label shows the value at that moment.
                            tv_get_code.setText(countdown + "s");
                        }
                    });
                }

            }
        };
        // Reset before scheduling so a request after "重新获取" counts from 60 again; the delay of 0
        // makes the first tick immediate.
        countdown = 60;
        timer.schedule(countdownTask, 0, 1000);
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // clickTime and lastClickTime come from BaseActivity; a click within 500 ms of the last
        // accepted one is dropped, on top of the binder's debouncing listener.
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    // Stops the countdown task before closing; its Timer is cancelled in
                    // onDestroy.
                    if (countdownTask != null) {
                        countdownTask.cancel();
                    }
                    finish();
                    break;
                case R.id.tv_get_code:
                    showLoading();
                    // The result returns to onRequestSuccess or onRequestError under this same
                    // path string, which must match the case labels there.
                    phone = et_phone_input.getText().toString().trim();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mobile", phone);
                    ApiClient.getInstance().postAsyncWithParams("wallet/send_wallet_setpwd_code", map, this);
                    break;
                case R.id.btn_next:
                    showLoading();
                    // The watchers enable this button only for an 11-character phone and a
                    // 6-character code, so these values have those lengths when sent.
                    phone = et_phone_input.getText().toString().trim();
                    mCode = et_code_input.getText().toString().trim();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("mobile", phone);
                    params.put("verify_code", mCode);
                    ApiClient.getInstance().postAsyncWithParams("wallet/check_merchant", params, this);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        return R.layout.activity_wallet_setpassword_1;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Per the class notes, tag 0 means set and 1 means reset; missing extras default to 0,
        // giving the set title and the first type branch.
        tag = intent.getIntExtra("tag", 0);
        type = intent.getIntExtra("type", 0);
        if (tag == 1) {
            setTitleText("重置安全密码");
        } else {
            setTitleText("设置安全密码");
        }
    }

    @Override
    public void initListeners() {
        et_phone_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While counting, the button keeps its disabled countdown look whatever the phone
                // length.
                if (!counting) {
                    String phone = et_phone_input.getText().toString().trim();
                    //判断手机号码是否规范
                    if (phone.length() == 11) {
                        tv_get_code.setEnabled(true);
                        tv_get_code.setBackgroundResource(R.drawable.btn_sel);
                        tv_get_code.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tv_get_code.setEnabled(false);
                        tv_get_code.setBackgroundResource(R.drawable.shape_corners_textview_nor);
                        tv_get_code.setTextColor(getResources().getColor(R.color.text_hint));
                    }
                }
                String code = et_code_input.getText().toString().trim();
                // Repeats the next-button rule from the code watcher, so editing either field
                // keeps it current.
                btn_next.setEnabled(et_phone_input.getText().toString().trim().length() == 11 && code.length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = et_phone_input.getText().toString().trim();
                String code = et_code_input.getText().toString().trim();
                //判断手机号码和验证码长度是否规范
                if (phone.length() == 11 && code.length() == 6) {
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String path, boolean hasResult) {
        super.onRequestError(path, hasResult);
        // Both paths only end the loading state after the base handling; other paths pass through
        // untouched.
        switch (path) {
            case "wallet/send_wallet_setpwd_code":
                hideLoading();
                break;
            case "wallet/check_merchant":
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String path, Response response, String responseStr) {
        super.onRequestSuccess(path, response, responseStr);
        switch (path) {
            case "wallet/send_wallet_setpwd_code":
                LogUtils.logInfoTagged("获取验证码--->", responseStr);
                StandardSimpleBean data = JsonUtils.getInstance().fromJson2(responseStr, StandardSimpleBean.class);
                if (data != null) {
                    // Return code "0" means success; only then does the countdown start, so a
                    // failed send leaves the button enabled for another try.
                    if ("0".equals(data.getReturn_code())) {
                        AppUtils.showToast(context, "验证码已发送，注意查收");
                        startCountdown();
                    } else {
                        String msg = data.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "wallet/check_merchant"://验证通过，进入下一步设置密码
                LogUtils.logInfoTagged("验证商户信息--->", responseStr);
                StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(responseStr, StandardSimpleBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        // Passes tag, type and the verified code to step two; request code 10029
                        // ties the later result back to onActivityResult.
                        Intent intent = new Intent(context, WalletSetPasswordActivity2.class);
                        intent.putExtra("tag",tag);
                        intent.putExtra("type",type);
                        intent.putExtra("mCode",mCode);
                        startActivityForResult(intent,10029);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Step two sets 10022 when step three reports success through it; any other result, such
        // as a back press, leaves this screen open.
        if (requestCode == 10029 && resultCode == 10022) {
            // For set (tag 0), type picks the follow-up: 0 posts MainEvent(10031) and opens
            // WalletManageActivity2, 1 and 3 post MainEvent(10022) and open
            // WalletCashIncomeActivity, and 2 only posts; other types add nothing. For reset, only
            // type 4 hands result 10024 to the caller.
            if (tag == 0) {
                switch (type) {
                    case 0:
                        EventBus.getDefault().post(new MainEvent(10031));
                        Intent intent1 = new Intent(context, WalletManageActivity2.class);
                        startActivity(intent1);
                        break;
                    case 1:
                        EventBus.getDefault().post(new MainEvent(10022));
                        Intent intent2 = new Intent(context, WalletCashIncomeActivity.class);
                        startActivity(intent2);
                        break;
                    case 2:
                        EventBus.getDefault().post(new MainEvent(10022));
                        break;
                    case 3:
                        EventBus.getDefault().post(new MainEvent(10022));
                        Intent intent3 = new Intent(context, WalletCashIncomeActivity.class);
                        startActivity(intent3);
                        break;
                }
            } else {
                if (type == 4) {
                    setResult(10024);
                }
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same task cancel as the back icon, for the system back key.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Ends the countdown's Timer thread, whichever way the screen is left.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
