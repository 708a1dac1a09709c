/*
 * Shows a store's compensation-coin balance, the running total and the list of past uses, and lets
 * the user spend coins on one machine. On start it requests the coin info and the store's machine
 * list, then builds the use-coins dialog whose spinner the machine-list reply fills. Every network
 * reply comes back through onRequestSuccess or onRequestFailed and is dispatched by its URL. A use
 * picks a machine from the spinner or by QR scan, then runs checkInfo, then add_order, then
 * reloads the info. machineList and the spinner's names stay aligned with an offset of one,
 * because spinner position 0 is a placeholder.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.CompensateAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CompensateBean;
import com.i3020.merchant.bean.MachineNoListBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.MerchantUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.websocket.SocketStub;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCompensateActivity extends BaseActivity {

    @Bind(R.id.view_status_bar)
    View view_status_bar;
    @Bind(R.id.tv_surplus_count)
    TextView tv_surplus_count;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.ll_no_use)
    LinearLayout ll_no_use;

    /**
     * Machine id passed in by the caller, used to preselect that machine each time the dialog
     * opens; if the extra is absent it stays null and never matches.
     */
    private String configMid;

    /**
     * Built by showCompensateDialog and dismissed by the check and order reply handlers and by
     * handler message 12.
     */
    private DialogBuilder dialog;//使用赔币窗体

    /**
     * These three views live in the dialog layout and are null until showCompensateDialog has run.
     */
    private Spinner machineSpinner;
    private RelativeLayout scanLayout;
    private TextView coinsText;

    /**
     * Entry i corresponds to spinner position i + 1.
     */
    private List<MachineNoListBean.DataBean> machineList;//机台列表数据源
    /**
     * machineId and coinsSell are set by the spinner listener or the QR scan, and the positive
     * button requires both to be non-empty before submitting.
     */
    private String machineId;
    private String coinsSell;
    /**
     * Position 0 always holds the placeholder text; machine names follow it in machineList order.
     */
    private ArrayList machineNames;//机台编号列表
    private ArrayAdapter machineAdapter;//机台编号下拉框

    private ProgressDialog progressDialog;

    private SocketStub webSocketClient;
    /**
     * Cleared when a use starts and set back to true only in onRequestFailed for the checkInfo
     * reply, so a second tap while the check is pending only gets a toast.
     */
    private boolean canRequest = true;
    /**
     * Set true when a non-empty machine list arrives and false when the list reply has a non-zero
     * code; tv_result opens the dialog only when it is true.
     */
    private boolean hasMachines = false;

    @Override
    public int getLayoutId() {
        initStatusBar(false, false);
        return R.layout.activity_business_compensate;
    }

    @Override
    public void initData() {
        // Both loads are asynchronous; their results arrive in onRequestSuccess keyed by URL.
        configMid = getIntent().getStringExtra("config_mid");
        ApiClient.getInstance().postAsync("loss_coins/info", this);
        ApiClient.getInstance().postAsync("store_app/get_store_machine", this);
        showLoading();

        // Creates machineNames and machineAdapter, which the machine-list reply clears and appends
        // to.
        showCompensateDialog();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_result, R.id.ll_message, R.id.ll_explain})
    public void onBindClick(View view) {
        // currentClickTime and lastClickTime are shared with onInnerClick, so the 500 ms window
        // covers both handlers; for example, clicks at 1000 ms and 1300 ms differ by 300, and the
        // second is ignored.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {//大于0.5秒才执行
            lastClickTime = currentClickTime;

            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_message:
                    startActivity(new Intent(context, BusinessCompensateDetailActivity.class));
                    break;
                case R.id.tv_result:
                    if (hasMachines) {
                        if (dialog == null) {
                            showCompensateDialog();
                        }
                        //显示使用赔币的动态框
                        machineId = "";
                        coinsSell = "";
                        coinsText.setText("选择机台后带出");
                        coinsText.setTextColor(getResources().getColor(R.color.main_text));

                        boolean hasSelect = false;//默认没有选择
                        if (machineList != null) {
                            // Looks for configMid in the loaded list; a match at index 2 selects
                            // spinner position 3, and the spinner listener then fills coinsSell
                            // and the coin text.
                            for (int i = 0; i < machineList.size(); i++) {
                                String mid = machineList.get(i).getMid();
                                if (mid.equals(configMid)) {
                                    machineId = mid;
                                    machineSpinner.setSelection(i + 1);
                                    hasSelect = true;
                                    break;
                                }
                            }
                        }
                        if (!hasSelect) {
                            // With no match the placeholder is selected, which resets the state
                            // through the listener.
                            machineSpinner.setSelection(0);
                        }
                        dialog.show();
                    } else {
                        AppUtils.showToast(context, "没有机台！");
                    }

                    break;
                case R.id.ll_explain:
                    DialogBuilder.create((Activity) context, 1)
                            .setTitle("赔币说明")
                            .setMessage("1、赔币用于门店运营突发情况，数量有限，请谨慎使用\n2、每周赔币数量由平台运营智能设置\n3、每周一更新赔币数量")
                            .setPositiveButton("知道了", null)
                            .show();

                    break;
            }
        }
    }

    /**
     * Inflates the dialog content and wires the scan area, then builds the dialog. The positive
     * button checks, in order, that a machine is chosen, that its coin count is known and that no
     * use is in progress, and shows a toast on the first check that fails. Finally it resets the
     * spinner adapter.
     */
    private void showCompensateDialog() {
        //使用赔币 弹框
        View viewPi = LayoutInflater.from(context).inflate(R.layout.layout_compensate_dialog, null);
        machineSpinner = viewPi.findViewById(R.id.spinner_machine_no_pi);
        scanLayout = viewPi.findViewById(R.id.rl_id);//扫码布局
        coinsText = viewPi.findViewById(R.id.tv_deductibility_pi);//可推币数量

        // The activity itself is the click listener for the scan area; the click is handled by the
        // rl_id branch of onInnerClick.
        scanLayout.setOnClickListener(this);

        dialog = DialogBuilder.create((Activity) context, 5)
                .setTitle("使用赔币")
                .setContentView(viewPi)
                .setNegativeButton("暂不使用", null)
                .setPositiveButton("立即使用", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(machineId)) {
                            if (!TextUtils.isEmpty(coinsSell)) {
                                if (canRequest) {
                                    // Blocks further submissions before the check request goes
                                    // out; a failed check reply sets the flag back.
                                    canRequest = false;
                                    showProgress();
                                    checkMachineStatus();
                                } else {
                                    AppUtils.showToast(context, "请不要频繁投币");
                                }
                            } else {
                                AppUtils.showToast(context, "数据错误");
                            }
                        } else {
                            AppUtils.showToast(context, "请选择机台");
                        }
                    }
                })
                .setCancelable(false);
        initMachineSpinner();
    }

    /**
     * Gives the spinner a fresh name list holding only the placeholder, and routes selections to
     * MachineSelectListener.
     */
    private void initMachineSpinner() {
        //机台编号
        machineNames = new ArrayList<>();
        machineNames.add("选择机台编号");
        machineAdapter = new ArrayAdapter<String>(context, R.layout.spinner_list_item_none, machineNames);
        machineSpinner.setAdapter(machineAdapter);
        machineSpinner.setOnItemSelectedListener(new MachineSelectListener(R.id.spinner_machine_no_pi));
    }

    /**
     * 检测机器是否在线
     */
    private void checkMachineStatus() {
        // The check sends the id as machine_id; a return code of "0" in its reply leads on to
        // submitOrder.
        Map<String, String> checkMap = new HashMap<>();
        checkMap.put("machine_id", machineId);
        ApiClient.getInstance().postAsyncWithParams("loss_coins/checkInfo", checkMap, this);
    }

    private void submitOrder() {
        // The order sends the same id under the key mid, together with the coin count shown for
        // the selected machine.
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("mid", machineId);
        submitMap.put("coins", coinsSell);
        ApiClient.getInstance().postAsyncWithParams("loss_coins/add_order", submitMap, this);
    }

    /**
     * Shown from handler message 12 once the progress and coin dialogs have been closed.
     */
    private void showFailDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("赔币不成功")
                .setMessage("您选择的机台异常，待机台修复后重试")
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Keeps the id of the spinner it serves and reacts only when that id is spinner_machine_no_pi.
     */
    class MachineSelectListener implements AdapterView.OnItemSelectedListener {

        int viewId;

        public MachineSelectListener(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (viewId == R.id.spinner_machine_no_pi) {
                if (position > 0) {
                    // Converts spinner position to list index, so position 1 maps to machineList
                    // entry 0.
                    MachineNoListBean.DataBean machine = machineList.get(position - 1);
                    machineId = machine.getMid();
                    coinsSell = machine.getCoins_sell();
                    LogUtils.logError("点击了选择");
                    // When the machine has no coin count, the text is blanked and coinsSell stays
                    // empty, so the positive button shows "数据错误" instead of submitting.
                    if (!TextUtils.isEmpty(coinsSell)) {
                        LogUtils.logError("赋值");
                        coinsText.setText(coinsSell);
                        coinsText.setTextColor(getResources().getColor(R.color.main_red));
                    } else {
                        coinsText.setText("");
                    }
                } else {
                    // Selecting the placeholder clears the choice and restores the hint text in
                    // the normal text colour.
                    machineId = "";
                    coinsSell = "";
                    coinsText.setText("选择机台后带出");
                    coinsText.setTextColor(getResources().getColor(R.color.main_text));
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        super.onRequestFailed(url, hasResult);
        // Every reply reports here, the flag true when an answer arrived: a missing info answer
        // shows the load-failed state; an order reply closes the progress and coin dialogs; a
        // check reply allows another try.
        switch (url) {
            case "loss_coins/info":
                if (!hasResult) {
                    showLoadFailed();
                }
                break;
            case "loss_coins/add_order":
                dismissProgress();
                // The coin dialog closes here after an order reply, whatever the outcome.
                dialog.dismiss();
                break;
            case "loss_coins/checkInfo":
                // This is the only place a new use is allowed again after one has started.
                canRequest = true;
                break;
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Repeats the two loads from initData, without rebuilding the dialog or re-reading
        // configMid.
        ApiClient.getInstance().postAsync("loss_coins/info", this);
        ApiClient.getInstance().postAsync("store_app/get_store_machine", this);
        showLoading();
    }

    @Override
    public void onRequestSuccess(String url, Response response, String responseData) {
        super.onRequestSuccess(url, response, responseData);
        switch (url) {
            case "loss_coins/info":
                LogUtils.logInfoTagged("赔币--->", responseData);

                // A null parse result skips the reply silently. Only the string "0" counts as
                // success, so a missing code takes the error branch.
                CompensateBean bean = JsonUtils.getInstance().fromJson2(responseData, CompensateBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        CompensateBean.DataBean data = bean.getData();
                        String loss_coins = data.getLoss_coins();//可赔币数量
                        // Empty values leave whatever text the views already show.
                        if (!TextUtils.isEmpty(loss_coins)) {
                            tv_surplus_count.setText(loss_coins);
                        }
                        String loss_coins_all = data.getLoss_coins_all();//累计赔币数量
                        if (!TextUtils.isEmpty(loss_coins_all)) {
                            tv_total_count.setText(loss_coins_all);
                        }

                        List<CompensateBean.DataBean.LossListBean> loss_list = data.getLoss_list();
                        // Switches between the list and the empty-state layout; each reply builds
                        // a new adapter and layout manager.
                        if (loss_list != null && loss_list.size() > 0) {
                            rcv_content.setVisibility(View.VISIBLE);
                            ll_no_use.setVisibility(View.GONE);

                            CompensateAdapter adapter = new CompensateAdapter(context, loss_list);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rcv_content.setLayoutManager(layoutManager);
                            rcv_content.setAdapter(adapter);

                        } else {
                            rcv_content.setVisibility(View.GONE);
                            ll_no_use.setVisibility(View.VISIBLE);
                        }

                        CompensateBean.DataBean.TcpBean tcp = data.getTcp();
                        if (tcp != null) {
                            tcp.getPort();
                        }
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "store_app/get_store_machine":
                LogUtils.logInfoTagged("机台编号列表-->", responseData);
                MachineNoListBean machineNoListBean = JsonUtils.getInstance().fromJson2(responseData, MachineNoListBean.class);
                if (machineNoListBean != null) {
                    if ("0".equals(machineNoListBean.getReturn_code())) {
                        // machineList is replaced by whatever the reply holds; a null or empty
                        // list leaves the names and hasMachines unchanged.
                        machineList = machineNoListBean.getData();
                        if (machineList != null && machineList.size() > 0) {
                            // Keep only the placeholder at position 0 before appending this load.
                            machineNames.subList(1, machineNames.size()).clear();
                            for (MachineNoListBean.DataBean machine : machineList) {
                                String area_name = machine.getArea_name();
                                String machine_no = machine.getMachine_no();
                                // The display name joins the area name and machine number; area
                                // "A" with number "12" shows as "A12".
                                machineNames.add(area_name + machine_no);
                            }
                            //刷新源头
                            machineAdapter.notifyDataSetChanged();
                            hasMachines = true;
                        }
                    } else {
                        hasMachines = false;
                    }
                }
                break;
            case "loss_coins/add_order":
                LogUtils.logInfoTagged("支付---->", responseData);
                StandardSimpleBean commonBean = JsonUtils.getInstance().fromJson2(responseData, StandardSimpleBean.class);
                if (commonBean != null) {
                    if ("0".equals(commonBean.getReturn_code())) {
                        AppUtils.showToast(context, "投币成功");
                        // Reloads the info so that the balance, the total and the use list reflect
                        // the new order.
                        ApiClient.getInstance().postAsync("loss_coins/info", this);
                    } else {
                        String msg = commonBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "loss_coins/checkInfo":
                LogUtils.logInfoTagged("检查机器是否在线---->", responseData);
                StandardSimpleBean resultData = JsonUtils.getInstance().fromJson2(responseData, StandardSimpleBean.class);
                if (resultData != null) {
                    if ("0".equals(resultData.getReturn_code())) {
                        // The progress dialog stays up through the order request and is closed by
                        // the order reply handling.
                        submitOrder();
                    } else {
                        // A failed check closes the progress dialog, shows the server message or a
                        // default offline message, and closes the coin dialog.
                        dismissProgress();
                        String msg = resultData.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        } else {
                            AppUtils.showToast(context, "投币失败,设备离线");
                        }
                        dialog.dismiss();
                    }
                }

                break;
        }
    }

    /**
     * Reuses one ProgressDialog across uses. The key listener consumes every key, including back,
     * so only code can close it, and it is shown only while the activity is not finishing.
     */
    private void showProgress() {
        //支付时的动态框
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("正在投币...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when starting the scanner from onInnerClick.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("result_string");//扫码结果
                    int machineType = data.getIntExtra("machine_type", 0);//扫码返回的机台类型
                    String baseUrl = AppConfig.getBaseUrl();
                    if (!TextUtils.isEmpty(content)) {//标准二维码
                        String scannedId = null;
                        // Extracts the id from the scanned text against the configured base URL;
                        // an empty result means the text did not match, and the flow falls through
                        // to the not-found toast.
                        String paramsId = MerchantUtils.parseQrCodeId(baseUrl, content);//paramsId:对应mid 　或　　machine_id
                        LogUtils.logError("-> paramsId " + paramsId);

                        if (!TextUtils.isEmpty(paramsId)) {
                            // For a pay URL the extracted id is looked up in machineList to find
                            // the machine's mid; otherwise the id is used as the mid directly.
                            if (MerchantUtils.isPayUrl(content)) {//是神采机器
                                scannedId = MerchantUtils.findMachineNoMid(paramsId, machineList);//能否找到神采机器
                                LogUtils.logError("-> machineId shencai " + scannedId);
                            } else {//普通机器
                                scannedId = paramsId;
                                LogUtils.logError("-> machineId common " + scannedId);
                            }
                        }

                        if (!TextUtils.isEmpty(scannedId)) {
                            LogUtils.logErrorTagged("机台编号", scannedId);
                            if (machineList != null) {
                                try {
                                    // Normalises numeric ids, so "0042" becomes "42" and can match
                                    // a mid of "42"; a non-numeric id is logged and kept as it is.
                                    int mid = Integer.parseInt(scannedId);
                                    scannedId = String.valueOf(mid);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.logError(e.toString());
                                }

                                boolean idNotFound = true;
                                // A match selects spinner position i + 1, and the selection
                                // listener then fills coinsSell and the coin text.
                                for (int i = 0; i < machineList.size(); i++) {
                                    MachineNoListBean.DataBean dataBean = machineList.get(i);
                                    String mid = dataBean.getMid();
                                    if (scannedId.equals(mid)) {
                                        idNotFound = false;
                                        machineId = mid;
                                        int position = i + 1;
                                        machineSpinner.setSelection(position);
                                        break;
                                    }
                                }

                                if (idNotFound) {
                                    AppUtils.showToast(context, "门店内无该机台");
                                }
                            } else {
                                // The scan cannot be matched because the machine list has not
                                // loaded.
                                AppUtils.showToast(context, "网络状态不好，请稍后重试");
                            }
                        } else {
                            LogUtils.logErrorTagged("扫码结果", "content中不含有baseUrl！content=" + content + "  baseUrl=" + baseUrl);
                            AppUtils.showToast(context, "门店内无该机台");
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket client, when one exists, as the screen goes away.
        if (webSocketClient != null) {
            webSocketClient.fail();
        }
    }

    /**
     * Runs on the main looper, so both cases can touch dialogs. Message 12 closes the progress and
     * coin dialogs and shows the failure dialog, unless the activity is finishing, and in every
     * case then queues message 13, which closes the socket client.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 12://提示：本次操作失败
                    if (!((Activity) context).isFinishing()) {
                        dismissProgress();
                        dialog.dismiss();
                        showFailDialog();
                    }
                    handler.sendEmptyMessage(13);
                    break;
                case 13:
                    if (webSocketClient != null) {
                        webSocketClient.fail();
                    }
                    break;
            }
        }
    };

    @Override
    public void onPageReady() {

    }

    @Override
    public void onInnerClick(View v) {
        super.onInnerClick(v);
        // Uses the same 500 ms throttle fields as onBindClick.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {//大于0.5秒才执行
            lastClickTime = currentClickTime;

            if (v.getId() == R.id.rl_id) {
                // Asks for the camera permission. Denial offers a shortcut to this app's settings
                // page; a grant opens the scanner, whose result returns through onActivityResult
                // with code 10001.
                com.welveria.permission.QPermission.applyForPermission(context, new com.welveria.permission.listener.OnPermissionListener() {
                    @Override
                    public void isRequestDenghtPermissions(final String[] permissions, String[] grantedPermissions) {
                        //被拒绝回调
                        DialogBuilder.create((Activity) context, 1)
                                .setTitle("警告")
                                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                                .setPositiveButton("去授权", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        // The flags open the settings page in its own task and
                                        // keep it out of the back history and the recents list.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .setCancelable(false)
                                .show();
                    }

                    @Override
                    public void isPermissonGranted(String[] permissions) {
                        //跳转到扫码界面
                        Intent intent = new Intent(context, CaptureActivity.class);
                        intent.putExtra("tag", "other");
                        startActivityForResult(intent, 10001);
                    }
                }, Manifest.permission.CAMERA);
            }
        }
    }

}
