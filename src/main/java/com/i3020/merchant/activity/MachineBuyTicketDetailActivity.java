/*
 * Shows one machine's ticket purchase records as a paged list, with totals for online income,
 * purchase count and cash income, optionally narrowed to a period picked on a filter screen.
 * initData reads the machine from the intent, sets up the title, three swipe-refresh views and the
 * list, then calls requestData. requestData posts to store_app/tkt_order_statistic with the page
 * and the optional period and machine id. onRequestSuccess either fills the list and totals or
 * swaps in one of two empty views, and onRequestFinish clears the loading flag and spinners. The
 * page field and the loading flag are shared by all these paths: page 1 means replace the list,
 * and loading blocks a second request until the first one finishes.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.i3020.merchant.adapter.MachineBuyTicketDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.BuyTicketDetailBean;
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

/**
 * 机器购票明细界面
 */
public class MachineBuyTicketDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.tv_online_in)
    TextView tv_online_in;
    @Bind(R.id.tv_buy_count)
    TextView tv_buy_count;
    @Bind(R.id.tv_cash_in)
    TextView tv_cash_in;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.ll_total_count)
    LinearLayout ll_total_count;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private MachineBuyTicketDetailAdapter adapter;
    /**
     * This is the same list handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is what updates the RecyclerView.
     */
    private List<BuyTicketDetailBean.DataBean.ListBean> ticketList;
    /**
     * Last page requested; a value of 1 marks a fresh load whose response replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Set from sending a request until onRequestFinish for that action; while it is set, any
     * further request is refused with a toast.
     */
    private boolean loading = false;

    /**
     * Empty or null means no filter; it decides which empty view shows and which background the
     * filter button gets.
     */
    private String period;//筛选的时间段
    private String machineId;
    private String machineNo;
    private String areaName;


    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return 2131427418;
    }

    @Override
    public void initEvent() {}

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machine_id");
        machineNo = intent.getStringExtra("machine_no");
        areaName = intent.getStringExtra("area_name");

        initTitleAndEmptyView();
        initRefreshViews();
        initRecyclerView();
        // Setting page to 0 and taking the non-refresh path makes requestData increment it to 1,
        // so the first load shows the loading dialog and is still handled as a page-1 response
        // that clears the list.
        page = 0;
        requestData(false);// 获取购票明细数据
    }

    /**
     * 初始化标题等布局
     */
    private void initTitleAndEmptyView() {
        setTitleText(areaName + machineNo + "明细");
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);

        tv_no_data.setText("暂无机台明细");
        view_bg.setBackgroundResource(2131558602);
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshViews() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);

        // The two empty views get a refresh listener but no load-more listener, so pulling them
        // always reloads page 1.
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(2131034331);
        srf_no_filter_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    /**
     * 初始化Recyclerview控件
     */
    private void initRecyclerView() {
        ticketList = new ArrayList<>();
        // The cast holds only because ticketList was just created as an ArrayList.
        adapter = new MachineBuyTicketDetailAdapter(context, (ArrayList<BuyTicketDetailBean.DataBean.ListBean>) ticketList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);//设置为一个线性布局方式
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
    }

    // 初始化筛选条件按钮的背景
    private void updateFunctionBackground() {
        // A non-empty period marks an active filter and gives the filter button its filtered
        // background.
        if (!TextUtils.isEmpty(period)) {//已经筛选
            view_function.setBackgroundResource(2131558658);
        } else {
            view_function.setBackgroundResource(2131558656);
        }
    }

    /**
     * 获取购票明细数据
     * @param isRefresh 是否是刷新，true-刷新，false-加载更多，分页
     */
    private void requestData(boolean isRefresh) {
        // If a request is already in flight, this call only shows the toast and returns, leaving
        // page unchanged.
        if (loading) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        } else {
            loading = true;
        }
        // Example: after pages 1 to 3 have loaded, a load-more sends p=4 and shows the loading
        // dialog, while a pull-to-refresh sends p=1 without the dialog because the swipe spinner
        // is already showing.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
            showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        // period and id are sent only when non-empty, so an unfiltered request carries just the
        // page and the machine id.
        if (!TextUtils.isEmpty(period)) {
            map.put("period", period);
        }
        if (!TextUtils.isEmpty(machineId)) {
            map.put("id", machineId);
        }
        // The activity is passed as the callback, and the reply returns through onRequestSuccess
        // and onRequestFinish keyed by this same action string.
        ApiClient.getInstance().postAsyncWithParams("store_app/tkt_order_statistic", map, this);
    }

    @Override
    public void onRequestFinish(String action, boolean hasResult) {
        super.onRequestFinish(action, hasResult);
        switch (action) {
            case "store_app/tkt_order_statistic":
                // Clearing loading here lets the next refresh, load-more or filter request
                // through; the empty views' spinners and the loading dialog are stopped at the
                // same time.
                loading = false;
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                hideLoading();
                break;
        }
    }

    // 接口请求成功
    @Override
    public void onRequestSuccess(String action, Response response, String responseStr) {
        super.onRequestSuccess(action, response, responseStr);
        switch (action) {
            case "store_app/tkt_order_statistic":
                LogUtils.logInfoTagged("购票机明细-->", responseStr);
                BuyTicketDetailBean detailBean = JsonUtils.getInstance().fromJson2(responseStr, BuyTicketDetailBean.class);
                // A null parse result leaves the screen exactly as it was.
                if (detailBean != null) {
                    // A return code of "0" counts as success: the list and totals are shown and
                    // both empty views are hidden, even when the page has no records.
                    if ("0".equals(detailBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        ll_total_count.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        // success
                        BuyTicketDetailBean.DataBean dataBean = detailBean.getData();
                        if (dataBean != null) {

                            // A page-1 response replaces the list and later pages append to it; an
                            // empty or missing list adds nothing, but the adapter is still
                            // notified.
                            if (page == 1) {//刷新，清空数据
                                ticketList.clear();
                            }
                            List<BuyTicketDetailBean.DataBean.ListBean> listBeans = dataBean.getList();
                            if (listBeans != null && listBeans.size() > 0) {
                                ticketList.addAll(listBeans);
                            }
                            adapter.notifyDataSetChanged();

                            // 统计数据
                            BuyTicketDetailBean.DataBean.AllBean allBean = dataBean.getAll();
                            // The totals are overwritten by every page's response, so they show
                            // the latest reply, and missing totals blank all three fields.
                            if (allBean != null) {

                                // Unlike the other two totals, the online total needs an explicit
                                // int cast before it is shown.
                                int onlineIn = (int) allBean.getOnline_in();
                                tv_online_in.setText(String.valueOf(onlineIn));

                                int cashIn = allBean.getCash_in();
                                tv_cash_in.setText(String.valueOf(cashIn));

                                int payCount = allBean.getPay_count();
                                tv_buy_count.setText(String.valueOf(payCount));//购票数

                            } else {
                                tv_online_in.setText("");
                                tv_buy_count.setText("");
                                tv_cash_in.setText("");
                            }

                        }

                    } else {//fail
                        // When the first page fails, the list and totals are hidden and cleared;
                        // the filter-specific empty view shows when a period is set, otherwise the
                        // plain one.
                        if (page == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            ll_total_count.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(period)) {
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            } else {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);

                            }
                            ticketList.clear();
                            adapter.notifyDataSetChanged();
                            tv_online_in.setText("");
                            tv_buy_count.setText("");
                            tv_cash_in.setText("");

                        } else {
                            // When a later page fails, the records already shown stay, and the
                            // server message is toasted only if there is one.
                            String msg = detailBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ib_back, R.id.rl_function})
    public void onViewClicked(View view) {
        // A click less than 500 ms after the last accepted one is ignored. For example, with a
        // click accepted at 1000 ms, one at 1400 is dropped and lastClickTime stays 1000, so a
        // click at 1600 passes.
        long cur = Calendar.getInstance().getTimeInMillis();
        currentClickTime = cur;
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = cur;
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.rl_function://筛选
                    // The filter screen gets tag 5 and the current period so it can preselect it;
                    // its reply arrives in onActivityResult under request code 10032.
                    Intent intent = new Intent(context, FilterActivity.class);
                    intent.putExtra("tag", 5);
                    intent.putExtra("selPeriod", period);
                    startActivityForResult(intent, 10032);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Called by a pull on any of the three refresh views.
        requestData(true);
    }

    @Override
    public void onLoadMore() {
        // Called only by srf_contennt, the one view given a load-more listener.
        requestData(false);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10026 from the filter request applies a new period; any other result,
        // such as RESULT_CANCELED from backing out, changes nothing.
        if (requestCode == 10032 && resultCode == 10026) {
            // A period chosen while a request is running is discarded, not queued.
            if (loading) {
                AppUtils.showToast(context, "网络状态差，请稍后重试！");
                return;
            }
            // The new period, which may be empty to clear the filter, starts a fresh load: page 0
            // becomes 1 in requestData, so the list is replaced.
            period = data.getStringExtra("selPeriod");
            page = 0;
            requestData(false);
            // The button background follows period as soon as the request is sent, before any
            // reply arrives.
            updateFunctionBackground();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry restarts from the first page in the same way initData does.
        page = 0;
        requestData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
