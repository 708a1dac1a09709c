/*
 * Lists cash-income records page by page, with pull-to-refresh, load-more and an optional period
 * filter. requestIncomeList is the single place requests start: it checks isLoading, sets or
 * advances page, and posts store_app/get_tkt_in with p and an optional period. onRequestSuccess
 * replaces incomeList on page 1 and appends on later pages, and onRequestFinished clears isLoading
 * and the empty-state spinners. initData, onPageResume and a filter result all set page to 0 and
 * request with isRefresh false, so the increment asks for page 1 and the reply clears the list.
 * Three refresh containers take turns being visible: the list, an empty state, and an empty state
 * for a filtered query.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.CashIncomeAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CashIncomeBean;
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

public class WalletCashIncomeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.rl_total_count)
    RelativeLayout rl_total_count;


    /**
     * Holds the last page number requested. It starts at 1 but is set to 0 before a reload, so the
     * next non-refresh request asks for page 1.
     */
    private int page = 1;
    /**
     * The period filter; when empty or null, the request has no period parameter and the empty
     * state shown is the unfiltered one.
     */
    private String selPeriod;
    private List<CashIncomeBean.DataBean.ListBean> incomeList;
    private CashIncomeAdapter incomeAdapter;
    /**
     * Set when a request starts and cleared only in onRequestFinished; while it is true, further
     * refresh or load-more calls are dropped.
     */
    private boolean isLoading = false;


    @Override
    public int getLayoutResId() {
        setWindowOptions(false, true);
        return 2131427483;
    }

    @Override
    public void initData() {
        // 初始化标题
        initTitleBar();
        // 初始化刷新组件
        initRefreshViews();
        // 初始化RecyclerView
        initRecyclerView();
        // Read before updateFilterBackground and the first request, because both of them depend on
        // it.
        selPeriod = getIntent().getStringExtra("selPeriod");
        // 筛选背景
        updateFilterBackground();
        // Set to 0 so that the page++ inside requestIncomeList makes the first request ask for
        // page 1.
        page = 0;
        requestIncomeList(false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    private void initTitleBar() {
        setTitleText("现金明细");
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无现金明细");
        view_bg.setBackgroundResource(2131558610);
    }

    private void initRecyclerView() {
        incomeList = new ArrayList<>();
        incomeAdapter = new CashIncomeAdapter(mContext, incomeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(incomeAdapter);
    }

    /**
     * All three containers use this activity as their refresh listener, but only srf_contennt also
     * reports load-more.
     */
    private void initRefreshViews() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);

        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(0, 0);

        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(2131034331);
        srf_no_filter_content.measure(0, 0);
    }

    /**
     * Clearing isLoading here, after success or failure alike, lets the next refresh or load-more
     * request through, and it hides the indicator that non-refresh requests showed.
     */
    @Override
    public void onRequestFinished(String tag, boolean hasResult) {
        super.onRequestFinished(tag, hasResult);
        switch (tag) {
            case "store_app/get_tkt_in":
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                isLoading = false;
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestFailed(String tag, Request request, IOException exception) {
        super.onRequestFailed(tag, request, exception);
    }

    @Override
    protected void onPageResume() {
        super.onPageResume();
        // Reloads from page 1 on every resume, following the same 0-then-increment path as
        // initData.
        page = 0;
        requestIncomeList(false);
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String result) {
        super.onRequestSuccess(tag, response, result);
        switch (tag) {
            case "store_app/get_tkt_in":
                LogUtils.logInfoTagged("现金收入--->", result);
                CashIncomeBean cashIncomeBean = JsonUtils.getInstance().fromJson2(result, CashIncomeBean.class);
                if (cashIncomeBean != null) {
                    String return_code = cashIncomeBean.getReturn_code();
                    if ("0".equals(return_code)) { //success
                        // A success response always shows the list and the total, even when it
                        // carries no rows.
                        srf_contennt.setVisibility(View.VISIBLE);
                        rl_total_count.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);
                        CashIncomeBean.DataBean data = cashIncomeBean.getData();
                        if (data != null) {
                            int all = data.getAll();
                            tv_count.setText(String.valueOf(all));
                            List<CashIncomeBean.DataBean.ListBean> list = data.getList();
                            // Page 1 replaces the rows and later pages append to them. For
                            // example, p=1 returning 15 rows followed by p=2 returning 7 rows
                            // leaves 22.
                            if (page == 1) {
                                // 集合清空
                                incomeList.clear();
                            }
                            // A null or empty list adds nothing, but the adapter is still
                            // notified, so a cleared page 1 appears as an empty list.
                            if (list != null && list.size() > 0) {
                                // 添加进集合
                                incomeList.addAll(list);
                            }
                            incomeAdapter.notifyDataSetChanged();
                        }
                    } else { //展示没有数据界面
                        // A failure on page 1 shows an empty state, the filtered one if selPeriod
                        // is set. A failure on a later page keeps the rows already shown and only
                        // shows the message.
                        if (page == 1) {
                            // 集合清空
                            incomeList.clear();
                            incomeAdapter.notifyDataSetChanged();
                            tv_count.setText("");
                            srf_contennt.setVisibility(View.GONE);
                            rl_total_count.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(selPeriod)) {
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            } else {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }
                        } else {
                            String msg = cashIncomeBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(mContext, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Load-more takes the non-refresh path, so it requests page+1 and shows the loading indicator.
     */
    @Override
    public void onLoadMore() {
        requestIncomeList(false);
    }

    /**
     * Pull-to-refresh restarts at page 1 without the loading dialog, since the swipe spinner is
     * already visible.
     */
    @Override
    public void onRefresh() {
        requestIncomeList(true);
    }

    private void requestIncomeList(boolean isRefresh) {
        // Returns without doing anything while a request is still in progress, so overlapping
        // refreshes or load-mores cannot change page twice.
        if (!isLoading) {
            isLoading = true;
            if (isRefresh) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            Map<String, String> map = new HashMap<>();
            map.put("p", String.valueOf(page));
            // The period is sent only when a filter is set; otherwise the server gets only p.
            if (!TextUtils.isEmpty(selPeriod)) {
                map.put("period", selPeriod);
            }
            ApiClient.getInstance().postAsyncWithParams("store_app/get_tkt_in", map, this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10032: //筛选页面返回
                // Only result code 10026 from the filter screen is acted on: the new period is
                // stored, the list reloads from page 1, and the filter icon is updated.
                if (resultCode == 10026) {
                    selPeriod = data.getStringExtra("selPeriod");
                    page = 0;
                    requestIncomeList(false);
                    // 筛选背景
                    updateFilterBackground();
                }
                break;
        }
    }

    /**
     * The filter icon's background shows whether a period is currently set.
     */
    private void updateFilterBackground() {
        if (!TextUtils.isEmpty(selPeriod)) { //筛选有内容
            view_function.setBackgroundResource(2131558658);
        } else { //筛选无内容
            view_function.setBackgroundResource(2131558656);
        }
    }

    @OnClick({R.id.iv_return, R.id.rl_function})
    public void onBindClick(View view) {
        // clickTime records every click, but a click counts only when more than 500 ms have passed
        // since the last accepted one; both fields are inherited.
        long l = Calendar.getInstance().getTimeInMillis();
        clickTime = l;
        if (l - lastClickTime > 500) {
            lastClickTime = l;
            switch (view.getId()) {
                case R.id.iv_return:
                    finish();
                    break;
                case R.id.rl_function:
                    // The filter screen receives tag 9 and the current period; its answer comes
                    // back in onActivityResult under request code 10032.
                    Intent filterIntent = new Intent(mContext, FilterActivity.class);
                    filterIntent.putExtra("tag", 9);
                    filterIntent.putExtra("selPeriod", selPeriod);
                    startActivityForResult(filterIntent, 10032);
                    break;
            }
        }
    }
}
