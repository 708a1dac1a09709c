/*
 * Result screen shown after adding an account. It puts the "msg" extra into the notice text and
 * lets the user leave by back, by close, or by the return button, which first opens
 * WalletManageActivity2. Each click must pass a 500 ms check against lastClickTime before it acts.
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

import java.util.Calendar;

public class AccountAddResultActivity extends BaseActivity {
    @Bind(R.id.tv_return_account_manage)
    TextView tv_return_account_manage;
    @Bind(R.id.view_result)
    View view_result;
    @Bind(R.id.tv_faile_notify)
    TextView tv_faile_notify;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_accountadd_result;
    }

    @Override
    public void initData() {
        setTitleText("新增账户");
        Intent intent = getIntent();
        intent.getIntExtra("tag", 0);
        String msg = intent.getStringExtra("msg");
        // A missing "msg" extra gives null, which a TextView shows as empty text.
        tv_faile_notify.setText(msg);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.iv_toolbar_back, R.id.tv_return_account_manage, R.id.iv_toolbar_close})
    public void onViewClicked(View view) {
        //防止重复点击
        long l = Calendar.getInstance().getTimeInMillis();
        // currentClickTime and lastClickTime are inherited from BaseActivity, and only
        // lastClickTime drives the check.
        currentClickTime = l;
        // Example: with lastClickTime at 1000, a click at 1400 is dropped and leaves lastClickTime
        // unchanged, so a click at 1501 is accepted.
        if (l - lastClickTime > 500) {
            lastClickTime = l;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
            // Back and close share one branch by fall-through.
            case R.id.iv_toolbar_close:
                finish();
                break;
            case R.id.tv_return_account_manage:
                //返回账户管理界面
                startActivity(new Intent(context, WalletManageActivity2.class));
                // Finishing after the start keeps this screen out of the back stack below
                // WalletManageActivity2.
                finish();
                break;
            default:
                break;
        }
    }
}
