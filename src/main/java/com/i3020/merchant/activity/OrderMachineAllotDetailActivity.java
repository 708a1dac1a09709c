/*
 * Shows one machine transfer order: it reads an order id and a mode from the launching intent,
 * posts the id to the detail endpoint and fills the header, a RecyclerView adapter and the totals
 * from the reply. Every network reply returns through onRequestSuccess, onRequestFinish and
 * onRequestFailed, which branch on the exact endpoint string. The requesting flag is set in
 * loadDetail and cleared only when the detail request finishes, so detail loads never overlap. The
 * action button opens a logistics dialog in mode 0 or a receipt confirmation otherwise, and a
 * successful confirmation reloads the order and posts MainEvent codes. The express number can be
 * filled by a camera scan that passes through a permission check, CaptureActivity and
 * onActivityResult.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.AllotMachineDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AllotMachineDetailBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the pull-to-refresh listener and as the adapter's listener for item taps and the copy
 * action; the view fields are package-private so the binder can assign them.
 */
public class OrderMachineAllotDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AllotMachineDetailAdapter.AllotMachineDetailListener {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_create_time)
    TextView tv_create_time;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    @Bind(R.id.btn_sure_out)
    Button btn_sure_out;
    /**
     * Sent as order_id with the detail request and with both confirmation requests; event 10011
     * replaces it.
     */
    private String orderId;
    /**
     * Last order parsed from a successful reply; it stays null until then, so item taps and copy
     * check it before use.
     */
    private AllotMachineDetailBean.DataBean detail;
    private AllotMachineDetailAdapter adapter;
    /**
     * Read from the "tag" extra with default 0; only 0 is ever tested, so any other value takes
     * the inbound branches.
     */
    private int mode;//0-出库，1-入库
    /**
     * True from the moment loadDetail posts until onRequestFinish sees the detail URL; while it is
     * true, further detail loads and order switches are refused with a toast.
     */
    private boolean requesting = false;
    /**
     * Fetched lazily on the first copy and reused afterwards.
     */
    private ClipboardManager clipboardManager;

    /**
     * Kept as a field so the positive-button handler can dismiss the logistics dialog only after
     * validation passes.
     */
    private DialogBuilder dialog;
    /**
     * Kept as a field so onActivityResult can write a scanned number into the dialog that is still
     * open.
     */
    private EditText expressNoInput;

    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return R.layout.layout_order_machine_allot_detail;
    }


    @Override
    public void initData() {
        // Refresh and list setup run before loadDetail so that the layout manager exists before
        // the first reply attaches an adapter.
        setTitle("调拨单详情");
        initRefresh();
        initRecyclerView();
        Intent intent = getIntent();
        // A missing extra leaves orderId null, and that null is put into the request map as is.
        orderId = intent.getStringExtra("order_id");
        mode = intent.getIntExtra("tag", 0);
        // The first load passes false, so no refresh spinner is shown; later loads come from
        // pull-to-refresh, confirmations or event 10011 and pass true.
        loadDetail(false);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
    }

    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(R.color.color_main);
        // setItemCount and setCallBack are this project's SwipeRefreshView methods; the activity
        // passes itself as the callback.
        srf_contennt.setItemCount(10);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
    }

    private void loadDetail(boolean refresh) {
        // A second load while one is pending only shows a toast and does not queue; for example, a
        // pull-to-refresh during the initial load is dropped.
        if (requesting) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        }
        requesting = true;
        if (refresh) {
            // The spinner is stopped again in onRequestFinish when the detail URL completes.
            srf_contennt.setRefreshing(true);
        }
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // The reply does not return here; ApiClient calls this activity's onRequestSuccess,
        // onRequestFinish and onRequestFailed with this same URL string, so the strings in those
        // switches must match exactly.
        ApiClient.getInstance().postAsyncWithParams("store_app/get_machine_transfer_order_detail", params, this);
    }

    @Override
    public void onRequestFinish(String url, boolean hasResult) {
        super.onRequestFinish(url, hasResult);
        switch (url) {
            case "store_app/get_machine_transfer_order_detail":
                // Views can already be nulled by unbind if the reply arrives after onDestroy.
                if (srf_contennt != null) {
                    srf_contennt.setRefreshing(false);
                }
                // This is the only place the guard is released, so loadDetail stays locked until a
                // detail request reaches onRequestFinish.
                requesting = false;
                break;
            case "store_app/confirm_machine_out":
            case "store_app/confirm_machine_in":
                // Ends the loading indicator that the dialog handlers start after posting a
                // confirmation.
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestFailed(String url, Request request, IOException e) {
        super.onRequestFailed(url, request, e);
        switch (url) {
            // Only a failed outbound confirmation is logged here; every other failure is left to
            // the base class.
            case "store_app/confirm_machine_out":
                LogUtils.logError("请求失败：" + request.method());
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        switch (url) {
            case "store_app/get_machine_transfer_order_detail":
                LogUtils.logInfoTagged("调拨单详情--->", result);
                AllotMachineDetailBean detailBean = JsonUtils.getInstance().fromJson2(result, AllotMachineDetailBean.class);
                // A null rcv_content means the views were already unbound, so the reply is
                // ignored.
                if (detailBean != null && rcv_content != null) {
                    // Return code "0" means success; any other code shows the server's message if
                    // it has one.
                    if ("0".equals(detailBean.getReturn_code())) {
                        detail = detailBean.getData();
                        if (detail != null) {
                            // The adapter is built with the mode current at that time. Later
                            // loads only pass new data; event 10011 drops it for the new mode.
                            if (adapter != null) {
                                adapter.setData(detail);
                            } else {
                                adapter = new AllotMachineDetailAdapter(context, detail, mode);
                                adapter.setListener(OrderMachineAllotDetailActivity.this);
                                rcv_content.setAdapter(adapter);
                            }
                            // Empty or null fields still reset their labels, so values from an
                            // earlier order never remain after a reload or an order switch.
                            String order_no = detail.getOrder_no();
                            if (!TextUtils.isEmpty(order_no)) {
                                tv_order_num.setText("订单编号：" + order_no);
                            } else {
                                tv_order_num.setText("订单编号：");
                            }
                            String create_time = detail.getCreate_time();
                            if (!TextUtils.isEmpty(create_time)) {
                                // create_time is passed to DateUtils.formatTimestamp and shown in
                                // year-month-day hour:minute:second form.
                                String time = DateUtils.formatTimestamp(create_time, "yyyy-MM-dd HH:mm:ss");
                                tv_create_time.setText("生成时间：" + time);
                            } else {
                                tv_create_time.setText("生成时间：");
                            }
                            // Hidden first so that each status branch below only has to turn it
                            // back on; otherwise a button shown for an earlier status would
                            // survive a refresh.
                            btn_sure_out.setVisibility(View.GONE);
                            // Status "1" is pending dispatch, "4" closed, and "2" is shipped on
                            // the outbound side but awaiting receipt on the inbound side; any
                            // other value, null included, shows as completed. For example, status
                            // "2" with mode 1 shows 待入库 with a visible 确认收货 button.
                            String status = detail.getStatus();
                            if ("1".equals(status)) {
                                tv_status.setText("待出库");
                                if (mode == 0) {//出库
                                    btn_sure_out.setVisibility(View.VISIBLE);
                                }
                                // The label is set even when the button stays hidden in inbound
                                // mode.
                                btn_sure_out.setText("确认出库");
                            } else if ("4".equals(status)) {
                                tv_status.setText("已关闭");
                            } else if ("2".equals(status)) {
                                if (mode == 0) {//出库
                                    tv_status.setText("已出库");
                                } else {
                                    tv_status.setText("待入库");
                                    btn_sure_out.setVisibility(View.VISIBLE);
                                    btn_sure_out.setText("确认收货");
                                }
                            } else {
                                tv_status.setText("已完成");
                            }
                            String total_num = detail.getTotal_num();
                            if (!TextUtils.isEmpty(total_num)) {
                                // For example, total_num "3" gives 共3台; an empty value clears the
                                // label.
                                tv_total_count.setText("共" + total_num + "台");
                            } else {
                                tv_total_count.setText("");
                            }
                            String total_money = detail.getTotal_money();
                            if (!TextUtils.isEmpty(total_money)) {
                                tv_total_price.setText("合计：￥" + total_money);
                            } else {
                                tv_total_price.setText("合计：");
                            }
                        }
                    } else {
                        // Failures only show a toast; detail and the views keep whatever the
                        // previous successful load put there.
                        String msg = detailBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "store_app/confirm_machine_out":
                LogUtils.logInfoTagged("确认寄出--->", result);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "出库成功");
                        // Reloads the order so that the new status hides the button; if a detail
                        // load is still pending, the guard shows a toast and skips this reload.
                        loadDetail(true);
                        // Code 10024 goes to other EventBus subscribers; the receipt branch also
                        // posts it.
                        EventBus.getDefault().post(new MainEvent(10024));
                    } else {
                        String msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "store_app/confirm_machine_in":
                LogUtils.logInfoTagged("确认收货--->", result);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "收货成功");
                        loadDetail(true);
                        EventBus.getDefault().post(new MainEvent(10024));
                        // Only the receipt confirmation posts 10022 in addition to 10024.
                        EventBus.getDefault().post(new MainEvent(10022));
                    } else {
                        String msg = simpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // currentClickTime and lastClickTime are inherited, so this 500 ms gate is shared with
        // onBindClick and onInnerClick.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            // Adapter positions are one ahead of the details list; position 1 reads the first
            // detail entry.
            int index = position - 1;
            if (detail != null) {
                List<AllotMachineDetailBean.DataBean.DetailsBean> details = detail.getDetails();
                if (details != null && details.size() > index) {
                    String type_img = details.get(index).getType_img();
                    // Items without an image URL do nothing when tapped.
                    if (!TextUtils.isEmpty(type_img)) {
                        Intent intent = new Intent(context, ImgBrowseActivity.class);
                        intent.putExtra("urlStr", type_img);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onCopyClick() {
        // Uses AppUtils.isRapidClick rather than the shared 500 ms timestamp gate.
        if (AppUtils.isRapidClick()) {
            return;
        }
        if (detail != null) {
            AllotMachineDetailBean.DataBean.LogisticsBean logistics = detail.getLogistics();
            if (logistics != null) {
                String company_order_no = logistics.getCompany_order_no();
                if (!TextUtils.isEmpty(company_order_no)) {
                    if (clipboardManager == null) {
                        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    }
                    // Copies only the logistics company order number, under the clip label "text".
                    ClipData clip = ClipData.newPlainText("text", company_order_no);
                    clipboardManager.setPrimaryClip(clip);
                    AppUtils.showToast(context, "复制成功");
                } else {
                    AppUtils.showToast(context, "物流单号为空");
                }
            } else {
                // Both a missing order and missing logistics data show the same toast.
                AppUtils.showToast(context, "数据有误");
            }
        } else {
            AppUtils.showToast(context, "数据有误");
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the same guard, so a pull during a pending load is dropped
        // with a toast.
        loadDetail(true);
    }

    @OnClick({R.id.img_back, R.id.btn_sure_out})
    public void onBindClick(View view) {
        // The same 500 ms gate applies on top of the binder's DebouncingOnClickListener.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.btn_sure_out:
                    if (mode == 0) {//出库
                        // A new dialog view is inflated on every tap, so expressNoInput always
                        // points to the newest dialog.
                        View dialogContent = LayoutInflater.from(context).inflate(R.layout.layout_allot_out_dialog, null);
                        EditText companyInput = dialogContent.findViewById(R.id.et_carrier);
                        expressNoInput = dialogContent.findViewById(R.id.et_express_num);
                        EditText remarkInput = dialogContent.findViewById(R.id.et_remark);
                        RelativeLayout rl_scan = dialogContent.findViewById(R.id.rl_scan);
                        // The scan row gets the activity as its click listener; its id is handled
                        // in onInnerClick, which opens the camera.
                        rl_scan.setOnClickListener(this);
                        // DialogBuilder style 5 with a custom content view; setCancelable(false)
                        // means that only the two buttons close it.
                        dialog = DialogBuilder.create((Activity) context, 5)
                                .setTitle("物流信息")
                                .setContentView(dialogContent)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String carrier = companyInput.getText().toString().trim();
                                        String expressNo = expressNoInput.getText().toString().trim();
                                        String remark = remarkInput.getText().toString().trim();
                                        // Carrier and express number are required; if either is
                                        // blank, a toast appears and the dialog stays open with
                                        // its input intact.
                                        if (TextUtils.isEmpty(carrier) || TextUtils.isEmpty(expressNo)) {
                                            AppUtils.showToast(context, "请输入物流信息");
                                        } else {
                                            dialog.dismiss();
                                            Map<String, String> params = new HashMap<>();
                                            params.put("company", carrier);
                                            params.put("company_order_no", expressNo);
                                            params.put("order_id", orderId);
                                            // The remark is optional and is sent only when it is
                                            // not blank.
                                            if (!TextUtils.isEmpty(remark)) {
                                                params.put("delivery_remark", remark);
                                            }
                                            ApiClient.getInstance().postAsyncWithParams("store_app/confirm_machine_out", params, OrderMachineAllotDetailActivity.this);
                                            // The loading indicator is closed in onRequestFinish
                                            // when the confirmation URL completes.
                                            showLoading();
                                        }
                                    }
                                }).setCancelable(false).show();
                    } else {//入库
                        // Inbound mode only asks for confirmation and sends just the order id; no
                        // logistics data is collected.
                        DialogBuilder.create((Activity) context, 1).setTitle("提示").setMessage("请根据运营文档验收机台，确认无误后，确认收货").setNegativeButton("再看看", null)
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map<String, String> params = new HashMap<>();
                                        params.put("order_id", orderId);
                                        ApiClient.getInstance().postAsyncWithParams("store_app/confirm_machine_in", params, OrderMachineAllotDetailActivity.this);
                                        showLoading();
                                    }
                                }).setCanceledOnTouchOutside(false).show();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views, which is why the reply handlers check for null;
        // unregistering pairs with registerEventBus.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10011:
                // Code 10011 is expected to carry a NoticationInfoBean; the cast is unchecked, and
                // a null payload is ignored.
                NoticationInfoBean infoBean = (NoticationInfoBean) event.getObj();
                if (infoBean != null) {
                    // Refused while loading, so the order shown keeps its id; the adapter is
                    // rebuilt with the new mode.
                    if (requesting) {
                        AppUtils.showToast(context, "网络状态差，请稍后重试！");
                        break;
                    }
                    orderId = infoBean.getOrder_id();
                    mode = infoBean.getTag();
                    adapter = null;
                    // Shows the spinner while the other order loads; until then the old order
                    // stays on screen.
                    loadDetail(true);
                }
                break;
        }
    }

    @Override
    public void onInnerClick(View view) {
        // Runs the base handling first, then applies the shared 500 ms gate to the scan row.
        super.onInnerClick(view);
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_scan:
                    // The permission helper decides which callback runs: startCapture, the
                    // rationale, the denial toast or the settings guide.
                    MachineAllotDetailPermissions.openCameraWithPermission(this);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the permission helper can call the matching callback.
        MachineAllotDetailPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // Called by the permission dispatcher once camera access is granted
    void startCapture() {
        // Request code 10001 and the "express_no" tag are paired with the check in
        // onActivityResult.
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "express_no");
        startActivityForResult(intent, 10001);
    }


    // Called by the permission dispatcher to explain why the camera is needed
    void showCameraRationale(final PermissionRequest request) {
        // proceed() continues the permission request and cancel() abandons it, which leads to the
        // denied callback.
        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("拒绝", (dialogInterface, i) -> request.cancel())
                .show();
    }

    // Called by the permission dispatcher when camera access is denied
    void showCameraDenied() {
        // Only a toast; the dialog stays open, so the number can still be typed in by hand.
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    // Called by the permission dispatcher when camera access is permanently denied
    void showCameraPermissionGuide() {
        // Opens this app's system details page so that the permission can be granted there by
        // hand.
        DialogBuilder.create((Activity) context, 1).setTitle("警告").setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！").setPositiveButton("去授权", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The settings screen is kept out of history and recents so that returning leads
                // back to this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that carries data fills the field; a cancelled scan leaves the
        // input unchanged.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            String result_string = data.getStringExtra("result_string");
            if (!TextUtils.isEmpty(result_string)) {
                if (expressNoInput != null) {
                    expressNoInput.setText(result_string);
                    // The cursor goes to the end of the text but no further than 25; a
                    // 30-character result puts it at 25, a 12-character one at 12.
                    if (result_string.length() > 25) {
                        expressNoInput.setSelection(25);
                    } else {
                        expressNoInput.setSelection(result_string.length());
                    }
                }
            }
        }
    }
}
