/*
 * Shows a paged list of income records with a total amount, pull-to-refresh, load-more and
 * filtering by period, payment channel, income type and machine. requestDetails builds the page
 * and filter parameters and posts them; onRequestSuccess either fills the shared incomeList that
 * the adapter shows or swaps in one of two empty layouts, chosen by whether any filter is set. The
 * machine choices for the filter screen are parsed from the first response that decodes. Filters
 * chosen in FilterActivity come back through onActivityResult, which restarts from page 1. Tapping
 * a row that has a refund id opens the refund details.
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
import com.i3020.merchant.adapter.IncomeDetailAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.IncomeDetailBean;
import com.i3020.merchant.bean.MachineBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 营收明细
 */
public class IncomeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener, IndexCallback {
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;//筛选布局
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;//筛选文字

    @Bind(R.id.view_function)
    View view_function;//筛选背景

    @Bind(R.id.tv_count)
    TextView tv_count;//总营收额

    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;//RecyclerView

    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;//SwipeRefreshView

    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;//空布局（无数据）

    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;//空布局（筛选时无数据）

    @Bind(R.id.rl_total_count)
    RelativeLayout rl_total_count;//底部总数布局（当数据为空时隐藏）

    @Bind(R.id.view_bg)
    View view_bg;//灰色底背景
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;//提示无数据

    /**
     * Created once in initRecyclerView and handed to the adapter by reference, so it is cleared
     * and refilled in place; the adapter only redraws after notifyDataSetChanged.
     */
    private List<IncomeDetailBean.DataBean.ListBean> incomeList;//数据源

    private IncomeDetailAdapter adapter;//Adapter

    /**
     * Stays null until a response is parsed, and while null the filter button shows a toast
     * instead of opening the filter screen. Once set it is not parsed again, even if it ended up
     * empty.
     */
    private ArrayList<MachineBean> machineList;//机台数据

    /**
     * Page last requested. Callers that start over set it to 0 so the increment in requestDetails
     * yields 1, while pull-to-refresh sets 1 directly.
     */
    private int page = 1;//当前页

    /**
     * Keeps requestDetails from starting a second request while one is pending; the error path for
     * this endpoint sets it back to false.
     */
    private boolean isLoading = false;//是否正在请求

    /**
     * The four filter values: null or empty means that filter is off. Each is sent only when
     * non-empty, and together they decide which empty layout and which triangle icon are shown.
     */
    private String period;//筛选时间
    private String payCanal;//支付渠道
    private String incomeType;//营收类型
    private String machineId;//机台ID


    @Override
    public int getLayoutId() {
        setupWindow(false, true);
        return R.layout.activity_income_detail;
    }

    /**
     * Views, listeners and the adapter are set up before the first request so the response has
     * somewhere to go. period may arrive in the intent, so the very first request can already be
     * filtered.
     */
    @Override
    public void initData() {
        if (AppConfig.analyticsEnabled) {
            MobclickAgent.onEvent(context, "income_list_page");
        }

        initTitle();
        initRefresh();//下拉刷新
        initRecyclerView();//列表

        period = getIntent().getStringExtra("selPeriod");
        // Set to 0 so requestDetails(false) raises it to 1 and shows the loading dialog: 0 becomes
        // 1.
        page = 0;
        requestDetails(false);//请求列表数据

        updateFunctionBackground();//刷新筛选背景
    }

    @Override
    public void bindButterKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Only this endpoint's failures are handled: the loading dialog and both empty-layout spinners
     * are stopped, and isLoading is released so the next refresh or load-more can send.
     */
    @Override
    public void onRequestError(String method, boolean hasResult) {
        super.onRequestError(method, hasResult);
        switch (method) {
            case "store_app/get_store_income_play_details"://营收列表数据
                dismissLoading();
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                isLoading = false;
                break;
        }
    }

    /**
     * Starts over the same way as initData: page 0 is raised to 1 by requestDetails.
     */
    @Override
    protected void onReloadData() {
        super.onReloadData();
        page = 0;
        requestDetails(false);//请求列表数据
    }

