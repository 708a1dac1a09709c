/*
 * Shows how a frozen balance splits into a deposit and an amount waiting to be paid, using figures
 * passed in intent extras, and links to the pay detail screen. initData formats everything once,
 * and nothing is refreshed afterwards.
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

import java.util.Locale;

/**
 * 描述：冻结金额详情
 */
public class WalletFrozenMoneyActivity extends BaseActivity {

    @Bind(R.id.tv_frozen)
    TextView tvFrozen;
    @Bind(R.id.tv_deposit)
    TextView tvDeposit;
    @Bind(R.id.tv_deposit_des)
    TextView tvDepositDes;
    @Bind(R.id.tv_wait_pay)
    TextView tvWaitPay;

    private double depositMoney, waitToPay;
    private String depositName;


    @Override
    public int getLayoutId() {
        initStatusBar(false, true);
        return R.layout.activity_wallet_frozen_money;
    }

    @Override
    public void initData() {
        setTitleText("冻结金额");
        depositName = getIntent().getStringExtra("deposit_name");
        // Missing amounts default to 0.0, and a missing deposit_name prints as "null" in the texts
        // below.
        depositMoney = getIntent().getDoubleExtra("deposit_money", 0.0);
        waitToPay = getIntent().getDoubleExtra("wait_to_pay", 0.0);

        // The frozen total is the sum of both extras, so a deposit of 100.5 plus 20 waiting shows
        // 120.50. The default locale decides the decimal separator in these texts, while tvWaitPay
        // uses Locale.CHINA and always shows a dot.
        tvFrozen.setText(String.format(Locale.getDefault(),"%.2f", depositMoney + waitToPay));
        tvDeposit.setText(String.format(Locale.getDefault(), "%.2f", depositMoney));
        String dpTitle = String.format(Locale.getDefault(), "押金=%s押金", depositName);
        String dpContent = String.format(Locale.getDefault(), "%s押金：%.2f", depositName, depositMoney);
        tvDepositDes.setText(dpTitle + "\n" + dpContent);
        tvWaitPay.setText(String.format(Locale.CHINA, "%.2f", waitToPay));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.container_wait_pay})
    public void onViewClicked(View view) {
        // There is no time-based click check here, unlike the chart screen, so rapid taps are
        // limited only by the binder's debouncing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.container_wait_pay:
                startActivity(new Intent(context, AccountPayDetailActivity.class));
                break;
        }
    }
}
