/*
 * Shows a paged list of stock in, out and balance rows with four totals, fetched from
 * store_app/store_invoicing and optionally narrowed by a period and a product chosen on
 * FilterActivity. loadData builds the request from the shared page counter and filter fields,
 * guarded by the loading flag. The reply comes back through onRequestSuccess or onRequestFailed,
 * which page the list, fill the totals and switch between the list, the empty view and the
 * empty-after-filter view. Pull-to-refresh restarts at page 1, load-more moves on one page, and a
 * filter result restarts at page 1.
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
import com.i3020.merchant.adapter.DepotOutInExistAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DepotOutInExistBean;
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
 * DESC: 进销存
 */
public class DepotOutInExistActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener {

    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.view_function)
    View view_function;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.tv_begin_num)
    TextView tv_begin_num;
    @Bind(R.id.tv_in_num)
    TextView tv_in_num;
    @Bind(R.id.tv_out_num)
    TextView tv_out_num;
    @Bind(R.id.tv_result_num)
    TextView tv_result_num;
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.ll_total_count)
    LinearLayout ll_total_count;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private DepotOutInExistAdapter adapter;
    /**
     * Same instance as the adapter's list, so it is changed in place and followed by
     * notifyDataSetChanged; replacing it would leave the adapter showing the old list.
     */
    private List<DepotOutInExistBean.DataBean.ListBean> list;
    /**
     * period and giftId are the active filter, and null or empty means unfiltered. They decide
     * both the request parameters and which empty view appears. giftName is only kept to send back
     * to the filter screen.
     */
    private String period;
    private String giftId;
    private String giftName;

    /**
     * The page last requested. loadData sets it before the call, so the reply handlers read it to
     * tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Blocks a second request while one is pending; onRequestFailed clears it.
     */
    private boolean loading = false;

    @Override
    public void onResumeHook() {

    }

    /**
     * Picks one background for the filter marker when neither period nor giftId is set, and the
     * other when either one is.
     */
    private void updateFilterBackground() {
        if (TextUtils.isEmpty(period) && TextUtils.isEmpty(giftId)) {
            view_function.setBackgroundResource(2131558656);
        } else {
            view_function.setBackgroundResource(2131558658);
        }
    }

    /**
     * Does nothing while loading is set. A refresh jumps to page 1 without the loading dialog; any
     * other call adds one to page and shows the dialog. Example: initData sets page to 0, so its
     * call requests page 1, and a later load-more asks for page 2.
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
            // The page goes under 'p'. Filter keys are added only when set, so an unfiltered
            // request carries just the page.
            params.put("p", String.valueOf(page));//页码
            if(!TextUtils.isEmpty(period)){
                params.put("period", period);//查询范围年、季、月度
            }
            if(!TextUtils.isEmpty(giftId)){
                params.put("gift_id", giftId);//产品ID
            }
            // The reply arrives asynchronously in this activity's onRequestSuccess or
            // onRequestFailed, which match it by this same path string.
            ApiClient.getInstance().postAsyncWithParams("store_app/store_invoicing", params, DepotOutInExistActivity.this);
        }
    }

    /**
     * Touches rcv_content, so it must run after the views are bound.
     */
    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new DepotOutInExistAdapter(context, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(layoutManager);
        rcv_content.setAdapter(adapter);
    }

    /**
     * All three swipe layouts call onRefresh, so pulling any of them, including the two empty
     * views, reloads page 1; only srf_contennt also reports load-more.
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
     * Shows the filter button text and hides the filter marker view. It also sets the empty-view
     * message here, before any request, so a failed first page already has text to show.
     */
    private void initTitleBar() {
        setTitleText("进销存");
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.GONE);
        tv_function_name.setVisibility(View.VISIBLE);
        tv_function_name.setText(getString(2131689576));
        tv_no_data.setText("暂无进销存明细");
        view_bg.setBackgroundResource(2131558601);
    }

    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);
        return 2131427387;
    }

    /**
     * The list and adapter must exist before the first request, because the reply handlers use
     * them. Setting page to 0 makes loadData(false) raise it to 1 and show the loading dialog,
     * unlike a refresh.
     */
    @Override
    public void initData() {
        initTitleBar();
        initRefreshViews();
        initAdapter();
        page = 0;
        loadData(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(DepotOutInExistActivity.this);
    }

    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        // Only the list request is handled here. Clearing loading lets the next refresh or
        // load-more go out, and the spinners on both empty views are stopped.
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "store_app/store_invoicing":
                loading = false;
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                dismissLoading();
                break;
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Same reset as initData: 0 plus the increment gives page 1, with the loading dialog.
        page = 0;
        loadData(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String bodyString) {
        super.onRequestSuccess(url, response, bodyString);
        switch (url) {
            case "store_app/store_invoicing":
                LogUtils.logInfoTagged("进销存-->", bodyString);
                // When parsing yields null, the screen is left as it was.
                DepotOutInExistBean bean = JsonUtils.getInstance().fromJson2(bodyString, DepotOutInExistBean.class);
                if (bean != null) {
                    String returnCode = bean.getReturn_code();
                    // '0' means success; any other return code, including null, takes the else
                    // branch.
                    if("0".equals(returnCode)) {
                        // Success restores the list layout and hides both empty views, undoing any
                        // earlier empty state.
                        srf_contennt.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        ll_total_count.setVisibility(View.VISIBLE);
                        rl_function.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);

                        DepotOutInExistBean.DataBean data = bean.getData();
                        if(data != null) {
                            // Page 1 replaces the rows and later pages append. A null or empty
                            // page still notifies the adapter but leaves the shown rows as they
                            // were.
                            if (page == 1) {
                                list.clear();
                            }
                            List<DepotOutInExistBean.DataBean.ListBean> rows = data.getList();
                            if (rows != null && rows.size() > 0) {
                                list.addAll(rows);
                            }
                            adapter.notifyDataSetChanged();

                            DepotOutInExistBean.DataBean.StatisticsBean statisticsBean = data.getStatistics();
                            // The totals arrive with each page and overwrite the earlier text; if
                            // they are absent, the old totals stay.
                            if(statisticsBean != null){
                                String begin_num = statisticsBean.getBegin_num();//期初库存
                                String in_num = statisticsBean.getIn_num();//进货量
                                String out_num = statisticsBean.getOut_num();//销售量
                                String result_num = statisticsBean.getResult_num();//结存

                                tv_begin_num.setText(begin_num);
                                tv_in_num.setText(in_num);
                                tv_out_num.setText(out_num);
                                tv_result_num.setText(result_num);
                            }
                        }
                    } else {
                        // A failure code on page 1 means there is no data, so the list and totals
                        // are hidden and cleared. With no filter, the plain empty view appears and
                        // the filter button is hidden as well. With a filter, the button stays so
                        // the filter can be changed, and the empty-after-filter view appears.
                        if (page == 1) {
                            srf_contennt.setVisibility(View.GONE);
                            view_line.setVisibility(View.GONE);
                            ll_total_count.setVisibility(View.GONE);
                            if(TextUtils.isEmpty(period) && TextUtils.isEmpty(giftId)){
                                srf_no_content.setVisibility(View.VISIBLE);
                                rl_function.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }else {
                                srf_no_content.setVisibility(View.GONE);
                                rl_function.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }
                            list.clear();
                            adapter.notifyDataSetChanged();

                            tv_begin_num.setText("");
                            tv_in_num.setText("");
                            tv_out_num.setText("");
                            tv_result_num.setText("");
                        } else {
                            // On a later page the rows already shown stay, and only the server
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
        // Only a result with both this request code and this result code is applied. A missing
        // extra comes back as null, which counts as no filter.
        if(requestCode == 10032 && resultCode == 10026){ //返回确定搜索内容
            period = intent.getStringExtra("selPeriod");
            giftId = intent.getStringExtra("selGiftId");
            giftName = intent.getStringExtra("selGiftName");

            // Restarts at page 1 with the new filter, then updates the marker background from the
            // same fields.
            page = 0;
            loadData(false);
            updateFilterBackground();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(DepotOutInExistActivity.this);
    }

    @OnClick({R.id.rl_back, R.id.tv_function_name})
    public void onViewClicked(View view) {
        // A click counts only if it comes more than 500 ms after the last accepted one.
        // lastClickTime and currentClickTime are inherited fields, and currentClickTime is
        // recorded even for clicks that are ignored.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.rl_back://返回
                    finish();
                    break;
                case R.id.tv_function_name://过滤
                    // The current filter, including giftName, is passed in so the filter screen
                    // starts from it. Tag 4 selects the stock-list filter type, and the choice
                    // comes back to onActivityResult under request code 10032.
                    Intent intent = new Intent(context, FilterActivity.class);
                    intent.putExtra("tag", 4);//区分过滤类型 进销存
                    intent.putExtra("selPeriod", period);
                    intent.putExtra("selGiftId", giftId);
                    intent.putExtra("selGiftName", giftName);
                    startActivityForResult(intent, 10032);
                    break;
            }
        }
    }
}
