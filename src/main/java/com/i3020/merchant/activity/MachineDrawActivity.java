/*
 * Drives the ticket-machine withdrawal start screen. On open it fetches withdrawal info from
 * cash_manage/get_withdraw_info and asks for location permission, and the location that arrives in
 * onReceiveLocation is posted to common/get_distance. Both replies arrive in onRequestSuccess,
 * which sets hasMachine and inRange and fills the notice texts and countdown. The start-withdrawal
 * button checks inRange, then hasMachine, and only then asks for camera permission; scanner
 * results come back through onActivityResult and open DrawTicketMachineDetailActivity with a
 * machine_id.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineDrawInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.LocationCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LocationHelper;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import permissions.dispatcher.PermissionRequest;

/**
 * 售票机取款主页
 */
public class MachineDrawActivity extends BaseActivity implements LocationCallback {

    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    @Bind(R.id.tv_too_far_notice)
    TextView tv_too_far_notice;//距离过远提示
    @Bind(R.id.ll_too_far_notice)
    LinearLayout ll_too_far_notice;//距离过远提示布局

    @Bind(R.id.tv_notify_1)
    TextView tv_notify_1;//文本1店铺信息
    @Bind(R.id.tv_notify_2)
    TextView tv_notify_2;//文本2售票机信息
    @Bind(R.id.tv_time_notify)
    TextView tv_time_notify;//倒计时文本信息

