/*
 * Shows the detail of one after-sales order, either a return order (type 0) or a supply order (any
 * other type), and lets the merchant confirm shipment or receipt. initData reads the order id, the
 * optional inspection id and the type from the launching Intent and calls loadOrderDetail, which
 * posts to one of two endpoints. ApiClient answers through onSuccess or onFailure, matched on the
 * endpoint string. A successful detail fills the header views and list adapter and stores
 * orderData and returnOrderId, which the later click handlers read. The confirm button opens a
 * dialog whose submission posts a confirm request and reloads the detail on success, and the
 * return dialog can take its tracking number from a camera scan that needs a runtime permission.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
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
import com.i3020.merchant.adapter.OrderServiceOrderAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.NoticationInfoBean;
import com.i3020.merchant.bean.OrderServiceOrderBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.scan.activity.CaptureActivity;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Marks the class for PermissionsDispatcher, whose camera-annotated methods below handle each
 * outcome of the permission request; the activity also serves as the refresh, list-item and HTTP
 * callback listener.
 */
@RuntimePermissions
public class OrderServiceOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OrderServiceOrderAdapter.OnItemActionListener {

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
    @Bind(R.id.btn_sure_get)
    Button btn_sure_get;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    /**
     * Built on the first successful detail load and then reused through setData; set back to null
     * when an event switches orders, so the next load builds one with the new orderType.
     */
    private OrderServiceOrderAdapter adapter;
    /**
     * 0 selects the return-order endpoints, labels and fields; any other value selects the
     * supply-order ones.
     */
    private int orderType;
    /**
     * Optional; sent as inspection_id only when non-empty.
     */
    private String inspectionId;
    private String orderId;
    // 详情请求进行中时为 true，避免重复请求
    private boolean requesting = false;
    /**
     * Data from the last successful detail response, stored even when null; the item and image tap
     * handlers do nothing while it is null.
     */
    private OrderServiceOrderBean.DataBean orderData;
    /**
     * Tracking-number input of the most recent logistics dialog, kept so onActivityResult can
     * write a scanned number into it; null until that dialog has been built.
     */
    private EditText expressNoEdit;
    /**
     * Read from order_info on each detail load and sent as return_order_id when shipment is
     * confirmed or as supply_order_id when receipt is confirmed; while it is empty the confirm
     * button only shows an error toast.
     */
    private String returnOrderId;
    /**
     * Kept in a field so the dialog's own positive-button handler can dismiss it once the input
     * passes validation.
     */
    private DialogBuilder logisticsDialog;

