/*
 * Shows one machine's paged prize, play and income details, with totals, and lets the user filter
 * them by a period picked on a separate filter screen. Each load goes through requestDetails,
 * which picks the page number, guards against overlapping requests with the loading flag and posts
 * to the details endpoint. ApiClient then reports back through onRequestSuccess, onRequestFailed
 * and onRequestComplete, all keyed by the endpoint path. These callbacks share pageNo, period,
 * loading and detailList. The success handler either fills the list and totals or switches to one
 * of two empty layouts, chosen by whether a period filter is set.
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
import com.i3020.merchant.adapter.MachineDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MachineDetailBean;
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
 * Registered as refresh and load-more listener on the swipe layouts, so pull-to-refresh and
 * scroll-to-end both end up in requestDetails.
 */
public class MachineDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {

    /**
     * Tapping it opens FilterActivity to choose a period.
     */
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    /**
     * Its background is swapped by updateFunctionBackground according to whether a filter period
     * is set.
     */
    @Bind(R.id.view_function)
    View view_function;

    @Bind(R.id.tv_gift_out_count)
    TextView tv_gift_out_count;//出奖总额

    @Bind(R.id.tv_play_count)
    TextView tv_play_count;//总游戏数

    @Bind(R.id.tv_machine_income)
    TextView tv_machine_income;

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    /**
     * Visible only while the last response had return_code "0"; it is the only layout with
     * load-more.
     */
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    /**
     * Empty layout shown when page 1 fails with no period set; srf_no_filter_content is the one
     * shown when a period is set.
     */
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

    /**
     * Sent as machine_id only when non-empty.
     */
    private String machineId;

    private String machineNo;
    private String areaName;

    /**
     * Page most recently requested, starting at 1. Callers that want page 1 through
     * requestDetails(false) first set it to 0, because that path increments before sending.
     */
    private int pageNo = 1;
    private String period;//筛选日期

    /**
     * True from the moment a request is sent until onRequestComplete; while set, new requests and
     * filter results are dropped.
     */
    private boolean loading = false;

    private MachineDetailAdapter adapter;
    /**
     * Handed to the adapter in initRecyclerView and mutated in place afterwards, so replacing this
     * reference would detach it from what the adapter shows.
     */
    private List<MachineDetailBean.DataBean.ListBean> detailList;


    /**
     * An empty period means no filter, so one background marks the filter as active and the other
     * marks it as inactive.
     */
    private void updateFunctionBackground() {
        if (!TextUtils.isEmpty(period)) {
            view_function.setBackgroundResource(2131558658);
        } else {
            view_function.setBackgroundResource(2131558656);
        }
    }



    /**
     * With isRefresh true the page resets to 1; otherwise it moves on by one. For example, pageNo
     * 0 becomes 1 and pageNo 2 becomes 3. The check on loading comes before any change, so a
     * rejected call leaves pageNo untouched.
     */
    private void requestDetails(boolean isRefresh) {
        if (loading) {
            AppUtils.showToast(context, "网络状态差，请稍后重试！");
            return;
        }

        loading = true;
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
            onPageAdvance();
        }

