/*
 * Lets an operator open one of two locks on a machine whose id arrives in the intent, once two
 * server checks have passed. Startup posts a machine-info request, and after init a location
 * permission request leads to requestLocation, whose callback posts the device position for a
 * distance check. The two responses set machineInfoLoaded and nearMachine, and the button handler
 * needs both before it submits an unlock. The unlock response then starts a three-second countdown
 * that keeps the pressed button disabled. The function area instead asks for camera permission and
 * can hand off to the scanner screen.
 */
package com.i3020.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawMachineInfoBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.LocationCallback;
import com.i3020.merchant.config.AppConfig2;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LocationHelper;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;
import permissions.dispatcher.PermissionRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MachineOpenLockActivity extends BaseActivity implements LocationCallback {
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.btn_1)
    Button btn_1;
    @Bind(R.id.btn_2)
    Button btn_2;
    @Bind(R.id.ll_too_far_notice)
    LinearLayout ll_too_far_notice;
    @Bind(R.id.tv_too_far_notice)
    TextView tv_too_far_notice;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;

    /**
     * Set only by the get_distance response: true for return code "0" and false for any other
     * code. It is left unchanged when the response does not parse, so it stays false until a good
     * answer arrives, which blocks both unlock buttons.
     */
    private boolean nearMachine = false;
    /**
     * Becomes true once get_machine_info returns code "0" and is never reset; both unlock buttons
     * refuse to submit until it is set.
     */
    private boolean machineInfoLoaded = false;

    /**
     * Both come from the launching intent ("type" and "open_mid") and are sent again with the
     * unlock request; operationType is also passed on to the scanner screen.
     */
    private String operationType;
    private String machineId;
    /**
     * Kept as text because they go straight into the get_distance parameters.
     */
    private String latitude;
    private String longitude;
    /**
     * Written by submitUnlock just before the request so the unlock response knows which button's
     * countdown to start.
     */
    private int lockType;   //1 表示礼品锁，2为库位锁

    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_open_lock;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        operationType = intent.getStringExtra("type");
        machineId = intent.getStringExtra("open_mid");

        setTitle("");

        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setText("");

        tv_too_far_notice.setText("" + AppConfig2.tooFarNoticeText + "");

        Map<String, String> params = new HashMap<>();
        params.put("machine_id", machineId);
        // This activity is the callback, so the reply lands in onRequestSuccess under the same api
        // name.
        ApiClient.getInstance().postAsyncWithParams("machine_manage/get_machine_info", params, this);
        showLoading();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);

    }

    @Override
    public void onRequestError(String apiName, boolean hasResult) {
        super.onRequestError(apiName, hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String apiName, Response response, String content) {
        super.onRequestSuccess(apiName, response, content);
        StandardSimpleBean infoBean = null;
        // Dispatches on the api name that was passed to postAsyncWithParams; any other name gets
        // only the superclass handling.
        switch (apiName) {
            case "common/get_distance":
                LogUtils.logInfoTagged("", content);
                infoBean = JsonUtils.getInstance().fromJson2(content, StandardSimpleBean.class);
                if (null != infoBean) {
                    // Return code "0" means within range, so the notice is hidden and unlocking is
                    // allowed. Any other code shows the notice whose text was set in initData and
                    // toasts the server message if it has one.
                    if ("0".equals(infoBean.getReturn_code())) {

                        ll_too_far_notice.setVisibility(View.GONE);
                        nearMachine = true;

                    } else {

                        ll_too_far_notice.setVisibility(View.VISIBLE);
                        nearMachine = false;

                        String msg = infoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;

            case "machine_manage/get_machine_info":
                LogUtils.logInfoTagged("", content);
                DrawMachineInfoBean drawMachineInfoBean = null;
                drawMachineInfoBean = JsonUtils.getInstance().fromJson2(content, DrawMachineInfoBean.class);
                if (null != drawMachineInfoBean) {
                    // On success the title becomes the area name followed by the machine number;
                    // for example, "A" and "12" give "A12".
                    if ("0".equals(drawMachineInfoBean.getReturn_code())) {

                        machineInfoLoaded = true;

                        DrawMachineInfoBean.DataBean dataBean = drawMachineInfoBean.getData();
                        setTitle(dataBean.getArea_name() + dataBean.getMachine_no());

                    } else {
                        // A non-zero code and an unparsable reply both show the same
                        // non-cancelable dialog telling the user to scan this store's machine
                        // code; machineInfoLoaded stays false.
                        DialogBuilder.create((Activity) context, 1)
                                .setTitle("")
                                .setMessage("请扫描当前门店抓机机台二维码")
                                .setPositiveButton("", null)
                                .setCancelable(false)
                                .show();
                    }
                } else {
                    DialogBuilder.create((Activity) context, 1)
                            .setTitle("")
                            .setMessage("请扫描当前门店抓机机台二维码")
                            .setPositiveButton("", null)
                            .setCancelable(false)
                            .show();
                }
                break;

            case "machine_manage/submit_machine_unlock":
                LogUtils.logInfoTagged("", content);
                infoBean = JsonUtils.getInstance().fromJson2(content, StandardSimpleBean.class);

                // The server message is toasted whatever the return code. The countdown then
                // starts for whichever lock lockType names: 1 picks the first button, and any
                // other value picks the second.
                if (null != infoBean) {
                    String msg1 = infoBean.getMsg();
                    if (!TextUtils.isEmpty(msg1)) {
                        AppUtils.showToast(context, msg1);
                    }

                    if (lockType == 1) {
                        startGiftLockCountdown();
                    } else {
                        startSlotLockCountdown();
                    }
                }
                break;
        }
    }

    private int giftCountdown = 0;
    private int slotCountdown = 0;

    /**
     * Bound to the main looper so the button updates run on the UI thread. Message 1 drives the
     * gift button and message 2 the slot button, and each re-posts itself once a second while its
     * counter is above zero.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //礼品仓
                    btn_1.setEnabled(giftCountdown == 0);
                    if (giftCountdown == 0) {
                        btn_1.setText("开启礼品仓门锁");
                    } else {
                        btn_1.setText(String.format(Locale.getDefault(), "开启礼品仓门锁(%ds)", giftCountdown));
                    }
                    // Re-posts before decrementing, so from 3 the labels read 3s, 2s and 1s a
                    // second apart. The fourth message, at 0, re-enables the button and restores
                    // the plain label, about three seconds in total.
                    if (giftCountdown > 0) {
                        countdownHandler.sendEmptyMessageDelayed(1, 1000L);
                        giftCountdown--;
                    }
                    break;

                case 2:
                    //库位
                    btn_2.setEnabled(slotCountdown == 0);
                    if (slotCountdown == 0) {
                        btn_2.setText("开启库位仓门锁");
                    } else {
                        btn_2.setText(String.format(Locale.getDefault(), "开启库位仓门锁(%ds)", slotCountdown));
                    }
                    if (slotCountdown > 0) {
                        countdownHandler.sendEmptyMessageDelayed(2, 1000L);
                        slotCountdown--;
                    }
                    break;
            }
        }
    };

    /**
     * The counter must be set before the first message, since the handler reads it to pick the
     * label and to decide whether to keep ticking.
     */
    private void startGiftLockCountdown() {
        giftCountdown = 3;
        // Disabled right away, before the handler runs, so no second tap is taken while the first
        // message is still queued.
        btn_1.setEnabled(false);
        countdownHandler.sendEmptyMessage(1);
    }

    private void startSlotLockCountdown() {
        slotCountdown = 3;
        btn_2.setEnabled(false);
        countdownHandler.sendEmptyMessage(2);
    }

    @Override
    public void onInitFinished() {
        MachineOpenLockPermissions.requestLocationPermission(this);

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation, int errorCode) {
        hideLoading();

        latitude = String.valueOf(bdLocation.getLatitude());
        longitude = String.valueOf(bdLocation.getLongitude());

        if (!MerchantUtils.hasValidText(latitude)) {
            latitude = "";
        }
        if (!MerchantUtils.hasValidContent(longitude)) {
            longitude = "";
        }
        LogUtils.logError("" + longitude + "" + latitude);

        Map<String, String> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lon", longitude);
        ApiClient.getInstance().postAsyncWithParams("common/get_distance", params, this);
        showLoading();
    }

    /**
     * Package-private, like the other permission helpers below, so code in the same package can
     * call them; this one only shows a toast.
     */
    void showNoLocationPermissionTip() {
        AppUtils.showToast(context, "没有定位权限，部分功能无法使用");
    }

    void showLocationSettingsDialog() {
        // The positive button opens this app's system details page, with flags that start it in a
        // new task and keep it out of history and recents.
        new AlertDialog.Builder(context)
                .setMessage("")
                .setMessage("需要定位权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(localIntent);
                    }
                })
                .setNegativeButton("", null)
                .setCancelable(false)
                .show();
    }

    void showNoCameraPermissionTip() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    void showCameraSettingsDialog() {
        // Same settings shortcut as the location dialog, built with DialogBuilder and kept open on
        // outside touches.
        DialogBuilder.create((Activity) context, 1)
                .setTitle("")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent localIntent = new Intent();
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(localIntent);
                    }
                })
                .setNegativeButton("", null)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    void showCameraRationale(final PermissionRequest request) {
        // Explains why the camera is needed. The positive button continues the pending
        // PermissionRequest through proceed, and the negative button drops it through cancel.
        new AlertDialog.Builder(this)
                .setMessage("")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("", (dialog, which) -> request.proceed())
                .setNegativeButton("", (dialog, which) -> request.cancel())
                .show();
    }

    void openCaptureActivity() {
        // Launches the scanner with tag "open" and the current operation type, then finishes, so
        // leaving the scanner does not return to this screen.
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "open");
        intent.putExtra("type", operationType);
        startActivity(intent);
        finish();
    }

    /**
     * The MissingPermission lint warning is silenced here. LocationHelper reports back through
     * onReceiveLocation, which hides the loading shown here.
     */
    @SuppressLint("MissingPermission")
    void requestLocation() {
        showLoading();
        LocationHelper.getInstance().requestLocation(context, 0, MachineOpenLockActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Clears pending countdown ticks so no delayed message touches the buttons after the
        // activity is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward the result to the permission dispatcher
        MachineOpenLockPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.rl_back, R.id.btn_1, R.id.btn_2, R.id.rl_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_function:
                MachineOpenLockPermissions.requestCameraPermission(this);
                break;
            case R.id.btn_1:

                if (!nearMachine) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                if (!machineInfoLoaded) {
                    AppUtils.showToast(context, "请扫描当前门店抓机机台二维码");
                    return;
                }

                submitUnlock(1);
                break;
            case R.id.btn_2:

                if (!nearMachine) {
                    AppUtils.showToast(context, "请前往门店进行操作");
                    return;
                }
                if (!machineInfoLoaded) {
                    AppUtils.showToast(context, "请扫描当前门店抓机机台二维码");
                    return;
                }

                submitUnlock(2);
                break;
        }
    }

    /**
     * Records lockType before posting because the response handler, not this method, starts the
     * countdown and needs to know which button was pressed.
     */
    private void submitUnlock(int lockType) {
        this.lockType = lockType;

        Map<String, String> params = new HashMap<>();
        params.put("type", operationType);
        params.put("lock_type", String.valueOf(lockType));
        params.put("machine_id", machineId);
        ApiClient.getInstance().postAsyncWithParams("machine_manage/submit_machine_unlock", params, this);
        showLoadingDialog("");
    }
}