    @Override
    public void onRequestSuccess(String method, Response response, String returnData) {
        super.onRequestSuccess(method, response, returnData);
        switch (method) {
            case "store_app/get_store_income_play_details"://营收明细
                LogUtils.logInfoTagged("收入明细-->", returnData);
                IncomeDetailBean incomeDetailBean = JsonUtils.getInstance().fromJson(returnData, IncomeDetailBean.class);
                if (incomeDetailBean != null) {

                    // The machine list is taken from the first decoded response whatever its
                    // return code, so it is available even when that page has no records.
                    if (machineList == null) {
                        parseMachineList(incomeDetailBean);//筛选时机台数据解析
                    }
                    String return_code = incomeDetailBean.getReturn_code();
                    // A return code of "0" means records are present and the list layouts are
                    // shown; any other code is treated as no data.
                    if ("0".equals(return_code)) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        rl_total_count.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        String totalCount = incomeDetailBean.getTotal_money();
                        if (!TextUtils.isEmpty(totalCount)) {
                            tv_count.setText(totalCount);
                        } else {
                            tv_count.setText("");
                        }

                        IncomeDetailBean.DataBean dataBean = incomeDetailBean.getData();//数据
                        if (dataBean != null) {
                            // Page 1 clears the list so a refresh or a new filter replaces the old
                            // rows; later pages append to them.
                            if (page == 1) {
                                incomeList.clear();
                            }
                            List<IncomeDetailBean.DataBean.ListBean> dataList = dataBean.getList();
                            if (dataList != null && dataList.size() > 0) {
                                incomeList.addAll(dataList);
                            }

                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // On page 1 the list and total are hidden and one empty layout is shown:
                        // the plain one when no filter is set, the filter one otherwise. For
                        // example, with only period set, srf_no_filter_content becomes visible.
                        if (page == 1) {//数据为空
                            srf_contennt.setVisibility(View.GONE);
                            rl_total_count.setVisibility(View.GONE);

                            if (TextUtils.isEmpty(period) && TextUtils.isEmpty(payCanal) && TextUtils.isEmpty(incomeType) && TextUtils.isEmpty(machineId)) {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            } else {
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }
                            incomeList.clear();
                            adapter.notifyDataSetChanged();
                            tv_count.setText("");
                        } else {//分页无数据
                            // On later pages the rows already shown stay, and only the server's
                            // message is shown if there is one.
                            String msg = incomeDetailBean.getMsg();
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
     * Required by IndexCallback; nothing to do here.
     */
    @Override
    public void onEmptyCallback() {
    }

    /**
     * Called by the adapter with a row index. The 500 ms window shares lastClickTime with
     * onBindClick, so a row tap right after a button tap is ignored.
     */
    @Override
    public void onIndexChanged(int newIndex) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if ((currentTime - lastClickTime) > 500) {
            lastClickTime = currentTime;

            // The size check skips an index that no longer exists after the list was cleared or
            // refilled.
            if (incomeList != null && incomeList.size() > newIndex) {
                IncomeDetailBean.DataBean.ListBean listBean = incomeList.get(newIndex);
                String refund_id = listBean.getRefund_id();
                String row_id = listBean.getRow_id();
                // Only rows with a real refund open details: a refund_id of "" or "0" does
                // nothing.
                if (!TextUtils.isEmpty(refund_id) && !"0".equals(refund_id)) {
                    Intent intent = new Intent(context, RefundDetailActivity.class);
                    intent.putExtra("refund_id", refund_id);
                    intent.putExtra("row_id", row_id);
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Used by all three swipe layouts; it resets to page 1 without the loading dialog because the
     * swipe spinner already shows progress.
     */
    @Override
    public void onRefresh() {
        requestDetails(true);
    }

    /**
     * Advances one page, for example from 3 to 4, and appends the result.
     */
    @Override
    public void onLoadMore() {
        requestDetails(false);
    }

    /**
     * 请求明细数据
     *
     * @param isRefresh
     */
    private void requestDetails(boolean isRefresh) {
        LogUtils.logError("走了一遍");
        // A call made while a request is pending is dropped, not queued, and page is left
        // unchanged.
        if (!isLoading) {
            isLoading = true;
            if (isRefresh) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            // "p" is always sent; each filter key is added only when its value is non-empty, so an
            // unset filter is absent rather than sent empty.
            Map<String, String> map = new HashMap<>();
            map.put("p", String.valueOf(page));

            if (!TextUtils.isEmpty(period)) {//筛选选中时间
                map.put("period", period);
            }

            if (!TextUtils.isEmpty(payCanal)) {//筛选选中支付渠道
                map.put("source", payCanal);
            }

            if (!TextUtils.isEmpty(incomeType)) {//筛选选中收入类型
                map.put("trad_stat", incomeType);
            }

            if (!TextUtils.isEmpty(machineId)) {//筛选选中机台ID
                map.put("machine_id", machineId);
            }

            // The reply comes back asynchronously to onRequestSuccess or onRequestError, keyed by
            // this same method path.
            ApiClient.getInstance().postAsyncWithParams("store_app/get_store_income_play_details", map, this);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        incomeList = new ArrayList<>();
        adapter = new IncomeDetailAdapter(context, incomeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
        // The adapter reports row taps to onIndexChanged through this listener.
        adapter.setListener(this);
    }

    /**
     * 下拉刷新初始化
     */
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.colorTheme);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);

        // The empty layouts only get pull-to-refresh, not load-more, so refreshing from an empty
        // state asks for page 1 again.
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.colorTheme);
        srf_no_content.measure(0, 0);

        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(R.color.colorTheme);
        srf_no_filter_content.measure(0, 0);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitleText("营收明细");
        rl_function.setVisibility(View.VISIBLE);
        tv_function_name.setVisibility(View.VISIBLE);
        tv_function_name.setText(getString(R.string.str_screen));
        view_function.setVisibility(View.GONE);

        tv_no_data.setText("暂无营收明细");
    }

    /**
     * Both buttons share the 500 ms window. The filter screen gets the machine choices and the
     * current selections, and its answer arrives in onActivityResult under request code 10032.
     */
    @OnClick({R.id.tv_back, R.id.tv_function_name})
    public void onBindClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if ((currentTime - lastClickTime) > 500) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_function_name:
                    // Null means no response has been parsed yet, so there are no machines to
                    // offer.
                    if (machineList == null) {
                        AppUtils.showToast(context, "没有数据");
                    } else {
                        Intent intent = new Intent(context, FilterActivity.class);
                        intent.putExtra("tag", 0);
                        intent.putExtra("machineInfoList", machineList);
                        intent.putExtra("selPeriod", period);
                        intent.putExtra("selPayCanal", payCanal);
                        intent.putExtra("selIncomeType", incomeType);
                        intent.putExtra("selMid", machineId);
                        startActivityForResult(intent, 10032);
                    }
                    break;
            }
        }
    }

    /**
     * Only result code 10026 for request 10032 applies filters; any other result leaves the
     * current filters and list as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10032 && resultCode == 10026) {//筛选返回
            // All four filters are replaced together, so an extra that is missing in the result
            // turns that filter off.
            period = data.getStringExtra("selPeriod");//时间
            payCanal = data.getStringExtra("selPayCanal");//支付渠道
            incomeType = data.getStringExtra("selIncomeType");//营收类型
            machineId = data.getStringExtra("selMid");//机台ID
            LogUtils.logError("选中机台ID:" + machineId);
            // Restarts at page 1 through the 0-then-increment step, and the list is cleared when
            // that page arrives.
            page = 0;
            requestDetails(false);//请求列表数据

            updateFunctionBackground();//刷新筛选背景
        }
    }

    /**
     * 机台数据列表解析
     */
    private void parseMachineList(IncomeDetailBean machineBean) {
        machineList = new ArrayList<>();
        List<IncomeDetailBean.AreaMachineBean> jsonArrayList = machineBean.getArea_machine();//区域-机台信息集合
        if (jsonArrayList != null && jsonArrayList.size() > 0) {
            for (IncomeDetailBean.AreaMachineBean areaMachineBean : jsonArrayList) {
                String areaId = areaMachineBean.getArea_id();
                String areaName = areaMachineBean.getArea_name();
                if (TextUtils.isEmpty(areaId) || TextUtils.isEmpty(areaName)) {
                    continue;
                }
                List<IncomeDetailBean.AreaMachineBean.MachineBean> machineBeanList = areaMachineBean.getMachine();
                for (IncomeDetailBean.AreaMachineBean.MachineBean machineBean1 : machineBeanList) {
                    String machineId = machineBean1.getMachine_id();
                    String machineNO = machineBean1.getMachine_no();
                    if (TextUtils.isEmpty(machineId) || TextUtils.isEmpty(machineNO)) {
                        continue;
                    }
                    MachineBean bean = new MachineBean(areaId, areaName, machineId, machineNO);
                    machineList.add(bean);
                }
            }
        }
    }

    /**
     * 更新筛选背景
     */
    private void updateFunctionBackground() {
        if (TextUtils.isEmpty(period) && TextUtils.isEmpty(payCanal) && TextUtils.isEmpty(incomeType) && TextUtils.isEmpty(machineId)) {
            view_function.setBackgroundResource(R.mipmap.trangle);
        } else {
            view_function.setBackgroundResource(R.mipmap.trangle_checked);
        }
    }
}
