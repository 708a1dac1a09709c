/*
 * Runs the final step of setting or resetting the wallet's security password: the merchant
 * re-enters the password, and if it matches step two's, the screen fetches a public key, encrypts
 * the password with it and posts it with the SMS code. The requests chain through
 * onRequestSuccess: the key reply calls submitPassword, and a successful reply to that sets result
 * 10022 and closes. A mismatch returns 10025 at once so step two clears its entry.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.i3020.merchant.widget.WooxPsdView;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包模块----设置、重置安全密码
 * 设置密码第三步，再次确认密码并提交
 * tag 标记：0-设置密码，1-重置密码
 */

public class WalletSetPasswordActivity3 extends BaseActivity {
    @Bind(R.id.password_view)
    WooxPsdView password_view;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.tv_notify)
    TextView tv_notify;
    /**
     * password comes from step two's extras; confirmPassword is set by the entry listener here and
     * stays null until six digits are entered.
     */
    private String password;
    private String mCode;
    private int tag;//设置密码还是重置密码页面
    private String confirmPassword;

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_next:
                    //提交确认密码
                    if(password.equals(confirmPassword)){
                        showLoading();
                        ApiClient.getInstance().postAsync("authority/get_publickey",WalletSetPasswordActivity3.this);
                    }else {
                        AppUtils.showToast(context,"两次安全密码不一致");
                        // Step two treats 10025 as a mismatch and clears its entry, so the
                        // merchant enters both passwords again.
                        setResult(10025);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        // Shares step two's layout; initData relabels the notice and the button for confirming.
        return R.layout.activity_wallet_setpassword_2;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        tag = intent.getIntExtra("tag", 0);
        mCode = intent.getStringExtra("mCode");
        password = intent.getStringExtra("passWord");
        if (tag == 1) {
            setTitleText("重置安全密码");
        } else {
            setTitleText("设置安全密码");
        }
        tv_notify.setText("请验证您的安全密码");
        btn_next.setText("确认");
    }

    @Override
    public void initListeners() {
        password_view.setListener(new WooxPsdView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                if(content.length()==6){
                    confirmPassword = content;
                    btn_next.setEnabled(true);
                }else {
                    btn_next.setEnabled(false);
                }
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
        switch (path) {
            case "authority/get_publickey":
                // A key request that got no reply ends the loading state here.
                if (!hasResult) hideLoading();
                break;
            case "wallet/set_wallet_secure_pwd"://设置密码
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String path, Response response, String responseStr) {
        super.onRequestSuccess(path, response, responseStr);
        switch (path) {
            case "wallet/set_wallet_secure_pwd"://设置密码
                LogUtils.logInfoTagged("设置密码--->",responseStr);
                StandardSimpleBean bean = JsonUtils.getInstance().fromJson2(responseStr, StandardSimpleBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        if(tag == 0){
                            AppUtils.showToast(context,"设置成功");
                        }else {
                            AppUtils.showToast(context,"重置成功");
                        }
                        // 10022 is the success result that step two relays to step one.
                        setResult(10022);
                        finish();
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "authority/get_publickey":
                LogUtils.logInfoTagged("获取公钥---->",responseStr);
                PublicKeyBean keyBean = JsonUtils.getInstance().fromJson2(responseStr, PublicKeyBean.class);
                if (keyBean != null) {
                    // submitPassword runs only when the key reply succeeds with a non-empty key,
                    // and its request carries the loading state on.
                    if ("0".equals(keyBean.getReturn_code())) {
                        PublicKeyBean.DataBean data = keyBean.getData();
                        if(data!=null){
                            String publickey = data.getPublic_key();
                            if(!TextUtils.isEmpty(publickey)){
                                submitPassword(publickey);
                            }
                        }
                    } else {
                        String msg = keyBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Encrypts the step-two password with the server's key through RsaUtils and sends it as
     * password along with verify_code; pwd_len is computed from the plain password and is used
     * only in the log line.
     */
    private void submitPassword(String publickey) {
        String passwd = RsaUtils.encryptPassword(password,publickey);
        String pwd_len = String.valueOf(password.length());
        Map<String, String> map = new HashMap<>();
        map.put("password",passwd);
        map.put("verify_code",mCode);
        LogUtils.logInfo("publickey:"+publickey);
        LogUtils.logInfo("pwd_len:"+pwd_len);
        ApiClient.getInstance().postAsyncWithParams("wallet/set_wallet_secure_pwd",map,this);
    }

}
