/*
 * Lets the user choose a machine (from a bottom dialog grid, by QR scan, or preset through the
 * config_mid extra), then pick its area and a machine number, enter an area description and submit
 * them. initData loads the store's machine and area lists. Choosing a machine preselects its area,
 * and the area spinner then requests that area's intro and numbers; the reply refills the number
 * spinner and reselects the machine's current number if it is in that area. The fields machineId,
 * areaId, machineNo and machineType carry the current choice into the submit request.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.MachineAddListAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AllMachineListBean;
import com.i3020.merchant.bean.MachineAreaInfoBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.squareup.okhttp.Response;
import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:添加机台
 */
public class MachineAddActivity extends BaseActivity implements IndexCallback {
    @Bind(R.id.sn_area)
    Spinner sn_area;
    @Bind(R.id.sn_machine_no)
    Spinner sn_machine_no;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.et_input)
    EditText et_input;
    @Bind(R.id.tv_machine_no)
    TextView tv_machine_no;//选中的机台
    @Bind(R.id.view_arrow)
    View view_arrow;
    @Bind(R.id.view_select_area)
    View view_select_area;//选择机台
    @Bind(R.id.view_select_no)
    View view_select_no;
    /**
     * Backing lists of the two ArrayAdapters; index 0 is always a prompt entry, so spinner
     * position p maps to index p-1 of areaInfoList or machineNoList.
     */
    private ArrayList areaNames;
    private ArrayList machineNoNames;
    private ArrayAdapter areaAdapter; //区域的下拉列表
    private ArrayAdapter machineNoAdapter; //编号的下拉列表

    /**
     * Filled by the get_machine_list reply; areaInfoList order must match areaNames from index 1
     * on.
     */
    private List<AllMachineListBean.DataBean.AreaInfoBean> areaInfoList; //区域列表
    private List<AllMachineListBean.DataBean.MachineInfoBean> machineInfoList; //机台列表
    /**
     * Filled by the get_area_info reply for the currently selected area.
     */
    private List<MachineAreaInfoBean.DataBean.MachineNoBean> machineNoList; //设置机台编号列表

    /**
     * The current selection sent on submit; an empty or null value means not chosen yet, and
     * submit refuses it.
     */
    private String machineId;//机台id
    private String machineType;
    private String areaId;
    private String machineNo;

    private Dialog machineDialog;
    /**
     * Read when the get_area_info reply arrives: if the returned numbers contain it, that number
     * is selected, otherwise the number spinner is reset.
     */
    private String pendingMachineNo = ""; //每次修改区域时，用于记录需要选中的no
    /**
     * configMid comes from the intent; configNo and configAreaId hold the chosen machine's current
     * number and area, set whenever a machine is picked.
     */
    private String configMid;//配置
    private String configNo;//配置
    private String configAreaId;//配置

    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return R.layout.activity_machine_add;
    }

    @Override
    public void initData() {
        setTitleText("机台信息");

        Intent intent = getIntent();
        // Used to match the config_mid machine by type, then overwritten by the type of whichever
        // machine gets chosen.
        machineType = intent.getStringExtra("machine_type");
        configMid = intent.getStringExtra("config_mid");

        // The adapters must exist before the list request returns, because its reply calls
        // notifyDataSetChanged on areaAdapter.
        initSpinners();

        showLoading();
        // The reply is handled in onRequestSuccess under this same method key.
        ApiClient.getInstance().postAsync("machine_operate/get_machine_list", this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    private void initSpinners() {
        areaNames = new ArrayList();
        areaNames.add("请选择机台所在的区域");
        areaAdapter = new ArrayAdapter(context, R.layout.spinner_text, areaNames);
        sn_area.setAdapter(areaAdapter);
        sn_area.setOnItemSelectedListener(new SpinnerListener(R.id.sn_area));

        machineNoNames = new ArrayList();
        machineNoNames.add("请设置机台编号");
        machineNoAdapter = new ArrayAdapter(context, R.layout.spinner_text, machineNoNames);
        sn_machine_no.setAdapter(machineNoAdapter);
        sn_machine_no.setOnItemSelectedListener(new SpinnerListener(R.id.sn_machine_no));
    }

    /**
     * One class serves both spinners and switches on the view id it was constructed with.
     */
    class SpinnerListener implements AdapterView.OnItemSelectedListener {
        int spinnerId;

        public SpinnerListener(int id) {
            spinnerId = id;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
            switch (spinnerId) {
                case R.id.sn_area://区域
                    Map<String, String> params;
                    if (position > 0) {
                        // Example: position 2 selects areaInfoList.get(1), the second real area
                        // after the prompt.
                        AllMachineListBean.DataBean.AreaInfoBean areaInfoBean = areaInfoList.get(position - 1);
                        areaId = areaInfoBean.getArea_id();

                        params = new HashMap<>();
                        params.put("machine_id", machineId);
                        params.put("area_id", areaId);
                        params.put("type", machineType);

                        LogUtils.logError("machine_id:" + machineId);
                        LogUtils.logError("area_id:" + areaId);
                        LogUtils.logError("type:" + machineType);
                        LogUtils.logError("configNo:" + configNo);
                        // If the user picks the machine's current area, its current number is kept
                        // for reselection after the reply; any other area selects no number.
                        if (areaId.equals(configAreaId)) {
                            pendingMachineNo = configNo;
                        } else {
                            pendingMachineNo = "";
                        }

                        ApiClient.getInstance().postAsyncWithParams("machine_operate/get_area_info", params, MachineAddActivity.this);
                        showLoading();

                        // Hides the overlay that blocks the number spinner, since an area is now
                        // chosen.
                        view_select_no.setVisibility(View.GONE);
                    } else {
                        // Back on the prompt: clear the area and description, restore the overlay
                        // so taps on the number spinner show a prompt, and reset the number, whose
                        // listener then clears machineNo.
                        areaId = "";
                        et_input.setText("");
                        view_select_no.setVisibility(View.VISIBLE);

                        sn_machine_no.setSelection(0);
                    }
                    break;

                case R.id.sn_machine_no: //机台编号
                    if (position > 0) {
                        // Same prompt offset as the area spinner, so position 1 is
                        // machineNoList.get(0).
                        MachineAreaInfoBean.DataBean.MachineNoBean machineNoBean = machineNoList.get(position - 1);
                        machineNo = machineNoBean.getMachine_no();
                    } else {
                        machineNo = "";
                    }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRequestFailed(String method, boolean hasResult) {
        // On failure only the loading indicator is hidden; selections stay as they were.
        super.onRequestFailed(method, hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String method, Response response, String responseBodyStr) {
        super.onRequestSuccess(method, response, responseBodyStr);
        // Each reply is used only when return_code is "0"; otherwise its msg, if any, is shown as
        // a toast.
        switch (method) {
            case "machine_operate/get_machine_list":
                LogUtils.logInfoTagged("机台列表--->", responseBodyStr);
                AllMachineListBean allMachineListBean = JsonUtils.getInstance().fromJson2(responseBodyStr, AllMachineListBean.class);
                if (allMachineListBean != null) {
                    String code = allMachineListBean.getReturn_code();
                    if ("0".equals(code)) {

                        AllMachineListBean.DataBean dataBean = allMachineListBean.getData();
                        areaInfoList = dataBean.getArea_info(); //区域列表
                        machineInfoList = dataBean.getMachine_info(); //机台列表

                        //给Spinner动态添加区域
                        if (areaInfoList != null) {
                            // The list is rebuilt in place because areaAdapter was constructed on
                            // this same list object.
                            areaNames.clear();
                            areaNames.add("请选择机台所在的区域");
                            for (AllMachineListBean.DataBean.AreaInfoBean areaInfo : areaInfoList) {
                                String name = areaInfo.getName();
                                areaNames.add(name);
                            }
                            areaAdapter.notifyDataSetChanged();
                        }

                        // For a preset machine, the entry must match both the configured id and
                        // the machineType from the intent.
                        if (!TextUtils.isEmpty(configMid)) {
                            for (int i = 0; i < machineInfoList.size(); i++) {
                                AllMachineListBean.DataBean.MachineInfoBean machineInfoBean = machineInfoList.get(i);
                                String machineId = machineInfoBean.getMachine_id();
                                String type = machineInfoBean.getMachine_type();
                                if (configMid.equals(machineId) && machineType.equals(type)) {
                                    view_select_area.setVisibility(View.GONE);
                                    this.machineId = machineId;
                                    String machineNo = machineInfoBean.getName();
                                    machineType = machineInfoBean.getMachine_type();
                                    // The label is the machine name followed by its id, e.g. name
                                    // "A" and id "12" show "A12".
                                    tv_machine_no.setText(machineNo + this.machineId);
                                    String areaId = machineInfoBean.getArea_id();
                                    configAreaId = areaId;
                                    configNo = machineInfoBean.getNo();

                                    if (!TextUtils.isEmpty(areaId)) {
                                        for (int j = 0; j < areaInfoList.size(); j++) {
                                            if (areaId.equals(areaInfoList.get(j).getArea_id())) {
                                                this.areaId = areaId;
                                                // Moving the area spinner runs SpinnerListener,
                                                // which requests this area's info and, since areaId
                                                // equals configAreaId, sets pendingMachineNo to
                                                // configNo.
                                                sn_area.setSelection(j + 1);
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        String msg = allMachineListBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "machine_operate/get_area_info":
                LogUtils.logInfoTagged("区域信息", responseBodyStr);
                MachineAreaInfoBean machineAreaInfoBean = JsonUtils.getInstance().fromJson2(responseBodyStr, MachineAreaInfoBean.class);
                if (machineAreaInfoBean != null) {
                    String code = machineAreaInfoBean.getReturn_code();
                    if ("0".equals(code)) {

                        MachineAreaInfoBean.DataBean dataBean = machineAreaInfoBean.getData();
                        // An empty intro leaves whatever text the description box already holds.
                        String intro = dataBean.getArea_info().getIntro();
                        if (!TextUtils.isEmpty(intro)) {
                            et_input.setText(intro);
                            et_input.setSelection(intro.length());
                        }


                        machineNoList = dataBean.getMachine_no();
                        if (machineNoList != null) {
                            machineNoNames.clear();
                            machineNoNames.add("请设置机台编号");
                            for (MachineAreaInfoBean.DataBean.MachineNoBean machineNoBean : machineNoList) {
                                machineNoNames.add(machineNoBean.getMachine_no());
                            }
                            machineNoAdapter.notifyDataSetChanged();
                        }

                        // Example: pendingMachineNo "05" and numbers ["03","05"] select position 2
                        // and set machineNo to "05"; if "05" is absent, the spinner goes to the
                        // prompt and machineNo is cleared.
                        boolean needSelected = false;
                        if (!TextUtils.isEmpty(pendingMachineNo) && machineNoList != null) {
                            for (int i = 0; i < machineNoList.size(); i++) {
                                String machineNoStr = machineNoList.get(i).getMachine_no();
                                if (pendingMachineNo.equals(machineNoStr)) {
                                    needSelected = true;
                                    machineNo = pendingMachineNo;
                                    sn_machine_no.setSelection(i + 1);
                                    break;
                                }
                            }
                        }
                        if (!needSelected) {
                            machineNo = "";
                            sn_machine_no.setSelection(0);
                        }

                    } else {
                        String msg = machineAreaInfoBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "machine_operate/submit_machine_info":
                LogUtils.logInfoTagged("添加机台--->", responseBodyStr);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(responseBodyStr, StandardSimpleBean.class);
                if (simpleBean != null) {
                    String msg = simpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    String code = simpleBean.getReturn_code();
                    // On success, posts two MainEvent codes on the default EventBus and closes; on
                    // any other code the toast above is the only feedback.
                    if ("0".equals(code)) {
                        //通知机台更新
                        EventBus.getDefault().post(new MainEvent(10022));
                        EventBus.getDefault().post(new MainEvent(10032));
                        finish();
                    }
                }
                break;
        }
    }


    /**
     * Called back by MachineAddListAdapter with the tapped grid position, which indexes
     * machineInfoList directly with no prompt offset. It dismisses machineDialog at the end, so
     * the dialog must have been built by showMachineDialog.
     */
    @Override
    public void onIndexChanged(int position) {
        AllMachineListBean.DataBean.MachineInfoBean machineInfoBean = machineInfoList.get(position);
        machineId = machineInfoBean.getMachine_id();
        machineType = machineInfoBean.getMachine_type();
        String machineNo = machineInfoBean.getName();
        tv_machine_no.setText(machineNo + machineId);

        String areaId1 = machineInfoBean.getArea_id(); //可能为空
        String areaName1 = machineInfoBean.getArea_name(); //可能为空
        configAreaId = areaId1;
        configNo = machineInfoBean.getNo();

        // The area is restored only when the machine has both an area id and a name; otherwise
        // both spinners return to the prompt, and the listener clears areaId and machineNo when
        // their position changes.
        if (!TextUtils.isEmpty(areaId1) && !TextUtils.isEmpty(areaName1)) {
            for (int i = 0; i < areaInfoList.size(); i++) {
                String areaId2 = areaInfoList.get(i).getArea_id();
                if (areaId1.equals(areaId2)) {
                    this.areaId = areaId1;
                    sn_area.setSelection(i + 1);
                    break;
                }
            }
        } else {
            sn_area.setSelection(0);
            sn_machine_no.setSelection(0);
        }

        // Once a machine is chosen, the overlay over the area spinner is removed so the area can
        // be picked.
        view_select_area.setVisibility(View.GONE);
        machineDialog.dismiss();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10001 is the request code used by openCaptureActivity.
        if (requestCode == 10001) {
            //处理扫描结果（在界面上显示）
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String resultStr = data.getStringExtra("result_string");
                    // The machine_type extra defaults to 1, and only type 1 results have the
                    // prefix stripped.
                    int machineType = data.getIntExtra("machine_type", 1);
                    String prefix = AppConfig.getScanUrl();
                    if (!TextUtils.isEmpty(resultStr)) {
                        /*二维码的扫描结果需要去掉固定前缀及其之前的内容，找不到前缀时结果置空*/
                        if (machineType == 1) {
                            // Example: with prefix P, "xyzP123" becomes "123"; text without P
                            // becomes empty.
                            int index = resultStr.indexOf(prefix);
                            if (index >= 0) {
                                resultStr = resultStr.substring(index + prefix.length(), resultStr.length());
                            } else {
                                resultStr = "";
                            }
                        }

                        // A null machine list means the list request has not succeeded yet, so the
                        // user is asked to retry.
                        if (machineInfoList != null) {
                            boolean needSelected = false;
                            for (int i = 0; i < machineInfoList.size(); i++) {
                                AllMachineListBean.DataBean.MachineInfoBean machineInfoBean = machineInfoList.get(i);
                                String machineId1 = machineInfoBean.getMachine_id();
                                if (resultStr.equals(machineId1)) {
                                    needSelected = true;
                                    this.machineId = machineId1;
                                    String machineNoId = machineInfoBean.getName();
                                    this.machineType = machineInfoBean.getMachine_type();
                                    // machineId here is the field, just set to the scanned
                                    // machine's id.
                                    tv_machine_no.setText(machineNoId + machineId);
                                    String areaId2 = machineInfoBean.getArea_id();
                                    configAreaId = areaId2;
                                    configNo = machineInfoBean.getNo();
                                    view_select_area.setVisibility(View.GONE);

                                    // As with a preset machine, selecting the area spinner makes
                                    // it request area info and reselect this machine's number.
                                    if (!TextUtils.isEmpty(areaId2)) {
                                        for (int j = 0; j < areaInfoList.size(); j++) {
                                            String areaId3 = areaInfoList.get(j).getArea_id();
                                            if (areaId2.equals(areaId3)) {
                                                this.areaId = areaId2;
                                                sn_area.setSelection(j + 1);
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }

                            if (!needSelected) {
                                AppUtils.showToast(context, "门店内无该机台");
                            }
                        } else {
                            AppUtils.showToast(context, "网络状态不好，请稍后重试");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to MachineAddCameraPermissions with this activity so it
        // can call the matching camera callbacks.
        MachineAddCameraPermissions.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * Nothing happens until the machine list has loaded; each call builds a new dialog and
     * replaces machineDialog.
     */
    private void showMachineDialog() {
        if (machineInfoList != null) {
            machineDialog = new Dialog(context, R.style.myDialogTheme);
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_machine_add, null);
            RelativeLayout rl_root = (RelativeLayout) inflate.findViewById(R.id.rl_root);
            TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
            RecyclerView rv_machine = (RecyclerView) inflate.findViewById(R.id.rv_machine);
            // Taps on the dim background or on cancel are handled in onInnerClick, which dismisses
            // the dialog.
            rl_root.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            rv_machine.setNestedScrollingEnabled(false);
            rv_machine.setLayoutManager(gridLayoutManager);
            // The adapter gets the same list object that onIndexChanged indexes, so grid positions
            // and list indices match.
            MachineAddListAdapter machineAddListAdapter = new MachineAddListAdapter(context, machineInfoList);
            rv_machine.setAdapter(machineAddListAdapter);
            machineAddListAdapter.setListener(this);
            machineDialog.setContentView(inflate);
            Window window = machineDialog.getWindow();
            // Shown at the bottom at full screen width, and it also closes on a tap outside its
            // content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            machineDialog.setCanceledOnTouchOutside(true);
            machineDialog.show();
        }
    }


    /*处理无打开相机权限*/
    // 相机权限被拒绝时提示
    void showCameraDeniedToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }
    // 申请相机权限前的说明
    void showCameraRationale(final PermissionRequest request) {
        // "proceed" continues the pending camera request and "cancel" drops it.
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }
    // 引导到应用设置页授予相机权限
    void showCameraPermissionDialog() {
        // Shown so the user can open this app's settings page and grant the camera by hand.
        DialogBuilder.create(((Activity) context), 1)
                .setTitle("警告")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The "package:" URI targets this app's own details page in system
                        // settings.
                        mIntent.setData(Uri.parse("package:" + getPackageName()));
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(mIntent);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }
    // 开启相机界面
    void openCaptureActivity() {
        // The scan result comes back through onActivityResult with request code 10001.
        Intent startIntent = new Intent(context, CaptureActivity.class);
        startIntent.putExtra("tag", "addMachine");
        startActivityForResult(startIntent, 10001);
    }

    @Override
    public void onInnerClick(View v) {
        super.onInnerClick(v);
        switch (v.getId()) {
            // rl_root falls through to tv_cancel, so both dismiss the dialog if it is showing.
            case R.id.rl_root:
                //取消弹框
            case R.id.tv_cancel:
                if (machineDialog != null && machineDialog.isShowing()) {
                    machineDialog.dismiss();
                }
                break;
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_scan, R.id.btn_submit, R.id.ll_select_machine, R.id.view_select_area, R.id.view_select_no})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the last accepted click are ignored, e.g. accepted at 1000 ms,
        // ignored at 1300, accepted at 1600; lastClickTime moves only on accepted clicks.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;

            switch (view.getId()) {
                case R.id.rl_back://返回
                    finish();
                    break;
                case R.id.rl_scan://扫一扫
                    MachineAddCameraPermissions.requestCameraPermission(this);
                    break;
                case R.id.btn_submit://提交添加
                    // Checks run in this order and stop at the first missing item, so only one
                    // prompt shows per tap.
                    if (TextUtils.isEmpty(machineId)) {
                        AppUtils.showToast(context, "请选择机台资产编号");
                        return;
                    }

                    if (TextUtils.isEmpty(areaId)) {
                        AppUtils.showToast(context, "请选择机台所在区域");
                        return;
                    }

                    if (TextUtils.isEmpty(machineNo)) {
                        AppUtils.showToast(context, "请设置机台编号");
                        return;
                    }

                    // The description is trimmed, so text of only spaces counts as empty.
                    String area_info = et_input.getText().toString().trim();
                    if (TextUtils.isEmpty(area_info)) {
                        AppUtils.showToast(context, "请输入区域描述");
                        return;
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("area_id", areaId);
                    params.put("intro", area_info);
                    params.put("machine_id", machineId);
                    params.put("machine_no", machineNo);
                    params.put("type", String.valueOf(machineType));

                    // The reply is handled under this key in onRequestSuccess.
                    ApiClient.getInstance().postAsyncWithParams("machine_operate/submit_machine_info", params, MachineAddActivity.this);
                    showLoading();
                    break;
                case R.id.ll_select_machine://选择机台
                    showMachineDialog();
                    break;

                // Tapping the overlay over the area spinner means no machine has been chosen yet.
                case R.id.view_select_area:
                    AppUtils.showToast(context, "请选择机台");
                    break;
                case R.id.view_select_no:
                    // The number overlay is visible when no area is chosen, so the prompt asks for
                    // the machine first and, once one is chosen, for the area.
                    if (TextUtils.isEmpty(machineId)) {
                        AppUtils.showToast(context, "请选择机台");
                    } else {
                        AppUtils.showToast(context, "请选择机台所在区域");
                    }
                    break;
            }
        }
    }
}