        // The page is always sent, while period and machine_id are added only when non-empty, so
        // an unfiltered request carries no period key at all.
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(pageNo));
        if (!TextUtils.isEmpty(period)) {
            map.put("period", period);
        }
        if (!TextUtils.isEmpty(machineId)) {
            map.put("machine_id", machineId);
        }

        // The endpoint path doubles as the id the callbacks switch on, so it must match their case
        // labels exactly.
        ApiClient.getInstance().postAsyncWithParams("machine/get_machine_gift_play_details", map, this);
    }

    /**
     * The adapter is built on the same list instance that onRequestSuccess clears and appends to
     * before calling notifyDataSetChanged.
     */
    private void initRecyclerView() {
        detailList = new ArrayList<>();
        adapter = new MachineDetailAdapter(context, detailList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshViews() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        // The load-more layout gets the same listener and color as the other two, plus an item
        // count and a callback to this activity.
        srf_contennt.setItemCount(15);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(2131034331);
        srf_no_filter_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    private void initHeaderAndEmptyView() {
        // The title is the area name followed directly by the machine number, both read from the
        // intent in initData.
        setTitleText(areaName + machineNo + "明细");
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无机台明细");
        view_bg.setBackgroundResource(2131558602);
    }

    /**
     * Besides returning the layout resource id, this triggers the inherited requestData(false,
     * true).
     */
    @Override
    public int getLayoutId() {
        requestData(false, true);
        return 2131427420;
    }

    @Override
    public void onBackgroundHook() {

    }

    /**
     * The extras must be read before initHeaderAndEmptyView, which builds the title from them. The
     * recycler must be set up before the first request, because its response handler uses adapter
     * and detailList.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        machineId = intent.getStringExtra("machine_id");
        machineNo = intent.getStringExtra("machine_no");
        areaName = intent.getStringExtra("area_name");

        initHeaderAndEmptyView();
        initRefreshViews();
        initRecyclerView();

        // Setting 0 here means the increment in requestDetails(false) yields page 1.
        pageNo = 0;
        requestDetails(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * The null checks cover a callback that arrives after onDestroy has unbound the views.
     */
    @Override
    public void onRequestComplete(String id, boolean hasResult) {
        super.onRequestComplete(id, hasResult);
        switch (id) {
            case "machine/get_machine_gift_play_details":
                loading = false;
                if (srf_no_content != null)
                    srf_no_content.setRefreshing(false);
                if (srf_no_filter_content != null)
                    srf_no_filter_content.setRefreshing(false);
                finishLoading();
                break;
        }
    }

    @Override
    public void onRequestFailed(String id, Request request, IOException e) {
        super.onRequestFailed(id, request, e);
        switch (id) {
            case "machine/get_machine_gift_play_details":
                // Steps back one page so the next load-more asks for the same page again. For
                // example, a failed page 3 leaves pageNo at 2, and the next onLoadMore requests 3
                // again; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }

                break;
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        pageNo = 0;
        requestDetails(false);
    }

    @Override
    public void onRequestSuccess(String id, Response response, String json) {
        super.onRequestSuccess(id, response, json);
        switch (id) {
            case "machine/get_machine_gift_play_details":
                LogUtils.logInfoTagged("机台明细-->", json);
                MachineDetailBean machineDetailBean = JsonUtils.getInstance().fromJson2(json, MachineDetailBean.class);
                // A null srf_contennt means the views were already unbound, so the whole response
                // is ignored.
                if (machineDetailBean != null && srf_contennt != null) {
                    if ("0".equals(machineDetailBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        ll_total_count.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        MachineDetailBean.DataBean dataBean = machineDetailBean.getData();
                        if (dataBean != null) {
                            // Page 1 replaces the list, while later pages append to it. A data
                            // block with an empty or null list still refreshes the adapter.
                            if (pageNo == 1) {
                                detailList.clear();
                            }
                            List<MachineDetailBean.DataBean.ListBean> list = dataBean.getList();
                            if (list != null && list.size() > 0) {
                                detailList.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        String totalPrize = machineDetailBean.getTotal_clawd_num();
                        String totalPlay = machineDetailBean.getTotal_play_num();
                        String totalIncome = machineDetailBean.getTotal_money();
                        // A missing total clears the text, so a value from an earlier response or
                        // filter is never left on screen.
                        if (!TextUtils.isEmpty(totalPrize)) {
                            tv_gift_out_count.setText(totalPrize);
                        } else {
                            tv_gift_out_count.setText("");
                        }
                        if (!TextUtils.isEmpty(totalPlay)) {
                            tv_play_count.setText(totalPlay);
                        } else {
                            tv_play_count.setText("");
                        }
                        if (!TextUtils.isEmpty(totalIncome)) {
                            tv_machine_income.setText(totalIncome);
                        } else {
                            tv_machine_income.setText("");
                        }
                    } else {
                        // Only a failed first page replaces the content with an empty layout. A
                        // failure on a later page keeps the rows already loaded and just shows the
                        // server's msg, if there is one.
                        if (pageNo == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            ll_total_count.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(period)) {
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            } else {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }
                            detailList.clear();
                            adapter.notifyDataSetChanged();
                            tv_gift_out_count.setText("");
                            tv_play_count.setText("");
                            tv_machine_income.setText("");
                        } else {
                            String msg = machineDetailBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Pull-to-refresh on any of the three layouts reloads page 1.
     */
    @Override
    public void onRefresh() {
        requestDetails(true);
    }

    @Override
    public void onLoadMore() {
        requestDetails(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10032 matches the request code passed to startActivityForResult in onViewClicked, and
        // 10026 is the result code this screen expects back.
        if (requestCode == 10032 && resultCode == 10026) {
            if (loading) {
                AppUtils.showToast(context, "网络状态差，请稍后重试！");
                return;
            }
            // Read under the same selPeriod key that onViewClicked sends. An empty value clears
            // the filter, so later requests omit period.
            period = data.getStringExtra("selPeriod");
            pageNo = 0;
            requestDetails(false);
            updateFunctionBackground();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound fields are null, which is why the request callbacks check them.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_function})
    public void onViewClicked(View view) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // Clicks less than or equal to 500 ms after the last accepted one are ignored. For
        // example, a click at 1000 ms is accepted, one at 1400 ms is dropped, and one at 1600 ms
        // is accepted.
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:
                    Intent intent = new Intent(context, FilterActivity.class);
                    // Sends the current period so the result handler can receive the chosen one
                    // back under the same key.
                    intent.putExtra("tag", 5);
                    intent.putExtra("selPeriod", period);
                    startActivityForResult(intent, 10032);
                    break;
            }
        }
    }
}
