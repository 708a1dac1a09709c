/*
 * Shows a fixed "maintenance done" message in the shared success layout with the second button
 * hidden; the back view and the first button both just close the screen.
 */
package com.i3020.merchant.activity;

import android.view.View;
import android.widget.TextView;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;

/**
 * Shown when a gift maintenance is finished; the maintenance screen stays open behind it.
 */
public class MachineGiftRepairSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_machine_gift_add_success;
    }

    @Override
    public void initData() {
        setTitleText("礼品维护");
        ((TextView) findViewById(R.id.tv_content)).setText("礼品维护完成");
        findViewById(R.id.btn_2).setVisibility(View.GONE);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.btn_1).setOnClickListener(this);
    }

    @Override
    protected void onInnerClick(View v) {
        // Only rl_back and btn_1 get this listener, so any click that reaches here closes the
        // screen.
        finish();
    }
}