    /**
     * Kept as strings because they go straight into the get_distance request params; an empty
     * string means the value failed its validity check.
     */
    private String latitude;//经纬度
    private String longitude;
    /**
     * Only a get_distance reply with return_code "0" sets this true. Until that reply arrives, and
     * after any other code, the start button refuses with a toast.
     */
    private boolean inRange = false;//是否在范围内
    /**
     * Set true only by a get_withdraw_info reply with return_code "0", and never set back to false
     * in this class.
     */
    private boolean hasMachine = false;//是否有售票机

    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_draw;
    }


    @Override
    public void initData() {
        setTitle("");

        //跳到售票机调用询问权限
        if ("scan".equals(getIntent().getStringExtra("tag"))) {
            MachineDrawPermissions.requestCameraPermission(this);
        }

        //设置功能按钮
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("");

        //距离过远提示
        tv_too_far_notice.setText(AppConfig2.storeName + "" + "进行取款操作");
        //门店信息
        tv_notify_1.setText(AppConfig2.storeName + "");

        //查询售票机信息
        ApiClient.getInstance().postAsync("cash_manage/get_withdraw_info", this);
        showLoading();
        //定位，验证是否在门店范围内
        MachineDrawPermissions.requestLocationPermission(this);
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
    public void onRequestError(String tag, boolean hasResult) {
        super.onRequestError(tag, hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String netString) {
        super.onRequestSuccess(tag, response, netString);

        // Tags match the endpoint paths posted in initData and onReceiveLocation; a reply with any
        // other tag only reaches the superclass.
        switch (tag) {

            case "common/get_distance":
                LogUtils.logInfoTagged("", netString);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(netString, StandardSimpleBean.class);
                // A reply that fails to parse leaves ll_too_far_notice and inRange as they were.
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        // INVISIBLE rather than GONE keeps the notice's space in the layout, so
                        // the rest of the screen does not shift.
                        ll_too_far_notice.setVisibility(View.INVISIBLE);
                        inRange = true;
                    } else {
                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        inRange = false;
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;

            //售票机信息
            case "cash_manage/get_withdraw_info":
                LogUtils.logInfoTagged("", netString);
                MachineDrawInfoBean infoBean = JsonUtils.getInstance().fromJson2(netString, MachineDrawInfoBean.class);
                if (infoBean != null) {
                    if ("0".equals(infoBean.getReturn_code())) {

                        //有售票机
                        hasMachine = true;

                        // A "0" reply is expected to carry data, because the machine count and
                        // both times are read from it directly.
                        MachineDrawInfoBean.DataBean data = infoBean.getData();
                        String machineCount = data.getTkt_count();
                        tv_notify_2.setText("" + machineCount + "台售票机机台可取款操作");


                        //取款倒计时信息
                        String end_time = data.getEnd_time();//取款截止时间
                        String start_time = data.getStart_time();//取款开始时间

                        // Both times are parsed as decimal integers, so a missing or non-numeric
                        // value throws NumberFormatException here. For example, start_time "1000"
                        // and end_time "1300" give 300, which is passed to formatTimestamp as
                        // "300".
                        int countdownSecond = Integer.valueOf(end_time) - Integer.valueOf(start_time);//倒计时秒

                        if (countdownSecond > 0) {
                            String countdownStr = "请在" + DateUtils.formatTimestamp(String.valueOf(countdownSecond), "mm:ss") + "内完成取款";
                            SpannableStringBuilder spanStr = new SpannableStringBuilder(countdownStr);
                            // Indices 2 to 7 cover the five characters right after the
                            // two-character prefix, which is the width of an mm:ss value, so only
                            // the time gets the given ARGB colour.
                            spanStr.setSpan(new ForegroundColorSpan(0xFFF64340), 2, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_time_notify.setText(spanStr);
                        } else {
                            tv_time_notify.setText("已超时，请尽快取款");
                        }
                    } else {
                        //没有售票机
                        String msg = infoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onReceiveLocation(BDLocation location, int i) {
        // Closes the loading opened in initData or requestLocation; a new one is opened below for
        // the distance check.
        hideLoading();//无论是否取到位置信息，都隐藏加载框
        longitude = String.valueOf(location.getLongitude());
        latitude = String.valueOf(location.getLatitude());
        // Each coordinate string is blanked when its check fails, so the server receives an empty
        // value instead of the raw one.
        if (!MerchantUtils.hasValidText(latitude)) {
            latitude = "";
        }
        if (!MerchantUtils.hasValidContent(longitude)) {
            longitude = "";
        }
        LogUtils.logError("" + longitude + "" + latitude);

        //验证经纬度范围
        Map<String, String> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lon", longitude);
        // The reply is handled in the common/get_distance case of onRequestSuccess, which decides
        // inRange.
        ApiClient.getInstance().postAsyncWithParams("common/get_distance", params, this);
        showLoading();
    }

    /**
     * 定位权限被拒绝提示
     */
    void showLocationDeniedTip() {
        AppUtils.showToast(context, "没有定位权限，部分功能无法使用");
    }

    /**
     * 用户拒绝过权限，提供重新授权引导
     */
    void showLocationPermissionDialog() {
        // Opens this app's system details page so the permission can be granted by hand.
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the
        // recents list. The dialog cannot be cancelled with back or an outside touch, and the
        // negative button only closes it.
        new AlertDialog.Builder(context)
                .setMessage("")
                .setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    /**
     * 相机没有权限
     */
    void showCameraDeniedTip() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    /**
     * 相机权限引导
     */
    void showCameraPermissionDialog() {
        // This is the same settings shortcut, built with DialogBuilder instead of AlertDialog. The
        // context is cast to Activity, so it must be one.
        DialogBuilder.create((Activity) context, 1).setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }).setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    /**
     * 如果应用程序之前请求过此权限但用户拒绝了请求，此方法将在用户同意给予权限之前被调用。
     */
    void showCameraRationale(final PermissionRequest request) {
        // The positive button resumes the pending camera permission request and the negative one
        // cancels it.
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }


    void openScanner() {
        // Request code 10001 ties the scanner's result to onActivityResult, and the "draw" tag
        // goes to CaptureActivity as an extra.
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "draw");
        startActivityForResult(intent, 10001);
    }


    @SuppressLint("MissingPermission")
    void requestLocation() {
        showLoading();
        LocationHelper.getInstance().requestLocation(context, 0, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches open the detail screen with a machine_id. A RESULT_OK result reads the id
        // from result_string, while result code 10030 reads it from the machine_id extra and
        // expects that result to carry an intent.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            String deviceId = data.getStringExtra("result_string");
            Intent intent = new Intent(context, DrawTicketMachineDetailActivity.class);
            intent.putExtra("machine_id", deviceId);
            startActivity(intent);
        } else if (requestCode == 10001 && resultCode == 10030) {
            String deviceId = data.getStringExtra("machine_id");
            Intent intent = new Intent(context, DrawTicketMachineDetailActivity.class);
            intent.putExtra("machine_id", deviceId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in registerEventBus, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10040:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to the dispatcher
        MachineDrawPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({2131231506, R.id.rl_function, 2131231336})
    public void onViewClicked(View view) {
        // Guards against fast repeat taps, on top of the debouncing listener that the binder
        // installs.
        if (AppUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            //返回
            case 2131231506:
                finish();
                break;
            //开始取款
            case 2131231336:
                // Range is checked before machine presence, so a user out of range sees the
                // distance toast even when the store has no machine.
                if (inRange) {
                    if (hasMachine) {
                        //验证相机权限
                        MachineDrawPermissions.requestCameraPermission(this);
                    } else {
                        AppUtils.showToast(context, "该门店没有售票机");
                    }
                } else {
                    AppUtils.showToast(context, "请到当前门店取款");
                }
                break;
            case R.id.rl_function:
                // The function button opens DrawHistoryActivity with no extras.
                Intent intent = new Intent(context, DrawHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }
}
