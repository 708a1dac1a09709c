/*
 * Shows a deposit amount passed in through the launching Intent, with an optional name prefix, and
 * closes when the back icon is tapped.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;

import java.util.Locale;

public class DepositDetailActivity extends BaseActivity {

  @Bind(R.id.tv_deposit_count)
  TextView mTvDepositCount;

  /**
   * Does nothing if the current layout has no view with this id.
   */
  public void setTitleText(String title) {
    TextView tvTitle = (TextView) findViewById(R.id.tv_title);
    if (tvTitle != null) {
      tvTitle.setText(title);
    }
  }

  @Override
  public int getLayoutId() {
    configureWindow(false, true);
    return R.layout.activity_deposit_detail;
  }

  @Override
  public void initData() {
    setTitleText("账户押金");
    Intent intent = getIntent();
    String operator = intent.getStringExtra("deposit_name");
    String operator1;
    // Example: deposit_name "A" with deposit_count "100" shows "A押金：100". With no name it shows
    // "押金：100". A missing count is formatted by %s as "null".
    if(!TextUtils.isEmpty(operator)){
      operator1 = operator+"押金：%s";
    }else {
      operator1 = "押金：%s";
    }

    mTvDepositCount.setText(String.format(Locale.CHINESE,operator1 ,intent.getStringExtra("deposit_count")));
  }

  @Override
  public void initListener() {
    findViewById(R.id.iv_back).setOnClickListener(this);
  }

  @Override
  public void initView() {
    // Binding here fills mTvDepositCount, which initData reads.
    ButterKnife.bind(this);
  }

  @Override
  public void onInnerClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }
  }
}
