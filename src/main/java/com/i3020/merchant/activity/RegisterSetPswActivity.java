/*
 * Lets the user set a login password, either when registering or when resetting it, as chosen by
 * the int extra "tag". Both text fields feed one TextWatcher that caches both trimmed values and
 * enables the next button once each has at least six characters. Pressing next checks that the two
 * values match, then requests a public key. onResponse receives the key, submitPassword
 * RSA-encrypts the password and posts it to the register or reset endpoint, and a successful reply
 * opens RegisterSuccessActivity with the same tag. Taps on the eye icon flip one visibility flag
 * that both fields follow.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.PublicKeyBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.RsaUtils;
import com.i3020.merchant.view.WooxEditText;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 设置登录密码页
 */
public class RegisterSetPswActivity extends BaseActivity implements TextWatcher {


    @Bind(R.id.et_psw_input)
    WooxEditText et_psw_input;

    @Bind(R.id.iv_show_psw)
    ImageView iv_show_psw;

    @Bind(R.id.et_sure_psw_input)
    WooxEditText et_sure_psw_input;

    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.tv_protocol)
    TextView tv_protocol;

    @Bind(R.id.ll_protocol)
    LinearLayout ll_protocol;

    /**
     * Shared by both fields, so one tap on the eye icon shows or hides both inputs together.
     */
    private boolean passwordVisible = false;

    /**
     * Refreshed from both fields on every edit by onTextChanged; the click handler and
     * submitPassword read these cached values rather than the views.
     */
    private String password;        // 登录密码
    private String confirmPassword; // 确认密码
    /**
     * Read from the "tag" extra and 0 when it is absent. It picks the endpoint in submitPassword
     * and is passed unchanged to the success page.
     */
    private int pageType; // 默认是0注册，其他是重置密码


    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_set_login_psw;
    }

    @Override
    public void initData() {
        // Any nonzero tag counts as a reset. For example, tag 1 hides the protocol row here and
        // later posts to yunlogin/set_passwd.
        pageType = getIntent().getIntExtra("tag", 0);
        if (pageType == 0) {
            // setFlags replaces all of the paint's flags with the underline flag alone, which is
            // why anti-aliasing is switched back on in the next line.
            tv_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_protocol.getPaint().setAntiAlias(true);
        } else {
            ll_protocol.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Both fields report to this activity, so an edit in either one re-reads both values in
        // onTextChanged.
        et_psw_input.addTextChangedListener(this);
        et_sure_psw_input.addTextChangedListener(this);
    }


    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_toolbar_back, R.id.iv_show_psw, R.id.btn_next, R.id.tv_protocol})
    public void onViewClicked(View view) {
        // 双击判断
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // A click counts only if more than 500 ms have passed since the last accepted one;
        // currentClickTime and lastClickTime are inherited. A second tap 300 ms after the first is
        // dropped, and lastClickTime keeps the first tap's time.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.iv_toolbar_back: // 退出
                    finish();
                    break;
                case R.id.iv_show_psw: // 密码显示
                    // The flag is flipped first because toggleInputPsw and toggleSurePsw read it
                    // to decide which input type to apply.
                    if (passwordVisible) {
                        // 设置隐藏
                        passwordVisible = false;
                        iv_show_psw.setImageResource(R.mipmap.icon_show_psw_false);
                    } else {
                        // 设置显示
                        passwordVisible = true;
                        iv_show_psw.setImageResource(R.mipmap.icon_show_psw_true);
                    }

                    toggleInputPsw(); // 显示隐藏第一次输入框
                    toggleSurePsw();  // 显示隐藏第二次输入框
                    break;
                case R.id.btn_next: // 下一步

                    // Compares the trimmed cached values, so "abc123 " and "abc123" count as
                    // equal.
                    if (!password.equals(confirmPassword)) {
                        AppUtils.showToast(context, "两次密码设置不一致");
                        return;
                    }

                    // 先获取公钥
                    ApiClient.getInstance().postAsyncWithFlag("yunlogin/get_publickey", this, false);
                    break;

                case R.id.tv_protocol: //共享商家合作协议
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", "共享商家协议");
                    intent.putExtra("url", "views/get_business_pact");
                    // Opens the agreement in WebActivity with a title and a relative url.
                    startActivity(intent);
                    break;

            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming keeps outer spaces out of the length. For example, " 12345 " has length 5 and
        // keeps the button disabled.
        password = et_psw_input.getText().toString().trim();
        confirmPassword = et_sure_psw_input.getText().toString().trim();

        // Only the length is checked here; whether the two values match is checked on click.
        if (password.length() >= 6 && confirmPassword.length() >= 6) {
            btn_next.setEnabled(true);
        } else {
            btn_next.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onResponse(String flag, Response response, String jsonData) {
        // The base handling runs first, and the flag then tells which request this reply belongs
        // to.
        super.onResponse(flag, response, jsonData);

        switch (flag) {
            case "yunlogin/get_publickey": //获取公钥

                LogUtils.logInfoTagged("获取公钥---->", jsonData);

                PublicKeyBean publicKeyBean = JsonUtils.getInstance().fromJson2(jsonData, PublicKeyBean.class);
                if (publicKeyBean != null) {
                    String returnCode = publicKeyBean.getReturn_code();
                    // Only return_code "0" continues to submitPassword. For other codes the server
                    // message is shown if there is one, and a null bean, null data or empty key
                    // ends the flow with no message.
                    if ("0".equals(returnCode)) {

                        PublicKeyBean.DataBean dataBean = publicKeyBean.getData();
                        if (dataBean != null) {
                            String publicKey = dataBean.getPublic_key();

                            if (!TextUtils.isEmpty(publicKey)) {
                                submitPassword(publicKey);
                            }
                        }
                    } else {
                        String errMsg = publicKeyBean.getMsg();
                        if (!TextUtils.isEmpty(errMsg)) {
                            AppUtils.showToast(context, errMsg);
                        }
                    }
                }
                break;

            // Both endpoints share the same reply handling; which one was called depends on
            // pageType in submitPassword.
            case "yunlogin/register": // 注册
            case "yunlogin/set_passwd": // 重置密码

                LogUtils.logInfoTagged("注册/重置密码--->", jsonData);

                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(jsonData, StandardSimpleBean.class);
                if (simpleBean != null) {
                    String returnCode = simpleBean.getReturn_code();
                    if ("0".equals(returnCode)) {
                        // 密码设置成功,跳转到成功页面
                        Intent intent = new Intent(context, RegisterSuccessActivity.class);
                        intent.putExtra("tag", pageType); // 0注册成功,1密码设置成功
                        startActivity(intent);
                        // Finishing here takes the password form off the back stack once the
                        // password is set.
                        finish();
                    } else {
                        // 错误信息提示
                        String errMsg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(errMsg)) {
                            AppUtils.showToast(context, errMsg);
                        }
                    }
                }

                break;
        }
    }

    /**
     * 提交密码设置/重置
     *
     * @param publickey 公钥
     */
    private void submitPassword(String publickey) {

        // 密码加密
        String passwd = RsaUtils.encryptPassword(password, publickey);
        // The length is taken from the plaintext before encryption and sent alongside it. For
        // example, "abc123" gives pwd_len "6".
        String pwd_len = String.valueOf(password.length());

        Map<String, String> submitPswMap = new HashMap<>();
        submitPswMap.put("passwd", passwd);
        submitPswMap.put("pwd_len", pwd_len);

        LogUtils.logInfo("publickey:" + publickey);

        // pageType 0 registers and any other value resets the password; both send the same
        // two-entry map.
        if (pageType == 0) { // 注册
            ApiClient.getInstance().postAsyncWithMap("yunlogin/register",
                    this, false, submitPswMap);
        } else { //重置密码
            ApiClient.getInstance().postAsyncWithMap("yunlogin/set_passwd",
                    this, false, submitPswMap);
        }

    }

    /**
     * 点击眼睛时 显示隐藏password
     */
    private void toggleInputPsw() {

        // After the input type changes, both branches put the cursor at the end of the existing
        // text so typing continues after it.
        if (passwordVisible) {
            et_psw_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // 显示密码
            et_psw_input.setSelection(et_psw_input.length());
        } else {
            // Hidden mode combines the text class with the password variation so the characters
            // are masked.
            et_psw_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 设置隐藏密码,并隐藏
            et_psw_input.setSelection(et_psw_input.length());
        }
    }

    /**
     * 点击眼睛时 显示隐藏 passwordAgain
     */
    private void toggleSurePsw() {

        // Mirrors toggleInputPsw for the confirmation field and reads the same flag, so the two
        // fields always switch together.
        if (passwordVisible) {
            et_sure_psw_input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); // 显示密码
            et_sure_psw_input.setSelection(et_sure_psw_input.length());
        } else {
            et_sure_psw_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 设置隐藏密码,并隐藏
            et_sure_psw_input.setSelection(et_sure_psw_input.length());

        }
    }
}
