/*
 * Checks the user's six-character security password and, in withdraw mode, submits a withdrawal.
 * The steps run in order: initData reads the mode, amount and account id from the intent, and the
 * password view enables the next button only on a six-character entry. The button requests a
 * public key, and a good key reply calls submitWithdraw, which encrypts the password with that key
 * and posts the withdrawal. The withdrawal reply either opens a result screen and finishes, or on
 * a wrong password records the failure time in preferences and shows a reset dialog after three
 * failures within ten minutes. A password reset that returns the expected result clears that
 * record.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PublicKeyBean;
import com.i3020.merchant.bean.WithdrawResultBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.util.RsaUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.widget.WooxPsdView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 校验支付密码
 */
public class WalletProvePswActivity extends BaseActivity {
    /**
     * Last entry of exactly six characters; a shorter entry disables the button but leaves this
     * value as it was.
     */
    private String password;
    /**
     * Read from the intent extra "tag"; only 1 fills in the withdraw fields and lets
     * submitWithdraw post anything.
     */
    private int mode;   //提现
    /**
     * Sent as "money" unchanged; null when the activity was opened in another mode.
     */
    private String drawCount; //提现金额
    private String accountId;

    @Bind(R.id.btn_next)
    Button btn_next;    //下一步
    @Bind(R.id.password_view)
    WooxPsdView password_view;  //安全密码

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_wallet_password1;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which leaves the title and withdraw fields
        // unset.
        mode = intent.getIntExtra("tag", 0);
        if (mode == 1) {
            setTitleText("提现");
            drawCount = intent.getStringExtra("drawCount");
            accountId = intent.getStringExtra("account_id");
        }
    }

    @Override
    public void initListener() {
        password_view.setListener(new WooxPsdView.OnInputListener() {
            @Override
            public void onComplete(String str) {
                // Each completed entry re-decides the button, so a later short entry disables it
                // again.
                if (str.length() == 6) {
                    password = str;
                    btn_next.setEnabled(true);
                } else {
                    btn_next.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 提交提现申请
     *
     * @param publicKey
     */
    private void submitWithdraw(String publicKey) {
        // The password is sent only in the form RsaUtils produces with the server's key; pwd_len
        // is computed just for the log.
        String encrypt_password = RsaUtils.encryptPassword(password, publicKey);
        String pwd_len = String.valueOf(password.length());
        Map<String, String> map = new HashMap<>();
        map.put("password", encrypt_password);
        LogUtils.logInfo("publickey:" + publicKey);
        LogUtils.logInfo("pwd_len:" + pwd_len);
        // With any other mode no request is sent here.
        if (mode == 1) {    //提现
            map.put("account_id", accountId);
            map.put("money", drawCount);
            ApiClient.getInstance().postAsyncWithParams("wallet/create_store_withdraw", map, this);
        }
    }

    @Override
    public void onRequestFailed(final String url, final boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "authority/get_publickey":
                // A key request that got no reply ends the loading state here.
                if (!hasResult) dismissLoading();
                break;
            case "wallet/create_store_withdraw":
                // A failed withdraw request ends the loading started by the button click.
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestSucceeded(String url, Response response, String resultJson) {
        super.onRequestSucceeded(url, response, resultJson);
        switch (url) {
            case "authority/get_publickey":
                LogUtils.logInfoTagged("获取公钥---->", resultJson);
                PublicKeyBean publicKeyBean = JsonUtils.getInstance().fromJson2(resultJson, PublicKeyBean.class);
                if (publicKeyBean != null) {
                    String return_code = publicKeyBean.getReturn_code();
                    // Only return code "0" with a non-empty key goes on; every other outcome
                    // dismisses the loading so the user can try again.
                    if ("0".equals(return_code)) {
                        PublicKeyBean.DataBean data = publicKeyBean.getData();
                        if (data != null) {
                            String public_key = data.getPublic_key();
                            if (!TextUtils.isEmpty(public_key)) {
                                submitWithdraw(public_key);
                                // Leaves the switch before the dismissLoading below, so the
                                // loading shown at the click stays up while the withdraw request
                                // runs.
                                break;
                            }
                        }
                        // Reached when the reply has no data or an empty key.
                        dismissLoading();
                    } else {
                        dismissLoading();
                        String msg = publicKeyBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                } else {
                    dismissLoading();
                }
                break;
            case "wallet/create_store_withdraw": //提现结果
                LogUtils.logInfoTagged("提现--->", resultJson);
                WithdrawResultBean withdrawResultBean = JsonUtils.getInstance().fromJson2(resultJson, WithdrawResultBean.class);
                if (withdrawResultBean != null) {
                    String return_code = withdrawResultBean.getReturn_code();
                    if ("0".equals(return_code)) { //成功
                        WithdrawResultBean.DataBean data = withdrawResultBean.getData();
                        if (data != null) {
                            String wait_to_deal = data.getWait_to_deal();
                            // A wait_to_deal of "0" opens MachineGiftAddSuccessActivity with tag
                            // 3; any other value, including null, opens
                            // WalletWithdrawSuccessActivity. Null data opens neither but still
                            // posts the events and finishes.
                            if ("0".equals(wait_to_deal)) {
                                Intent intent = new Intent(mContext, MachineGiftAddSuccessActivity.class);
                                intent.putExtra("tag", 3);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, WalletWithdrawSuccessActivity.class);
                                startActivity(intent);
                            }
                        }
                        // Tells EventBus subscribers on codes 10023 and 10034 that the withdrawal
                        // went through.
                        EventBus.getDefault().post(new MainEvent(10023));
                        EventBus.getDefault().post(new MainEvent(10034));

                        // Clearing it here makes the next wrong password start a fresh count.
                        PrefsUtils.setSafePswError(mContext, "");   //清除密码错误
                        finish();
                    } else if ("-444".equals(return_code)) {//校验密码失败
                        password_view.clearAll();    //清空之前输入密码
                        long nowTime = System.currentTimeMillis();
                        //校验密码错误连续输错10分钟之内3次
                        String pswErrorStr = PrefsUtils.getSafePswError(mContext);
                        // The record is a comma-separated list of failure times in milliseconds. A
                        // non-empty record gets this failure appended and saved before counting;
                        // the saved string keeps older times too, and only the count below leaves
                        // them out.
                        if (!TextUtils.isEmpty(pswErrorStr)) {
                            pswErrorStr = pswErrorStr + "," + String.valueOf(nowTime);
                            PrefsUtils.setSafePswError(mContext, pswErrorStr);
                            List<String> newPswErrorList = new ArrayList<>();
                            String[] pswArray = pswErrorStr.split(",");
                            for (String item : pswArray) {
                                // Empty pieces are skipped, and pieces that fail to parse are
                                // logged and not counted.
                                if (!TextUtils.isEmpty(item)) {
                                    try {
                                        long someTime = Long.valueOf(item);
                                        long subTime = nowTime - someTime;
                                        // 10 * 60 * 1000 = 600000 ms. Example: failures 9, 4 and 0
                                        // minutes ago give three entries and the dialog; if the
                                        // first was 11 minutes ago only two count and the server
                                        // message is shown instead.
                                        if (subTime < 10 * 60 * 1000) {
                                            newPswErrorList.add(item);
                                        }
                                    } catch (Exception e) {
                                        LogUtils.logError(e.toString());
                                        e.printStackTrace();
                                    }
                                }

                            }
                            if (newPswErrorList.size() >= 3) {
                                DialogBuilder.create((Activity) mContext, 1).setTitle("提示").setMessage("操作过于频繁，请十分钟后尝试或重置安全密码")
                                        .setNegativeButton("稍后操作", null)
                                        .setPositiveButton("重置密码", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {  //重置密码
                                                Intent intent = new Intent(mContext, WalletSetPasswordActivity1.class);
                                                intent.putExtra("tag", 1);
                                                intent.putExtra("type", 4);
                                                // Request code 10029 is matched in onActivityResult,
                                                // which clears the failure record when the reset
                                                // screen returns 10024.
                                                startActivityForResult(intent, 10029);
                                            }
                                        }).setCancelable(false).show();
                            } else {
                                String msg = withdrawResultBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    AppUtils.showToast(mContext, msg);
                                }
                            }
                        } else {
                            // First failure with no record: the record starts as just this time.
                            PrefsUtils.setSafePswError(mContext, String.valueOf(nowTime));
                            String msg = withdrawResultBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(mContext, msg);
                            }
                        }

                    } else { //其他异常状态
                        // Other return codes only show the server message; the entered password is
                        // not cleared.
                        String msg = withdrawResultBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(mContext, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reset screen opened from the failure dialog uses request code 10029; the record is
        // cleared only when it returns result 10024.
        if (requestCode == 10029 && resultCode == 10024) {
            PrefsUtils.setSafePswError(mContext, ""); //清除密码错误
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the last accepted click are dropped, and lastClickTime moves
        // only when a click is accepted. This check sits on top of the debouncing listeners the
        // binder installs.
        Calendar calendar = Calendar.getInstance();
        currentClickTime = calendar.getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.btn_next: //提交
                    showLoading();
                    // The reply comes back in onRequestSucceeded under this url; a failure with no
                    // result dismisses loading in onRequestFailed.
                    ApiClient.getInstance().postAsync("authority/get_publickey", this);
                    break;
            }
        }
    }
}
