/*
 * Offers two ways to identify a machine, scanning a code with the camera or typing its id, and
 * both paths end by opening MachineInfoActivity with the id as the mid extra. The confirm button
 * first asks the manage/machine_info endpoint and opens the info screen only when return_code is
 * "0". Code "999" sends the user to login with a cleared task, and any other code toasts the
 * server message. The scan button asks ChoiceWayPermissions for camera access; openCaptureActivity
 * starts the scanner for request 10001, and onActivityResult takes the id that follows the scan
 * URL prefix.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineInfoBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.LoginRedirectCallback;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.Calendar;

import permissions.dispatcher.PermissionRequest;

public class ChoiceWayActivity extends BaseActivity {

    @Bind(R.id.choice_way_et)
    EditText choice_way_et;
    @Bind(R.id.choice_way_sao_btn)
    Button choice_way_sao_btn;
    @Bind(R.id.choice_way_confirm_btn)
    Button choice_way_confirm_btn;
    /**
     * Last parsed server reply; the runnables posted to the UI thread read its message from this
     * field.
     */
    private MachineInfoBean machineInfo;

    @Override
    public void initData() {
        setPageTitle("选择更换方式");
    }

    @Override
    public void setListeners() {
        choice_way_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the confirm button's enabled state and background follow
                // whether the box is empty. This includes the setText("") in onResume, which
                // disables the button if it held text.
                if (choice_way_et.getText().toString().length() != 0) {
                    choice_way_confirm_btn.setBackgroundResource(2131165393);
                    choice_way_confirm_btn.setEnabled(true);
                } else {
                    choice_way_confirm_btn.setBackgroundResource(2131165313);
                    choice_way_confirm_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(ChoiceWayActivity.this);
    }

    /**
     * Posts the id as mid, in a form from ApiClient.createSignedBuilder, to manage/machine_info.
     * enqueue returns at once and the reply is handled in the callback.
     */
    private void requestMachineInfo(String sb) {
        FormEncodingBuilder paramsBuilder = ApiClient.createSignedBuilder();

        paramsBuilder.add("mid", sb);

        Request request = new Request.Builder()
                .url(AppConfig.getBaseUrl() + "manage/machine_info")
                .post(paramsBuilder.build())
                .build();

        LoginRedirectCallback callback = new LoginRedirectCallback() {
            @Override
            public void handleResponse(Response response, String jsonStr) {
                super.handleResponse(response, jsonStr);
                LogUtils.logErrorTagged("机器信息---->", jsonStr);
                try {
                    // A parse failure, or a reply without return_code (which makes
                    // returnCode.equals throw), lands in the catch and shows a generic failure
                    // toast.
                    machineInfo = new Gson().fromJson(jsonStr, MachineInfoBean.class);
                    String returnCode = machineInfo.getReturn_code();
                    if (returnCode.equals("0")) {
                        Intent intent = new Intent(context,MachineInfoActivity.class);
                        intent.putExtra("mid",sb);
                        startActivity(intent);
                    } else if ("999".equals(machineInfo.getReturn_code())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String msg = machineInfo.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    AppUtils.showToast(context, msg);
                                }
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String msg = machineInfo.getMsg();
                                AppUtils.showToast(getApplicationContext(), msg);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logError(e.toString());
                    // OkHttp's enqueue delivers the callback off the main thread, so the toasts
                    // are posted through runOnUiThread.
                    runOnUiThread(() -> AppUtils.showToast(context, "获取机器信息失败，请稍后重试"));
                }
            }
        };

        ApiClient.getClient().newCall(request).enqueue(callback);
    }

    @OnClick({R.id.choice_way_sao_btn, R.id.choice_way_confirm_btn, R.id.rl_left})
    public void choiceWay(View view) {
        // Scan and confirm share one clickTime/lastClickTime pair, so a tap on either within 500
        // ms of the last accepted tap is ignored. Taps at 1000 and 1300 ms run once; a third tap
        // at 1600 ms runs again, since 1600 - 1000 > 500.
        switch (view.getId()) {
            case R.id.choice_way_sao_btn:
                Calendar instance3 = Calendar.getInstance();
                clickTime = instance3.getTimeInMillis();
                if ((clickTime - lastClickTime) > 500) {
                    lastClickTime = clickTime;
                    ChoiceWayPermissions.requestCameraPermission(this);
                }

                break;
            case R.id.choice_way_confirm_btn:
                Calendar instance = Calendar.getInstance();
                clickTime = instance.getTimeInMillis();
                if ((clickTime - lastClickTime) > 500) {
                    lastClickTime = clickTime;
                    requestMachineInfo(choice_way_et.getText().toString());
                }
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to ChoiceWayPermissions after the framework's own handling.
        ChoiceWayPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    void showNoCameraPermissionToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    void showGoToSettingsDialog() {
        // The dialog cannot be dismissed by backing out, so the user must pick a button. "去授权"
        // opens this package's app-details settings screen, with flags that keep that screen out
        // of history and recents.
        DialogBuilder.create((Activity) context, 1).setTitle("警告").setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！").setPositiveButton("去授权", new View.OnClickListener() {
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
        }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    void showRationaleDialog(final PermissionRequest request) {
        // The two buttons either proceed with or cancel the pending PermissionRequest.
        new AlertDialog.Builder(this).setTitle("提醒").setMessage("为了保证功能正常使用，请授予相机权限").setPositiveButton("知道了", (dialog, which) -> request.proceed()).setNegativeButton("拒绝", (dialog, which) -> request.cancel()).show();
    }

    void openCaptureActivity() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "mainboard");
        // The scan result comes back to onActivityResult under request code 10001.
        startActivityForResult(intent, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored.
        if (requestCode != 10001) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data!=null) {
            String machineCode = data.getStringExtra("result_string");
            String machinePrefix = AppConfig.getScanUrl();
            if (!TextUtils.isEmpty(machineCode)) {
                // Only text containing the scan URL prefix is used: the id is everything after the
                // first occurrence, so the prefix followed by ABC gives ABC. Text without the
                // prefix is dropped without any message.
                int startIndex = machineCode.indexOf(machinePrefix);
                if (startIndex>=0) {
                    machineCode = machineCode.substring(startIndex + machinePrefix.length(), machineCode.length());
                    LogUtils.logErrorTagged("机台编号", machineCode);

                    Intent intent = new Intent(context,MachineInfoActivity.class);
                    intent.putExtra("mid",machineCode);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        setupWindow(false, true);

        return 2131427377;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the box on every return also fires the watcher, which disables confirm if the
        // box held text.
        choice_way_et.setText("");
    }
}
