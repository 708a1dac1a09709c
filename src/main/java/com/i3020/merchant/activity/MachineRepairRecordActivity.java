/*
 * Lists one machine's repair records page by page and lets the user comment on a record. initData
 * reads the machine id, type and title parts from the Intent, wires two refresh layouts and the
 * adapter, then loads page 1. loadRecords posts the request; onResponse replaces the list on page
 * 1 or appends to it on later pages; onRequestEnd clears the loading flag. Tapping a row opens
 * MachineRepairDetailActivity. The assess action stores the row's order_id and shows a reused
 * dialog, whose confirm button sends the typed comment, and the reply updates the matching row.
 * pageNo, loading, orderId and comment are shared across these callbacks.
 */
package com.i3020.merchant.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.MachineRepairAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineRepairResultBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineRepairRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener, MachineRepairAdapter.OnRepairClickListener {
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * The page last requested. loadRecords sets or increments it before sending, and onResponse
     * compares it with 1 to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Set when a request is sent and cleared in onRequestEnd for the records path. While it is
     * true, loadRecords refuses new requests and shows a toast.
     */
    private boolean loading = false;
    private MachineRepairAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<MachineRepairResultBean.DataBean.OrderBean> orderList;
    private String machineId;
    private String machineType;
    private EditText commentInput;
    private Dialog commentDialog;
    private TextView cancelButton;
    private TextView confirmButton;
    private String comment;
    /**
     * The order_id of the row chosen in onAssessClick. It is sent with the comment and used to
     * find the row when the reply arrives.
     */
    private String orderId;
    private int commentPosition;

    @Override
    public int getLayoutResId() {
        initStatusBar(false, true);
        return R.layout.activity_machine_repair_record;
    }

    @Override
    public void initData() {
        Intent recordInent = getIntent();
        machineId = recordInent.getStringExtra("machine_id");
        String areaName = recordInent.getStringExtra("area_name");
        String machineNo = recordInent.getStringExtra("machine_no");
        machineType = recordInent.getStringExtra("machine_type");
        // Null extras become empty strings so the title never shows the text null. For example,
        // area "A" with a missing machine number gives the title "A".
        areaName = areaName == null ? "" : areaName;
        machineNo = machineNo == null ? "" : machineNo;
        setTitleText(areaName + machineNo);
        initRefresh();
        initAdapter();
        tv_no_data.setText("暂无报修信息");
        view_bg.setBackgroundResource(2131558597);
        // Reset to 0 so the pageNo++ branch of loadRecords(false) requests page 1 and shows the
        // loading indicator.
        pageNo = 0;
        loadRecords(false);
    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestEnd(String url, boolean hasResult) {
        super.onRequestEnd(url, hasResult);
        switch (url) {
            case "machine/get_machine_repaired":
                loading = false;
                srf_no_content.setRefreshing(false);
                hideLoading();
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        pageNo = 0;
        loadRecords(false);
    }

    @Override
    public void onResponse(String url, Response response, String result) {
        super.onResponse(url, response, result);
        switch (url) {
            case "machine/get_machine_repaired":
                LogUtils.logInfoTagged("机台报修结果--->", result);
                MachineRepairResultBean resultBean = JsonUtils.getInstance().fromJson2(result, MachineRepairResultBean.class);
                if (resultBean != null) {
                    if ("0".equals(resultBean.getReturn_code())) {
                        // A success shows the list layout and hides the empty-state layout, even
                        // when the page holds no orders.
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        MachineRepairResultBean.DataBean data = resultBean.getData();
                        if (data != null) {
                            // On page 1 the old rows are cleared first, so a refresh replaces the
                            // list; later pages append. For example, page 1 returns 10 rows;
                            // load-more makes pageNo 2, and its 10 rows bring the list to 20.
                            if (pageNo == 1) {
                                orderList.clear();
                            }
                            List<MachineRepairResultBean.DataBean.OrderBean> orderBeans = data.getOrder();
                            if (orderBeans != null && orderBeans.size() > 0) {
                                orderList.addAll(orderBeans);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failure on page 1 switches to the empty-state layout, whose text
                        // initData set. On later pages the list stays, and the server message, if
                        // any, is shown as a toast.
                        if (pageNo == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = resultBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
            case "machine/issue_comment_for_machine_reparied":
                LogUtils.logInfoTagged("报修评价-->", result);
                StandardSimpleBean commentBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (commentBean != null) {
                    if ("0".equals(commentBean.getReturn_code())) {
                        // The list may have been refreshed while the request ran, so the row is
                        // found by its order_id. The stored text becomes the row's comment.
                        for (MachineRepairResultBean.DataBean.OrderBean orderBean : orderList) {
                            if (orderId != null && orderId.equals(orderBean.getOrder_id())) {
                                orderBean.setComment(comment);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // The server message is shown as a toast whether the comment succeeded or not.
                    String msg = commentBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                }
                break;
        }
    }

    /**
     * With true, pageNo resets to 1 without the loading indicator (refresh). With false, it
     * advances to the next page and shows the indicator (initial load, onVisible, load-more). For
     * example, after page 2, onLoadMore sends p=3 and a pull to refresh sends p=1.
     */
    private void loadRecords(boolean isLoadMore) {
        if (loading) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        }
        loading = true;
        if (isLoadMore) {
            pageNo = 1;
        } else {
            pageNo++;
            showLoading();
        }
        // The machine id and type come from the launching Intent; p is the page number as text.
        Map<String, String> params = new HashMap<>();
        params.put("machine_id", machineId);
        params.put("type", machineType);
        params.put("p", String.valueOf(pageNo));
        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaired", params, this);
    }

    private void initRefresh() {
        // Both layouts call back into this activity. The list layout also reports load-more, while
        // the empty-state layout only refreshes, so pulling on an empty screen reloads page 1.
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.orange_o2);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);

        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.orange_o2);
        srf_no_content.measure(0, 0);
    }

    private void initAdapter() {
        // The adapter reports row actions back through onDetailClick and onAssessClick, because
        // setListener(this) is called below.
        orderList = new ArrayList<>();
        adapter = new MachineRepairAdapter(context, orderList);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        loadRecords(false);
    }

    @Override
    public void onInnerClick(View v) {
        // Handles the dialog's cancel and confirm buttons, which showCommentDialog wires to this
        // activity. It uses the same 500 ms guard as the other handlers.
        super.onInnerClick(v);
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            switch (v.getId()) {
                case R.id.tv_cancel:
                    if (commentDialog.isShowing()) {
                        commentDialog.dismiss();
                    }
                    break;
                case R.id.tv_confirm:
                    // The text is trimmed, so a comment of only spaces counts as empty and is
                    // rejected with a toast.
                    String commentStr = commentInput.getText().toString().trim();
                    if (TextUtils.isEmpty(commentStr)) {
                        AppUtils.showToast(context, "请评价");
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("comment", commentStr);
                        params.put("order_id", orderId);
                        // Kept so onResponse can write the accepted text into the row once the
                        // server confirms. The dialog closes right after sending, before any reply
                        // arrives.
                        comment = commentStr;
                        ApiClient.getInstance().postAsyncWithParams("machine/issue_comment_for_machine_reparied", params, this);
                        commentDialog.dismiss();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDetailClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            // The position is checked against the current list size, because a refresh may have
            // cleared or shortened the list since the row was drawn.
            if (position < orderList.size()) {
                MachineRepairResultBean.DataBean.OrderBean orderBean = orderList.get(position);
                // Despite its name, this local holds the row's order_no, which the detail screen
                // reads under "orderNo".
                String orderId = orderBean.getOrder_no();
                if (!TextUtils.isEmpty(orderId)) {
                    String status = orderBean.getStatus();
                    Intent detailIntent = new Intent(context, MachineRepairDetailActivity.class);
                    // Status "3" is passed as handled (tag 1) and any other value as pending. The
                    // detail screen later recomputes this from its own response.
                    if ("3".equals(status)) {
                        detailIntent.putExtra("tag", 1);//已处理
                    } else {
                        detailIntent.putExtra("tag", 0);//未处理
                    }
                    detailIntent.putExtra("orderNo", orderId);
                    startActivity(detailIntent);
                }
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onAssessClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            if (position < orderList.size()) {
                MachineRepairResultBean.DataBean.OrderBean orderBean = orderList.get(position);
                // Here the row's order_id, not its order_no, is kept, because the comment request
                // identifies the record by order_id. Rows without one open no dialog.
                String orderId = orderBean.getOrder_id();
                if (!TextUtils.isEmpty(orderId)) {
                    this.orderId = orderId;
                    this.commentPosition = position;
                    showCommentDialog();
                }
            }
        }
    }

    private void showCommentDialog() {
        // The dialog is built once, on first use, and reused after that, with this activity as
        // listener for both buttons. setCancelable(false) stops back presses and outside taps from
        // closing it, so only cancel or a non-empty confirm does.
        if (commentDialog == null) {
            commentDialog = new Dialog(context, R.style.DialogTheme);
            View commentView = LayoutInflater.from(context).inflate(R.layout.layout_comment, null);
            commentDialog.getWindow();
            commentDialog.setContentView(commentView);
            commentInput = commentView.findViewById(R.id.et_comment);
            cancelButton = commentView.findViewById(R.id.tv_cancel);
            confirmButton = commentView.findViewById(R.id.tv_confirm);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            commentDialog.setCancelable(false);
        }
        commentDialog.show();
    }
}
