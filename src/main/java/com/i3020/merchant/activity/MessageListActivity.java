/*
 * Supplies BaseActivity with a layout id of 0 and with data, event-bus and view-binding hooks that
 * do nothing, so it adds no behaviour of its own.
 */
package com.i3020.merchant.activity;

import com.i3020.merchant.base.BaseActivity;

public class MessageListActivity  extends BaseActivity {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void bindViews() {

    }


}
