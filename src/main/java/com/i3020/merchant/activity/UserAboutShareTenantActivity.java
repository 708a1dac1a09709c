/*
 * Shows an about screen with version text, contact views and a check-for-updates row, with every
 * click routed through onViewClicked. The update row posts yunlogin/check_version, and
 * onRequestSuccess parses the reply into an optional or a forced update dialog. That dialog's
 * button hands the url and the dialog itself to UserAboutSharePermissions.
 * showDownloadProgressDialog takes the same pair, starts UpdateService and swaps in a progress bar
 * that EventBus MainEvents then advance on the main thread. The phone row follows a similar
 * permission path with callPhone at its end, and in debug builds one row switches the server
 * environment and relaunches the app.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CheckVersionBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.service.UpdateService;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class UserAboutShareTenantActivity extends BaseActivity {
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_version)
    TextView tv_version;// 版本号
    @Bind(R.id.tv_technology_support)
    TextView tv_technology_support;// 技术支持
    @Bind(R.id.tv_email)
    TextView tv_email;// 邮箱地址
    @Bind(R.id.tv_send_address)
    TextView tv_send_address;
    @Bind(R.id.tv_phone_number)
    TextView tv_phone_number;// 电话号码
    @Bind(R.id.tv_update)
    TextView tv_update;
    @Bind(R.id.rl_update)
    RelativeLayout rl_update;
    /**
     * Option picked in the environment dialog. It starts at the current environment each time the
     * dialog opens.
     */
    private int serverIndex; // 选择的服务器索引
    /**
     * Set only in showDownloadProgressDialog and null until a download starts, which is why
     * onEventResult checks it before use.
     */
    private ProgressBar progressBar;
    /**
     * Counts quick taps on iv_logo in debug builds; tapResetHandler sets it back to zero once a
     * second passes with no further tap.
     */
    private int debugTapCount = 0;   // 快速打点计数
    Handler tapResetHandler = new Handler() { // 1秒内没有后续点击则重置连点计数
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                debugTapCount = 0;
            }
        }
    };

    @Override
    public int getLayoutId() {
        // getLayoutId also configures the status bar, so this side effect happens whenever the
        // base class asks for the layout.
        setStatusBar(false, true);
        return R.layout.activity_user_about_share_tenant;
    }

    @Override
    public void initView() {
        setTitleText("嗨皮商家");
        // The row is always shown, but clicking it only does something when AppConfig.isDebug is
        // true.
        rl_function.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty covers both null and "", and in either case the layout's default text
        // is kept.
        if (!TextUtils.isEmpty(AppConfig.versionName))
            tv_version.setText("版本号  " + AppConfig.versionName);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String url, boolean hasResult) {
        super.onRequestError(url, hasResult);
        // A failed check_version request only closes the loading indicator that onViewClicked
        // opened; other urls get only the base handling.
        switch (url) {
            case "yunlogin/check_version":
                closeProgress();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String content) {
        super.onRequestSuccess(url, response, content);
        switch (url) {
            case "yunlogin/check_version":
                LogUtils.logInfoTagged("检查更新---->", content);
                // An unparseable reply gives a null bean and is skipped with no dialog or toast.
                CheckVersionBean bean = JsonUtils.getInstance().fromJson2(content, CheckVersionBean.class);
                if (bean != null) {
                    // A return_code of "0" means a newer version exists, and a dialog opens only
                    // when both url and msg are non-empty. force "0" gives the dismissable dialog.
                    // force "1" or a null force gives the forced one, since "0".equals(null) is
                    // false.
                    if ("0".equals(bean.getReturn_code())) {
                        // 检查是否需要强制更新
                        String force = bean.getForce(); // 0代表可选更新，其他为强制更新
                        String url1 = bean.getUrl();
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(msg)) {
                            if ("0".equals(force))
                                showOptionalUpdateDialog(url1, msg);
                            else
                                showForceUpdateDialog(url1, msg);
                        }
                    } else {
                        // Any other return_code is read as already up to date. The row is disabled
                        // so it no longer produces clicks, and its label is changed.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            AppUtils.showToast(context, msg);
                        rl_update.setEnabled(false);
                        tv_update.setText("已是最新版本");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_function, R.id.rl_send_email, R.id.rl_update, R.id.iv_logo})
    public void onViewClicked(View view) {
        // The logo counter runs before the 500 ms check, so fast taps still count. Each tap
        // cancels the pending reset and schedules a new one. Taps at 0, 400 and 900 ms give a
        // count of 3, which drops to 0 at 1900 ms.
        if (view.getId() == R.id.iv_logo && AppConfig.isDebug) {
            tapResetHandler.removeCallbacksAndMessages(null);
            debugTapCount++;
            tapResetHandler.sendEmptyMessageDelayed(1, 1000);
        }
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Clicks within 500 ms of the last accepted click are dropped. If lastClickTime is 1000, a
        // click at 1400 (gap 400) is ignored. A click at 1600 (gap 600) is handled and becomes the
        // new reference.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.rl_function:
                    if (AppConfig.isDebug) {
                        List<String> data = new ArrayList<>();
                        data.add("研发服务器");
                        data.add("测试A服务器");
                        data.add("测试B服务器");
                        data.add("线上测试服务器");
                        // Confirming without picking an option keeps the preselected environment.
                        serverIndex = Integer.valueOf(AppConfig.environment);
                        // AppConfig.environment is parsed as an int here and again as the checked
                        // index among the four labels, so it must hold a numeric string.
                        DialogBuilder.create((Activity) context, 3).setTitle("请选择服务器环境")
                                .setSingleChoiceItems(data, Integer.valueOf(AppConfig.environment), new DialogBuilder.OptionSelectListener() {
                                    @Override
                                    public void onOptionSelected(int which) {
                                        serverIndex = which;
                                    }
                                }).setNegativeButton("取消", null).setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The choice is written to preferences and mirrored into AppConfig
                                // before the relaunch, so code reading either place sees the new
                                // environment.
                                PrefsUtils.setEnvironment(context, serverIndex);
                                AppConfig.environment = String.valueOf(serverIndex); // 同步内存中的环境
                                // 重新打开应用以切换环境
                                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above the launch
                                // activity if it is already in the task, giving a fresh start
                                // under the new environment.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }).show();
                    }
                    break;
                case R.id.rl_send_email:
                    // This row asks for confirmation before a phone call. Confirming hands off to
                    // UserAboutSharePermissions, and callPhone below is the method that dials.
                    DialogBuilder.create((Activity) context, 1).setTitle("拨打电话").setMessage("确定要拨打电话吗？")
                            .setNegativeButton("取消", null).setPositiveButton("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserAboutSharePermissions.requestCallPhonePermission((UserAboutShareTenantActivity) context);
                        }
                    }).show();
                    break;
                case R.id.rl_update:
                    // The reply comes back through onRequestSuccess or onRequestError, which match
                    // it by this same url string.
                    ApiClient.getInstance().postAsyncWithFlag("yunlogin/check_version", this, false);
                    showLoading();
                    break;
            }
        }
    }

    @SuppressLint({"MissingPermission"})
    void callPhone() {
        // Dials whatever tv_phone_number currently shows, trimmed. ACTION_CALL places the call
        // directly rather than opening the dialer, so the phone permission must already be
        // granted; the lint check is suppressed here.
        String phoneNum = tv_phone_number.getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    void onCallPermissionDenied() {
        AppUtils.showToast(context, "没有电话权限，无法拨打电话");
    }

    /**
     * 电话权限设置在应用信息中
     */
    void showCallPermissionSettingsDialog() {
        DialogBuilder.create((Activity) context, 1).setTitle("警告")
                .setMessage("需要电话权限，请到 “应用信息 -> 权限” 中授予！").setPositiveButton("去授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's system details page. NEW_TASK, NO_HISTORY and
                // EXCLUDE_FROM_RECENTS keep that settings screen out of this task's history and
                // out of recents.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    /**
     * 申请拨打电话权限前的说明提示框
     */
    void showCallPermissionRationale(final PermissionRequest request) {
        // Each button has to settle the request: proceed continues the pending permission request
        // and cancel abandons it.
        new AlertDialog.Builder(this).setTitle("提醒").setMessage("为了保证功能正常使用，请授予拨打电话权限").setPositiveButton("知道了", (dialogInterface, i) -> request.proceed()).setNegativeButton("拒绝", (dialogInterface, i) -> request.cancel()).show();
    }

    @SuppressLint({"MissingPermission"})
    void showDownloadProgressDialog(String url, DialogBuilder dialog) {
        // The download itself runs in UpdateService, which is given only the url; this screen only
        // shows progress.
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("url", url);
        startService(intent);

        View progressView1 = LayoutInflater.from(context).inflate(R.layout.layout_progress_bar, null);
        TextView tv_downloading = progressView1.findViewById(R.id.tv_downloading);
        tv_downloading.setText("正在下载，请稍后...");
        progressBar = progressView1.findViewById(R.id.progressbar);
        // The update dialog passed in is reused: its content becomes the progress layout and its
        // positive button is blanked, so the same dialog stays open as the progress display.
        dialog.setContentView(progressView1);
        dialog.setPositiveButton("", null);
    }

    void onStoragePermissionDenied() {
        AppUtils.showToast(context, "没有读取SD卡的权限，无法下载");
    }

    /**
     * 存储权限设置在应用信息中
     */
    void showStoragePermissionSettingsDialog() {
        // The same settings shortcut, here for storage. setCancelable(false) means back presses
        // and outside taps do not close the dialog.
        new AlertDialog.Builder(context).setTitle("警告").setMessage("需要读取SD卡权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    void showStoragePermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(context).setTitle("提醒").setMessage("为了保证功能正常使用，请授予存储权限")
                .setPositiveButton("知道了", (dialogInterface, i) -> request.proceed()).setNegativeButton("拒绝", (dialogInterface, i) -> request.cancel()).show();
    }

    private void showOptionalUpdateDialog(String url1, String msg) {
        // This repeats the caller's url check, so the method on its own never opens a dialog
        // without a download address.
        if (TextUtils.isEmpty(url1))
            return;
        // The positive button is added after show() so its listener captures the final dialog
        // reference. The download step later refills that dialog with the progress view.
        DialogBuilder dialog = DialogBuilder.create((Activity) context, 5).setTitle("发现新版本").setMessage(msg).setCancelable(false).setNegativeButton("暂不更新", null).show();
        dialog.setPositiveButton("前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAboutSharePermissions.requestStorageForShare(UserAboutShareTenantActivity.this, url1, dialog);
            }
        });
    }

    private void showForceUpdateDialog(String url1, String msg) {
        if (TextUtils.isEmpty(url1))
            return;
        // Unlike the optional dialog, no negative button is added here, leaving the download
        // button as the only action.
        DialogBuilder dialog = DialogBuilder.create((Activity) context, 5).setTitle("此版本已不被支持").setMessage(msg).setCancelable(false).show();
        dialog.setPositiveButton("立即下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAboutSharePermissions.requestStorageForShare(UserAboutShareTenantActivity.this, url1, dialog);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus; without it the bus would keep a reference to the destroyed
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Events with what 10035 carry an Integer progress value, and the cast fails if obj holds
        // anything else. The update is skipped while no progress bar exists yet.
        switch (event.what) {
            case 10035:
                int progress = (Integer) event.getObj();
                if (progressBar != null)
                    progressBar.setProgress(progress);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and grantResults are passed on; the permissions array is not used
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to the dispatcher
        UserAboutSharePermissions.onPermissionResult(this, requestCode, grantResults);
    }
}
