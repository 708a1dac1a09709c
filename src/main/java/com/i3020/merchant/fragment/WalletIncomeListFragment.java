/*
 * Shows one paged list of wallet entries: income when the "tag" argument is 0 and expense when it
 * is 1, with a running total and two empty-state layouts. loadData posts the page number and
 * filters to one of two endpoints. onRequestSuccess fills items and the total, while
 * onCommonResult clears the loading flag and the spinners for either endpoint. Pull-to-refresh
 * restarts at page 1, load-more asks for the next page, and filter events from EventBus reset
 * paging and reload. Row taps come back through onIndexChanged, which opens a detail screen chosen
 * by the list type and the row's type.
 */
package com.i3020.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.AccountPayInfoDetailActivity;
import com.i3020.merchant.activity.WalletIncomeBusinessActivity;
import com.i3020.merchant.activity.WalletIncomeOutDetailActivity;
import com.i3020.merchant.activity.WalletIncomeRewardActivity;
import com.i3020.merchant.adapter.WalletIncomeListAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.IncomeFilterBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.WalletIncomeListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletIncomeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.rl_total_price)
    RelativeLayout rl_total_price;
    @Bind(R.id.tv_total_price_type)
    TextView tv_total_price_type;
    @Bind(R.id.tv_total_price)
    TextView tv_total_price;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Built in initAdapter around items, so items must be changed in place and followed by
     * notifyDataSetChanged for rows to update.
     */
    private WalletIncomeListAdapter adapter;

    /**
     * Rows shared with the adapter; replaced when page 1 arrives and appended to for later pages.
     */
    private List<WalletIncomeListBean.DataBean.ListBean> items;

    /**
     * Holds the page last requested, not the last one loaded. loadData raises it before sending,
     * so callers wanting page 1 without a refresh set it to 0 first.
     */
    private int pageNo = 1;//页数

    /**
     * Blocks overlapping requests: loadData sets it when sending, and only onCommonResult for the
     * two list endpoints clears it.
     */
    private boolean loading = false;//是否加载中

    /**
     * 0 selects the income list and 1 the expense list; it is read once from the "tag" argument.
     */
    private int listType;

    /**
     * Filters sent with each request, and left out of the parameters when empty; whether any is
     * set also picks which empty-state layout is shown.
     */
    public String period;
    public String earningType;
    /**
     * Set only by an expense filter event; the arguments never supply it.
     */
    public String payType;

    @Override
    public View createLayoutView() {
        //加载布局控件
        View v = View.inflate(context, 2131427541, null);
        // Fills the @Bind fields from v; every later use of those fields depends on this having
        // run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        // getInt returns 0 when "tag" is absent, which selects the income list.
        listType = bundle.getInt("tag");

        period = bundle.getString("selPeriod");

        if (listType == 0) {
            tv_total_price_type.setText("累计收入（元）");
            // Only the income list reads a starting type filter; the expense list starts with
            // payType unset.
            earningType = bundle.getString("selEarningType");
            tv_no_data.setText("暂无收入明细");
        } else {
            tv_total_price_type.setText("累计支出（元）");
            tv_no_data.setText("暂无支出明细");
        }

        //初始化刷新控件
        initRefreshViews();

        //初始化Adapter
        initAdapter();

        // Set to 0 because loadData(false) increments first: 0 becomes 1, so the first request
        // asks for page 1 and shows the loading dialog.
        pageNo = 0;
        //加载数据
        loadData(false);
    }


    @Override
    public void onCommonResult(String url, boolean hasResult) {
        // Runs for both list endpoints whatever hasResult is, so this is where loading gets reset;
        // if it never ran, loadData would refuse every later call.
        super.onCommonResult(url, hasResult);
        switch (url) {
            case "store_app/get_store_crontab_income":
            case "store_app/get_store_withdraw": {
                // The empty-state layouts are null once the view has been unbound.
                if (srf_no_content != null) {
                    srf_no_content.setRefreshing(false);
                }
                if (srf_no_filter_content != null) {
                    srf_no_filter_content.setRefreshing(false);
                }
                loading = false;
                dismissLoading();
            }
            break;
        }
    }

    @Override
    protected void onClickDebounced() {
        super.onClickDebounced();
        // Reloads from page 1 the same way initViews does, showing the loading dialog rather than
        // a refresh spinner.
        pageNo = 0;
        loadData(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);
        switch (url) {
            case "store_app/get_store_crontab_income":
            case "store_app/get_store_withdraw": {
                LogUtils.logInfoTagged("往来明细" + listType + "--->", result);
                // A reply that lands after the view is gone finds no views.
                if (srf_contennt == null) {
                    break;
                }
                WalletIncomeListBean walletIncomeListBean = JsonUtils.getInstance().fromJson2(result, WalletIncomeListBean.class);
                if (walletIncomeListBean != null) {
                    // A return_code of "0" brings rows and a total. Any other code shows an empty
                    // state on page 1, and only the server message on later pages.
                    if ("0".equals(walletIncomeListBean.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        rl_total_price.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);
                        WalletIncomeListBean.DataBean data = walletIncomeListBean.getData();
                        String total_money = data.getTotal_money();
                        // An empty total blanks the label rather than leaving the previous figure
                        // on screen.
                        if (!TextUtils.isEmpty(total_money)) {
                            tv_total_price.setText(total_money);
                        } else {
                            tv_total_price.setText("");
                        }
                        List<WalletIncomeListBean.DataBean.ListBean> list = data.getList();
                        // An empty or null list leaves items untouched on later pages; on page 1
                        // it clears the previous rows.
                        if (list != null && list.size() > 0) {
                            if (pageNo == 1) {
                                items.clear();
                            }
                            if (list != null) {
                                items.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (pageNo == 1) {
                            items.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // On page 1 the list and total are hidden; on later pages the rows already
                        // shown stay in place.
                        if (pageNo == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            rl_total_price.setVisibility(View.GONE);
                            // With no filter set the plain empty layout shows; with any filter set
                            // the filtered one does. For example, a set period with both types
                            // empty picks srf_no_filter_content.
                            if (TextUtils.isEmpty(period) && TextUtils.isEmpty(earningType) && TextUtils.isEmpty(payType)) {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            } else {
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }
                        } else {
                            String msg = walletIncomeListBean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onIndexChanged(int fromindex) {
        // fromindex indexes items directly, so it must equal the adapter position of the tapped
        // row.
        if (listType == 1) {
            WalletIncomeListBean.DataBean.ListBean listBean = items.get(fromindex);
            String outcome_id = listBean.getOutcome_id();
            String type = listBean.getType();
            // A row without an id cannot be opened and shows an error toast instead.
            if (!TextUtils.isEmpty(outcome_id)) {
                Intent intent = new Intent(context, WalletIncomeOutDetailActivity.class);
                intent.putExtra("outcome_id", outcome_id);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {
                AppUtils.showToast(context, "数据错误");
            }
        } else {
            WalletIncomeListBean.DataBean.ListBean listBean = items.get(fromindex);
            String income_id = listBean.getIncome_id();
            String type = listBean.getType();
            if (!TextUtils.isEmpty(income_id)) {
                // Types 2 and 3 share one screen and types 4 to 6 another, and each is passed the
                // type; type 1 opens its own screen without it, and any other type does nothing.
                switch (type) {
                    case "1": {
                        Intent intent = new Intent(context, WalletIncomeBusinessActivity.class);
                        intent.putExtra("income_id", income_id);
                        startActivity(intent);
                    }
                    break;
                    case "2": {
                        Intent intent = new Intent(context, WalletIncomeRewardActivity.class);
                        intent.putExtra("income_id", income_id);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                    case "3": {
                        Intent intent = new Intent(context, WalletIncomeRewardActivity.class);
                        intent.putExtra("income_id", income_id);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                    case "4": {
                        Intent intent = new Intent(context, AccountPayInfoDetailActivity.class);
                        intent.putExtra("income_id", income_id);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                    case "5": {
                        Intent intent = new Intent(context, AccountPayInfoDetailActivity.class);
                        intent.putExtra("income_id", income_id);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                    case "6": {
                        Intent intent = new Intent(context, AccountPayInfoDetailActivity.class);
                        intent.putExtra("income_id", income_id);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                    break;
                }
            } else {
                AppUtils.showToast(context, "数据错误");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 without the loading dialog; it is dropped while another
        // request is in flight.
        loadData(true);
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        // Asks for the next page; ignored while a request is in flight, so repeated load-more
        // calls do not skip pages.
        loadData(false);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        if (!loading) {
            loading = true;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
                showLoading();
            }
            Map<String, String> map = new HashMap<>();
            // Both endpoints receive period only when it is set.
            if (!TextUtils.isEmpty(period)) {
                map.put("period", period);
            }
            if (listType == 0) {
                //收入明细
                map.put("p", String.valueOf(pageNo));
                // The income endpoint always gets a type, "0" when no filter is chosen, whereas
                // the expense endpoint omits type when payType is empty.
                if (!TextUtils.isEmpty(earningType)) {
                    map.put("type", earningType);
                } else {
                    map.put("type", "0");
                }
                ApiClient.getInstance().postAsyncWithParams("store_app/get_store_crontab_income", map, this);
            } else if (listType == 1) {
                //支出明细
                map.put("p", String.valueOf(pageNo));
                if (!TextUtils.isEmpty(payType)) {
                    map.put("type", payType);
                }
                ApiClient.getInstance().postAsyncWithParams("store_app/get_store_withdraw", map, this);
            }
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        items = new ArrayList<>();
        // The adapter receives this same list object, which is why onRequestSuccess changes items
        // rather than reassigning it.
        adapter = new WalletIncomeListAdapter(context, (ArrayList) items, listType);
        // Row clicks come back through onIndexChanged.
        adapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);//这里用线性显示 类似于listview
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
        srf_contennt.setItemCount(10);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
        // Each empty-state layout also refreshes through onRefresh, so pulling on an empty page
        // retries page 1.
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(2131034331);
        srf_no_filter_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; EventBus is also unregistered so that no filter event calls
        // loadData after the view is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        int what = event.what;
        switch (what) {
            case 10028: {
                //收入筛选结果
                if (listType == 0) {
                    Object obj = event.getObj();
                    // Assumes events with this code carry an IncomeFilterBean; any other object
                    // here throws a ClassCastException.
                    IncomeFilterBean incomeFilterBean = (IncomeFilterBean) obj;
                    period = incomeFilterBean.getSelPeriod();
                    earningType = incomeFilterBean.getSelEarningType();
                    // Resetting to 0 makes loadData request page 1, whose reply replaces the rows
                    // already shown.
                    pageNo = 0;
                    loadData(false);
                }
            }
            break;
            case 10029: {
                //支出筛选结果
                if (listType == 1) {
                    Object obj = event.getObj();
                    IncomeFilterBean incomeFilterBean = (IncomeFilterBean) obj;
                    period = incomeFilterBean.getSelPeriod();
                    // Expense filters set payType rather than earningType, while period serves
                    // both lists.
                    payType = incomeFilterBean.getSelPayType();
                    pageNo = 0;
                    loadData(false);
                }
            }
            break;
        }
    }
}