    /**
     * Sends one detail request unless one is already in flight; in that case it only shows a toast
     * and sends nothing. The flag is cleared in the detail cases of onSuccess and onFailure.
     * isShowRefreshing picks the swipe spinner (pull to refresh, reload after a confirm) over the
     * loading dialog (first load, event-driven reload).
     */
    private void loadOrderDetail(boolean isShowRefreshing) {
        if (requesting) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
        } else {
            requesting = true;
            if (isShowRefreshing) {
                srf_contennt.setRefreshing(true);
            } else {
                showLoading();
            }
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("order_id", orderId);
            if (!TextUtils.isEmpty(inspectionId)) {
                paramsMap.put("inspection_id", inspectionId);
            }

            // The endpoint string chosen here must match the cases in onSuccess and onFailure,
            // because that string is how the reply is routed back.
            if (orderType == 0) {
                /*
                 * 接口功能：退货单详情
                 */
                ApiClient.getInstance().postAsyncWithParams("after_service/return_order_detail", paramsMap, this);
            } else {
                /*
                 * 接口功能：补货单详情
                 */
                ApiClient.getInstance().postAsyncWithParams("after_service/supply_order_detail", paramsMap, this);
            }
        }
    }

    /**
     * Sets a linear layout manager; the adapter is attached later, on the first successful detail
     * response.
     */
    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        rcv_content.setLayoutManager(layoutManager);
    }

    /**
     * Connects pull to refresh to onRefresh and gives the SwipeRefreshView this activity as its
     * callback.
     */
    private void setupRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
    }

    /**
     * Sets the status-bar style as a side effect before it returns the layout resource to inflate.
     */
    @Override
    public int getLayoutId() {
        initStatusBar( false, true);
        return 2131427446;
    }

    @Override
    public void initData() {
        // Refresh and list setup run before the first request is sent.
        setupRefresh();
        setupRecycler();

        Intent intent = getIntent();
        inspectionId = intent.getStringExtra("inspection_id");
        orderId = intent.getStringExtra("order_id");
        // A missing tag extra gives 0, so the screen falls back to a return order.
        orderType = intent.getIntExtra("tag", 0);
        if (orderType == 0) {
            setTitleText("退货单详情");
        } else {
            setTitleText("补货单详情");
        }
        loadOrderDetail(false);
    }

    /**
     * Registers for MainEvent posts, which are handled in onEventResult; this pairs with the
     * unregister in onDestroy.
     */
    @Override
    public void initListener() {
        EventBus.getDefault().register(OrderServiceOrderActivity.this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    /**
     * A failed confirm request only closes the loading dialog. A failed detail load also clears
     * the in-flight flag, so the next load can run, and it hides the confirm button.
     */
    @Override
    public void onFailure(String url, boolean hasResult) {
        super.onFailure(url, hasResult);
        switch (url) {
            case "after_service/return_confirm_delivery":
            case "after_service/supply_order_confirm":
                hideLoading();
                break;
            case "after_service/return_order_detail":
            case "after_service/supply_order_detail":
                requesting = false;
                hideLoading();
                btn_sure_get.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens one of an item's images full screen. currentClickTime records every tap, but
     * lastClickTime moves only on accepted taps, and a tap within 500 ms of it is dropped: with a
     * tap accepted at 1000 ms, a tap at 1400 ms is ignored and one at 1600 ms goes through.
     */
    @Override
    public void onImageClick(View view, int position, int picPosition) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            // Adapter positions run one ahead of the items list, so position 3 reads items[2].
            int index = position - 1;
            if (orderData == null) {
                return;
            }

            List<OrderServiceOrderBean.DataBean.ItemsBean> items = orderData.getItems();

            // A position past the end of the list, or a missing list, ends the tap with no action.
            if (items == null || items.size() <= index) {
                return;
            }

            List<String> imgList = items.get(index).getImg_url();
            // The image list must hold picPosition before the remap below. With five images, a tap
            // on slot index 2 opens the fifth image (index 4), while slot 0 or 1 opens the image
            // at that same index.
            if (imgList == null || imgList.size() <= picPosition) {
                return;
            }
            // Slot 3 shows the last image, so its tap opens that one.
            String urlStr = imgList.get(picPosition == 2 ? imgList.size() - 1 : picPosition);
            // The chosen URL goes to ImgBrowseActivity as urlStr; an empty entry opens nothing.
            if (!TextUtils.isEmpty(urlStr)) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("urlStr", urlStr);
                startActivity(intent);
            }
        }
    }

    /**
     * Routes each reply by the endpoint string it was sent to. Every body is parsed with
     * JsonUtils.fromJson2. A null result is ignored, return_code "0" takes the success path, and
     * any other code shows the server's msg if one is present.
     */
    @Override
    public void onSuccess(String url, Response resp, String result) {
        super.onSuccess(url, resp, result);
        StandardSimpleBean standardSimpleBean;
        String msg;
        switch (url) {
            case "after_service/return_order_detail":
            case "after_service/supply_order_detail":
                // Cleared before parsing, so whatever the body turns out to be, the next load is
                // free to run.
                requesting = false;
                LogUtils.logInfoTagged("补货单/退货单详情--->", result);
                OrderServiceOrderBean orderBean = JsonUtils.getInstance().fromJson2(result, OrderServiceOrderBean.class);

                if (orderBean != null) {
                    if ("0".equals(orderBean.getReturn_code())) {
                        OrderServiceOrderBean.DataBean data = orderBean.getData();
                        orderData = data;
                        if (data != null) {
                            // The adapter keeps the orderType it was built with; later loads only
                            // pass in new data.
                            if (adapter != null) {
                                adapter.setData(data);
                            } else {
                                adapter = new OrderServiceOrderAdapter(context, data, orderType);
                                adapter.setListener(OrderServiceOrderActivity.this);
                                rcv_content.setAdapter(adapter);
                            }

                            // The header fields below are filled only when order_info is present;
                            // otherwise the views keep what they showed before.
                            OrderServiceOrderBean.DataBean.OrderInfoBean orderInfoBean = orderData.getOrder_info();
                            if (orderInfoBean != null) {
                                String orderNum = orderInfoBean.getOrder_sn();
                                if (!TextUtils.isEmpty(orderNum)) {
                                    // The label prefix follows the order type, and an empty
                                    // order_sn leaves the prefix alone on screen.
                                    if (orderType == 0) {
                                        tv_order_num.setText("退货单号：" + orderNum);
                                    } else {
                                        tv_order_num.setText("补货单号：" + orderNum);
                                    }
                                } else {
                                    if (orderType == 0) {
                                        tv_order_num.setText("退货单号：");
                                    } else {
                                        tv_order_num.setText("补货单号：");
                                    }
                                }

                                String time = orderInfoBean.getCreate_time();
                                if (!TextUtils.isEmpty(time)) {
                                    // create_time is formatted by DateUtils.formatTimestamp with
                                    // the given pattern and then placed after the creation-time
                                    // label.
                                    String timeStr = "生成时间：" + DateUtils.formatTimestamp(time, "yyyy-MM-dd HH:mm:ss");
                                    tv_create_time.setText(timeStr);
                                } else {
                                    tv_create_time.setText("生成时间：");
                                }

                                // Return and supply replies name the status text differently
                                // (status_text and status_txt); an empty value leaves the previous
                                // text in place.
                                if (orderType == 0) {
                                    String status = orderInfoBean.getStatus_text();
                                    if (!TextUtils.isEmpty(status)) {
                                        tv_status.setText(status);
                                    }
                                } else {
                                    String status = orderInfoBean.getStatus_txt();
                                    if (!TextUtils.isEmpty(status)) {
                                        tv_status.setText(status);
                                    }
                                }

                                // The raw status code decides whether the confirm button is shown:
                                // status "1" on a return order offers confirm shipment, and status
                                // "2" on a supply order offers confirm receipt. Any other code
                                // leaves the button's visibility as it was.
                                String status = orderInfoBean.getStatus();
                                if (orderType == 0) {
                                    if ("1".equals(status)) {
                                        btn_sure_get.setVisibility(View.VISIBLE);
                                        btn_sure_get.setText("确认寄出");
                                    }
                                } else {
                                    if ("2".equals(status)) {
                                        btn_sure_get.setVisibility(View.VISIBLE);
                                        btn_sure_get.setText("确认收货");
                                    }
                                }

                                // Read for both order types; onBindClick sends it as either
                                // return_order_id or supply_order_id.
                                returnOrderId = orderInfoBean.getReturn_order_id();
                            }

                            // Totals come from return_gift_num and return_order_money for returns,
                            // and from total_num and total_money for supply orders. A count of "3"
                            // shows as 共3件. An empty count or price clears its view, and a price
                            // is shown exactly as received.
                            if (orderInfoBean != null) {
                                if (orderType == 0) {
                                    String count = orderInfoBean.getReturn_gift_num();
                                    if (!TextUtils.isEmpty(count)) {
                                        tv_total_count.setText("共" + count + "件");
                                    } else {
                                        tv_total_count.setText("");
                                    }

                                    String price = orderInfoBean.getReturn_order_money();
                                    if (!TextUtils.isEmpty(price)) {
                                        tv_total_price.setText(price);
                                    } else {
                                        tv_total_price.setText("");
                                    }
                                } else {
                                    String count = orderInfoBean.getTotal_num();
                                    if (!TextUtils.isEmpty(count)) {
                                        tv_total_count.setText("共" + count + "件");
                                    } else {
                                        tv_total_count.setText("");
                                    }

                                    String price = orderInfoBean.getTotal_money();
                                    if (!TextUtils.isEmpty(price)) {
                                        tv_total_price.setText(price);
                                    } else {
                                        tv_total_price.setText("");
                                    }
                                }
                            }
                        }
                    } else {
                        msg = orderBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            // A confirmed shipment reloads the detail with the swipe spinner, so the status and
            // button reflect the new server state.
            case "after_service/return_confirm_delivery":
                LogUtils.logInfoTagged("确认寄出--->", result);
                standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "操作成功");
                        loadOrderDetail(true);
                    } else {
                        msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "after_service/supply_order_confirm":
                LogUtils.logInfoTagged("确认收货--->", result);
                standardSimpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    // A confirmed receipt reloads the detail and posts a MainEvent with code 10025
                    // (this activity's own handler ignores that code). It then opens
                    // MachineGiftAddSuccessActivity with tag 6 and this order id.
                    if ("0".equals(standardSimpleBean.getReturn_code())) {
                        AppUtils.showToast(context, "操作成功");
                        loadOrderDetail(true);
                        EventBus.getDefault().post(new MainEvent(10025));
                        Intent intent = new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 6);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    } else {
                        msg = standardSimpleBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same debounce and the same one-off position rule as onImageClick, but opens the
     * item's single img URL instead of one from its image list.
     */
    @Override
    public void onItemClick(View view, int position) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            int index = position - 1;
            if (orderData == null) {
                return;
            }

            List<OrderServiceOrderBean.DataBean.ItemsBean> items = orderData.getItems();

            if (items == null || items.size() <= index) {
                return;
            }

            String urlStr = items.get(index).getImg();
            if (!TextUtils.isEmpty(urlStr)) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("urlStr", urlStr);
                startActivity(intent);
            }
        }
    }

    /**
     * Pull to refresh reloads with the spinner; if a request is still running, loadOrderDetail
     * shows only its toast.
     */
    @Override
    public void onRefresh() {
        loadOrderDetail(true);
    }

    @OnClick({R.id.iv_back, R.id.btn_sure_get})
    public void onBindClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        // 500ms 内的重复点击不处理
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_sure_get:
                    // Without an id from a loaded detail there is nothing to confirm, so only an
                    // error toast appears.
                    if (!TextUtils.isEmpty(returnOrderId)) {
                        if (orderType == 0) {
                            // Return orders first ask for logistics details. Company and tracking
                            // number are required, while the remark is optional and sent as
                            // delivery_remark only when non-empty.
                            View dialogView = LayoutInflater.from(context).inflate(2131427524, null);

                            final EditText companyEdit = (EditText) dialogView.findViewById(R.id.et_company);
                            // Stored in a field, not a local, because a scan result arrives later
                            // in onActivityResult and has to reach this input.
                            expressNoEdit = (EditText) dialogView.findViewById(R.id.et_express_number);
                            final EditText remarkEdit = (EditText) dialogView.findViewById(R.id.et_remark);
                            RelativeLayout scanLayout = (RelativeLayout) dialogView.findViewById(R.id.scan_layout);
                            // The scan row uses the activity as its click listener; onInnerClick
                            // handles scan_layout by starting the camera-permission request.
                            scanLayout.setOnClickListener(this);
                            logisticsDialog = DialogBuilder.create((Activity) context, 5)
                                    .setTitle("物流信息")
                                    .setContentView(dialogView)
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String company = companyEdit.getText().toString().trim();
                                            String expressNo = expressNoEdit.getText().toString().trim();
                                            String remark = remarkEdit.getText().toString().trim();
                                            // Invalid input shows a toast and does not dismiss the
                                            // dialog here.
                                            if (TextUtils.isEmpty(company) || TextUtils.isEmpty(expressNo)) {
                                                AppUtils.showToast(context, "请输入物流信息");
                                            } else {
                                                logisticsDialog.dismiss();
                                                /*
                                                 * 接口功能：确认寄出（退货用）
                                                 */
                                                Map<String, String> paramsMap = new HashMap<>();
                                                paramsMap.put("logistics_company", company);
                                                paramsMap.put("logistics_order_no", expressNo);
                                                paramsMap.put("return_order_id", returnOrderId);
                                                if (!TextUtils.isEmpty(remark)) {
                                                    paramsMap.put("delivery_remark", remark);
                                                }
                                                // The request is sent before the loading dialog
                                                // appears; the reply comes back to onSuccess or
                                                // onFailure under this endpoint string.
                                                ApiClient.getInstance().postAsyncWithParams("after_service/return_confirm_delivery", paramsMap, OrderServiceOrderActivity.this);
                                                showLoading();
                                            }
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        } else {
                            // Supply orders need only a yes-or-no confirmation before the receipt
                            // is posted.
                            DialogBuilder.create((Activity) context, 1)
                                    .setTitle("提示")
                                    .setMessage("请确认是否根据礼品验收标准进行收货")
                                    .setNegativeButton("再看看", null)
                                    .setPositiveButton("确认收货", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            /*
                                             * 接口功能：确认收货（补货用）
                                             */
                                            Map<String, String> paramsMap = new HashMap<>();
                                            paramsMap.put("supply_order_id", returnOrderId);

                                            ApiClient.getInstance().postAsyncWithParams("after_service/supply_order_confirm", paramsMap, OrderServiceOrderActivity.this);
                                            showLoading();
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        AppUtils.showToast(context, "数据有误！");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs once the camera permission is granted. It starts the scanner with tag express_no and
     * request code 10_001, which onActivityResult matches.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void openScanner() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "express_no");
        startActivityForResult(intent, 10_001);
    }

    /**
     * Shown when a rationale is due. proceed continues the permission request, and cancel abandons
     * it, which leads to the denied handler.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    void showPermissionRationale(PermissionRequest request) {
        new AlertDialog.Builder(this).setTitle("提醒").setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Called when the camera permission is refused, including after the rationale is declined.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showNoCameraPermissionToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    /**
     * Called once the user has chosen not to be asked again; from here the permission can only be
     * granted on the system app-details screen, which the positive button opens.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showPermissionSettingsDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("警告")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // The package URI tells the settings screen which app to show. The flags
                        // start it in a new task, keep it out of history once left and keep it out
                        // of the recents list.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }

    /**
     * Uses only a successful scan (request 10_001 with RESULT_OK) that has a non-empty
     * result_string; the value goes into the logistics dialog's tracking-number input if that
     * dialog has been built.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10_001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("result_string");
            if (!TextUtils.isEmpty(result)) {
                if (expressNoEdit != null) {
                    expressNoEdit.setText(result);
                    // The cursor goes to the end of the text, capped at 25: a 12-character number
                    // puts it at 12, and a 30-character one puts it at 25.
                    if (result.length() > 25) {
                        expressNoEdit.setSelection(25);
                    } else {
                        expressNoEdit.setSelection(result.length());
                    }
                }
            }
        }
    }

    /**
     * Clears the bound view fields and stops event delivery, so no event reaches this activity
     * after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(OrderServiceOrderActivity.this);
    }

    /**
     * Event 10011 carries a NoticationInfoBean and switches this screen to another order in place.
     * The order id and type are replaced, the title follows the type, and the adapter is dropped
     * so the next successful load builds one for the new type. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent eventBean) {
        switch (eventBean.what) {
            case 10011:
                NoticationInfoBean infoBean = (NoticationInfoBean) eventBean.getObj();
                if (infoBean != null) {
                    orderId = infoBean.getOrder_id();
                    orderType = infoBean.getTag();
                    if (orderType == 0) {
                        setTitleText("退货单详情");
                    } else {
                        setTitleText("补货单详情");
                    }
                    adapter = null;
                    loadOrderDetail(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Click entry for views that use the activity as their listener, here the scan row. It applies
     * the same 500 ms debounce and then starts the camera-permission request through
     * OrderServicePermissions.
     */
    @Override
    public void onInnerClick(View view) {
        super.onInnerClick(view);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.scan_layout:
                    OrderServicePermissions.requestCameraPermission(this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the permission outcome, with its request code, to OrderServicePermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OrderServicePermissions.onPermissionResult(OrderServiceOrderActivity.this, requestCode,
                grantResults);
    }
}
