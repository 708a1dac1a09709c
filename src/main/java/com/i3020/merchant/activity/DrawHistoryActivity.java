/*
 * Lists withdrawal records page by page from cash_manage/get_withdraw_list, optionally limited to
 * a period chosen on FilterActivity, and opens a detail screen for a tapped row. loadData turns
 * the shared page counter and period into a request, guarded by the loading flag. onRequestSuccess
 * and onRequestFailed take the reply and switch between the list, the empty view and the
 * empty-after-filter view. Refresh restarts at page 1, load-more moves on one page, and a filter
 * result restarts at page 1.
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
import com.i3020.merchant.adapter.DrawHistoryAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DrawHistoryListBean;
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

/**
 * desc: 取款历史
 */
public class DrawHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener, IndexCallback {

    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private DrawHistoryAdapter adapter;
    /**
     * Same instance as the adapter's list. onIndexChanged indexes into it, so it must match the
     * rows on screen.
     */
    private List<DrawHistoryListBean.DataBean> list;

    /**
     * The page last requested; the reply handlers compare it with 1 to tell a first page from
     * later ones.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Null or empty means unfiltered; initData starts it at 'month'.
     */
    private String period;//查询范围年、季、月度

    @Override
    public void onResumeHook() {

    }

    /**
     * Uses one marker background when a period is set and the other when it is not. initData calls
     * this while period is still unset, so the marker starts with the unfiltered drawable and
     * changes only after a filter result.
     */
    private void updateFilterBackground() {
        if (!TextUtils.isEmpty(period)) {
            view_function.setBackgroundResource(2131558658);
        } else {
            view_function.setBackgroundResource(2131558656);
        }
    }

    /**
     * Skips while a request is pending. A refresh sets page to 1 with no loading dialog; otherwise
     * page goes up by one and the dialog shows. Here the page is sent under 'page'.
     */
    private void loadData(boolean isRefresh) {
        if (!loading) {
            loading = true;
            if (isRefresh) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            Map<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));//页码
            if(!TextUtils.isEmpty(period)){
                params.put("period", period);//查询范围年、季、月度
            }
            ApiClient.getInstance().postAsyncWithParams("cash_manage/get_withdraw_list", params, DrawHistoryActivity.this);
        }
    }

    /**
     * Registers this activity as the adapter's index listener, so a row tap arrives in
     * onIndexChanged with the row's position.
     */
    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DrawHistoryAdapter(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Every swipe layout triggers onRefresh, reloading page 1 from whichever view is showing; only
     * srf_contennt also reports load-more.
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

    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return 2131427388;
    }

    /**
     * Texts and visibility are set before the first request, so the empty view has its message if
     * the first page fails. page 0 plus loadData(false) requests page 1 with period 'month'.
     */
    @Override
    public void initData() {
        setTitleText("历史记录");
        tv_no_data.setText("暂无历史记录");
        view_bg.setBackgroundResource(2131558608);
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.GONE);
        tv_function_name.setVisibility(View.VISIBLE);
        tv_function_name.setText(getString(2131689576));

        updateFilterBackground();

        initRefreshViews();
        initAdapter();

        period = "month";

        page = 0;
        loadData(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(DrawHistoryActivity.this);
    }

    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        // Clears loading so the next pull or load-more can go out, and stops the spinners on both
        // empty views.
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "cash_manage/get_withdraw_list":
                loading = false;
                dismissLoading();
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onRequestSuccess(String url, Response response, String bodyString) {
        super.onRequestSuccess(url, response, bodyString);
        switch (url) {
            case "cash_manage/get_withdraw_list":
                LogUtils.logInfoTagged("取款记录", bodyString);
                // When parsing yields null, the screen is left unchanged.
                DrawHistoryListBean bean = JsonUtils.getInstance().fromJson2(bodyString, DrawHistoryListBean.class);
                if (bean != null) {
                    String returnCode = bean.getReturn_code();
                    // '0' means success; any other return code, including null, goes to the else
                    // branch.
                    if("0".equals(returnCode)) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        // Page 1 replaces the rows and later pages append; an empty page leaves
                        // the list as it was.
                        if (page == 1) {
                            list.clear();
                        }
                        List<DrawHistoryListBean.DataBean> rows = bean.getData();
                        if (rows != null && rows.size() > 0) {
                            list.addAll(rows);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // On page 1 a failure code means there is nothing to show. The list is
                        // hidden and emptied, and which empty view appears depends on whether a
                        // period is set. With the default 'month', the empty-after-filter view is
                        // the one shown.
                        if (page == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            if(!TextUtils.isEmpty(period)){
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }else {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }
                            list.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // On later pages the rows already shown stay, and only the server
                            // message, if there is one, is toasted.
                            String msg = bean.getMsg();
                            if(!TextUtils.isEmpty(msg)){
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onIndexChanged(int index) {
        if(AppUtils.isRapidClick()){
            return;
        }
        String orderId = list.get(index).getWithdraw_id();
        if(!TextUtils.isEmpty(orderId)){
            Intent intent = new Intent(context, DrawHistoryDetailActivity.class);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        }else {
            AppUtils.showToast(context, "数据错误");
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A missing extra yields null, which clears the filter. Loading then restarts at page 1
        // and the marker background is updated.
        if(requestCode == 10032 && resultCode == 10026){ //返回确定搜索内容
            period = intent.getStringExtra("selPeriod");
            page = 0;
            loadData(false);
            updateFilterBackground();
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_function_name})
    public void onViewClicked(View view) {
        // Rapid repeats are dropped through AppUtils.isRapidClick rather than through inherited
        // click timestamps.
        if(AppUtils.isRapidClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.tv_function_name://筛选
                // Tag 8 marks the withdrawal filter type. The current period is passed in, and the
                // choice comes back to onActivityResult under request code 10032.
                Intent intent1 = new Intent(context, FilterActivity.class);
                intent1.putExtra("tag", 8);//区分过滤类型 取款
                intent1.putExtra("selPeriod", period);
                startActivityForResult(intent1, 10032);
                break;
        }
    }
}
