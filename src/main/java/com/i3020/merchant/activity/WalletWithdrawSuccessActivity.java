/*
 * Confirms a finished withdrawal. When it starts, it posts three EventBus events, and one of them
 * (10023) closes WalletWithdrawActivity. Its buttons either close this screen or open
 * AccountIncomeAndWithdrawActivity and then close it.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:提现成功-
 */

public class WalletWithdrawSuccessActivity extends BaseActivity {






    @Override
    public int getLayoutId() {
        initTitleBar(false, true);
        return R.layout.activity_wallet_account_withdraw_success;
    }

    @Override
    public void initData() {

        setTitle("提现");

        // post delivers only to subscribers registered at that moment, so WalletWithdrawActivity
        // must still be alive to be closed by 10023.
        EventBus.getDefault().post(new MainEvent(10023));
        EventBus.getDefault().post(new MainEvent(10022));
        EventBus.getDefault().post(new MainEvent(10019));

    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {

        ButterKnife.bind(this);

    }


    @OnClick({R.id.d_iv_back, R.id.btn_next})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.d_iv_back:

                finish();
                break;

            case R.id.btn_next:


                // tag 1 and selCanal "1" are passed as extras to the opened screen. This screen
                // finishes right after, so pressing back does not return here.
                Intent intent=new Intent(context,AccountIncomeAndWithdrawActivity.class);
                intent.putExtra("tag",1);
                intent.putExtra("selCanal","1");
                startActivity(intent);
                finish();
                break;
        }
    }

}
