/*
 * Shows a notice settings screen with a voice switch and the system notification permission state.
 * initData reads the stored switch into noticeEnabled, paints the toggle background to match and,
 * on KitKat and later, reports whether notifications can be posted. When they cannot, it shows a
 * hint view. onViewClicked either finishes on the back view, or flips noticeEnabled, repaints the
 * toggle and writes the new value back through PrefsUtils.
 */
package com.i3020.merchant.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.util.NotificationHelper;
import com.i3020.merchant.util.PrefsUtils;

public class NoticeCenterSettingActivity extends BaseActivity {
    @Bind(R.id.view_open)
    View view_open;
    @Bind(R.id.tv_notice_status)
    TextView tv_notice_status;
    @Bind(R.id.tv_status_notify)
    TextView tv_status_notify;

    /**
     * Copy of the stored switch, updated on each toggle so the next click flips from the current
     * value.
     */
    private boolean noticeEnabled;

    @Override
    public int getLayoutId() {
        configureWindow(false,true);
        return R.layout.activity_notice_center_setting;
    }

    @Override
    public void initData() {
        setTitleText("消息设置");
        noticeEnabled = PrefsUtils.isNoticeVoiceSwitch(context);
        if (noticeEnabled){
            view_open.setBackgroundResource(R.drawable.bg_notice_setting_open);
        }else {
            view_open.setBackgroundResource(R.drawable.bg_notice_setting_close);
        }
        // The permission check runs only on API 19 and up; below that both text views keep their
        // layout defaults.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            if (NotificationHelper.canPostNotifications(context)) {
                tv_notice_status.setText("已开启");
                tv_status_notify.setVisibility(View.GONE);
            } else {
                tv_notice_status.setText("已关闭");
                tv_status_notify.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {

    }


    @OnClick({R.id.rl_back,R.id.view_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.view_open:
                // Background and field change together, so the drawn state always matches
                // noticeEnabled.
                if (noticeEnabled){
                    view_open.setBackgroundResource(R.drawable.bg_notice_setting_close);
                    noticeEnabled = false;
                }else {
                    view_open.setBackgroundResource(R.drawable.bg_notice_setting_open);
                    noticeEnabled = true;
                }
                // Saved after every toggle, so the preference and the field agree once the click
                // is handled.
                PrefsUtils.setNoticeVoiceSwitch(context,noticeEnabled);
                break;
        }
    }
}
