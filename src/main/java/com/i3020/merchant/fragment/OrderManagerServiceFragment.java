/*
 * Shows a paged list of after-sales orders, filtered by the "type" argument, in a swipe-to-refresh
 * list, with a second refresh view for the empty state. initViews wires the refresh views and the
 * adapter, then requests page 1. Pull-to-refresh, load-more and onClickDebounced all go through
 * loadOrders, which posts "after_service/get_list" with this fragment as the callback. The loading
 * flag and the page counter are shared between the request and its callbacks: onRequestSuccess
 * replaces or appends to orderList depending on page, and onCommonResult clears loading so the
 * next request can start. Tapping a row opens the detail screen for that row's id.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.OrderAfterServiceActivity;
import com.i3020.merchant.adapter.OrderAfterServiceAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.OrderAfterServiceListBean;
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

/**
 * 售后订单列表
 */

public class OrderManagerServiceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener, OrderAfterServiceAdapter.OnItemClickListener {
    /**
     * These fields are filled by the ViewBinder inside createLayoutView and are null again after
     * onDestroyView.
     */
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.view_bg)
    View view_bg; // 无数据的默认背景View
    @Bind(R.id.tv_no_data)
    TextView tv_no_data; // 无数据的默认文字显示View
    private OrderAfterServiceAdapter adapter;
    private List<OrderAfterServiceListBean.DataBean.ListBean> orderList;
    /**
     * This is the page of the request in flight or last sent. The success handler reads it to
     * choose between replacing the list (page 1) and appending to it.
     */
    private int page = 1;
    private boolean loading = false; // 分页请求标识，用来控制加载更多的请求是否正在加载
    private int type; // 根据不同的传值同用同一个界面，故用此变量来标识是未处理还是处理过的售后单
    /**
     * Read by the confirm_order branch to pick the row to remove.
     */
    private int selectedPosition; // 标识操作的是第几个项目

    @Override
    public void initViews() {
        initRefresh();
        initRecyclerView();
        //获取传递过来的数据值,1为未处理的售后单，2为处理过的售后单
        type = getArguments().getInt("type");
        tv_no_data.setText("暂无售后信息");
        view_bg.setBackgroundResource(2131558599);
        // loadOrders(true) resets page to 1 before the request, so this 0 is never sent.
        page = 0;
        loadOrders(true);
    }

    @Override
    public View createLayoutView() {
        View vLayout = View.inflate(context, 2131427546, null);
        // Binding here fills the @Bind fields from the newly inflated layout.
        ButterKnife.bind(this, vLayout);
        return vLayout;
    }

    @Override
    public void initData() {

    }

    /**
     * A call made while loading is true is dropped, not queued. Example: after pages 1 and 2 have
     * loaded, load-more sends p=3; a pull-to-refresh then sends p=1, and its result clears the
     * list.
     */
    private void loadOrders(boolean message) {
        if (!loading) {
            loading = true;
            if (message) { //message为true表示用户下拉刷新
                page = 1; //重置分页为第一页
            } else { //上拉加载自然分页加1
                page++;
                showLoading();
            }
            Map<String, String> params = new HashMap<>();
            // A type other than 1 or 2 adds no status parameter to the request.
            switch (type) {
                case 1: //1为未处理的售后单
                    params.put("status", "1");
                    break;
                case 2: //2为处理过的售后单
                    params.put("status", "3");
                    break;
            }
            params.put("p", String.valueOf(page)); //传递当前页数给服务器
            // The reply comes back to this fragment's callbacks under the same path string.
            ApiClient.getInstance().postAsyncWithParams("after_service/get_list", params, this);
        }
    }

    @Override
    public void onCommonResult(String apiPath, boolean hasResult) {
        super.onCommonResult(apiPath, hasResult);
        // Ends the list request whatever hasResult is, so the spinner stops and the next refresh
        // or load more can start.
        switch (apiPath) {
            case "after_service/get_list":
                // This field is null after ButterKnife.unbind, so a reply that arrives after
                // onDestroyView would fail without this check.
                if (srf_no_content != null) {
                    srf_no_content.setRefreshing(false);
                }
                loading = false;
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestFailure(String apiPath, Request request, IOException e) {
        super.onRequestFailure(apiPath, request, e);
        switch (apiPath) {
            case "order/get_purchase_order":
                break;
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // Setting 0 first makes loadOrders(false) increment page to 1. The result is a reload of
        // the first page with the loading dialog shown, and that reload clears the list.
        page = 0;
        loadOrders(false);
    }

    @Override
    public void onRequestSuccess(String apiPath, Response response, String resultStr) {
        super.onRequestSuccess(apiPath, response, resultStr);
        switch (apiPath) {
            case "order/confirm_order": //确认收货
                LogUtils.logInfoTagged("确认收货--->", resultStr);
                StandardSimpleBean standardSimpleBean = JsonUtils.getInstance().fromJson2(resultStr, StandardSimpleBean.class);
                if (standardSimpleBean != null) {
                    String returnCode = standardSimpleBean.getReturn_code();
                    String msg = standardSimpleBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        AppUtils.showToast(context, msg);
                    }
                    // The size check skips the removal when the list has shrunk below
                    // selectedPosition since the tap.
                    if ("0".equals(returnCode) && selectedPosition < orderList.size()) {
                        orderList.remove(selectedPosition);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case "after_service/get_list":
                LogUtils.logInfoTagged("售后列表" + type + "--->", resultStr); //关于售后列表
                OrderAfterServiceListBean orderAfterServiceListBean = JsonUtils.getInstance().fromJson2(resultStr, OrderAfterServiceListBean.class);
                // A null parse result leaves the list and visibility unchanged.
                if (orderAfterServiceListBean != null) {
                    if ("0".equals(orderAfterServiceListBean.getReturn_code())) { //有订单数据时
                        // The list view is shown on code "0" even if data turns out to be null
                        // below.
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        OrderAfterServiceListBean.DataBean dataBean = orderAfterServiceListBean.getData();
                        if (dataBean != null) {
                            List<OrderAfterServiceListBean.DataBean.ListBean> order = dataBean.getList();
                            // Clearing only on page 1 makes a refresh replace the list, while
                            // later pages append to it.
                            if (page == 1) { //第一页，需要新的数据来覆盖之前的
                                orderList.clear();
                            }
                            if (order != null) {
                                orderList.addAll(order);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // On page 1 a non-zero code is shown as the empty state. On later pages
                        // the loaded rows stay and only the server's message is shown.
                        if (page == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = orderAfterServiceListBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    private void initRecyclerView() {
        //设置adapter
        orderList = new ArrayList<>();
        // The adapter is given orderList, and this class edits orderList and then calls
        // notifyDataSetChanged to update the screen.
        adapter = new OrderAfterServiceAdapter(context, orderList);
        adapter.setClickListener(this);
        //设置manager
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    //初始化swipeRefresh
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(10);
        srf_contennt.measure(0, 0);//重新测量加载中的view的高度
        srf_contennt.setCallBack(this);

        // The empty-state view has pull-to-refresh but no load-more, and its refresh also calls
        // loadOrders(true).
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(0, 0);
    }

    // 点击item点击事件
    @Override
    public void onItemClick(View view, int position) {
        long length = Calendar.getInstance().getTimeInMillis();
        currentClickTime = length;
        long l = currentClickTime - lastClickTime;
        // Taps within 500 ms of the last accepted tap are ignored, and lastClickTime only moves on
        // an accepted tap. Example: taps at 1000, 1300 and 1600 ms give 300 (ignored) and then 600
        // (opens), both measured from 1000.
        if (l > 500) {
            lastClickTime = currentClickTime;
            // The position is checked against the list in case the list changed after the row was
            // drawn.
            if (position < orderList.size()) {
                OrderAfterServiceListBean.DataBean.ListBean listBean = orderList.get(position);
                if (listBean != null) {
                    String orderId = listBean.getId();// 售后ID
                    // A row with an empty id does nothing.
                    if (!TextUtils.isEmpty(orderId)) {
                        Intent intent = new Intent(context, OrderAfterServiceActivity.class);
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Both refresh views call this, so either pull reloads page 1.
        loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        loadOrders(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why onCommonResult checks
        // srf_no_content before using it.
        ButterKnife.unbind(this);
    }
}
