/*
 * Shows a paged list of records with a running total, and lets the user narrow it by a period
 * chosen in FilterActivity. initData sets up the title, refresh layouts and adapter, then asks for
 * page 1. Pull-to-refresh, load-more, reload and a returned filter all go through loadData, which
 * posts page and optional period to loss_coins/loss_coins_detail. onRequestSuccess replaces or
 * extends dataList and switches between the list and two empty layouts. onRequestFinished then
 * stops the spinners and clears loading. page, period and loading are shared by all these paths.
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
import com.i3020.merchant.adapter.BusinessCompensateAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.CompensateDetailBean;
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

public class BusinessCompensateDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {

    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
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
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;


    @Override
    public void initListener() {

    }

    private BusinessCompensateAdapter adapter;
    /**
     * This is the same list instance given to the adapter. Rows are cleared or added in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<CompensateDetailBean.DataBean.ListBean> dataList;
    /**
     * Holds the 1-based page last requested. It changes before the request is sent, so
     * onRequestSuccess reads page == 1 to know the answer is a first page.
     */
    private int page = 1;
    /**
     * Becomes true when a request is sent and is cleared only in onRequestFinished for this url.
     * Until then, further loadData calls are dropped.
     */
    private boolean loading = false;
    /**
     * Holds the filter from FilterActivity; null or empty means unfiltered. It picks which empty
     * layout shows and which filter background is used.
     */
    private String period;

    private void updateFunctionBackground() {
        if (!TextUtils.isEmpty(period)) {
            view_function.setBackgroundResource(R.mipmap.btn_filter_1);
        } else {
            view_function.setBackgroundResource(R.mipmap.btn_filter_2);
        }
    }

    /**
     * flag true resets page to 1 without a loading dialog. false advances page by one and shows
     * the dialog. The period param is added only when a filter is set.
     */
    private void loadData(boolean flag) {
        if (!loading) {
            loading = true;
            if (flag) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            Map<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));

            if (!TextUtils.isEmpty(period)) {
                params.put("period", period);
            }

            // The answer comes back through onRequestSuccess and onRequestFinished, keyed on this
            // same path string.
            ApiClient.getInstance().postAsyncWithParams("loss_coins/loss_coins_detail", params, this);
        }
    }

    /**
     * Must run before any request is answered, because onRequestSuccess writes into dataList and
     * calls the adapter; initData keeps that order.
     */
    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new BusinessCompensateAdapter(mContext, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcv_content.setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(adapter);
    }

    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.background_card_theme_color);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0, 0);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.background_card_theme_color);
        srf_no_content.measure(0, 0);
        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(R.color.background_card_theme_color);
        srf_no_filter_content.measure(0, 0);
    }


    /**
     * Hides the filter icon view and shows the text button, which is the clickable filter entry.
     */
    private void initTitle() {
        setTitleText("赔币明细");
        rl_function.setVisibility(View.VISIBLE);

        view_function.setVisibility(View.GONE);
        tv_function_name.setVisibility(View.VISIBLE);
        tv_function_name.setText(getString(R.string.filter));
        tv_no_data.setText("暂无赔币明细");
        view_bg.setBackgroundResource(R.mipmap.bg_content_business);
    }

    @Override
    public int getLayoutId() {

        setupWindow(false, true);

        return R.layout.activity_business_compensate;
    }

    @Override
    public void initData() {

        initTitle();

        initRefresh();

        initAdapter();

        // Setting page to 0 lets loadData(false) step it to 1 and show the loading dialog. For
        // example, 0 becomes 1, so the first-page branch in onRequestSuccess clears and fills the
        // list.
        page = 0;
        loadData(false);

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFinished(String url, boolean hasResult) {
        super.onRequestFinished(url, hasResult);

        switch (url) {
            case "loss_coins/loss_coins_detail":
                // Stops the refresh indicators on both empty layouts. Clearing loading here is
                // what allows the next loadData to send.
                if (srf_no_content != null) {
                    srf_no_content.setRefreshing(false);
                }
                srf_no_filter_content.setRefreshing(false);
                loading = false;
                dismissLoading();
                break;
        }
    }
    @Override
    protected void onReload() {
        super.onReload();
        // Same reset as initData: page goes from 0 to 1 with a loading dialog.
        page = 0;
        loadData(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String result) {
        super.onRequestSuccess(url, response, result);

        switch (url) {
            case "loss_coins/loss_coins_detail":
                LogUtils.logInfoTagged("赔币明细--->", result);

                // If parsing returns null, the list and layouts are left untouched.
                CompensateDetailBean bean = JsonUtils.getInstance().fromJson2(result, CompensateDetailBean.class);
                if (bean != null) {
                    if ("0".equals(bean.getReturn_code())) {
                        CompensateDetailBean.DataBean data = bean.getData();
                        if (data != null){
                            String allCoins = data.getAllCoins();
                            // An empty total clears the text rather than keeping the previous
                            // value.
                            if (!TextUtils.isEmpty(allCoins)){
                                tv_count.setText(allCoins);
                            }else {
                                tv_count.setText("");
                            }

                            List<CompensateDetailBean.DataBean.ListBean> list = data.getList();

                            // A first page replaces old rows, so a refresh or a new filter does
                            // not append to stale data.
                            if (page == 1){
                                dataList.clear();
                            }

                            if (list != null && list.size() > 0) {
                                dataList.addAll(list);
                            }

                            adapter.notifyDataSetChanged();

                            // The empty layouts appear only when page 1 is empty. An empty later
                            // page, such as page 3 with no rows, keeps the earlier rows visible.
                            if (page == 1 && (list == null || list.size() == 0)){
                                srf_contennt.setVisibility(View.GONE);
                                rl_total_count.setVisibility(View.GONE);

                                // With a filter set, the filter-specific empty layout shows;
                                // otherwise the plain one does.
                                if (!TextUtils.isEmpty(period)){
                                    srf_no_content.setVisibility(View.GONE);
                                    srf_no_filter_content.setVisibility(View.VISIBLE);
                                }else {
                                    srf_no_content.setVisibility(View.VISIBLE);
                                    srf_no_filter_content.setVisibility(View.GONE);
                                }
                            }else {
                                srf_contennt.setVisibility(View.VISIBLE);
                                rl_total_count.setVisibility(View.VISIBLE);
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }
                        }
                    } else {

                        // A failed first page is shown like an empty one and the total is cleared.
                        // A failed later page only toasts the server message and keeps the rows
                        // already loaded.
                        if (page == 1){
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            tv_count.setText("");
                            srf_contennt.setVisibility(View.GONE);
                            rl_total_count.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(period)){
                                srf_no_content.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }else {
                                srf_no_content.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }
                        }else {
                            String msg = bean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(mContext, msg);
                            }
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void onRefresh() {

        // Refresh asks for page 1 without the loading dialog, because the pull indicator already
        // shows progress.
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the matching request and result codes from the filter screen are handled. A missing
        // selPeriod extra leaves period null, which counts as unfiltered.
        if (requestCode == 10032 && resultCode == 10026) {
            period = data.getStringExtra("selPeriod");
            // Resetting to 0 makes loadData(false) request page 1 with the new period, so the list
            // is replaced.
            page = 0;
            loadData(false);
            updateFunctionBackground();
        }
    }


    @OnClick({R.id.rl_back, R.id.tv_function_name})
    public void onBindClick(View view) {

        // Ignore clicks within 500 ms of the previous one
        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.tv_function_name:
                    Intent intent = new Intent(mContext, FilterActivity.class);
                    intent.putExtra("tag", 8);
                    // Sends the current period so the filter screen receives it. The choice comes
                    // back through onActivityResult under request code 10032.
                    intent.putExtra("selPeriod", period);
                    startActivityForResult(intent, 10032);
                    break;
            }
        }
    }
}
