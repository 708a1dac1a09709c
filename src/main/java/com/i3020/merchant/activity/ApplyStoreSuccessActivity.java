/*
 * Shows a fixed success screen with a title and closes it when either the back icon or the confirm
 * button is tapped.
 */
package com.i3020.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;

public class ApplyStoreSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.activity_apply_store_success;
    }

    @Override
    public void initView() {
        setTitle("申请成功");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both ids fall through to the same finish call, so the two buttons behave the same
            // way.
            case R.id.btn_sure:
                finish();
                break;
        }
    }
}
