/*
 * Shows one transfer order and lets the user act on it: confirm receipt, enter shipping details,
 * report a problem or copy the tracking number. The order id and a tag come from the starting
 * intent or from a later notification event. requestOrderDetail posts to the server with this
 * activity as callback, and onRequestSuccess and onRequestFailed branch on the request path. A
 * good detail response fills the header, the list adapter and the totals, and sets which action
 * panel and button show. Every action request ends with a detail reload with spinner and a
 * MainEvent post. A camera scan, reached through a permission helper, can fill the tracking number
 * field of the open shipping dialog.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.AllotDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.AllotDetailBean;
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
import com.squareup.okhttp.Response;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * Serves as the refresh listener of the swipe view and as the action listener of the item adapter,
 * so list taps and copy taps come back to this class.
 */
public class OrderGiftAllotDetailActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        AllotDetailAdapter.OnActionListener {

    /**
     * The fields from here to ll_in_ing are set by ButterKnife.bind in bindViews and cleared by
     * ButterKnife.unbind in onDestroy. Use them only in between.
     */
    @Bind(2131232220)
    TextView tv_title;
    @Bind(2131232067)
    TextView tv_order_num;
    @Bind(2131231850)
    TextView tv_create_time;
    @Bind(2131232185)
    TextView tv_status;

    @Bind(2131231474)
    RecyclerView rcv_content;
    @Bind(2131231646)
    SwipeRefreshView srf_contennt;

    @Bind(2131232226)
    TextView tv_total_count;
    @Bind(2131232232)
    TextView tv_total_price;

    @Bind(2131230891)
    Button btn_sure_get;
    @Bind(2131231314)
    LinearLayout ll_out_ing;
    @Bind(2131231286)
    LinearLayout ll_in_ing;

    /**
     * Set before a detail request is posted. While true, requestOrderDetail and the notification
     * handler refuse to start another request and show a toast.
     */
    private boolean isLoading = false;
    /**
     * Sent as order_id with the detail, confirm, ship and feedback requests, and passed on to the
     * success screen after a receipt is confirmed.
     */
    private String orderId;
    /**
     * Defaults to 0 when the intent has no extra. For status "3" it picks the status text and
     * whether the receive button shows, and it is given to the adapter when the adapter is built.
     */
    private int tag;

    /**
     * Kept as a field so the positive button's listener, set up during the builder chain, can
     * dismiss the dialog after it passes checks.
     */
    private DialogBuilder logisticsDialog;
    /**
     * Held outside the dialog so onActivityResult can write a scanned code into it. Each opening
     * of the shipping dialog replaces it with the new dialog's field.
     */
    private EditText expressNoEdit;
    /**
     * Fetched from the system service on the first copy and reused after that.
     */
    private ClipboardManager clipboardManager;
    private AllotDetailAdapter adapter;
    /**
     * Last successful detail payload. The list image tap and the copy action read it, and both do
     * nothing useful while it is still null.
     */
    private AllotDetailBean.DataBean orderDetail;
    private DialogBuilder feedbackDialog;

    @Override
    public int getLayoutId() {
        // Set here, before the layout id is returned, so the status bar style applies to this
        // screen from the start.
        setStatusBarStyle(false, true);
        return 2131427366;
    }

    @Override
    public void initData() {
        setTitleText("调拨单详情");
        initRefreshView();
        initRecyclerView();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        tag = intent.getIntExtra("tag", 0);

        LogUtils.logError("order_id:" + orderId);
        LogUtils.logError("tag:" + tag);
        requestOrderDetail(false);
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * 获取调拨详情
     *
     * @param shouldRefresh 是否显示刷新动画
     */
    private void requestOrderDetail(boolean shouldRefresh) {
        // A second call while a request is pending returns at once with a toast, so at most one
        // detail request is in flight at a time.
        if (isLoading) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        } else {
            isLoading = true;
            // Only the spinner depends on the flag; pull to refresh and the action responses pass
            // true, while the first load passes false.
            if (shouldRefresh) {
                srf_contennt.setRefreshing(true);
            }
            Map<String, String> params = new HashMap<>();
            params.put("order_id", orderId);
            // Asynchronous: the answer comes back through onRequestSuccess or onRequestFailed with
            // this same path string, which is how those methods tell responses apart.
            ApiClient.getInstance()
                    .postAsyncWithParams("order/get_transfer_order_details", params, this);
        }
    }

