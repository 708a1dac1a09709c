/*
 * Confirms a finished registration or password reset, as chosen by the int extra "tag" that
 * RegisterSetPswActivity passes on. Each way out (back press, toolbar back or login button)
 * overwrites the stored user name with an empty string, opens LoginActivity and finishes this
 * page.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.util.PrefsUtils;

import java.util.Calendar;

/**
 * description: 注册成功界面
 */
public class RegisterSuccessActivity extends BaseActivity {

    @Bind(R.id.tv_action)
    TextView tv_action;

    @Bind(R.id.tv_notify)
    TextView tv_notify;
    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return R.layout.activity_register_success;
    }

    @Override
    public void initData() {

        initToolbar(false, true);

        // 动态控制页面显示
        int pageType = getIntent().getIntExtra("tag", 0);
        // Tag 0, which is also the value when the extra is missing, shows the registration text
        // and the notice. Any other value shows the password-set text and hides the notice.
        if (pageType == 0) {
            tv_action.setText("注册成功");
            tv_notify.setVisibility(View.VISIBLE);
        } else {
            tv_action.setText("密码设置成功");
            tv_notify.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, and the login page is then started, so leaving never
        // returns to the password form.
        super.onBackPressed();
        PrefsUtils.setUserName(context,"");
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    @OnClick({R.id.iv_toolbar_back, R.id.btn_login})
    public void onViewClicked(View view) {
        // 双击判断
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Same 500 ms guard as on the password page; the inherited click times decide whether this
        // tap counts.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                // Both cases do the same three steps, so the toolbar back button and the login
                // button behave the same.
                case R.id.iv_toolbar_back: // 退出
                    PrefsUtils.setUserName(context,"");
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                    break;
                case R.id.btn_login: //登陆
                    PrefsUtils.setUserName(context,"");
                    startActivity(new Intent(context, LoginActivity.class));
                    finish();
                    break;
            }
        }
    }
}
