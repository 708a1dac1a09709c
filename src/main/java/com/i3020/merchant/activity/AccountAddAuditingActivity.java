/*
 * Confirmation screen reached while adding an account. Confirming posts two event codes over the
 * default EventBus, opens WalletAccountManageActivity and closes itself, with one extra event
 * chosen by the caller's "tag" extra. Back just closes the screen.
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

public class AccountAddAuditingActivity extends BaseActivity {
    /**
     * Read from the "tag" extra in initData and 0 when absent; only decides which extra event, if
     * any, confirm posts.
     */
    private int source;

    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_accountadd_auditing;
    }

    @Override
    public void initData() {
        setTitleText("新增账户");
        Intent intent = getIntent();
        source = intent.getIntExtra("tag", 0);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_toolbar_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_sure:
                // These two events are posted for every source value, before the next screen
                // starts.
                EventBus.getDefault().post(new MainEvent(10022));
                EventBus.getDefault().post(new MainEvent(10017));
                startActivity(new Intent(context, WalletAccountManageActivity.class));
                // Only sources 1 and 3 post an extra event; 0, 2 and any other value post nothing
                // more.
                if (source == 0) {
                } else if (source == 1) {
                    EventBus.getDefault().post(new MainEvent(10034));
                } else if (source == 2) {
                } else if (source == 3) {
                    EventBus.getDefault().post(new MainEvent(10026));
                }
                // Finishing after startActivity removes this screen, so back from the new screen
                // does not return here.
                finish();
                break;
            default:
                break;
        }
    }
}
