/*
 * Minimal screen that shows the activity_test layout with its title set; the listener and view
 * setup hooks are left empty.
 */
package com.i3020.merchant.activity;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;

public class TestActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_test;
    }

    @Override
    public void initData() {

        setTitleText("测试");



    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }
}