    /**
     * 配置RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(layoutManager);
    }

    /**
     * 配置refreshLayout
     */
    private void initRefreshView() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setColorSchemeResources(R.color.text_color_theme);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
    }

    @Override
    public void onRequestFailed(String path, boolean hasResult) {
        super.onRequestFailed(path, hasResult);
        switch (path) {
            case "order/get_transfer_order_details":
                // Clearing the flag here lets a later pull or action start a new detail request.
                isLoading = false;
                if (srf_contennt != null) {
                    srf_contennt.setRefreshing(false);
                    // Both action panels are hidden after a failed load, so no action stays on
                    // screen from an earlier order state.
                    ll_in_ing.setVisibility(View.GONE);
                    ll_out_ing.setVisibility(View.GONE);
                }
                break;
            case "order/confirm_transfer_order":
            case "order/feedback_transfer_orders":
            case "order/send_out":
                // Closes the loading indicator opened by showLoading when one of the three action
                // dialogs posted its request.
                dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(String path, Response response, String data) {
        super.onRequestSuccess(path, response, data);
        switch (path) {
            case "order/get_transfer_order_details":
                LogUtils.logInfoTagged("调拨单详情--->", data);
                // fromJson2 returning null makes the whole case do nothing, so the screen keeps
                // what it showed before.
                AllotDetailBean allotInfo = JsonUtils.getInstance()
                        .fromJson2(data, AllotDetailBean.class);
                if (allotInfo != null) {
                    String returnCode = allotInfo.getReturn_code();
                    if ("0".equals(returnCode)) {
                        orderDetail = allotInfo.getData();
                        if (orderDetail != null) {
                            // The adapter is created with the current tag and listener. Later
                            // loads only hand it new data through setData.
                            if (adapter != null) {
                                adapter.setData(orderDetail);
                            } else {
                                adapter = new AllotDetailAdapter(context,
                                        orderDetail,
                                        tag);
                                adapter.setListener(this);
                                rcv_content.setAdapter(adapter);
                            }
                            // Header values fall back to the bare label when empty, so text from
                            // an earlier load never stays in the view.
                            AllotDetailBean.DataBean.OrderInfoBean orderInfo = orderDetail.getOrder_info();
                            if (orderInfo != null) {
                                String orderNo = orderInfo.getOrder_no();
                                if (!TextUtils.isEmpty(orderNo)) {
                                    tv_order_num.setText("订单编号：" + orderNo);
                                } else {
                                    tv_order_num.setText("订单编号：");
                                }

                                String createTime = orderInfo.getCreate_time();
                                if (!TextUtils.isEmpty(createTime)) {
                                    // The create time is passed through DateUtils with the pattern
                                    // shown, and the formatted string follows the label.
                                    String timeStr = DateUtils.formatTimestamp(createTime,
                                            "yyyy-MM-dd HH:mm:ss");
                                    tv_create_time.setText("生成时间：" + timeStr);
                                } else {
                                    tv_create_time.setText("生成时间：");
                                }

                                String status = orderInfo.getStatus();
                                // 1待出库、2已关闭、3已出库/待入库、其余已完成
                                if ("1".equals(status)) {
                                    tv_status.setText("待出库");
                                    // Status "1" shows only the outbound panel. The receive
                                    // button's visibility is left as it was.
                                    ll_out_ing.setVisibility(View.VISIBLE);
                                } else if ("2".equals(status)) {
                                    tv_status.setText("已关闭");
                                    ll_in_ing.setVisibility(View.VISIBLE);
                                    btn_sure_get.setVisibility(View.GONE);
                                } else if ("3".equals(status)) {
                                    // For status "3" the tag splits the view: tag 0 shows the
                                    // shipped text with the button hidden, and any other tag shows
                                    // the awaiting receipt text with the receive button visible.
                                    if (tag == 0) {
                                        tv_status.setText("已出库");
                                        ll_in_ing.setVisibility(View.VISIBLE);
                                        btn_sure_get.setVisibility(View.GONE);
                                    } else {
                                        tv_status.setText("待入库");
                                        ll_in_ing.setVisibility(View.VISIBLE);
                                        btn_sure_get.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    tv_status.setText("已完成");
                                    ll_in_ing.setVisibility(View.VISIBLE);
                                    btn_sure_get.setVisibility(View.GONE);
                                }
                            }

                            // Totals are read from details. A total_num of "3" shows as 共3件, and
                            // an empty one clears the text.
                            AllotDetailBean.DataBean.DetailsBean detail = orderDetail.getDetails();
                            String totalNum = detail.getTotal_num();
                            if (!TextUtils.isEmpty(totalNum)) {
                                tv_total_count.setText("共" + totalNum + "件");
                            } else {
                                tv_total_count.setText("");
                            }
                            String totlePrice = detail.getTotle_money_cost();
                            if (!TextUtils.isEmpty(totlePrice)) {
                                // A totle_money_cost of "12.50" shows as 合计：￥12.50. When it is
                                // empty, only the label is left.
                                tv_total_price.setText("合计：￥" + totlePrice);
                            } else {
                                tv_total_price.setText("合计：");
                            }
                        }
                    } else {
                        String msg = allotInfo.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "order/confirm_transfer_order":
                LogUtils.logInfoTagged("确认收货--->", data);
                StandardSimpleBean sureInfo = JsonUtils.getInstance()
                        .fromJson2(data, StandardSimpleBean.class);
                if (sureInfo != null) {
                    String returnCode = sureInfo.getReturn_code();
                    if ("0".equals(returnCode)) {
                        // On a confirmed receipt the detail reloads with spinner, a MainEvent with
                        // code 10025 goes to all EventBus subscribers, and a result screen opens
                        // with tag 5 and this order id.
                        requestOrderDetail(true);
                        EventBus.getDefault()
                                .post(new MainEvent(10025));
                        Intent intent = new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 5);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    } else {
                        String msg = sureInfo.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "order/send_out":
                LogUtils.logInfoTagged("确认寄出--->", data);
                StandardSimpleBean outInfo = JsonUtils.getInstance()
                        .fromJson2(data, StandardSimpleBean.class);
                if (outInfo != null) {
                    String returnCode = outInfo.getReturn_code();
                    if ("0".equals(returnCode)) {
                        // Shipping success follows the same path as receipt, with a toast and no
                        // extra screen: reload the detail, then post the same 10025 event.
                        AppUtils.showToast(context, "出库成功");
                        requestOrderDetail(true);
                        EventBus.getDefault()
                                .post(new MainEvent(10025));
                    } else {
                        String msg = outInfo.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "order/feedback_transfer_orders":
                LogUtils.logInfoTagged("反馈问题--->", data);
                StandardSimpleBean simpleInfo = JsonUtils.getInstance()
                        .fromJson2(data, StandardSimpleBean.class);
                if (simpleInfo != null) {
                    String returnCode = simpleInfo.getReturn_code();
                    if ("0".equals(returnCode)) {
                        // Feedback success is handled like shipping success, with its own toast
                        // text.
                        AppUtils.showToast(context, "反馈问题成功");
                        requestOrderDetail(true);
                        EventBus.getDefault()
                                .post(new MainEvent(10025));
                    } else {
                        String msg = simpleInfo.getMsg();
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

    // 查看大图
    @Override
    public void onItemClick(View v, int position) {
        currentTime = Calendar.getInstance()
                .getTimeInMillis();
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime;
            // The adapter position is reduced by one before indexing, so position 3 reads list
            // item 2. The size check stops an index past the end of the list.
            position = position - 1;
            if (orderDetail != null) {
                AllotDetailBean.DataBean.DetailsBean detail = orderDetail.getDetails();
                if (detail != null) {
                    List<AllotDetailBean.DataBean.DetailsBean.ListBean> list = detail.getList();
                    if (list != null && list.size() > position) {
                        AllotDetailBean.DataBean.DetailsBean.ListBean singleInfo = list.get(position);
                        String picUrl = singleInfo.getGift_img();
                        // Opens the image viewer only when the item has a gift image URL.
                        // Otherwise the tap has no effect.
                        if (!TextUtils.isEmpty(picUrl)) {
                            Intent intent = new Intent(context, ImgBrowseActivity.class);
                            intent.putExtra("urlStr", picUrl);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    // 复制物流单号
    @Override
    public void onCopyClick() {
        // Throttled by AppUtils.isRapidClick, not by the 500 ms timestamps the other click
        // handlers share.
        if (!AppUtils.isRapidClick()) {
            if (orderDetail != null) {
                AllotDetailBean.DataBean.LogisticsBean logistics = orderDetail.getLogistics();
                if (logistics != null) {
                    String companyOrderNo = logistics.getCompany_order_no();
                    if (!TextUtils.isEmpty(companyOrderNo)) {
                        if (clipboardManager == null) {
                            clipboardManager = (ClipboardManager) getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                        }
                        // The tracking number goes onto the clipboard as plain text labeled
                        // "text". An empty number gets its own toast, and a missing order or
                        // logistics block gets a generic error toast.
                        ClipData copyData = ClipData.newPlainText("text", companyOrderNo);
                        clipboardManager.setPrimaryClip(copyData);
                        AppUtils.showToast(context, "复制成功");
                    } else {
                        AppUtils.showToast(context, "物流单号为空");
                    }
                } else {
                    AppUtils.showToast(context, "数据有误");
                }
            } else {
                AppUtils.showToast(context, "数据有误");
            }
        }
    }

    @OnClick({
            2131231506, 2131230891, 2131231927, 2131230892
    })
    public void onBindClick(View view) {
        currentTime = Calendar.getInstance()
                .getTimeInMillis();
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.btn_sure_get:
                    // No request is sent until the user presses the positive button. The request
                    // goes out and the loading indicator shows only after that press.
                    DialogBuilder.create((Activity) context, 1)
                            .setTitle("提示")
                            .setMessage("请确认是否根据礼品验收标准进行收货")
                            .setNegativeButton("再看看", null)
                            .setPositiveButton("确认收货", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("order_id", orderId);
                                    ApiClient.getInstance()
                                            .postAsyncWithParams("order/confirm_transfer_order", params,
                                                    OrderGiftAllotDetailActivity.this);
                                    showLoading();
                                }
                            })
                            .show();
                    break;
                case 2131230892:
                    // A new layout is inflated each time the dialog opens, so field text never
                    // carries over from an earlier opening.
                    View forwardView = LayoutInflater.from(context)
                            .inflate(R.layout.ry_dialog_logistics_info_new, null);
                    final EditText companyEdit = forwardView.findViewById(R.id.edt_logistics_info_company);
                    expressNoEdit = forwardView.findViewById(R.id.edt_logistics_info_no);
                    RelativeLayout scanLayout = forwardView.findViewById(R.id.rl_scan);
                    final EditText remarkEdit = forwardView.findViewById(2131231048);

                    // 扫码
                    scanLayout.setOnClickListener(this);

                    logisticsDialog = DialogBuilder.create((Activity) context, 5)
                            .setTitle("物流信息")
                            .setContentView(forwardView)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String companyStr = companyEdit.getText().toString().trim();
                                    String expressNoStr = expressNoEdit.getText().toString().trim();
                                    String remark = remarkEdit.getText().toString().trim();
                                    // Company and tracking number are both required. On an empty
                                    // value a toast shows and the dialog stays open, because the
                                    // listener returns before the dismiss.
                                    if (TextUtils.isEmpty(companyStr) ||
                                            TextUtils.isEmpty(expressNoStr)) {
                                        AppUtils.showToast(context, "请输入物流信息");
                                        return;
                                    }
                                    // The dialog closes only after the inputs pass the checks
                                    // above, just before the request goes out.
                                    logisticsDialog.dismiss();
                                    Map<String, String> params = new HashMap<>();
                                    params.put("company", companyStr);
                                    params.put("company_order_no", expressNoStr);
                                    params.put("order_id", orderId);
                                    // delivery_remark is added only when the remark is not empty,
                                    // so the request has three or four parameters.
                                    if (!TextUtils.isEmpty(remark)) {
                                        params.put("delivery_remark", remark);
                                    }
                                    ApiClient.getInstance()
                                            .postAsyncWithParams("order/send_out", params,
                                                    OrderGiftAllotDetailActivity.this);
                                    showLoading();
                                }
                            })
                            .setCancelable(false)
                            .show();
                    break;
                case 2131231927:
                    View feedbackView = LayoutInflater.from(context)
                            .inflate(R.layout.ry_dialog_question_describe, null);
                    final EditText questionEdit = feedbackView.findViewById(R.id.edt_question_describe_content);
                    feedbackDialog = DialogBuilder.create((Activity) context, 5)
                            .setTitle("反馈问题")
                            .setContentView(feedbackView)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String description = questionEdit.getText().toString().trim();
                                    // An empty description keeps the dialog open with a toast.
                                    // Only a non-empty one dismisses it and posts problem with
                                    // order_id.
                                    if (TextUtils.isEmpty(description)) {
                                        AppUtils.showToast(context, "请描述问题");
                                    } else {
                                        feedbackDialog.dismiss();
                                        Map<String, String> params = new HashMap<>();
                                        params.put("problem", description);
                                        params.put("order_id", orderId);
                                        ApiClient.getInstance()
                                                .postAsyncWithParams("order/feedback_transfer_orders", params,
                                                        OrderGiftAllotDetailActivity.this);
                                        showLoading();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .show();
                    break;
                case 2131231506:
                    // Closes this screen.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what bindViews and registerEventBus set up, so no view reference or event
        // delivery stays tied to the finished screen.
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        int what = event.what;
        if (what == 10011) {
            // 通知消息：切换到对应的调拨单并刷新
            NoticationInfoBean noticInfo = (NoticationInfoBean) event.getObj();
            // A missing payload is ignored, and the current order stays on screen.
            if (noticInfo != null) {
                // The order id and tag are replaced before the reload. The adapter is dropped so
                // it is rebuilt with the new tag, because setData takes only the data.
                if (isLoading) {
                    AppUtils.showToast(context, "网络状态差，请稍后重试！");
                    return;
                }
                orderId = noticInfo.getOrder_id();
                tag = noticInfo.getTag();
                adapter = null;
                requestOrderDetail(true);
            }
        }
    }

    // 扫码获取物流信息
    @Override
    public void onInnerClick(View view) {
        // Runs the base handling and then the 500 ms throttle. Only the scan area has a case, and
        // it asks the permission helper to open the camera.
        super.onInnerClick(view);
        currentTime = Calendar.getInstance()
                .getTimeInMillis();
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.rl_scan:
                    GiftAllotDetailPermissions.openCameraWithPermission(this);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads with the spinner shown, and the isLoading check still applies.
        requestOrderDetail(true);
    }

    // 检查权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Gives the grant result to the permission helper, which decides which of the camera
        // callbacks below to run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GiftAllotDetailPermissions.onRequestPermissionsResult(this,
                requestCode,
                grantResults);
    }

    /**
     * Explains why the camera is needed. The user's choice either goes on with the pending request
     * or cancels it.
     */
    void showCameraRationaleDialog(final PermissionRequest request) {
        new AlertDialog.Builder(this).setTitle("提醒")
                .setMessage("为了保证功能正常使用，请授予相机权限")
                .setPositiveButton("知道了", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Toast shown when camera access is denied.
     */
    void showCameraDeniedToast() {
        AppUtils.showToast(context, "没有相机权限，无法开启相机");
    }

    /**
     * Used when the user can no longer be asked. The positive button opens this app's settings
     * details page, found by its package name.
     */
    void showGoSettingsDialog() {
        DialogBuilder.create((Activity) context, 1)
                .setTitle("警告")
                .setMessage("需要相机权限，请到 “应用信息 -> 权限” 中授予！")
                .setPositiveButton("去授权", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // Opened as a new task, left out of history and recents, so returning from
                        // settings goes back to this screen.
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

    /**
     * The request code 10001 is the one onActivityResult checks. The "express_no" tag extra is
     * sent to the scanner with the request.
     */
    void startCaptureActivity() {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("tag", "express_no");
        startActivityForResult(intent, 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (data != null) {
                data.getIntExtra("machine_type", 0);
                String resultString = data.getStringExtra("result_string");
                if (!TextUtils.isEmpty(resultString)) {
                    // Stays null until the shipping dialog has been opened at least once. In that
                    // case the scan result is dropped.
                    if (expressNoEdit != null) {
                        expressNoEdit.setText(resultString);
                        // The cursor moves to the end of the text, capped at position 25: a
                        // 12-character code puts it at 12, a 30-character code at 25.
                        if (resultString.length() > 25) {
                            expressNoEdit.setSelection(25);
                        } else {
                            expressNoEdit.setSelection(resultString.length());
                        }
                    }
                }
            }
        }
    }

}
