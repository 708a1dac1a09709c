/*
 * Runs the app's main screen: a three-page pager (home, platform, user) under a bottom tab bar.
 * currentTab is the shared index that tab clicks, swipes, the message LiveData and EventBus events
 * all write before changeTextBg repaints the bar. On start it either posts a version check or
 * routes the incoming push message at once; onRequestSuccess then picks a forced update dialog,
 * the date-throttled optional prompt in checkVersion, or push routing, and jumpToPushActivity runs
 * only on paths that show no update dialog. Choosing to update goes through the storage permission
 * flow to update, which starts UpdateService and turns the dialog into a progress bar fed by
 * EventBus progress events. bindViews must run before initData, which touches the bound pager.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.CheckVersionBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.PushBean;
import com.i3020.merchant.fragment.HomeFragment;
import com.i3020.merchant.fragment.NoticeCenterFragment;
import com.i3020.merchant.fragment.UserFragment;
import com.i3020.merchant.service.UpdateService;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.HpViewPager;
import com.i3020.merchant.viewmodel.MessageViewModel;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The storage-permission callbacks below are declared for PermissionsDispatcher; requests start
 * from MainPermissions.requestStoragePermission and results are handed back in
 * onRequestPermissionsResult.
 */
@RuntimePermissions
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Bound fields are package-private because MainActivity$$ViewBinder assigns them directly from
     * the same package.
     */
    @Bind(R.id.iv_home)
    ImageView iv_home;
    @Bind(R.id.tv_home)
    TextView tv_home;
    @Bind(R.id.iv_pingtai)
    ImageView iv_pingtai;
    @Bind(R.id.tv_pingtai)
    TextView tv_pingtai;
    @Bind(R.id.iv_user)
    ImageView iv_user;
    @Bind(R.id.tv_user)
    TextView tv_user;
    @Bind(R.id.viewpager)
    HpViewPager viewpager;
    /**
     * Valid values are 0 home, 1 platform and 2 user, matching the fragment order in initData; any
     * other value makes changeTextBg repaint nothing.
     */
    private int currentTab = 0;// 当前tab的索引，默认为0
    //升级进度
    private ProgressBar updateProgressBar;
    //推送信息
    private String pushMessage;

    /**
     * Repaints the tab bar from currentTab: the selected tab gets its red icon and checked text
     * color, the other two get their white icon and normal color. The status bar call passes true
     * as its second flag on tabs 0 and 1 and false on tab 2.
     */
    private void changeTextBg() {
        switch (currentTab) {
            case 0: {
                setStatusBar(false, true);
                iv_home.setBackgroundResource(R.mipmap.home_red);
                tv_home.setTextColor(context.getResources().getColor(R.color.tv_checked_text_color));
                iv_pingtai.setBackgroundResource(R.mipmap.ping_white);
                tv_pingtai.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));
                iv_user.setBackgroundResource(R.mipmap.my_white);
                tv_user.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));

                break;
            }
            case 1: {
                setStatusBar(false, true);
                iv_home.setBackgroundResource(R.mipmap.home_white);
                tv_home.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));
                iv_pingtai.setBackgroundResource(R.mipmap.ping_red);
                tv_pingtai.setTextColor(context.getResources().getColor(R.color.tv_checked_text_color));
                iv_user.setBackgroundResource(R.mipmap.my_white);
                tv_user.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));

                break;
            }
            case 2: {
                setStatusBar(false, false);
                iv_home.setBackgroundResource(R.mipmap.home_white);
                tv_home.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));
                iv_pingtai.setBackgroundResource(R.mipmap.ping_white);
                tv_pingtai.setTextColor(context.getResources().getColor(R.color.tv_normal_text_color));
                iv_user.setBackgroundResource(R.mipmap.my_red);
                tv_user.setTextColor(context.getResources().getColor(R.color.tv_checked_text_color));

                break;
            }
        }
    }

    /**
     * Throttles the optional-update prompt using a stored check date and a stored enabled flag,
     * both keyed by today's day value. Under seven days since the last prompt, only differences of
     * 0, 3 or 6 can prompt; from seven days on, any check can. A prompt also needs the flag set,
     * and clears it; otherwise the push message is routed instead. Example: a difference of 3 with
     * the flag set clears the flag and shows the dialog, while 4 goes straight to
     * jumpToPushActivity.
     */
    private void checkVersion(String url, String msg) {
        int date = DateUtils.getDayOfMonth();
        try {
            // Days of month wrap at month end, so a negative difference adds the length of the
            // previous month. Stored 28 and today 3 after a 31-day month gives -25 + 31 = 6.
            int dateDiff = DateUtils.daysSinceDayOfMonth(PrefsUtils.getCheckDate(context, date));//本地记录检查时间之差
            if (dateDiff < 7) {//7天内
                if (dateDiff % 3 == 0) {//3天
                    boolean isEnabled = PrefsUtils.isEnabled(context, date);
                    if (isEnabled) {
                        PrefsUtils.setEnabled(context, date, false);//标记一下
                        showAlertDialog(date, url, msg);//去检查
                    } else {
                        jumpToPushActivity();
                    }
                } else {
                    jumpToPushActivity();
                }
            } else {//7天及以上
                // From seven days on, the only gate is the enabled flag.
                boolean isEnabled = PrefsUtils.isEnabled(context, date);
                if (isEnabled) {
                    showAlertDialog(date, url, msg);
                    PrefsUtils.setEnabled(context, date, false);
                } else {
                    jumpToPushActivity();
                }
            }
        } catch (Exception e) {
            // Any failure while reading the stored values falls back to prompting, and
            // showAlertDialog then records today as the new check date.
            LogUtils.logError(e.toString());
            e.printStackTrace();
            showAlertDialog(date, url, msg);//可以获取url,可以下载
        }
    }

    /**
     * 根据推送消息的opt_type跳转到对应页面
     */
    private void jumpToPushActivity() {
        // Gives up silently at each missing step: empty pushMessage, a null parse result, no extra
        // block, or an empty opt_type. Each opt_type then opens one screen, and an opt_type with
        // no case does nothing. pushMessage is only set in initData from the pushMsg extra.
        LogUtils.logError("进行通知消息跳转");
        if (TextUtils.isEmpty(pushMessage)) {
            return;
        }

        PushBean pushbean = JsonUtils.getInstance().fromJson2(pushMessage, PushBean.class);
        if (pushbean == null) return;

        Intent intent;
        PushBean.ExtraBean bean = pushbean.getExtra();
        if (bean == null) return;

        final String opt_type = bean.getOpt_type();
        if (TextUtils.isEmpty(opt_type)) return;

        // machine_id is read once for all cases; types 1, 2, 29 and 15/21/22/25 use it.
        final String machine_id = bean.getMachine_id();
        switch (opt_type) {
            // Types 1 and 29 share the gift configuration screen; the machine id is passed under
            // config_mid without an emptiness check, as in type 2.
            case "1":
            case "29":
                intent = new Intent(context, MachineGiftConfigActivity.class);
                intent.putExtra("config_mid", machine_id);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(context, MachineGiftAddActivity.class);
                intent.putExtra("config_mid", machine_id);
                startActivity(intent);
                break;
            // Type 3 opens the repair list with no extras.
            case "3":
                intent = new Intent(context, MachineRepair1Activity.class);
                startActivity(intent);
                break;
            // Types 4 and 5 need a non-empty order_no and show a toast otherwise; both pass tag 1
            // along with it under orderNo.
            case "4":
                if (bean != null) {
                    String order_no = bean.getOrder_no();
                    LogUtils.logInfo("order_no:" + order_no);
                    if (!TextUtils.isEmpty(order_no)) {
                        intent = new Intent(context, AdviceReplyActivity.class);
                        intent.putExtra("tag", 1);
                        intent.putExtra("orderNo", order_no);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            case "5":
                if (bean != null) {
                    String order_no = bean.getOrder_no();
                    LogUtils.logInfo("order_no:" + order_no);
                    if (!TextUtils.isEmpty(order_no)) {
                        intent = new Intent(context, MachineRepairDetailActivity.class);
                        intent.putExtra("tag", 1);
                        intent.putExtra("orderNo", order_no);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            // Types 9 and 12 open the same detail screen and differ only in tag: 1 for 9, 0 for
            // 12.
            case "9":
            case "12":
                if (bean != null) {
                    String order_id = bean.getOrder_id();
                    if (!TextUtils.isEmpty(order_id)) {
                        intent = new Intent(context, OrderGiftAllotDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                        if ("9".equals(opt_type)) {
                            intent.putExtra("tag", 1);
                        } else {
                            intent.putExtra("tag", 0);
                        }
                        LogUtils.logError("调拨单详情 order_id: " + order_id);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            // Needs both just_id and gift_name; one empty value is enough for the error toast.
            case "10"://货道调整记录
                if (bean != null) {
                    String just_id = bean.getJust_id();
                    String gift_name = bean.getGift_name();
                    if (!TextUtils.isEmpty(just_id) && !TextUtils.isEmpty(gift_name)) {
                        intent = new Intent(context, DepotChangeDetailActivity.class);
                        intent.putExtra("just_id", just_id);
                        intent.putExtra("gift_name", gift_name);
                        LogUtils.logError("调整记录 just_id: " + just_id);
                        LogUtils.logError("调整记录 gift_name: " + gift_name);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            case "11"://订单通知
                if (bean != null) {
                    String order_id = bean.getOrder_id();
                    if (!TextUtils.isEmpty(order_id)) {
                        //订单管理详情
                        intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                        LogUtils.logError("订单管理详情页 order_id2: " + order_id);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            // Opens the same reply screen as type 4, but with tag 0 and feed_id instead of
            // orderNo.
            case "13":
                if (bean != null) {
                    String feed_id = bean.getFeed_id();
                    if (!TextUtils.isEmpty(feed_id)) {
                        intent = new Intent(context, AdviceReplyActivity.class);
                        intent.putExtra("tag", 0);
                        intent.putExtra("feed_id", feed_id);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "数据错误，没有相关参数");
                    }
                } else {
                    AppUtils.showToast(context, "数据错误，没有相关参数");
                }
                break;
            // Tag is 0 only when type equals "1"; any other type, null included, gives 1. An empty
            // order_id skips the jump without a toast.
            case "14":
                String order_id = bean.getOrder_id();
                String type = bean.getType();
                if (!TextUtils.isEmpty(order_id)) {
                    intent = new Intent(context, OrderMachineAllotDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    if ("1".equals(type)) {
                        intent.putExtra("tag", 0);
                    } else {
                        intent.putExtra("tag", 1);
                    }
                    startActivity(intent);
                }
                break;
            // Only machine_id is checked; machine_type is passed along even when null.
            case "15":
            case "21":
            case "22":
            case "25":
                String machine_type = bean.getMachine_type();
                if (!TextUtils.isEmpty(machine_id)) {
                    //机器详情
                    intent = new Intent(context, MachineActivity.class);
                    intent.putExtra("machine_id", machine_id);
                    intent.putExtra("machine_type", machine_type);
                    startActivity(intent);
                }
                break;
            // Needs no payload fields; opens the withdraw view with tag 1 and selCanal "1".
            case "16":
                //跳转到提现页面
                intent = new Intent(context, AccountIncomeAndWithdrawActivity.class);
                intent.putExtra("tag", 1);
                intent.putExtra("selCanal", "1");//初始化选择渠道
                startActivity(intent);
                break;
            // outcome_id is passed unchecked, with type fixed to "3".
            case "17"://提现成功
                String outcome_id = bean.getOutcome_id();
                intent = new Intent(context, WalletIncomeOutDetailActivity.class);
                intent.putExtra("outcome_id", outcome_id);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case "18":
                //订单管理
                intent = new Intent(context, OrderManagerActivity.class);
                intent.putExtra("type1", 0);
                intent.putExtra("type2", 2);
                startActivity(intent);
                break;
            // The push's generic id travels under the order_id key.
            case "20":
                String id = bean.getId();
                if (!TextUtils.isEmpty(id)) {
                    //售后单
                    intent = new Intent(context, OrderAfterServiceActivity.class);
                    intent.putExtra("order_id", id);
                    startActivity(intent);
                }
                break;
            case "23":
                String order_id5 = bean.getOrder_id();
                if (!TextUtils.isEmpty(order_id5)) {
                    intent = new Intent(context, OrderServiceOrderActivity.class);
                    intent.putExtra("order_id", order_id5);
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                }
                break;
            case "24": //客诉提醒
                if (bean != null) {
                    String feedback_id = bean.getFeedback_id();
                    intent = new Intent(context, CustomServiceDetailActivity.class);
                    intent.putExtra("feedback_id", feedback_id);
                    startActivity(intent);
                }
                break;
            // Types 26, 27, 28 and 30 open their screens without extras.
            case "26":
                startActivity(new Intent(context, AccountPayDetailActivity.class));
                break;
            case "27": //提现审核
                intent = new Intent(context, MachineDrawActivity.class);
                startActivity(intent);
                break;
            case "28":
                intent = new Intent(context, DrawReportExpensesActivity.class);
                startActivity(intent);
                break;
            case "30": //提现结果
                intent = new Intent(context, DrawHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Forced-update dialog: unlike showAlertDialog, it adds no dismiss button, stores no check
     * date and never routes the push message, so updating is the only offered action. A default
     * text is used when msg is empty.
     */
    private void showProgressDialog(String url, String msg) {
        String desc;
        final DialogBuilder dialog;
        if (TextUtils.isEmpty(msg)) {
            desc = "当前版本已经不被支持，请前往更新吧！";
        } else {
            desc = msg;
        }
        dialog = DialogBuilder.create(context, 5).setTitle("发现新版本")
                .setMessage(desc).setCancelable(false).show();
        // The button is attached after show() and hands both url and dialog to the permission
        // request, so update can reuse the same dialog for download progress.
        dialog.setPositiveButton("前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainPermissions.requestStoragePermission(MainActivity.this, url, dialog);
            }
        });
    }

    /**
     * Optional-update prompt reached from checkVersion; a default text is used when msg is empty.
     */
    private void showAlertDialog(int date, String url, String msg) {
        // Stored first, so the next checkVersion measures its day difference from this prompt's
        // day.
        PrefsUtils.setCheckDate(context, date);
        String desc;
        if (TextUtils.isEmpty(msg)) {
            desc = "有新版本了，现在去更新吧！";
        } else {
            desc = msg;
        }
        //提示
        final DialogBuilder dialog = DialogBuilder.create(context, 5).setTitle("发现新版本")
                .setMessage(desc).setCancelable(false).setNegativeButton("暂不更新", null).show();
        // Declining uses a negative button with no listener, which leaves the push message
        // unrouted; accepting takes the same permission path as the forced dialog.
        dialog.setPositiveButton("前往更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainPermissions.requestStoragePermission(MainActivity.this, url, dialog);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        setStatusBar(false, true);
        initWindow();
        Intent intent = getIntent();
        // pushMsg is kept for jumpToPushActivity, which may run now or only after the version
        // check answers.
        pushMessage = intent.getStringExtra("pushMsg");
        LogUtils.logError("MainActivity收到的pushMsg:" + pushMessage);
        //检查模式
        int tag = intent.getIntExtra("tag", 0);
        // A missing tag reads as 0, so a plain launch checks for updates first and push routing
        // waits for onRequestSuccess.
        if (tag == 0) {//需要检查更新
            // This path string must match the case in onRequestSuccess, which is where the reply
            // is handled.
            ApiClient.getInstance().postAsyncWithFlag("yunlogin/check_version", this, true);
        } else {//不需要检查更新
            jumpToPushActivity(); //处理通知
        }
        // 每个页面的Fragment数据 首页、平台、我的
        List<BaseFragment> fragments = new ArrayList<>();
        // List order fixes page indices 0, 1 and 2, which currentTab, changeTextBg and onBindClick
        // all rely on.
        fragments.add(new HomeFragment());
        fragments.add(new NoticeCenterFragment());
        fragments.add(new UserFragment());

        //一共3个页面  预加载2个
        viewpager.setOffscreenPageLimit(2);
        // The three titles follow the same order as the fragments.
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("首页", "平台", "我的"));
        viewpager.setAdapter(adapter);
        // The initial colors come from the explicit changeTextBg call below rather than from
        // onPageSelected.
        viewpager.setCurrentItem(currentTab);
        //刷新tab状态
        changeTextBg();
    }

    @Override
    public void initListeners() {
        viewpager.setScanScroll(true);
        // Keeps currentTab and the tab colors in step with swipes through onPageSelected.
        viewpager.addOnPageChangeListener(this);
        // Registration is needed for onEventResult to receive events, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        // Must run before anything reads the bound views, including initData's use of the pager.
        ButterKnife.bind(this);
        // Every emitted message, whatever its value, switches to the platform tab; recoloring is
        // left to onPageSelected.
        new ViewModelProvider(this).get(MessageViewModel.class).getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                currentTab = 1;// 跳转到平台
                viewpager.setCurrentItem(currentTab);
            }
        });
    }

    @Override
    public void onRequestSuccess(final String apiPath, Response response, final String resultString) {
        super.onRequestSuccess(apiPath, response, resultString);
        switch (apiPath) {
            case "yunlogin/check_version":
                LogUtils.logInfoTagged("检查更新---->", resultString);
                // A null parse result ends here with neither a dialog nor push routing.
                CheckVersionBean checkBean = JsonUtils.getInstance().fromJson2(resultString, CheckVersionBean.class);
                if (checkBean != null) {
                    if ("0".equals(checkBean.getReturn_code())) {
                        String force = checkBean.getForce();
                        String url = checkBean.getUrl();
                        String msg = checkBean.getMsg();
                        // Both url and msg are required; for example, a url with an empty msg
                        // routes the push instead of offering the update.
                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(msg)) {
                            // Only force "0" is optional and goes through the throttle; any other
                            // value, null included, forces the update.
                            if ("0".equals(force)) {//可选升级
                                checkVersion(url, msg);
                            } else {//强行升级
                                showProgressDialog(url, msg);
                            }
                        } else {//异常，进入下一步
                            jumpToPushActivity();
                        }
                    } else {//失败，进入下一步
                        jumpToPushActivity();
                    }
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both swipes and setCurrentItem calls land here, so this is the common place where
        // currentTab follows the pager.
        currentTab = position;
        changeTextBg();
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Hands the result to MainPermissions so the annotated callbacks below run.
        MainPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showSdCardDeniedToast() {
        // Runs when storage access is denied; the download is not started.
        AppUtils.showToast(context, "没有读取SD卡的权限，无法下载");
    }

    /**
     * When the permission is denied with never-ask-again, a dialog offers this app's system
     * details screen so it can be granted there.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStoragePermissionSettingsDialog() {
        //存储权限被拒绝并且不再提醒，引导用户去设置中授权
        new AlertDialog.Builder(context).setTitle("警告")
                .setMessage("需要读取SD卡权限，请到 “应用信息 -> 权限” 中授予！").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog
                            , int which) {
                        Intent intent = new Intent();
//                            下面这种方案是直接跳转到当前应用的设置界面。
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package: URI points the details screen at this app.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);

                        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open settings in its own
                        // task, leaving no back-stack or recents entry.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    /**
     * Shown before a repeat request: proceed asks the system again, while cancel ends the request
     * as denied.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStorageRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(context).setTitle("提醒").setMessage("为了保证功能正常使用，请授予存储权限").setPositiveButton("知道了", (dialog, which) -> {
            // 再次执行请求
            request.proceed();
        }).setNegativeButton("拒绝", (dialog, which) -> {
            // 执行取消
            request.cancel();
        }).show();
    }

    /**
     * 权限检查通过后开始下载更新
     */
    @SuppressLint("MissingPermission")
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void update(String url, DialogBuilder dialog) {
        // Runs only once storage access is granted; the download itself is left to UpdateService,
        // with the url in its intent.
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("url", url);
        startService(intent);//开启下载服务

        View setContent = LayoutInflater.from(context).inflate(
                R.layout.download_dialog, null);
        TextView prText = (TextView) setContent.findViewById(R.id.progress_tv);
        prText.setText("正在下载，请稍后...");
        // updateProgressBar is kept so onEventResult can feed it; before update runs it is null
        // and progress events are dropped.
        updateProgressBar = (ProgressBar) setContent.findViewById(R.id.progress);
        dialog.setContentView(setContent);//更新的时候直接设置内容,隐藏按钮
        dialog.setPositiveButton("", null);//隐藏按钮
    }

    @OnClick({R.id.ll_home, R.id.ll_pingtai, R.id.ll_user})
    public void onBindClick(View view) {
        // Each branch acts only when the tapped tab differs from currentTab: it sets the index,
        // moves the pager and repaints, so a repeat tap does nothing. The ids must match the three
        // rows wired in MainActivity$$ViewBinder.
        switch (view.getId()) {
            case R.id.ll_home:
                if (currentTab != 0) {
                    currentTab = 0;
                    viewpager.setCurrentItem(currentTab);
                    changeTextBg();
                }
                break;
            case R.id.ll_pingtai:
                if (currentTab != 1) {
                    currentTab = 1;
                    viewpager.setCurrentItem(currentTab);
                    changeTextBg();
                }
                break;
            case R.id.ll_user:
                if (currentTab != 2) {
                    currentTab = 2;
                    viewpager.setCurrentItem(currentTab);
                    changeTextBg();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances initListeners, so a destroyed activity no longer receives
        // MainEvent posts.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handlers touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only codes 10035 and 10037 are handled; any other what is ignored.
        switch (event.what) {
            case 10035: {//更新进度
                // The payload must be an Integer here, since this cast sits outside any try.
                int percent = (int) event.getObj();
                if (updateProgressBar != null) {
                    updateProgressBar.setProgress(percent);
                }
                break;
            }
            case 10037: {//切换到指定的页面
                try {
                    // The cast is inside try, so a non-integer payload is logged and the tab stays
                    // as it was.
                    currentTab = (int) event.getObj();
                    viewpager.setCurrentItem(currentTab);
                    changeTextBg();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logError(e.toString());
                }
                break;
            }
        }
    }
}
