/*
 * Runs the second step of setting or resetting the wallet's security password: the merchant enters
 * a six-digit password, which goes with tag and the SMS code to the confirmation step. That step's
 * result either closes this screen and reports success upward, or clears the entry for a fresh
 * attempt.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.widget.WooxPsdView;

import java.util.Calendar;

/**
 * 钱包模块----设置、重置安全密码
 * 设置密码第二步，输入密码
 * tag 标记：0-设置密码，1-重置密码
 */

public class WalletSetPasswordActivity2 extends BaseActivity {
    @Bind(R.id.password_view)
    WooxPsdView password_view;
    @Bind(R.id.btn_next)
    Button btn_next;
    /**
     * Holds the last complete six-character entry; the next button is enabled only while the entry
     * is complete.
     */
    private String password;
    private String mCode;
    private int tag;//设置密码还是重置密码页面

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
                    // Forwards the code from step one unchanged, since the final submit sends it
                    // with the password.
                    Intent intent = new Intent(context, WalletSetPasswordActivity3.class);
                    intent.putExtra("tag",tag);
                    intent.putExtra("mCode",mCode);
                    intent.putExtra("passWord",password);
                    startActivityForResult(intent,10031);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        initWindow(false, true);
        return R.layout.activity_wallet_setpassword_2;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        tag = intent.getIntExtra("tag", 0);
        mCode = intent.getStringExtra("mCode");
        if (tag == 1) {
            setTitleText("重置安全密码");
        } else {
            setTitleText("设置安全密码");
        }
    }

    @Override
    public void initListeners() {
        password_view.setListener(new WooxPsdView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                // An entry of any other length disables next and leaves password at its previous
                // value.
                if(content.length()==6){
                    password = content;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing 10022 on lets step one see success and run its follow-up; 10025 comes from step
        // three when the two entries differ.
        if(requestCode ==10031&&resultCode == 10022){
            //设置成功
            setResult(10022);
            finish();
        }else if(requestCode ==10031&&resultCode == 10025){
            //两次安全密码不一致，清空让用户重新输入安全密码
            password_view.clearAll();
        }
    }

}
