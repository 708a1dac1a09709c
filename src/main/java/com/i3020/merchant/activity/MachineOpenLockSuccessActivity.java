/*
 * Shows a result screen after a lock is opened. The launching intent's "tag" decides the first
 * button's label and which MainEvent the second button posts on the default EventBus before the
 * screen closes.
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
import com.i3020.merchant.bean.MainEvent;

import org.greenrobot.eventbus.EventBus;

public class MachineOpenLockSuccessActivity extends BaseActivity {
    @Bind(R.id.btn_1)
    Button btn_1;
    @Bind(R.id.btn_2)
    Button btn_2;

    private String tag;

    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_open_lock_success;
    }

    @Override
    public void initData() {
        setTitle("");

        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");
        // Only tags "18" and "19" relabel the first button; any other tag keeps the layout's text.
        if ("18".equals(tag)) {
            btn_1.setText("");
        } else if ("19".equals(tag)) {
            btn_1.setText("");
        }
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);

    }

    @Override
    public void onInitFinished() {

    }

    @OnClick({R.id.rl_back, R.id.btn_1, R.id.btn_2})
    public void onViewClicked(View view) {
        // Back and the first button just close the screen. The second button posts MainEvent 10044
        // for tag "19" or 10045 for tag "18", posts nothing for other tags, and closes in every
        // case.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_1:
                finish();
                break;
            case R.id.btn_2:
                if ("19".equals(tag)) {
                    EventBus.getDefault().post(new MainEvent(10044));
                } else if ("18".equals(tag)) {
                    EventBus.getDefault().post(new MainEvent(10045));
                }
                finish();
                break;
        }
    }
}
