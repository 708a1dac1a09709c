/*
 * Collects a phone number and an SMS verification code for registration or password reset, then
 * moves on to RegisterSetPswActivity. The intent extra "tag" picks the mode (0 registers, anything
 * else resets), which sets the title and chooses the send-code endpoint. Text watchers enable the
 * get-code button at 11 characters and the next button at 11 characters plus a 6-character code.
 * onRequestSuccess starts a 60-second countdown once a code is sent and opens the next screen once
 * the code verifies. The countdown's Timer runs off the main thread and is cancelled on back and
 * in onDestroy.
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
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PhoneUtil;
import com.i3020.merchant.view.WooxEditText;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册、忘记密码界面：发送并验证验证码
 */
public class RegisterActivity extends BaseActivity {

    @Bind(R.id.et_phone_input)
    WooxEditText et_phone_input;

    @Bind(R.id.et_code_input)
    EditText et_code_input;

    @Bind(R.id.btn_get_code)
    Button btn_get_code;

    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.tv_title)
    TextView tv_title;

    /**
     * 验证码倒计时
     */
    private int countdown = 60;
    //是否正在倒计时
    private boolean counting = false;

    /**
     * Holds the last number that passed PhoneUtil.isPhoneNumber. It is also copied into
     * AppConfig2.cpn.
     */
    private String phone;
    /**
     * Kept so the back paths can cancel the pending countdown ticks.
     */
    private TimerTask timerTask;
    /**
     * Kept so onDestroy can stop the timer thread; each startCountdown creates a new one.
     */
    private Timer timer;
    /**
     * 用来区分是注册还是忘记密码
     * 0：注册
     * 其他：忘记密码
     */
    private int type;

    /**
     * 启动定时器
     */
    private void startCountdown() {
        // The Handler is created on the thread that calls startCountdown. Button updates are
        // posted through it because TimerTask.run executes on the Timer's own background thread.
        final Handler handler = new Handler();
        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // After 60 ticks countdown reaches 0, so the 61st tick, about 60 seconds in,
                // re-enables the button with the retry text and cancels the timer.
                if (countdown < 1) {
                    counting = false;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            btn_get_code.setEnabled(true);
                            btn_get_code.setText("重新获取");
                        }
                    });
                    timer.cancel();
                } else {
                    // Setting counting here stops the phone watcher from re-enabling the button
                    // while the countdown runs.
                    counting = true;
                    countdown--;//秒
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            btn_get_code.setEnabled(false);
                            btn_get_code.setText("( " + countdown + "s )");
                        }
                    });
                }
            }
        };

        // The reset happens before schedule, and the first tick runs at once with zero delay. It
        // decrements 60 to 59, so the button first shows "( 59s )".
        countdown = 60;
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        return R.layout.layout_register;
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, which means registration mode.
        type = getIntent().getIntExtra("tag", 0);
        if (type == 0) {
            tv_title.setText("注册");
        } else {
            tv_title.setText("忘记密码");
        }
    }

    @Override
    public void initListeners() {
        //发送的手机号
        et_phone_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown, edits to the phone field leave the button state alone;
                // otherwise the button is enabled only at exactly 11 trimmed characters.
                if (!counting) {
                    if (et_phone_input.getText().toString().trim().length() == 11) {
                        btn_get_code.setEnabled(true);
                    } else {
                        btn_get_code.setEnabled(false);
                    }
                }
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
                // This watcher is attached only to the code field, so btn_next is re-evaluated
                // only when the code changes, not when the phone field changes.
                String sPhone = et_phone_input.getText().toString().trim();
                String code = et_code_input.getText().toString().trim();
                if (sPhone.length() == 11 && code.length() == 6) {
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
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);
        // The cases use the same path strings the requests were posted with in onViewClicked.
        switch (tag) {
            case "yunlogin/send_register_code"://发送验证码
            case "yunlogin/send_resetpwd_code"://发送验证码
                LogUtils.logInfoTagged("验证码--->", result);
                StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (bean != null) {
                    // Here return_code is compared as the string "0". The countdown starts only
                    // after the server confirms the send.
                    if ("0".equals(bean.getReturn_code())) {
                        AppUtils.showToast(context, "验证码已发送，注意查收");
                        //开启倒计时
                        startCountdown();
                    } else {
                        String msg = bean.getMsg();
                        if (TextUtils.isEmpty(msg) == false) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "yunlogin/verify_register_code"://验证验证码
                LogUtils.logInfoTagged("验证验证码--->", result);
                StandardSimpleBean bean1 = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (bean1 != null) {
                    // On success the mode is passed on under the same "tag" key, so the next
                    // screen knows whether this is registration or password reset.
                    if ("0".equals(bean1.getReturn_code())) {
                        Intent intent = new Intent(context, RegisterSetPswActivity.class);
                        intent.putExtra("tag", type);
                        startActivity(intent);
                    } else {
                        String msg = bean1.getMsg();
                        if (TextUtils.isEmpty(msg) == false) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling the task stops further ticks before the activity leaves.
        if (timerTask != null) {
            timerTask.cancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer ends its thread, so no further ticks post updates to a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.btn_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the last accepted click are ignored. For example, with one
        // accepted at 1000 ms, a click at 1400 ms is dropped and one at 1600 ms goes through and
        // becomes the new reference.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime <= 500) {
            return;
        }
        lastClickTime = currentClickTime;
        switch (view.getId()) {
            case R.id.rl_back:
                if (timerTask != null) {
                    timerTask.cancel();
                }
                finish();
                break;
            case R.id.btn_get_code:
                // The phone is validated only here, on the get-code click; the 11-character
                // watcher alone does not check its format.
                phone = et_phone_input.getText().toString().trim();
                //验证手机号是否正确
                if (!PhoneUtil.isPhoneNumber(phone)) {
                    AppUtils.showToast(context, "你输入的手机格式有误");
                    return;
                }
                // The validated number is stored globally before the send-code request is posted.
                AppConfig2.cpn = phone;
                //网络请求：发送验证码
                if (type == 0) {
                    ApiClient.getInstance().postAsyncWithFlag("yunlogin/send_register_code", this, false);
                } else {
                    ApiClient.getInstance().postAsyncWithFlag("yunlogin/send_resetpwd_code", this, false);
                }
                break;
            case R.id.btn_next:
                // The code is sent as the "code" parameter to the verification endpoint in both
                // modes.
                String code = et_code_input.getText().toString().trim();
                Map<String, String> params = new HashMap<>();
                params.put("code", code);

                ApiClient.getInstance().postAsyncWithMap("yunlogin/verify_register_code",
                        this, false, params);
                break;
        }
    }
}
