/*
 * Shows a paged list of machine repair orders for one status tab, and lets the user open an
 * order's details or submit a comment on it. initViews reads the tab from the "tag" argument,
 * wires the swipe views and the RecyclerView, and loads page 1. Refresh, load-more, a debounced
 * click and a MainEvent all go through requestRepairs, which posts to the repair endpoint with
 * this fragment as callback. onRequestSuccess replaces the list on page 1 and appends otherwise,
 * while onCommonResult clears the loading flag that blocks overlapping requests. A comment starts
 * in onAssessClick, which stores the order id and position, goes through the reused dialog to
 * onViewClick, which posts it, and returns to onRequestSuccess, which writes it into the stored
 * row.
 */
package com.i3020.merchant.fragment;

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

import com.i3020.merchant.R;
import com.i3020.merchant.activity.MachineRepairDetailActivity;
import com.i3020.merchant.adapter.MachineRepairAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.MachineRepairResultBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineRepairFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, MachineRepairAdapter.OnRepairClickListener {

    /**
     * Tab index from the "tag" argument; it picks the status value sent with each request and is
     * also passed to the adapter and the detail screen.
     */
    private int status;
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
     * 1-based page number of the last request; callers set it to 0 just before
     * requestRepairs(false) so the increment asks for page 1.
     */
    private int page = 1;
    private MachineRepairAdapter adapter;
    private List<MachineRepairResultBean.DataBean.OrderBean> orders;
    /**
     * True from requestRepairs until onCommonResult for the list endpoint; while it is set, new
     * list requests are refused with a toast.
     */
    private boolean loading = false;
    private Dialog commentDialog;
    /**
     * Row index of the order being commented on, set together with orderId by onAssessClick and
     * read when the comment result arrives.
     */
    private int position;
    private EditText commentInput;
    private TextView cancelButton;
    private TextView submitButton;
    private String orderId;
    /**
     * Last submitted comment text, kept so the success handler can show it in the row without
     * reloading.
     */
    private String comment;

    /**
     * show true is a pull-to-refresh: page resets to 1 and no loading indicator appears. show
     * false moves to the next page and shows the indicator, e.g. page 3 becomes 4.
     */
    private void requestRepairs(boolean show) {
        if (loading) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        }
        loading = true;
        if (show) {
            page = 1;
        } else {
            ++page;
            showLoading();
        }
        Map<String, String> params = new HashMap<>();
        // Tab 0 sends status "2" and tab 1 sends "3"; any other tab value sends no status
        // parameter.
        switch (status) {
            case 0:
                params.put("status", "2");
                break;
            case 1:
                params.put("status", "3");
                break;
        }
        params.put("p", String.valueOf(page));
        // This fragment receives the callbacks, which tell requests apart by this endpoint string
        // used as tag.
        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_repaired", params, this);
    }

    private void initRecycler() {
        orders = new ArrayList<>();
        // The adapter gets the same list object that onRequestSuccess mutates, so
        // notifyDataSetChanged is enough to redraw it.
        adapter = new MachineRepairAdapter(context, orders, status);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    private void initRefresh() {
        // Both swipe views send pull-to-refresh to onRefresh; only srf_contennt also reports
        // load-more.
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.main_color);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.main_color);
        srf_no_content.measure(0, 0);
    }

    /**
     * 评价弹框
     */
    private void showCommentDialog() {
        // The dialog and its views are built once and reused; the input is cleared on each call.
        if (commentDialog == null) {
            commentDialog = new Dialog(context, R.style.Theme_dialog);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
            commentDialog.getWindow();
            commentDialog.setContentView(dialogView);
            commentInput = dialogView.findViewById(R.id.et_comment);
            cancelButton = dialogView.findViewById(R.id.tv_cancel);
            submitButton = dialogView.findViewById(R.id.tv_submit);
            // The fragment is the listener, so both dialog buttons arrive in onViewClick.
            cancelButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            commentDialog.setCancelable(false);
        }
        commentInput.setText("");
        commentDialog.show();
    }

    @Override
    public void initViews() {
        // The fragment must be created with arguments; a missing "tag" reads as 0.
        status = getArguments().getInt("tag");
        initRefresh();
        initRecycler();
        tv_no_data.setText("暂无报修信息");
        view_bg.setBackgroundResource(R.drawable.shape_bg_00000000);
        page = 0;
        requestRepairs(false);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_machine_repair, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCommonResult(String tags, boolean hasResult) {
        super.onCommonResult(tags, hasResult);
        switch (tags) {
            case "machine/get_machine_repaired":
                loading = false;
                // The spinner of srf_no_content is stopped whichever path started the request.
                srf_no_content.setRefreshing(false);
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestFailure(String tags, Request request, IOException e) {
        super.onRequestFailure(tags, request, e);
        switch (tags) {
            case "machine/get_machine_repaired":
                // Undoes the increment from requestRepairs, so a failed load of page 4 leaves page
                // at 3 and the next load-more asks for 4 again.
                --page;
                break;
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Clicks within 500 ms of the previous one are ignored; the timestamps are shared with the
        // detail and comment clicks.
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (v.getId()) {
                case R.id.tv_cancel:
                    if (commentDialog.isShowing()) {
                        commentDialog.dismiss();
                    }
                    break;
                case R.id.tv_submit:
                    String comment = commentInput.getText().toString().trim();
                    // A blank or whitespace-only comment is rejected with a toast and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(comment)) {
                        AppUtils.showToast(context, "请评价");
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("comment", comment);
                        params.put("order_id", orderId);
                        this.comment = comment;
                        ApiClient.getInstance().postAsyncWithParams("machine/issue_comment_for_machine_reparied", params, this);
                        commentDialog.dismiss();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // While a request is in flight, page is left alone and requestRepairs refuses the call;
        // otherwise this reloads page 1.
        if (!loading) page = 0;
        requestRepairs(false);
    }

    @Override
    public void onRequestSuccess(String tags, Response response, String result) {
        super.onRequestSuccess(tags, response, result);
        switch (tags) {
            case "machine/get_machine_repaired":
                LogUtils.logInfoTagged(status + "机台报修结果--->", result);
                MachineRepairResultBean resultBean = JsonUtils.getInstance().fromJson2(result, MachineRepairResultBean.class);
                if (resultBean != null && "0".equals(resultBean.getReturn_code()) && resultBean.getData() != null) {
                    // Page 1 replaces the list and later pages append; a return code other than
                    // "0" or missing data leaves the list untouched.
                    if (page == 1) {
                        orders.clear();
                    }
                    if (resultBean.getData().getOrder() != null) {
                        orders.addAll(resultBean.getData().getOrder());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case "machine/issue_comment_for_machine_reparied"://对维修进行评价
                LogUtils.logInfoTagged("报修评价-->", result);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    if ("0".equals(simpleBean.getReturn_code())) {
                        // The list may have changed since the dialog opened, so the stored
                        // position is checked before the comment is written into that row.
                        if (position < orders.size()) {
                            orders.get(position).setComment(comment);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The server message is toasted whether or not the comment was accepted.
                    String msg = simpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) AppUtils.showToast(context, msg);
                }
                break;
        }
    }

    @Override
    public void onDetailClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            // Out-of-range positions and orders without an order number open nothing.
            if (position < orders.size()) {
                String orderNo = orders.get(position).getOrder_no();
                if (!TextUtils.isEmpty(orderNo)) {
                    Intent intent = new Intent(context, MachineRepairDetailActivity.class);
                    intent.putExtra("tag", status);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        requestRepairs(true);
    }

    @Override
    public void onLoadMore() {
        requestRepairs(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent mainEvent) {
        switch (mainEvent.what) {
            case 10002:
                // Only tab 0 reacts to this event, reloading page 1 unless a request is already
                // running.
                if (status == 0) {
                    if (!loading) page = 0;
                    requestRepairs(false);
                }
                break;
        }
    }

    @Override
    public void onAssessClick(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < orders.size()) {
                String orderId = orders.get(position).getOrder_id();
                // Orders without an id open no dialog.
                if (!TextUtils.isEmpty(orderId)) {
                    this.orderId = orderId;
                    this.position = position;
                    showCommentDialog();
                }
            }
        }
    }
}
