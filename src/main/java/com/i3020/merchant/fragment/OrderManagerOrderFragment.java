/*
 * Shows one tab's list of purchase orders, filtered by the tab index passed as "type", with
 * pull-to-refresh, load-more and per-order actions. loadOrders posts "order/get_purchase_order"
 * with a status filter and a page number. onRequestSuccess then replaces or extends the list and
 * switches between the content and empty views, and onCommonResult clears the loading flag. An
 * order's button either confirms receipt through "order/confirm_order" or opens goods inspection.
 * A successful confirmation posts an event that this class also subscribes to, so the list reloads
 * from the first page.
 */
package com.i3020.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.MachineGiftAddSuccessActivity;
import com.i3020.merchant.activity.OrderDetailActivity;
import com.i3020.merchant.activity.OrderTestGoodsActivity;
import com.i3020.merchant.adapter.OrderListAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.OrderManagerListBean;
import com.i3020.merchant.bean.StandardSimpleBean;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.DialogBuilder;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理——子Fragment
 */

public class OrderManagerOrderFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener
        , OrderListAdapter.OrderActionListener {
    /**
     * Visible after a successful list response; srf_no_content takes its place when the first page
     * fails.
     */
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;//有数据时
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;//内容
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;//无内容时
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;//无内容时的显示内容
    /**
     * The adapter is built on the same orders list, so changing orders and calling
     * notifyDataSetChanged updates the screen.
     */
    private OrderListAdapter adapter;
    /**
     * 0 sends no status filter; 1 to 3 map to status codes in loadOrders.
     */
    private int orderType;
    private List<OrderManagerListBean.DataBean.ListBean> orders;
    /**
     * Holds the page last requested, not the last one received, because loadOrders changes it
     * before posting.
     */
    private int page = 1;//页数
    /**
     * Set by loadOrders and cleared only in onCommonResult for the list url, so list requests
     * never overlap.
     */
    private boolean loading = false;//是否正在加载中
    /**
     * Copied from the order whose button was clicked last; the confirm dialog and the confirm
     * success handler read them later.
     */
    private String oid, orderId;//确认收货、进入验货
    /**
     * Index of the order being confirmed; the success branch runs only while this index is still
     * inside the list.
     */
    private int pendingPosition;

    @Override
    public void initViews() {
        // Refresh views and the adapter are set up before the first load so its result has
        // somewhere to go.
        initRefreshViews();
        initAdapter();
        Bundle arguments = getArguments();
        orderType = arguments.getInt("type");
        tv_no_data.setText("暂无订单信息");
        view_bg.setBackgroundResource(2131558599);
        // Starting at 0 means loadOrders(false) raises it to 1, so the first request asks for page
        // 1 and its result replaces the list; this path also shows the loading dialog.
        page = 0;
        loadOrders(false);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_order_manager_order_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // Resets to page 1 without showing the loading dialog.
        loadOrders(true);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        // Asks for the page after the last one requested; for example, after page 2 it requests
        // page 3.
        loadOrders(false);
    }

    /**
     * 初始化刷新控件
     **/
    private void initRefreshViews() {
        srf_contennt.setOnRefreshListener(this);// 下拉刷新
        srf_contennt.setOnLoadMoreListener(this);// 上拉加载
        srf_contennt.setColorSchemeResources(R.color.main_color);// 刷新的颜色
        srf_contennt.setItemCount(10);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);

        // The empty-state layout has only pull-down, so an empty first page can be retried but not
        // paged.
        srf_no_content.setOnRefreshListener(this);//下拉
        srf_no_content.setColorSchemeResources(R.color.main_color);// 刷新的颜色
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    private void initAdapter() {
        orders = new ArrayList<>();
        adapter = new OrderListAdapter(context, orders);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // Same reset as initViews: page 0 becomes 1 in loadOrders, so the list reloads from the
        // start.
        page = 0;
        loadOrders(false);
    }

    @Override
    public void onCommonResult(String url, boolean hasResult) {
        super.onCommonResult(url, hasResult);
        switch (url) {
            case "order/get_purchase_order":
                // The response can arrive after onDestroyView has nulled the bound views, hence
                // the null check.
                if (srf_no_content != null)
                    srf_no_content.setRefreshing(false);
                // This is the only place the flag is cleared, so further list loads stay blocked
                // until this callback arrives for the list url.
                loading = false;
                dismissLoading();
                break;
            case "order/confirm_order":
                dismissLoading();
                break;
        }
    }

    @Override
    public void onRequestFailure(String url, Request request, IOException e) {
        super.onRequestFailure(url, request, e);
        switch (url) {
            case "order/get_purchase_order":
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        switch (url) {
            case "order/get_purchase_order":
                LogUtils.logInfoTagged("订单列表" + orderType + "--->", result);
                OrderManagerListBean bean = JsonUtils.getInstance().fromJson2(result, OrderManagerListBean.class);
                if (bean != null) {
                    // "0" marks success: the content view is shown and the empty view is hidden.
                    if ("0".equals(bean.getReturn_code())) {
                        if (srf_contennt != null)
                            srf_contennt.setVisibility(View.VISIBLE);
                        if (srf_no_content != null)
                            srf_no_content.setVisibility(View.GONE);
                        OrderManagerListBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            List<OrderManagerListBean.DataBean.ListBean> data = dataBean.getList();
                            dataBean.getCur_page();
                            // Page 1 means a first load or a refresh, so old rows are dropped; any
                            // later page is appended, and a null list leaves the rows as they are.
                            if (page == 1) orders.clear();
                            if (data != null) orders.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failure on the first page shows the empty state; a failure on a later
                        // page keeps the current rows and shows the server message.
                        if (page == 1) {
                            if (srf_contennt != null)
                                srf_contennt.setVisibility(View.GONE);
                            if (srf_no_content != null)
                                srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = bean.getMsg();
                            if (!TextUtils.isEmpty(msg))
                                AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
            case "order/confirm_order":
                LogUtils.logInfoTagged("确认收货--->", result);
                StandardSimpleBean simpleBean = JsonUtils.getInstance().fromJson2(result, StandardSimpleBean.class);
                if (simpleBean != null) {
                    // The position check covers a list that has been reloaded and shrunk since the
                    // dialog was confirmed.
                    if ("0".equals(simpleBean.getReturn_code()) && pendingPosition < orders.size()) {
                        if (AppConfig.analyticsEnabled) {
                            MobclickAgent.onEvent(context, "gift_order_confirm_detail");
                        }
                        // 通知刷新订单列表
                        EventBus.getDefault().post(new MainEvent(10030));
                        Intent intent = new Intent(context, MachineGiftAddSuccessActivity.class);
                        intent.putExtra("tag", 2);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("oid", oid);
                        startActivity(intent);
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

    private void loadOrders(boolean refresh) {
        // A call made while loading is ignored, refreshes included, and page stays unchanged.
        if (!loading) {
            loading = true;
            if (refresh) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            Map<String, String> params = new HashMap<>();
            // Type 0 matches no case, so no status is sent and the request is unfiltered.
            switch (orderType) {
                case 1:
                    params.put("status", "2");//待收货
                    break;
                case 2:
                    params.put("status", "5");//待验货
                    break;
                case 3:
                    params.put("status", "8");//已完成
                    break;
            }
            params.put("p", String.valueOf(page));//分页
            ApiClient.getInstance().postAsyncWithParams("order/get_purchase_order", params, this);
        }
    }

    // 按钮点击
    @Override
    public void onButtonClick(View view, final int position) {
        // Inherited click timestamps shared with onItemClick: a click within 500 ms of the last
        // accepted one is ignored, so with an accepted click at 1000 ms, one at 1400 ms is dropped
        // and one at 1600 ms is taken.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            // Ignores a stale position once the list has shrunk.
            if (position < orders.size()) {
                OrderManagerListBean.DataBean.ListBean orderBean = orders.get(position);
                if (orderBean != null) {
                    // Stored in fields rather than locals, so clicking another order before a
                    // confirmation returns overwrites the ids the success handler sends on.
                    oid = orderBean.getOid();
                    orderId = orderBean.getOrder_id();
                    String status = orderBean.getStatus(); //状态：2,待收货;5,待验货
                    // Status "2" asks for receipt confirmation, "5" opens inspection, and any
                    // other status does nothing.
                    if ("2".equals(status)) {
                        //收货
                        DialogBuilder.create((Activity) context, 1).setTitle("提示")
                                .setMessage("请确认是否根据礼品验收标准进行收货")
                                .setNegativeButton("再看看", null).setPositiveButton("确认收货", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // orderId is read from the field when the positive button is
                                // pressed, not when the dialog was built.
                                if (!TextUtils.isEmpty(orderId)) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("order_id", orderId);
                                    // Recorded just before posting, so the success handler can
                                    // check that this position still exists.
                                    pendingPosition = position;
                                    ApiClient.getInstance().postAsyncWithParams("order/confirm_order", params, OrderManagerOrderFragment.this);
                                    showLoading();
                                }
                            }
                        }).setCancelable(false).show();
                    } else if ("5".equals(status)) {
                        // Only oid is checked; orderId is passed through even if empty.
                        if (!TextUtils.isEmpty(oid)) {
                            //验货，跳到验货页
                            Intent intent = new Intent(context, OrderTestGoodsActivity.class);
                            intent.putExtra("oid", oid);
                            intent.putExtra("order_id", orderId);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    // 点击列表项
    @Override
    public void onItemClick(View view, int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position < orders.size()) {
                OrderManagerListBean.DataBean.ListBean orderBean = orders.get(position);
                if (orderBean != null) {
                    String order_id = orderBean.getOrder_id();
                    // An order without order_id cannot open its detail page, so the click is
                    // dropped.
                    if (!TextUtils.isEmpty(order_id)) {
                        String status = orderBean.getStatus(); //状态：2,待收货;5,待验货
                        // Statuses "2" and "5" each count a separate analytics entry before the
                        // detail page opens; other statuses open it without a count.
                        if ("2".equals(status)) {
                            // 入口计数
                            if (AppConfig.analyticsEnabled) {
                                MobclickAgent.onEvent(context, "gift_order_to_be_receive");
                            }
                        } else if ("5".equals(status)) {
                            // 入口计数
                            if (AppConfig.analyticsEnabled) {
                                MobclickAgent.onEvent(context, "gift_order_to_be_test");
                            }
                        }
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);//跳详情
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the network callbacks check them for null.
        ButterKnife.unbind(this);
        // Stops further events reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10030:
                // Page 0 becomes 1 in loadOrders, so the reload replaces the list instead of
                // appending to it.
                page = 0;
                loadOrders(false);
                break;
        }
    }

}
